// Stand-in for the Appnext SDK (not rebuilt here): a callback of an interstitial.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
