// Stand-in for the StartApp SDK (not rebuilt here): a medium rectangle view that draws nothing and takes no room.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }
}
