/*
 * Checks the launch as Android builds it from the manifest. Robolectric first creates the
 * application class, whose start must already have given StartApp its app id. The launcher
 * activity is then built to resumed, and its support action bar and Firebase topic subscription
 * are read.
 */
package com.obdavex.mrthailand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;

import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start, as Android makes it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startInitialisesStartAppThenLauncherShowsIconAndSubscribesTopic() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // StartAppSDK.appId keeps the id given by the last init, so this shows MyApplication's
        // start ran before any activity was built.
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ActionBar bar = main.getSupportActionBar();
        assertTrue(bar.isShowing());
        // The home flag is one bit of the display options, so it is tested by masking rather than
        // by equality.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        // topics records each subscribeToTopic call, so this shows the launcher subscribed to
        // MRthailand during setup.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("MRthailand"));
    }
}
