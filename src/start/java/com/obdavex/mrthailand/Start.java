/*
 * Runs the app under Robolectric as one JUnit run. start resolves the launcher intent and opens
 * that screen. open builds each screen to resumed, drains the main looper so posted ad answers
 * arrive, prints the views that have ids and renders the window to a PNG. The loop then presses
 * each listed id in whichever screen is current. That screen is the only state carried between
 * presses, so a press that starts nothing leaves the next tap on the same screen.
 */
package com.obdavex.mrthailand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host that starts the app as a phone does, on Robolectric's Android: not a test. Android
 * creates MyApplication, then the manifest's launcher activity; each screen is printed and saved
 * as a PNG under target/start/. -Dtaps=mainb2,secondb7 presses those buttons in turn, each in the
 * screen shown at that moment, and follows the activity that the press started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent, 0);
        // With no property, the empty default splits to one empty entry, which the loop skips. For
        // "a,,b" the middle entry is skipped but still counted, so b's picture gets step 3.
        String[] taps = System.getProperty("taps", "").split(",");
        for (int i = 0; i < taps.length; i++) {
            if (taps[i].isEmpty()) {
                continue;
            }
            System.out.println("tap " + taps[i]);
            // The id is resolved by name at run time, so a tap is written as in the layout, e.g.
            // mainb2; an unknown name resolves to 0.
            screen.findViewById(app.getResources().getIdentifier(taps[i], "id", app.getPackageName())).performClick();
            // Idling first lets anything the click posted to the main thread run, such as an
            // interstitial's close callback that starts the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed at most once.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started == null) {
                System.out.println("the press opened no screen");
            } else {
                // Step numbers follow the tap index, so the screen reached by the first entry is
                // saved as step 1, after the launcher's step 0.
                screen = open(started, i + 1);
            }
        }
    }

    /** Creates, starts and shows the activity that the intent names, runs the looper, prints it and saves its picture. */
    private Activity open(Intent intent, int step) throws Exception {
        // The intent must name an explicit component, or getComponent gives null here; the class
        // is loaded by name so any activity of the app can be opened.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the window is attached and
        // measured before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Ad loads post their answers to the main looper; idling delivers them, so the print and
        // picture show the ad slots as they end up.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName());
        print((ViewGroup) activity.findViewById(android.R.id.content));
        View decor = activity.getWindow().getDecorView();
        // At xhdpi, two pixels per dp, the 360dp by 640dp screen is 720 by 1280 pixels; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        decor.draw(new Canvas(bitmap));
        // The launcher's picture is, for example, target/start/0-MainActivity.png, relative to the
        // working directory; a rerun overwrites it.
        File png = new File("target/start/" + step + "-" + type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
        return activity;
    }

    /**
     * Walks the tree depth first, a parent before its children. Views without an id are not
     * printed, but their children are still visited.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view.getId() != View.NO_ID) {
                // Anything neither VISIBLE nor GONE can only be INVISIBLE.
                String visibility = view.getVisibility() == View.VISIBLE ? "visible"
                        : view.getVisibility() == View.GONE ? "gone" : "invisible";
                String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
                // An id that was set in code and not defined in resources would make
                // getResourceEntryName throw Resources.NotFoundException.
                System.out.println(view.getResources().getResourceEntryName(view.getId()) + " "
                        + view.getClass().getName() + " " + visibility + text);
            }
            if (view instanceof ViewGroup) {
                print((ViewGroup) view);
            }
        }
    }
}
