/*
 * Robolectric tests of the home screen. Each test starts MainActivity, clicks a view or calls a
 * method on it, then reads the intents that Robolectric's shadow recorded instead of launching
 * them. The gallery and camera tests follow a picture from the request code, through a faked
 * result, to the crop step and the editor. The others check a canceled crop, the my-work and back
 * buttons, and how navigate dispatches on pendingAction.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.Activity.WorkListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The home screen's camera, gallery, crop, my work and back. */
public class HomeTest extends AppTest {

    @Test
    public void galleryPhotoGoesThroughCropToEditor() throws Exception {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.rl_gallary).performClick();
        // getNextStartedActivityForResult pops the oldest recorded request, so each call consumes
        // one. 101 is the gallery pick's code, the same code navigate is checked against below.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, inner.getAction());
        assertEquals("image/*", inner.getType());

        // A RESULT_OK carrying a file Uri is delivered as if the picker had answered. The cropped
        // Uri that follows must be a non-empty file, be stored in the static croppedImageUri, and
        // be followed by the editor starting.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("picked.jpg"))));
        Uri cropped = crop(home);
        assertTrue(new File(cropped.getPath()).length() > 0);
        assertEquals(cropped, MainActivity.croppedImageUri);
        assertEquals(CalendarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraCapturesIntoProviderFileThenCrops() {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.rl_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(102, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera is handed a content Uri under this package's provider authority, not a file
        // Uri.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());

        // Camera results carry no data, so null is passed. The picture is expected at outputUri,
        // which becomes the crop source under request code 203.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(home.outputUri, crop.intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));
        assertTrue(home.outputUri.getPath().startsWith(app.getExternalFilesDir("Photo Frame").getPath() + "/Photo Frame/"));
    }

    @Test
    public void canceledCropLeavesHome() {
        MainActivity home = start(MainActivity.class);
        // onActivityResult is called directly with the crop code and RESULT_CANCELED, and no
        // activity may be started.
        home.onActivityResult(203, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void myWorkAndBack() {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.rl_mycreation).performClick();
        assertEquals(WorkListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void navigateTargets() {
        MainActivity home = start(MainActivity.class);
        // navigate matches pendingAction with the casing shown here: CAMERA gives 102 and Gallery
        // gives 101. An unknown value starts nothing and leaves the screen open.
        home.pendingAction = "CAMERA";
        home.navigate();
        assertEquals(102, shadowOf(home).getNextStartedActivityForResult().requestCode);
        home.pendingAction = "Gallery";
        home.navigate();
        assertEquals(101, shadowOf(home).getNextStartedActivityForResult().requestCode);
        home.pendingAction = "unknown";
        home.navigate();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertTrue(!home.isFinishing());
    }
}
