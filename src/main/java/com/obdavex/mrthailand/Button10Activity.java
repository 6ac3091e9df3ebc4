/*
 * Shows one ad on a screen that inflates its own layout, trying ad sources one after another
 * through nested listener callbacks. Each failure callback hides the view that failed and starts
 * the next source, and each success callback shows its own view. The AdMob view and the Appnext
 * banner come from the layout, while the Audience Network view and the StartApp Mrec are built in
 * code and placed in the same LinearLayout container, one replacing the other.
 */
package com.obdavex.mrthailand;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Button10Activity extends AppCompatActivity {
    int counter = 0;
    String statusText = "0";
    boolean isEnabled = true;
    /**
     * Holds the Audience Network view built on the AdMob failure path; it stays null until that
     * path runs.
     */
    public AdView facebookAdView;
    /**
     * Assigned inside callbacks from the container shared by the Audience Network view and the
     * Mrec; it is null until one of them looks it up.
     */
    private LinearLayout startAppAdContainer;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Inflates the layout first, because every findViewById below depends on it, then sets up the
     * action bar and SDKs, and wires the listener chain before the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button10);

        // The two conditions are complementary, so exactly one branch runs on any device and each
        // SDK is initialized once, before any ad is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }
        // Applies the same action bar settings once more; calling them again leaves the bar in the
        // same state.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // AdMob first; on failure fall back to Audience Network, then Appnext, then a StartApp Mrec
        final com.google.android.gms.ads.AdView googleAdView;
        googleAdView = findViewById(R.id.adView);
        // Starts hidden so nothing shows until a load succeeds; onAdLoaded checks for this GONE
        // state.
        googleAdView.setVisibility(View.GONE);
        // The listener is attached before loadAd at the end of onCreate, so no result can arrive
        // without it.
        googleAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Acts only while the view is still GONE, so a further load callback while the ad
                // is shown changes nothing.
                if (googleAdView.getVisibility() == View.GONE) {
                    googleAdView.setVisibility(View.VISIBLE);
                    startAppAdContainer = findViewById(R.id.adViewStartApp);
                    // Hides the container used by the Audience Network and Mrec fallbacks so only
                    // the AdMob ad is shown.
                    startAppAdContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                googleAdView.setVisibility(View.GONE);
                // Builds a medium-rectangle Audience Network view of height 250 from the
                // application context.
                facebookAdView = new AdView(getApplicationContext(), "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
                final LinearLayout layout = findViewById(R.id.adViewStartApp);
                // Empties the container first so the new view is its only child.
                layout.removeAllViews();
                layout.addView(facebookAdView);
                // Set before loadAd below so both error and load results reach this listener.
                facebookAdView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        super.onError(ad, error);
                        // Hides the container so the failed view takes no space while Appnext is
                        // tried.
                        layout.setVisibility(View.GONE);
                        // The Appnext banner is taken from the layout rather than built in code.
                        final BannerView view = findViewById(R.id.banner);
                        view.loadAd(new BannerAdRequest());
                        view.setBannerListener(new BannerListener() {
                            @Override
                            public void onError(AppnextError error) {
                                super.onError(error);
                                // Reapplies GONE to the AdMob view before the last fallback is
                                // shown.
                                googleAdView.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                                // Looks the container up again and empties it, which removes the
                                // Audience Network view so the Mrec takes its place.
                                startAppAdContainer = findViewById(R.id.adViewStartApp);
                                startAppAdContainer.removeAllViews();
                                Mrec mrec = new Mrec(getApplicationContext());
                                RelativeLayout.LayoutParams mrecLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                mrecLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                mrecLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                startAppAdContainer.addView(mrec, mrecLayoutParams);
                                // Shows the container again, since the Audience Network error path
                                // set it to GONE.
                                startAppAdContainer.setVisibility(View.VISIBLE);
                            }
                            // Shows the Appnext banner only once it has loaded.
                            @Override
                            public void onAdLoaded(String anyString) {
                                super.onAdLoaded(anyString);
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
                    // On success the AdMob view is hidden and the container holding this ad is
                    // revealed.
                    @Override

                    public void onAdLoaded(Ad ad) {
                        googleAdView.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    }
                    // Click and impression events need no handling here.
                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                // Requested only after the view is in the container and its listener is set.
                facebookAdView.loadAd();
            }
        });
        // Starts the chain; each fallback is started only from a failure callback.
        googleAdView.loadAd(new AdRequest.Builder().build());
    }
}
