// Stand-in for Meta Audience Network (not rebuilt here): its start, and the switch that makes it fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** No network is reached here; only a test sets this, to make Audience Network's loads fill. */
    public static boolean fill;

    /**
     * Does nothing, unlike Audience Network's initialization.
     */
    public static void initialize(Context context) {
    }
}
