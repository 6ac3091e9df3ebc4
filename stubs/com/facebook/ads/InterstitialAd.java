// Stand-in for Meta Audience Network (not rebuilt here): an interstitial; shown, it is dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Unlike Audience Network, no ad is fetched; only AudienceNetworkAds.fill, read when
            // this task runs, decides.
            loaded = AudienceNetworkAds.fill;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which the user dismisses at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            });
        }
    }
}
