/*
 * Robolectric tests of SaveActivityActivity, using native graphics so that the saved picture
 * decodes into a drawable. Before each test a saved work file is placed in AdStorage.savedFile,
 * and the screen shows it. The iswrok extra, passed as a string, tells whether the screen was
 * opened from my work or from the editor, and that decides where back leads.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.consent.AdStorage;

/** The save screen's picture, sharing and back. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest extends AppTest {

    @Before
    public void savedWork() throws Exception {
        AdStorage.savedFile = savedWork("saved.jpg");
    }

    /**
     * iswrok is put as the string "true" or "false", not as a boolean extra.
     */
    SaveActivityActivity open(String fromWork) {
        return start(SaveActivityActivity.class, new Intent(app, SaveActivityActivity.class).putExtra("iswrok", fromWork));
    }

    @Test
    public void showsTheWorkAndSharesIt() {
        SaveActivityActivity save = open("true");
        assertNotNull(((ImageView) save.findViewById(R.id.frmimg)).getDrawable());

        save.findViewById(R.id.rl_more).performClick();
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        // checkActivities(true) makes starting an intent that has no matching activity fail. The
        // two app-specific share buttons therefore show their not-installed toasts.
        shadowOf(app).checkActivities(true);
        save.findViewById(R.id.rl_insta).performClick();
        assertEquals("Instagram have not been installed.", ShadowToast.getTextOfLatestToast());
        save.findViewById(R.id.rl_whasapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromEditorOpensFreshHome() throws Exception {
        MainActivity.croppedImageUri = Uri.fromFile(photo("cropped.jpg"));
        MainActivity home = start(MainActivity.class);
        CalendarActivity editor = start(CalendarActivity.class);
        SaveActivityActivity save = open("false");
        // With iswrok "false", back finishes home, the editor and the save screen together, and
        // then starts a new MainActivity.
        save.findViewById(R.id.iv_back).performClick();
        assertTrue(home.isFinishing());
        assertTrue(editor.isFinishing());
        assertTrue(save.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromMyWorkReturnsToList() {
        SaveActivityActivity save = open("true");
        // Coming from my work, back only finishes the screen and starts nothing.
        save.onBackPressed();
        assertTrue(save.isFinishing());
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    @Test
    public void playUserBackShowsInterstitialUnlessAdsRemoved() {
        playUser();
        SaveActivityActivity save = open("true");
        // For a play user an interstitial is loaded when the screen opens. Back shows it and
        // clears the field, and the screen finishes only after idle() runs the work that was
        // posted.
        assertNotNull(save.interstitialAd);
        save.onBackPressed();
        assertNull(save.interstitialAd);
        assertFalse(save.isFinishing());
        idle();
        assertTrue(save.isFinishing());

        // Once REMOVE_ADS is true, back finishes at once without an interstitial.
        prefs().putBoolean("REMOVE_ADS", true);
        SaveActivityActivity paid = open("true");
        paid.onBackPressed();
        assertTrue(paid.isFinishing());
    }
}
