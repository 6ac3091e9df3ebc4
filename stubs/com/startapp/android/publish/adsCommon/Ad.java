// Stand-in for the StartApp SDK (not rebuilt here): an ad, handed to the listener.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
