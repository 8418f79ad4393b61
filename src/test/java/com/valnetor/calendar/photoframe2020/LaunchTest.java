/*
 * Robolectric tests of SplashActivity's start-up. Each test seeds shared preferences, an owned
 * purchase or the consent SDK's status, starts the splash, and advances the main looper's clock to
 * fire its timers. They check which screen opens next, whether the consent dialog shows, and what
 * each dialog choice writes to preferences and to ConsentInformation.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.PrivacyPolicyActivity;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;
import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen, its timers, the stored purchase and the consent dialog. */
public class LaunchTest extends AppTest {

    @Test
    public void storedChoiceOpensStartScreenAfterBothTimers() {
        // With ADS_CONSENT_SET already true the consent dialog is skipped, so only the timers
        // decide when StartActivity opens.
        prefs().putBoolean("ADS_CONSENT_SET", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = start(SplashActivity.class, launch);
        // Nothing is started at 7900 ms, and StartActivity has been started by 8100 ms, so the
        // hand-off falls between the two.
        idleFor(7900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(200);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void playUserSeesInterstitialThenStartScreen() {
        playUser();
        prefs().putBoolean("ADS_CONSENT_SET", true);
        SplashActivity splash = start(SplashActivity.class);
        idleFor(5000);
        // This idle() runs whatever the 5000 ms posted, without moving the clock any further.
        idle();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The interstitial was shown and dismissed, which finishes the splash.
        assertNull(splash.interstitialAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedPurchaseRemovesAdsAndSkipsConsent() {
        // An owned ad.free purchase added before start makes the splash store REMOVE_ADS during
        // start-up, and no consent dialog appears in the 8000 ms that follow.
        c.a.a.a.d_2.owned.add(new com.android.billingclient.api.Purchase("ad.free", "token", 1, true));
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(prefs().getBoolean("REMOVE_ADS", false));
        idleFor(8000);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentDialogStoresTheChoiceAndGoesOn() {
        SplashActivity splash = start(SplashActivity.class);
        idleFor(5000);
        // With no stored choice, a dialog is up at 5000 ms and EEA_USER has been set true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.eu_dialog_rel_remove_ads).getVisibility());
        assertTrue(prefs().getBoolean("EEA_USER", false));

        // Learn more starts PrivacyPolicyActivity. The test then clicks another row on the same
        // dialog.
        dialog.findViewById(R.id.eu_dialog_lbl_learn_more).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The irrelevant-ads row closes the dialog and stores three things: consent set,
        // non-personalized ads, and NON_PERSONALIZED in the consent SDK. StartActivity follows
        // within 3000 ms more.
        dialog.findViewById(R.id.eu_dialog_rel_irrelevant).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("ADS_CONSENT_SET", false));
        assertTrue(prefs().getBoolean("SHOW_NON_PERSONALIZE_ADS", false));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(splash).getConsentStatus());
        idleFor(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choiceKnownToConsentSdkLoadsWithoutDialog() {
        playUser();
        // A PERSONALIZED status already held by the consent SDK shows no dialog and is copied to
        // preferences as consent set with personalized ads.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        SplashActivity splash = start(SplashActivity.class);
        idleFor(5000);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(prefs().getBoolean("ADS_CONSENT_SET", false));
        assertFalse(prefs().getBoolean("SHOW_NON_PERSONALIZE_ADS", true));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsInConsentDialogEndsUnpaid() {
        SplashActivity splash = start(SplashActivity.class);
        idleFor(5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Remove ads closes the dialog, and once the looper is idle REMOVE_ADS is still false.
        dialog.findViewById(R.id.eu_dialog_rel_remove_ads).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
    }
}
