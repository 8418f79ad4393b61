/*
 * Robolectric tests of how the screens gate and show ads. Tests that start with playUser mark the
 * app as installed from the Play Store and rerun the application's onCreate, which ads require.
 * The test without it checks that the ad area stays hidden. Screens are driven through AppTest's
 * start and idle helpers. The tests then read the activities' public ad fields, the shared prefs
 * and the AppConfig flags to see which ad was loaded, shown or dropped, and which screen came
 * next.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;
import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;
import com.valnetor.calendar.photoframe2020.Activity.WorkListActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.consent.AppConfig;

/** Native ads, consent before ads, interstitials before navigation, the app-open ad. */
public class AdsTest extends AppTest {

    @Test
    public void playUserSeesNativeAdTemplateFilled() {
        playUser();
        WorkListActivity activity = start(WorkListActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        // The first child of native_ad_layout is read as the inflated NativeAdView holding the
        // filled template.
        NativeAdView ad = (NativeAdView) ((FrameLayout) activity.findViewById(R.id.native_ad_layout)).getChildAt(0);
        assertEquals("Test ad headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Test ad body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        // No store line, so the advertiser shows; no icon, so its view is gone.
        assertEquals("Test advertiser", ((TextView) ad.findViewById(R.id.tertiary)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertNotNull(activity.nativeAd);
    }

    @Test
    public void adGatingOnResume() {
        playUser();
        // EEA user with no stored choice: the consent dialog instead of an ad.
        prefs().putBoolean("EEA_USER", true);
        SettingActivity consent = start(SettingActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.eu_dialog_rel_continue));
        // The remove-ads row exists in the layout but is hidden on this screen.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.eu_dialog_rel_remove_ads).getVisibility());
        // No native ad is loaded while consent is still pending.
        assertNull(consent.nativeAd);
        // Choosing the personalized row stores ADS_CONSENT_SET, which lets the later Settings
        // screens load ads.
        ShadowDialog.getLatestDialog().findViewById(R.id.eu_dialog_rel_continue).performClick();
        assertTrue(prefs().getBoolean("ADS_CONSENT_SET", false));

        // No network: hidden.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network off, the next screen hides its ad area; once it is back on, the
        // following screen loads a native ad again.
        shadowOf(network).setDefaultNetworkActive(false);
        assertEquals(View.GONE, start(SettingActivity.class).findViewById(R.id.ad_layout).getVisibility());
        shadowOf(network).setDefaultNetworkActive(true);
        assertNotNull(start(SettingActivity.class).nativeAd);

        // Ads removed: hidden.
        prefs().putBoolean("REMOVE_ADS", true);
        SettingActivity removed = start(SettingActivity.class);
        assertEquals(View.GONE, removed.findViewById(R.id.ad_layout).getVisibility());
        assertNull(removed.nativeAd);
    }

    @Test
    public void outsidePlayStoreAdAreaIsHidden() {
        // Without playUser the installer isn't the Play Store, so GOOGLE_PLAY_STORE_USERS_ONLY is
        // false and no native ad loads.
        WorkListActivity activity = start(WorkListActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertNull(activity.nativeAd);
    }

    @Test
    public void interstitialShowsBeforeNavigationGoesOn() {
        playUser();
        MainActivity activity = start(MainActivity.class);
        // The home screen has its interstitial ready before any click.
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.rl_mycreation).performClick();
        // Shown: the screen waits for its dismissal.
        assertNull(activity.interstitialAd);
        // showAppOpenAd is false once an interstitial has shown; AppOpenManager.onStart reads this
        // flag in the last test.
        assertFalse(AppConfig.showAppOpenAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling the main looper lets the dismissal arrive, and only then is WorkListActivity
        // started.
        idle();
        assertEquals(WorkListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void interstitialThatFailsToShowStillGoesOn() throws Exception {
        playUser();
        MainActivity home = start(MainActivity.class);
        // This interstitial reports a show failure at once, so each screen must go on without
        // waiting for a dismissal.
        home.interstitialAd = failingInterstitial();
        home.findViewById(R.id.rl_mycreation).performClick();
        assertNull(home.interstitialAd);
        assertEquals(WorkListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back on Settings with a failing interstitial still finishes the screen.
        SettingActivity settings = start(SettingActivity.class);
        settings.interstitialAd = failingInterstitial();
        settings.onBackPressed();
        assertNull(settings.interstitialAd);
        assertTrue(settings.isFinishing());

        // The editor reads its photo from this static URI when it starts.
        MainActivity.croppedImageUri = Uri.fromFile(photo("cropped.jpg"));
        CalendarActivity editor = start(CalendarActivity.class);
        editor.interstitialAd = failingInterstitial();
        editor.findViewById(R.id.iv_save).performClick();
        assertNull(editor.interstitialAd);
        assertEquals(SaveActivityActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // The extra is passed as the string "true"; the editor itself passes "false".
        SaveActivityActivity save = start(SaveActivityActivity.class, new Intent(app, SaveActivityActivity.class).putExtra("iswrok", "true"));
        save.interstitialAd = failingInterstitial();
        save.onBackPressed();
        assertNull(save.interstitialAd);
        assertTrue(save.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsOnReturn() {
        playUser();
        // Built directly so the test holds the manager and can read and change its
        // currentActivity, appOpenAd and loadTime fields.
        AppOpenManager manager = new AppOpenManager((FireBaseInitializeApp) app);
        MainActivity activity = start(MainActivity.class);
        // Starting an activity both loads an app-open ad and records that activity as current.
        assertTrue(manager.isAdAvailable());
        assertSame(activity, manager.currentActivity);
        // Kept so the next load can be told apart by identity.
        Object loaded = manager.appOpenAd;

        AppConfig.showAppOpenAd = true;
        ShadowLog.clear();
        // Calling onStart directly plays the app coming back to the foreground.
        manager.onStart();
        assertTrue(ShadowLog.getLogsForTag("Ads").toString().contains("App-open ad shown"));
        // A shown ad is used up: a fresh one is loaded for the next return.
        idle();
        assertNotSame(loaded, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
        loaded = manager.appOpenAd;

        // After an interstitial the cached ad is dropped and a fresh one loaded.
        AppConfig.showAppOpenAd = false;
        manager.onStart();
        idle();
        assertNotSame(loaded, manager.appOpenAd);

        // An ad older than four hours is no longer available.
        manager.loadTime -= 4 * 3600 * 1000;
        assertFalse(manager.isAdAvailable());
    }
}
