// Stand-in for the StartApp SDK (not rebuilt here): a banner view that draws nothing and takes no room.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
