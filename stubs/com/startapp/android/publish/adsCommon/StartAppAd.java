// Stand-in for the StartApp SDK (not rebuilt here): a full-screen ad that shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    /** How many loads were asked for, by every StartAppAd. */
    public static int loads;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    /**
     * Shows nothing, unlike StartApp, which displays a loaded ad.
     */
    public void showAd() {
    }
}
