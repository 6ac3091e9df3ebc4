/*
 * Main screen of four buttons, each showing a full-screen ad from one of several ad networks
 * before opening a target activity, while a banner slot falls through AdMob, Facebook, Appnext and
 * StartApp as each load fails. A button stores its choice in selectedOption and calls
 * showAdThenNavigate. That method either shows a loaded interstitial and leaves navigation to that
 * ad's close or dismiss callback, or starts a new request on each network and navigates at once.
 * The close and dismiss callbacks reload their own network and then read selectedOption to pick
 * the Class to launch. adMobInterstitial is replaced by reloadAdMobInterstitial, so callers read
 * the field each time.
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
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class MainActivity extends AppCompatActivity {
    Button mainButton1;
    Button mainButton2;
    Button mainButton3;
    Button mainButton4;
    /**
     * Launched for options "1" to "4" respectively; all four hold SecondActivity.class, so each
     * button opens the same screen unless a field is reassigned.
     */
    Class firstTarget = SecondActivity.class;
    Class secondTarget = SecondActivity.class;
    Class thirdTarget = SecondActivity.class;
    Class fourthTarget = SecondActivity.class;
    /**
     * Built in a field initializer with the activity as context; showStartAppAd loads and shows
     * through this one instance on every call.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public AdView facebookBannerAd;
    Interstitial appnextInterstitial;
    public InterstitialAd facebookInterstitial;
    private LinearLayout startAppBannerLayout;
    /**
     * Gate for the Facebook branch in showAdThenNavigate, which runs only while this is 0.
     */
    int adCounter = 0;
    /**
     * Last button pressed, "1" to "4", with "0" meaning none yet. Close callbacks read it after
     * the ad is gone, not at press time, so it must be set before showAdThenNavigate runs.
     */
    String selectedOption = "0";
    /**
     * Only the first Facebook interstitial load is shown unprompted, and only while no button has
     * been pressed; later loads wait for a button press.
     */
    boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }
        // Complements the check above, so on any API level exactly one of the two blocks runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        // Any exception from here to the end of onCreate is caught and dropped, so a failure
        // partway, for example findViewById returning null for a missing id, leaves later ads and
        // button listeners unset without any error shown.
        try {
            initFirebase();

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);

            // Banner chain: AdMob first, then Facebook, then Appnext, then StartApp
            final com.google.android.gms.ads.AdView adMobBanner = findViewById(R.id.adView);
            // Kept hidden until onAdLoaded reports an ad, so an empty slot takes no space.
            adMobBanner.setVisibility(View.GONE);
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only a load that finds the banner still GONE switches views; later
                    // onAdLoaded calls find it VISIBLE and change nothing.
                    if (adMobBanner.getVisibility() == View.GONE) {
                        adMobBanner.setVisibility(View.VISIBLE);
                        startAppBannerLayout = findViewById(R.id.adViewStartApp);
                        startAppBannerLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Second step: a Facebook banner goes into the adViewStartApp container, which
                    // the Facebook and StartApp banners share.
                    adMobBanner.setVisibility(View.GONE);
                    facebookBannerAd = new AdView(getApplicationContext(),
                            "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
                    final LinearLayout layout = findViewById(R.id.adViewStartApp);
                    // Clears earlier children so each AdMob failure leaves just one Facebook
                    // banner in the shared container.
                    layout.removeAllViews();
                    layout.addView(facebookBannerAd);
                    facebookBannerAd.setAdListener(new AbstractAdListener() {
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            // Third step: hides the shared container and requests a banner in the
                            // separate Appnext BannerView.
                            layout.setVisibility(View.GONE);

                            final BannerView view = findViewById(R.id.banner);
                            view.loadAd(new BannerAdRequest());

                            view.setBannerListener(new BannerListener() {
                                public void onError(AppnextError error) {
                                    super.onError(error);
                                    // Last step: hides the AdMob and Appnext views and refills the
                                    // shared container with StartApp banners.
                                    adMobBanner.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);

                                    startAppBannerLayout = findViewById(R.id.adViewStartApp);
                                    startAppBannerLayout.removeAllViews();
                                    // Create StartApp banners
                                    Banner startAppBanner = new Banner(getApplicationContext());
                                    Banner startAppBanner2 = new Banner(getApplicationContext());
                                    RelativeLayout.LayoutParams bannerParameters =
                                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    // Both banners are added with this same params object, so they
                                    // get identical size and placement rules.
                                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                                    // Add banners
                                    startAppBannerLayout.addView(startAppBanner, bannerParameters);
                                    startAppBannerLayout.addView(startAppBanner2, bannerParameters);

                                    // Show StartApp banner
                                    startAppBannerLayout.setVisibility(View.VISIBLE);
                                }

                                public void onAdLoaded(String bannerID) {
                                    super.onAdLoaded(bannerID);
                                    // The Appnext view is shown on its own; the shared container
                                    // stays hidden from the Facebook onError above.
                                    view.setVisibility(View.VISIBLE);
                                }

                                public void adImpression() {
                                    super.adImpression();
                                }

                                public void onAdClicked() {
                                    super.onAdClicked();
                                }
                            });
                        }

                        public void onAdLoaded(Ad ad) {
                            // Facebook succeeded, so AdMob stays hidden and the shared container
                            // holding the Facebook view is shown.
                            adMobBanner.setVisibility(View.GONE);
                            layout.setVisibility(View.VISIBLE);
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

                    facebookBannerAd.loadAd();
                }
            });
            // The whole chain of banner steps starts only from this request failing.
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobBanner.loadAd(adRequest);
            // Each button writes its option before calling showAdThenNavigate, so whichever
            // network's close callback fires later launches the target of the last press.
            mainButton1 = findViewById(R.id.mainb1);
            mainButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedOption = "1";
                    showAdThenNavigate();
                }
            });

            mainButton2 = findViewById(R.id.mainb2);
            mainButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedOption = "2";
                    showAdThenNavigate();
                }
            });

            mainButton3 = findViewById(R.id.mainb3);
            mainButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedOption = "3";
                    showAdThenNavigate();
                }
            });
            mainButton4 = findViewById(R.id.mainb4);
            mainButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedOption = "4";
                    showAdThenNavigate();
                }
            });

            // reloadAdMobInterstitial swaps in a new instance whenever adMobInterstitial.isLoading()
            // is false. Code should read the field, not keep its own reference.
            adMobInterstitial = createAdMobInterstitial();
            // The instance just created is not loading, so this call replaces it with another new
            // one and requests an ad; the assignment above gives isLoading() a non-null field to
            // read.
            reloadAdMobInterstitial();

            // Created once and reused: after each dismissal the same instance loads again.
            facebookInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    facebookInterstitial.loadAd();
                    // At most one of these four checks matches; with selectedOption still "0", as
                    // when the startup ad is dismissed before any press, nothing is launched and
                    // the user stays here.
                    if (selectedOption.equals("1")) {
                        Intent intent = new Intent(getApplicationContext(), firstTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("2")) {

                        Intent intent = new Intent(getApplicationContext(), secondTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("3")) {

                        Intent intent = new Intent(getApplicationContext(), thirdTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("4")) {

                        Intent intent = new Intent(getApplicationContext(), fourthTarget);
                        startActivity(intent);
                    }


                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Show the first loaded interstitial right away, unless a button has already
                    // been pressed
                    if (firstLoad && selectedOption.equals("0")) {
                        // Cleared before show(), so a load that finishes after this one is not
                        // shown on its own.
                        firstLoad = false;
                        facebookInterstitial.show();
                    }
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
            // Loaded at startup; together with firstLoad this shows an interstitial as soon as the
            // first load completes, if no button was pressed before.
            facebookInterstitial.loadAd();
            // Third-choice interstitial in showAdThenNavigate; like the Facebook ad it is one
            // instance reloaded after each close.
            appnextInterstitial = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            appnextInterstitial.setAutoPlay(true);
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(true);
            appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s) {
                }
            });
            appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {

                }
            });
            appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Requested before navigating so a later press may find an Appnext ad already
                    // loaded.
                    appnextInterstitial.loadAd();
                    // Same target choice as the Facebook dismiss: option "4", for example, starts
                    // fourthTarget.
                    if (selectedOption.equals("1")) {
                        Intent intent = new Intent(getApplicationContext(), firstTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("2")) {

                        Intent intent = new Intent(getApplicationContext(), secondTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("3")) {

                        Intent intent = new Intent(getApplicationContext(), thirdTarget);
                        startActivity(intent);
                    }
                    if (selectedOption.equals("4")) {

                        Intent intent = new Intent(getApplicationContext(), fourthTarget);
                        startActivity(intent);
                    }
                }
            });
            appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                }
            });
            // Preloaded at startup so the first press can already use it if AdMob and Facebook are
            // not ready.
            appnextInterstitial.loadAd();

        } catch (Exception e) {

        }
    }

    /**
     * Subscribes this install to a Firebase Cloud Messaging topic so messages sent to that topic
     * are delivered. Exceptions from the subscription are caught here, so onCreate carries on past
     * this call.
     */
    public void initFirebase() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("MRthailand");

        } catch (Exception e) {

            e.getStackTrace();

        }

    }

    /**
     * Builds a fresh instance with its listener; the onAdClosed() override requests a replacement
     * and then opens the target for selectedOption.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        // A local with the same name as the field; nothing is assigned here, the caller stores the
        // returned instance.
        com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("placementid");
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // A failed load leaves isLoading() false, so the next reloadAdMobInterstitial call,
            // from a button press or a close, replaces this instance.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000);

            }

            @Override
            public void onAdClosed() {

                // This listener belongs to the closed instance; reloading swaps the field, so the
                // next press checks the new instance, not this one.
                reloadAdMobInterstitial();
                if (selectedOption.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), firstTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("2")) {

                    Intent intent = new Intent(getApplicationContext(), secondTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("3")) {

                    Intent intent = new Intent(getApplicationContext(), thirdTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("4")) {

                    Intent intent = new Intent(getApplicationContext(), fourthTarget);
                    startActivity(intent);
                }
            }

        });
        return adMobInterstitial;
    }

    /**
     * Priority: AdMob when adMobInterstitial.isLoaded() is true, then Facebook when adCounter is 0
     * and an ad is loaded, then Appnext if loaded. In those branches navigation is left to the ad's close
     * callback. Otherwise every network is re-requested and navigation happens directly.
     */
    private void showAdThenNavigate() {

        // Example: option "2" pressed, AdMob not loaded, Facebook loaded: the Facebook ad shows
        // and secondTarget starts only from onInterstitialDismissed.
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (adCounter == 0 & facebookInterstitial.isAdLoaded()) {
            adCounter = adCounter + 0;
            // No navigation here; the dismiss listener set in onCreate opens the target when the
            // user closes the ad.
            facebookInterstitial.show();
            // Starts an AdMob load while the Facebook ad is on screen, unless one is already in
            // progress, so a later press can prefer AdMob again.
            if (!adMobInterstitial.isLoaded()) {
                reloadAdMobInterstitial();
            }

        } else {
            if (adCounter == 1) {
                adCounter = 0;
            }
            // Navigation then waits for the Appnext onAdClosed callback.
            if (appnextInterstitial.isAdLoaded()) {
                appnextInterstitial.showAd();
            } else {
                // No interstitial is ready: each network is asked again only if it has nothing
                // loaded, so a later press may find one.
                if (!adMobInterstitial.isLoaded()) {
                    reloadAdMobInterstitial();
                }
                if (!facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.loadAd();
                }
                if (!appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.loadAd();
                }


                // The StartApp ad loads and shows in the background while the target starts right
                // away; with option "3" and nothing loaded, thirdTarget opens at once and a
                // StartApp ad may appear over it once received.
                showStartAppAd();
                if (selectedOption.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), firstTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("2")) {

                    Intent intent = new Intent(getApplicationContext(), secondTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("3")) {

                    Intent intent = new Intent(getApplicationContext(), thirdTarget);
                    startActivity(intent);
                }
                if (selectedOption.equals("4")) {

                    Intent intent = new Intent(getApplicationContext(), fourthTarget);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Does nothing while adMobInterstitial.isLoading() is true; otherwise the old instance is
     * replaced, not reused.
     */
    private void reloadAdMobInterstitial() {
        // Skipping while a load runs avoids abandoning that request; a finished, failed or shown
        // instance is discarded for a new one.
        if (!adMobInterstitial.isLoading()) {
            adMobInterstitial = createAdMobInterstitial();
            // A new request is built for each load; the request agent string labels where the
            // request came from.
            AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
            adMobInterstitial.loadAd(adRequest);
        }
    }

    void showStartAppAd() {
        // Shows only once an ad is received, so the call returns immediately; a failed receive is
        // ignored and nothing is shown.
        this.startAppAd.loadAd(new AdEventListener() {
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppAd.showAd();
            }

            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
