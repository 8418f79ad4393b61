/*
 * A runnable walk-through with no assertions. It starts the launcher activity under Robolectric,
 * then advances the main looper one second at a time for at most 20 seconds. At each step it
 * answers a showing dialog by clicking its first clickable row and follows any started activity by
 * building and setting it up. Every screen and dialog reached is printed as its visible text and
 * saved as a numbered PNG, and the walk stops once 8 pictures exist.
 */
package com.valnetor.calendar.photoframe2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would (the host's part only): the launcher activity, the main looper
 * run through the splash timers, then each screen reached printed and pictured under
 * target/screens/. Run with `mvn test -Dtest=StartRunner`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    /**
     * Counts the pictures saved so far; it numbers the files and ends the loop at 8.
     */
    int shot = 0;

    @Test
    public void start() throws Exception {
        // The lifecycle initializer provider is set up first, as a device would do before the
        // first activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // exists before it is drawn.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(activity);
        for (int second = 0; second < 20 && shot < 8; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                // The host answers the dialog as a user would: its first choice.
                ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (rows.getChildAt(i).isClickable()) {
                        rows.getChildAt(i).performClick();
                        break;
                    }
                }
            }
            // Only the current activity's started intents are read. After a switch, the previous
            // activity is no longer watched.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(activity);
            }
        }
    }

    void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // Both sides are floored at 1 because createBitmap rejects a zero size, as a view that was
        // never laid out would have.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The pre-increment numbers files from 01, so they sort in the order reached, e.g.
        // "01-SplashActivity.png".
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    void printTexts(View view) {
        // Views that are not visible are skipped with everything under them. Empty texts are not
        // printed, and line breaks become spaces so each text fits on one line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
