// Stand-in for Google Mobile Ads (not rebuilt here): the listener of a banner or an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The interstitial that was shown has been closed. */
    public void onAdClosed() {
    }
}
