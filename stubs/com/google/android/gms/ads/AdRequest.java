// Stand-in for Google Mobile Ads (not rebuilt here): an ad request, answered "no fill" unless a test sets fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** No network is reached here; only a test sets this, to make Google's requests fill. */
    public static boolean fill;

    public static class Builder {
        /** Names the source of the request, which no network reads here. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
