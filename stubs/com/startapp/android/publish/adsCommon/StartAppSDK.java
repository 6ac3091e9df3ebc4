// Stand-in for the StartApp SDK (not rebuilt here): its start, and the switch that makes it fill.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** The app id that the last init gave. */
    public static String appId;
    /** No network is reached here; only a test sets this, to make StartApp's loads fill. */
    public static boolean fill;

    /**
     * Only stores appId; StartApp would start its SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
