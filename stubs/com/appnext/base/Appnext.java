// Stand-in for the Appnext SDK (not rebuilt here): its start, and the switch that makes it fill.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /** No network is reached here; only a test sets this, to make Appnext's loads fill. */
    public static boolean fill;

    /**
     * Empty, unlike Appnext's start.
     */
    public static void init(Context context) {
    }
}
