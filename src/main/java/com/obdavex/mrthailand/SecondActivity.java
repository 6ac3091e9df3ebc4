/*
 * Displays a grid of twelve buttons, each of which opens its own activity, and puts an
 * interstitial ad in front of that navigation whenever one is ready. A banner slot is filled by a
 * fallback chain: Google Mobile Ads first, then Audience Network, then Appnext, then StartApp,
 * each tried only when the one before reports an error. On a click, showAdOrOpenActivity tries the
 * Google, Audience Network and Appnext interstitials in that order. Each interstitial's close
 * callback reloads that ad and then launches the activity recorded in selectedIndex, so the field
 * must be set before any ad is shown. When no interstitial is ready, the activity opens at once
 * while the ads reload and a StartApp ad is requested.
 */
package com.obdavex.mrthailand;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class SecondActivity extends AppCompatActivity {
    /**
     * Twelve buttons, each bound in onCreate to the view secondbN; a click on button N stores the
     * string "N" in selectedIndex.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    Button button11;
    Button button12;

    /**
     * Target activity for each selectedIndex value "1" to "12". The same twelve-way mapping is
     * repeated in every interstitial close callback and in the path that opens an activity without
     * an ad, so a new button must be added in all four places.
     */
    Class activity1Class = Button1Activity.class;
    Class activity2Class = Button2Activity.class;
    Class activity3Class = Button3Activity.class;
    Class activity4Class = Button4Activity.class;
    Class activity5Class = Button5Activity.class;
    Class activity6Class = Button6Activity.class;
    Class activity7Class = Button7Activity.class;
    Class activity8Class = Button8Activity.class;
    Class activity9Class = Button9Activity.class;
    Class activity10Class = Button10Activity.class;
    Class activity11Class = Button11Activity.class;
    Class activity12Class = Button12Activity.class;

    /**
     * Created only inside the Google banner's failure callback, so it stays null until that banner
     * fails to load.
     */
    public AdView facebookBanner;
    Interstitial appnextInterstitial;
    /**
     * Constructed with this activity during field initialisation, before onCreate runs;
     * loadStartAppAd reuses this one instance for every request.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Replaced by a new instance each time reloadInterstitial runs, so callers must read the field
     * again rather than keep a reference to an older ad object.
     */
    private com.google.android.gms.ads.InterstitialAd adInterstitial;
    /**
     * Assigned lazily in the banner callbacks from the adViewStartApp view; it is null until one
     * of those callbacks runs.
     */
    private LinearLayout adContainer;

    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Checked in showAdOrOpenActivity; the shown code only ever sets it to 0, so the Audience
     * Network branch depends only on whether that ad has loaded.
     */
    int adCounter = 0;
    /**
     * Holds the last pressed button number as a string. The initial "0" matches none of the twelve
     * checks, so an ad closed before any click launches nothing.
     */
    String selectedIndex = "0";
    boolean ready = true;

    /**
     * Wires up the banner fallback chain, the twelve buttons and the three interstitials, and
     * starts every ad loading. adInterstitial must be assigned before reloadInterstitial is
     * called, because that method reads it.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Both version branches and the unconditional block after them make the same calls, so on
        // every SDK level the action-bar icon is set and both ad SDKs are initialised before any
        // ad object is created.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        AudienceNetworkAds.initialize(this);
        Appnext.init(this);

        // The Google banner starts hidden and is shown only after it loads, so no blank space
        // appears while the request is pending or after it fails.
        com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        adView.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdLoaded(){
                // Only the first successful load switches views: it shows the Google banner and
                // hides the container that the fallback banners use, so two banners never show at
                // once.
                if(adView.getVisibility()== View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                    adContainer = findViewById(R.id.adViewStartApp);
                    adContainer.setVisibility(View.GONE);
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode){
                // First fallback step: the failed Google banner stays hidden and an Audience
                // Network banner with a height of 90 takes over the adViewStartApp container.
                adView.setVisibility(View.GONE);
                facebookBanner = new AdView(getApplicationContext(),
                        "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
                // Declared final so the anonymous listener below can capture it and hide the
                // container if this banner fails too.
                final LinearLayout bannerContainer = findViewById(R.id.adViewStartApp);
                // Clears anything the container already holds, so after this it holds only the new
                // banner.
                bannerContainer.removeAllViews();

                // Add the ad view to your activity layout
                bannerContainer.addView(facebookBanner);

                facebookBanner.setAdListener(new AbstractAdListener() {
                                                 @Override
                                                 public void onError(Ad ad, AdError adError) {
                                                     super.onError(ad, adError);
                                                     // Second fallback step: the Audience Network
                                                     // container is hidden and the Appnext BannerView
                                                     // from the layout is asked for an ad; that view
                                                     // stays as the layout sets it until its own
                                                     // onAdLoaded makes it visible.
                                                     bannerContainer.setVisibility(View.GONE);
                                                     final BannerView view = findViewById(R.id.banner);
                                                     view.loadAd(new BannerAdRequest());
                                                     view.setBannerListener(new BannerListener() {
                                                         @Override
                                                         public void onError(AppnextError appnextError) {
                                                             super.onError(appnextError);
                                                             // Last fallback step: both earlier banners are
                                                             // hidden and the shared container is emptied and
                                                             // refilled with StartApp banners, then made visible.
                                                             adView.setVisibility(View.GONE);
                                                             view.setVisibility(View.GONE);
                                                             adContainer = findViewById(R.id.adViewStartApp);
                                                             adContainer.removeAllViews();
                                                             // Two StartApp banners are added with the same
                                                             // layout parameters, one after the other in the
                                                             // container.
                                                             Banner banner = new Banner(getApplicationContext());
                                                             Banner banner2 = new Banner(getApplicationContext());
                                                             // Both banners are asked to be centred horizontally
                                                             // and aligned to the parent bottom, and to wrap
                                                             // their content.
                                                             RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                                     RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                             params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                                             params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                                             adContainer.addView(banner,params);
                                                             adContainer.addView(banner2,params);
                                                             adContainer.setVisibility(View.VISIBLE);
                                                         }

                                                         @Override
                                                         public void onAdLoaded(String bannerId) {
                                                             super.onAdLoaded(bannerId);
                                                             // The Appnext banner becomes visible only once it
                                                             // has an ad.
                                                             view.setVisibility(View.VISIBLE);
                                                         }

                                                         @Override
                                                         public void adImpression() {
                                                             super.adImpression();
                                                         }
                                                         @Override
                                                         public void onAdClicked() {
                                                             super.onAdClicked();
                                                         }
                                                     });
                                                 }
                                                 // When the Audience Network banner loads, the Google
                                                 // banner is hidden and this container is shown, so
                                                 // only one banner occupies the screen.
                                                 @Override
                                                 public void onAdLoaded(Ad ad) {
                                                     // Ad loaded callback
                                                     adView.setVisibility(View.GONE);
                                                     bannerContainer.setVisibility(View.VISIBLE);
                                                 }
                                                 @Override
                                                 public void onAdClicked(Ad ad) {
                                                     // Ad clicked callback
                                                 }
                                                 @Override
                                                 public void onLoggingImpression(Ad ad) {
                                                     // Ad impression logged callback
                                                 }
                                             }
                );
                // Loading starts only after the listener is attached, so neither the load nor the
                // error callback is missed.
                facebookBanner.loadAd();
            }
        });
        // This request starts the whole banner chain; every later step runs from the callbacks
        // above.
        adView.loadAd(new AdRequest.Builder().build());

        // All twelve buttons follow one pattern: record which button was pressed, then let
        // showAdOrOpenActivity decide whether an ad runs before navigation.
        button1 = findViewById(R.id.secondb1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before showAdOrOpenActivity, because the ad close callbacks read
                // selectedIndex later to choose the activity to open.
                selectedIndex = "1";
                showAdOrOpenActivity();
            }
        });
        button2 = findViewById(R.id.secondb2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "2";
                showAdOrOpenActivity();
            }
        });
        button3 = findViewById(R.id.secondb3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "3";
                showAdOrOpenActivity();
            }
        });
        button4 = findViewById(R.id.secondb4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "4";
                showAdOrOpenActivity();
            }
        });
        button5 = findViewById(R.id.secondb5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "5";
                showAdOrOpenActivity();
            }
        });
        button6 = findViewById(R.id.secondb6);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "6";
                showAdOrOpenActivity();
            }
        });
        button7 = findViewById(R.id.secondb7);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "7";
                showAdOrOpenActivity();
            }
        });
        button8 = findViewById(R.id.secondb8);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "8";
                showAdOrOpenActivity();
            }
        });
        button9 = findViewById(R.id.secondb9);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "9";
                showAdOrOpenActivity();
            }
        });
        button10 = findViewById(R.id.secondb10);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "10";
                showAdOrOpenActivity();
            }
        });
        button11 = findViewById(R.id.secondb11);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "11";
                showAdOrOpenActivity();
            }
        });
        button12 = findViewById(R.id.secondb12);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = "12";
                showAdOrOpenActivity();
            }
        });



        // createInterstitial assigns the field first so reloadInterstitial can call isLoading on
        // it. Because the new ad is not loading yet, reloadInterstitial replaces it right away
        // with another instance and issues the first request.
        adInterstitial = createInterstitial();
        reloadInterstitial();

        // The second interstitial in the chain; it is shown only when the Google interstitial is
        // not loaded.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next ad is requested before navigating, so it can load while the user is in
                // the target activity.
                facebookInterstitial.loadAd();
                // Interstitial dismissed callback
                if(selectedIndex.equals("1")){
                    Intent intent = new Intent(getApplicationContext(), activity1Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("2")){
                    Intent intent = new Intent(getApplicationContext(), activity2Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("3")){
                    Intent intent = new Intent(getApplicationContext(), activity3Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("4")){
                    Intent intent = new Intent(getApplicationContext(), activity4Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("5")){
                    Intent intent = new Intent(getApplicationContext(), activity5Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("6")){
                    Intent intent = new Intent(getApplicationContext(), activity6Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("7")){
                    Intent intent = new Intent(getApplicationContext(), activity7Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("8")){
                    Intent intent = new Intent(getApplicationContext(), activity8Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("9")){
                    Intent intent = new Intent(getApplicationContext(), activity9Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("10")){
                    Intent intent = new Intent(getApplicationContext(), activity10Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("11")){
                    Intent intent = new Intent(getApplicationContext(), activity11Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("12")){
                    Intent intent = new Intent(getApplicationContext(), activity12Class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Starts the first Audience Network interstitial request, so it may already be loaded by
        // the first click.
        facebookInterstitial.loadAd();

        // The third interstitial in the chain; it is used when neither the Google nor the Audience
        // Network interstitial is ready.
        appnextInterstitial = new Interstitial(this, "APPNEXT_PLACEMENT_ID");
        // set if the video ad is auto played
        appnextInterstitial.setAutoPlay(true);

        // set if the audio of the video ad is muted
        appnextInterstitial.setMute(true);

        // set if the back button press should close the ad
        appnextInterstitial.setBackButtonCanClose(true);

        // set callbacks
        appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String id) {
            }
        });
        appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override public void adOpened() { }
        });
        appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override public void adClicked() { }
        });
        appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            // Same pattern as the other close callbacks: request the next Appnext ad, then open
            // the activity chosen by selectedIndex.
            @Override
            public void onAdClosed() {
                appnextInterstitial.loadAd();
                if(selectedIndex.equals("1")){
                    Intent intent = new Intent(getApplicationContext(), activity1Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("2")){
                    Intent intent = new Intent(getApplicationContext(), activity2Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("3")){
                    Intent intent = new Intent(getApplicationContext(), activity3Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("4")){
                    Intent intent = new Intent(getApplicationContext(), activity4Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("5")){
                    Intent intent = new Intent(getApplicationContext(), activity5Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("6")){
                    Intent intent = new Intent(getApplicationContext(), activity6Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("7")){
                    Intent intent = new Intent(getApplicationContext(), activity7Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("8")){
                    Intent intent = new Intent(getApplicationContext(), activity8Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("9")){
                    Intent intent = new Intent(getApplicationContext(), activity9Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("10")){
                    Intent intent = new Intent(getApplicationContext(), activity10Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("11")){
                    Intent intent = new Intent(getApplicationContext(), activity11Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("12")){
                    Intent intent = new Intent(getApplicationContext(), activity12Class);
                    startActivity(intent);
                }
            }
        });
        appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
            }
        });

        // load ad
        appnextInterstitial.loadAd();
    }

    /**
     * Builds a Google interstitial whose close listener reloads the ad and navigates.
     * reloadInterstitial calls this each time it replaces adInterstitial, so every instance gets
     * the same listener.
     */
    private com.google.android.gms.ads.InterstitialAd createInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId("placementid");
        interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // reloadInterstitial sees that the closed ad is not loading and swaps in a fresh
                // instance with a new request before the target activity starts.
                reloadInterstitial();
                if(selectedIndex.equals("1")){
                    Intent intent = new Intent(getApplicationContext(), activity1Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("2")){
                    Intent intent = new Intent(getApplicationContext(), activity2Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("3")){
                    Intent intent = new Intent(getApplicationContext(), activity3Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("4")){
                    Intent intent = new Intent(getApplicationContext(), activity4Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("5")){
                    Intent intent = new Intent(getApplicationContext(), activity5Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("6")){
                    Intent intent = new Intent(getApplicationContext(), activity6Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("7")){
                    Intent intent = new Intent(getApplicationContext(), activity7Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("8")){
                    Intent intent = new Intent(getApplicationContext(), activity8Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("9")){
                    Intent intent = new Intent(getApplicationContext(), activity9Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("10")){
                    Intent intent = new Intent(getApplicationContext(), activity10Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("11")){
                    Intent intent = new Intent(getApplicationContext(), activity11Class);
                    startActivity(intent);
                }
                if(selectedIndex.equals("12")){
                    Intent intent = new Intent(getApplicationContext(), activity12Class);
                    startActivity(intent);
                }
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000L);
            }
        });
        return interstitial;
    }

    /**
     * Picks the first ready interstitial in the order Google, Audience Network, Appnext; the close
     * callback of the ad that is shown performs the navigation. Example: Google not loaded,
     * Audience Network loaded, so it shows the Audience Network ad and the activity opens when
     * that ad is dismissed. If nothing is loaded, all ads are re-requested and the activity opens
     * at once.
     */
    private void showAdOrOpenActivity() {
            // When this ad is shown, no other ad is loaded or shown here; its onAdClosed handles
            // both the reload and the navigation.
            if (adInterstitial.isLoaded()) {
                adInterstitial.show();
            }else{
                // The single & evaluates both sides, so isAdLoaded is called even when adCounter
                // is not 0.
                if (adCounter == 0 & facebookInterstitial.isAdLoaded()){
                    adCounter = adCounter + 0;
                    facebookInterstitial.show();
                    // The Google ad is known not to be loaded on this path; asking for a reload
                    // here gives it another chance before the next click.
                    if (!adInterstitial.isLoaded()) {
                        reloadInterstitial();
                    }
                }else{
                    // Resets the counter to 0 when it equals 1, so it never holds more than 1 from
                    // here.
                    if (adCounter == 1)
                    {
                        adCounter = 0;
                    }
                    // If the Appnext ad is shown, its close callback opens the activity, so no
                    // activity is started on this path.
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    }
                    else{
                        // Each ad is re-requested only when it is not already loaded, so a ready
                        // ad is not thrown away.
                        if (!appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.loadAd();
                        }
                        if (!facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.loadAd();
                        }
                        // Requests a StartApp ad that shows itself as soon as it arrives; the
                        // activity below starts without waiting for it.
                        loadStartAppAd();
                        // No interstitial was ready, so the chosen activity opens immediately;
                        // selectedIndex "0" would open nothing.
                        if (selectedIndex.equals("1")) {
                            startActivity(new Intent(getApplicationContext(), activity1Class));
                        }
                        if (selectedIndex.equals("2")) {
                            startActivity(new Intent(getApplicationContext(), activity2Class));
                        }
                        if (selectedIndex.equals("3")) {
                            startActivity(new Intent(getApplicationContext(), activity3Class));
                        }
                        if (selectedIndex.equals("4")) {
                            startActivity(new Intent(getApplicationContext(), activity4Class));
                        }
                        if (selectedIndex.equals("5")) {
                            startActivity(new Intent(getApplicationContext(), activity5Class));
                        }
                        if (selectedIndex.equals("6")) {
                            startActivity(new Intent(getApplicationContext(), activity6Class));
                        }
                        if (selectedIndex.equals("7")) {
                            startActivity(new Intent(getApplicationContext(), activity7Class));
                        }
                        if (selectedIndex.equals("8")) {
                            startActivity(new Intent(getApplicationContext(), activity8Class));
                        }
                        if (selectedIndex.equals("9")) {
                            startActivity(new Intent(getApplicationContext(), activity9Class));
                        }
                        if (selectedIndex.equals("10")) {
                            startActivity(new Intent(getApplicationContext(), activity10Class));
                        }
                        if (selectedIndex.equals("11")) {
                            startActivity(new Intent(getApplicationContext(), activity11Class));
                        }
                        if (selectedIndex.equals("12")) {
                            startActivity(new Intent(getApplicationContext(), activity12Class));
                        }
                    }
                }
       }
    }

    /**
     * Skips the request while a load is still in progress, so repeated calls during loading do not
     * start overlapping requests. Otherwise it drops the current instance for a new one from
     * createInterstitial and loads that.
     */
    private void reloadInterstitial() {
        if (!adInterstitial.isLoading()) {
            adInterstitial = createInterstitial();

            // Tags the request with a request-agent string before it is built and sent.
            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template").build();
            adInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Requests a StartApp ad and shows it as soon as it is received; a failed request is left
     * without further action.
     */
    void loadStartAppAd() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
