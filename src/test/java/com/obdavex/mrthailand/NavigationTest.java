/*
 * Checks how presses on the menu (MainActivity) and the hub (SecondActivity) choose an
 * interstitial and when the next screen opens. press clicks a button found by its id name and
 * returns any intent started right away. A null result means the screen is waiting for an ad;
 * assertOpensOnClose then drains the main looper, where a shown ad's close callback runs, and
 * reads the intent that the close started. Fill switches are static, so each case sets them before
 * opening the activity whose loads should see them. The assertions read activity fields such as
 * facebookInterstitial, appnextInterstitial and firstLoad.
 */
package com.obdavex.mrthailand;

import static com.obdavex.mrthailand.AdSlotTest.assertSlot;
import static com.obdavex.mrthailand.AdSlotTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.appnext.base.Appnext;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: a press shows the first ready interstitial and opens its screen when that ad closes. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void noFill() {
        AdRequest.fill = false;
        AudienceNetworkAds.fill = false;
        Appnext.fill = false;
    }

    /** Presses the button and returns the activity that the press started at once, if any. */
    private static Intent press(Activity activity, String button) {
        // The click handler runs synchronously, so a startActivity made directly in it is already
        // recorded when the next line reads it.
        activity.findViewById(activity.getResources().getIdentifier(button, "id", activity.getPackageName())).performClick();
        // Null when the handler started nothing right away; the intent returned is removed from
        // the shadow's queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper, where the shown ad closes, and checks the screen that its close opened. */
    private static void assertOpensOnClose(Activity activity, Class<?> target) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuWithNoAdReadyOpensHubAtOnceAndAsksStartApp() {
        // No switch is set, so every load made while opening the menu fails.
        MainActivity main = open(MainActivity.class);
        for (String button : new String[] {"mainb1", "mainb2", "mainb3", "mainb4"}) {
            // loads is shared by all StartAppAd instances, so it is compared with its value just
            // before each press; each press must add exactly one.
            int loads = StartAppAd.loads;
            assertEquals(SecondActivity.class.getName(), press(main, button).getComponent().getClassName());
            assertEquals(loads + 1, StartAppAd.loads);
        }
        // the first Facebook interstitial, loading only after the press, is not shown and opens the hub no second time
        AudienceNetworkAds.fill = true;
        // A posted load reads the switch only when its task runs, so setting it now still makes
        // the pending Facebook load fill.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.facebookInterstitial.isAdLoaded());
        // Null means the loaded ad was neither shown nor used to open the hub a second time.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void menuShowsTheFirstReadyInterstitialAndOpensHubWhenItCloses() {
        AdRequest.fill = true;
        AudienceNetworkAds.fill = true;
        Appnext.fill = true;
        MainActivity main = open(MainActivity.class);
        // the first Facebook interstitial was shown unprompted, and its close opened nothing
        assertFalse(main.firstLoad);
        assertNull(shadowOf(main).getNextStartedActivity());
        // With an ad ready, the click itself starts nothing; the hub opens only when that ad
        // closes.
        assertNull(press(main, "mainb1"));
        // show clears an ad's loaded flag, so with Facebook and Appnext still loaded the ad shown
        // must be Google's.
        assertTrue(main.facebookInterstitial.isAdLoaded() && main.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(main, SecondActivity.class);

        AdRequest.fill = false;
        // With Google no longer filling, Facebook's cleared flag and Appnext's set flag show that
        // the press showed Facebook's ad.
        main = open(MainActivity.class);
        assertNull(press(main, "mainb2"));
        assertFalse(main.facebookInterstitial.isAdLoaded());
        assertTrue(main.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(main, SecondActivity.class);

        AudienceNetworkAds.fill = false;
        // With only Appnext filling, its cleared flag shows that its ad was the one shown.
        main = open(MainActivity.class);
        assertNull(press(main, "mainb3"));
        assertFalse(main.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(main, SecondActivity.class);
    }

    @Test
    public void menuPressWithNoAdReadyAsksAppnextAgain() {
        MainActivity main = open(MainActivity.class);
        // Nothing is ready, so this press opens the hub at once; that intent is taken and
        // discarded by press.
        press(main, "mainb4");
        Appnext.fill = true;
        // The loads made while opening were already answered with no fill, so the Appnext load
        // delivered here is a new one asked for by the press.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(press(main, "mainb4"));
        assertOpensOnClose(main, SecondActivity.class);
    }

    @Test
    public void hubButtonsOpenTheirTopicScreensWhichEndWithAStartAppMrec() throws Exception {
        SecondActivity hub = open(SecondActivity.class);
        for (int i = 1; i <= 12; i++) {
            Intent started = press(hub, "secondb" + i);
            // The expected name is made by replacing "1" in Button1Activity's name; i = 12 gives
            // com.obdavex.mrthailand.Button12Activity, since the package name holds no 1.
            assertEquals(Button1Activity.class.getName().replace("1", "" + i), started.getComponent().getClassName());
            // The topic screen is opened with the very intent the hub started, so it sees whatever
            // the hub put in it.
            Activity topic = open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
            // With no fill, a topic screen ends with one StartApp Mrec, where the menu and hub end
            // with two Banners.
            assertSlot(topic, View.GONE, View.VISIBLE, View.GONE);
            LinearLayout slot = topic.findViewById(R.id.adViewStartApp);
            assertEquals(1, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof Mrec);
        }
    }

    @Test
    public void hubShowsTheFirstReadyInterstitialAndOpensTopicWhenItCloses() {
        AdRequest.fill = true;
        AudienceNetworkAds.fill = true;
        Appnext.fill = true;
        SecondActivity hub = open(SecondActivity.class);
        assertNull(press(hub, "secondb5"));
        // As on the menu, the two other ads staying loaded show that Google's was the one shown.
        assertTrue(hub.facebookInterstitial.isAdLoaded() && hub.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(hub, Button5Activity.class);

        AdRequest.fill = false;
        hub = open(SecondActivity.class);
        assertNull(press(hub, "secondb6"));
        assertFalse(hub.facebookInterstitial.isAdLoaded());
        assertTrue(hub.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(hub, Button6Activity.class);

        AudienceNetworkAds.fill = false;
        hub = open(SecondActivity.class);
        // The last hub button, secondb12, goes through the same path when only Appnext fills.
        assertNull(press(hub, "secondb12"));
        assertFalse(hub.appnextInterstitial.isAdLoaded());
        assertOpensOnClose(hub, Button12Activity.class);
    }
}
