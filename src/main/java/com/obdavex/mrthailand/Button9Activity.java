/*
 * Shows the activity_button9 screen and fills a single ad slot by walking a fixed chain: AdMob,
 * then Audience Network, then an Appnext banner, then a StartApp Mrec. Each later network is only
 * requested from the previous network's failure callback, so the steps never run side by side. The
 * adViewStartApp container is shared between the Audience Network view and the Mrec, and an AdMob
 * success hides it so the AdMob ad stands alone.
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
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Button9Activity extends AppCompatActivity {

    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Holds the shared adViewStartApp container, looked up in the AdMob success and Appnext
     * failure callbacks; null until one of those runs.
     */
    private LinearLayout startAppContainer;
    /**
     * The Audience Network banner, replaced by a new view on every AdMob failure.
     */
    public AdView facebookAdView;

    int counter = 0;
    String currentValue = "0";
    boolean enabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button9);
        // The pair of version checks spans every SDK level, so the action bar icon and both SDK
        // initialisations run on any device before ads load.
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
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // Final so that the inner listener classes can reach it.
        final com.google.android.gms.ads.AdView googleAdView = findViewById(R.id.adView);
        // The view starts hidden so nothing shows until a load succeeds. The GONE check in
        // onAdLoaded() depends on this starting state.
        googleAdView.setVisibility(View.GONE);

        googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                // Only the first load from GONE makes the swap; a later load while visible is
                // ignored.
                if (googleAdView.getVisibility() == View.GONE) {
                    googleAdView.setVisibility(View.VISIBLE);
                    // Keeps an earlier Audience Network or Mrec ad in the shared container from
                    // showing together with AdMob.
                    startAppContainer = findViewById(R.id.adViewStartApp);
                    startAppContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // AdMob failed, fall back to Audience Network.

                googleAdView.setVisibility(View.GONE);

                // A new rectangle view, 250 high, on each AdMob failure; Appnext and StartApp are
                // only tried if this view fails as well.
                facebookAdView = new AdView(getApplicationContext(), "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);

                final LinearLayout layout = findViewById(R.id.adViewStartApp);
                // Clearing before adding keeps just one child in the container across repeated
                // AdMob failures.
                layout.removeAllViews();
                layout.addView(facebookAdView);

                facebookAdView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // If an ad is loaded, display it.
                        googleAdView.setVisibility(View.GONE);
                        // Shows the container itself because a prior AdMob success may have made
                        // it GONE.
                        layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Hides the unfilled Audience Network slot, then requests the Appnext
                        // banner held in its own view under R.id.banner.
                        super.onError(ad, error);
                        // Ad error callback
                        // If no ad is loaded, switch to Appnext.

                        layout.setVisibility(View.GONE);

                        final BannerView view = findViewById(R.id.banner);

                        final BannerAdRequest b_r = new BannerAdRequest();

                        // The request uses default settings only.
                        view.loadAd(b_r);

                        view.setBannerListener(new BannerListener() {

                            @Override
                            public void onError(AppnextError appnextError) {
                                super.onError(appnextError);
                                //Ad couldnt display.

                                // Fall back to a StartApp Mrec.

                                googleAdView.setVisibility(View.GONE);

                                // Hides the AdMob view and the Appnext banner so only the Mrec
                                // added below can be seen.
                                view.setVisibility(View.GONE);

                                startAppContainer = findViewById(R.id.adViewStartApp);

                                // Removes the failed Audience Network view so the Mrec is the
                                // container's only child.
                                startAppContainer.removeAllViews();

                                Mrec startAppView = new Mrec(getApplicationContext());

                                // Wrap-content size, centered horizontally and placed at the
                                // bottom of the parent.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                                startAppContainer.addView(startAppView, layoutParams);

                                // The container must be shown again since the Audience Network
                                // failure left it GONE.
                                startAppContainer.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdLoaded(String placementID) {
                                // Displays the Appnext banner when it loads; the StartApp step is
                                // then skipped.
                                super.onAdLoaded(placementID);
                                //AD has been successfully loaded.
                                view.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void adImpression() {
                                super.adImpression();
                                //User saw the ad.
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                //Click was performed.
                            }
                        });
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
                facebookAdView.loadAd();
            }
        });
        // Begins the whole chain; the listener is attached beforehand so any failure of this load
        // reaches the fallbacks above.
        AdRequest adRequest = new AdRequest.Builder().build();
        googleAdView.loadAd(adRequest);
    }
}
