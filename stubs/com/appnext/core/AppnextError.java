// Stand-in for the Appnext SDK (not rebuilt here): why a banner failed.
package com.appnext.core;

public class AppnextError {
}
