// Stand-in for the Appnext SDK (not rebuilt here): a banner view that draws nothing and takes no room.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** The answer comes later on the main thread, to the listener set by then. */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The request is ignored; unlike Appnext, only the static fill decides.
            if (Appnext.fill) {
                listener.onAdLoaded("banner");
            } else {
                listener.onError(new AppnextError());
            }
        });
    }
}
