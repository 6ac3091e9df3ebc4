// Stand-in for Meta Audience Network (not rebuilt here): a banner view that draws nothing and takes no room.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AbstractAdListener listener;

    /**
     * Unlike Audience Network, placementId and adSize are ignored here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    /** The answer comes later on the main thread, as from the network. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
