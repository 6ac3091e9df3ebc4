/*
 * Checks which of the three ad-slot views end up visible for each network that fills. Fill is set
 * through static switches on the ad library classes. Each case sets one switch, opens a fresh
 * activity, lets open drain the main looper so the posted answers arrive, then reads the
 * visibility of adView, adViewStartApp and banner and the children of adViewStartApp. Because the
 * switches are static and outlive a test, noFill clears them after each one. NavigationTest reuses
 * open and assertSlot.
 */
package com.obdavex.mrthailand;

import static org.junit.Assert.assertEquals;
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
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 2 and 5: the ad slot falls back from network to network until one fills. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    /**
     * This also keeps a failed assertion, which skips the reset inside a test, from leaking a fill
     * into later tests.
     */
    @After
    public void noFill() {
        AdRequest.fill = false;
        AudienceNetworkAds.fill = false;
        Appnext.fill = false;
    }

    /** Creates, starts and shows the activity, then runs the main looper, where the ad networks answer. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Without this idle, the ad answers posted by the loads made during setup would not yet
        // have run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /**
     * Each expected value is a View visibility constant such as View.GONE, given in the order
     * adView, adViewStartApp, banner.
     */
    static void assertSlot(Activity activity, int adView, int startAppSlot, int banner) {
        assertEquals(adView, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(startAppSlot, activity.findViewById(R.id.adViewStartApp).getVisibility());
        assertEquals(banner, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void bannerSlotEndsWithTwoStartAppBannersWhenNoNetworkFills() {
        // No switch is set here and noFill cleared them all, so every network fails for both
        // screens.
        for (Class<? extends Activity> type : List.of(MainActivity.class, SecondActivity.class)) {
            Activity activity = open(type);
            assertSlot(activity, View.GONE, View.VISIBLE, View.GONE);
            LinearLayout slot = activity.findViewById(R.id.adViewStartApp);
            // With all networks failing, the slot holds exactly two StartApp Banner views.
            assertEquals(2, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof Banner);
            assertTrue(slot.getChildAt(1) instanceof Banner);
        }
    }

    /** Topic screens are written two ways: as Button1Activity (2..6 and 10..12 alike) and as Button7Activity (8, 9). */
    @Test
    public void slotStopsAtTheFirstNetworkThatFills() {
        // Each round sets one switch and clears it before the next, so exactly one network fills
        // per opened screen.
        for (Class<? extends Activity> type : List.of(MainActivity.class, SecondActivity.class, Button1Activity.class, Button7Activity.class)) {
            AdRequest.fill = true;
            assertSlot(open(type), View.VISIBLE, View.GONE, View.VISIBLE);
            AdRequest.fill = false;

            AudienceNetworkAds.fill = true;
            Activity activity = open(type);
            // When only Audience Network fills, its AdView becomes the single child of
            // adViewStartApp while adView stays gone.
            assertSlot(activity, View.GONE, View.VISIBLE, View.VISIBLE);
            LinearLayout slot = activity.findViewById(R.id.adViewStartApp);
            assertEquals(1, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
            AudienceNetworkAds.fill = false;

            Appnext.fill = true;
            // With only Appnext filling, banner alone is shown; banner is visible in all three
            // rounds but in none of the no-fill case above.
            assertSlot(open(type), View.GONE, View.GONE, View.VISIBLE);
            Appnext.fill = false;
        }
    }
}
