// Stand-in for Meta Audience Network (not rebuilt here): why a load failed.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
