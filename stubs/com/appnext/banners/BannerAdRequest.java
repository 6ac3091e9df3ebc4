// Stand-in for the Appnext SDK (not rebuilt here): a banner request.
package com.appnext.banners;

public class BannerAdRequest {
}
