// Stand-in for Google Mobile Ads (not rebuilt here): an interstitial; shown, it closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public g(Context context) {
    }

    /** Sets the ad unit id, which no network reads here. */
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Whether a load is under way. */
    public boolean b() {
        return loading;
    }

    /** Shows the loaded ad, which the user closes at once. */
    public void c() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> listener.c());
        }
    }

    public void a(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = AdRequest.fill;
            if (loaded) {
                listener.a();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
