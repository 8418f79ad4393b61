package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.prefs.PrefsManager;
import c.a.a.a.d_2;
import c.e.a.a.CropActivity;

/** The host's part for every test: the app as Robolectric starts it, lifecycle-process's provider. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public Application app;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new process on a device: the process lifecycle counts no started activity yet.
        Object owner = ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            Field field = owner.getClass().getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(owner, 0);
        }
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) {
            Field field = owner.getClass().getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(owner, true);
        }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Nor has FileProvider read its roots, which lie in each test's own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        d_2.owned.clear();
    }

    /** Installed from the Play Store: the app is started again so it reads the installer. */
    public void playUser() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        app.onCreate();
    }

    public static PrefsManager prefs() {
        return PrefsManager.getInstance();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** An interstitial that fails to show, as a real one can: its callback hears the failure. */
    public static c.d.b.a.a.b0.a_2 failingInterstitial() {
        return new c.d.b.a.a.b0.a_2() {
            c.d.b.a.a.l callback;

            @Override
            public void b(c.d.b.a.a.l callback) {
                this.callback = callback;
            }

            @Override
            public void d(Activity activity) {
                callback.b(new c.d.b.a.a.a_2());
            }
        };
    }

    /** The next activity the given one started, started in turn. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The crop screen the given activity started: its Crop button pressed, its result handed back. */
    public static Uri crop(Activity from) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        CropActivity crop = start(CropActivity.class, request.intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(from).receiveResult(request.intent, shadowOf(crop).getResultCode(), result);
        idle();
        return ((c.e.a.a.f) result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).d;
    }

    /** A saved work: a photo in <external files>/<app_name>/WorkList. */
    public File savedWork(String name) throws Exception {
        File folder = new File(app.getExternalFilesDir(app.getString(R.string.app_name)), "WorkList");
        folder.mkdirs();
        File file = new File(folder, name);
        photo(name).renameTo(file);
        return file;
    }

    /** A small JPEG photo in the cache dir. */
    public File photo(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
