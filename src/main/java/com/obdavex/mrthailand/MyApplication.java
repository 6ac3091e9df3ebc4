/*
 * Initializes the StartApp SDK in the Application's onCreate, before any activity is created, so
 * the main screen's StartApp ads and banners have an initialized SDK.
 */
package com.obdavex.mrthailand;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MyApplication extends Application {

    public static final String TAG = "MyApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // The two checks cover every API level with identical calls, so exactly one init runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        }

    }

    /**
     * Only delegates to the superclass.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


}
