// Stand-in for Meta Audience Network (not rebuilt here): an ad, handed to the listeners.
package com.facebook.ads;

public interface Ad {
}
