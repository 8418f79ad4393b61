/*
 * Robolectric tests of SettingActivity's rows and of PrivacyPolicyActivity. Clicks are judged by
 * the intents and dialogs they produce. The update check is driven through SettingIntentListener
 * with Play Core's FakeAppUpdateManager. The policy page's loading dialog is tested by calling the
 * WebViewClient callbacks by hand.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.valnetor.calendar.photoframe2020.Activity.PrivacyPolicyActivity;
import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.ads.SettingIntentListener;

/** The settings screen and the privacy policy screen. */
public class SettingsTest extends AppTest {

    @Test
    public void shareRateMoreAndPro() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.rl_share_app).performClick();
        // Share app sends a chooser whose inner intent is text/plain: a "Photo Frame :" line, then
        // the app's store-page address built from the package name.
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Photo Frame :\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.rl_rate).performClick();
        // The rate confirm dialog is checked and then dismissed, so that it is not left showing
        // behind the pro dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        settings.findViewById(R.id.rl_more).performClick();
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        settings.findViewById(R.id.cv_pro).performClick();
        Dialog pro = ShadowDialog.getLatestDialog();
        // Accepting the pro dialog closes it, and after idle() the purchase has not completed, so
        // REMOVE_ADS stays false.
        pro.findViewById(R.id.dialog_conform_btn_yes).performClick();
        idle();
        assertFalse(pro.isShowing());
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));

        settings.findViewById(R.id.rl_privacy_policy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void licencesDialogListsTheNotices() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.rl_licenses).performClick();
        // idle() lets the licenses dialog build and load its page. The html is read from the
        // WebView found in the dialog's view tree and must name AndroidX AppCompat, Dexter and
        // Apache.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = (WebView) EditorTest.find(dialog.getWindow().getDecorView(), WebView.class);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("AndroidX AppCompat"));
        assertTrue(html.contains("Dexter"));
        assertTrue(html.contains("Apache"));
    }

    @Test
    public void updateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        SettingActivity settings = start(SettingActivity.class);
        FakeAppUpdateManager store = new FakeAppUpdateManager(settings);
        SettingIntentListener listener = new SettingIntentListener(settings, store);
        // At first the fake reports no update, so onSuccess starts no flow. After
        // setUpdateAvailable with IMMEDIATE, the same call makes the immediate flow visible.
        listener.onSuccess(store.getAppUpdateInfo().getResult());
        assertFalse(store.isImmediateFlowVisible());

        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        listener.onSuccess(store.getAppUpdateInfo().getResult());
        assertTrue(store.isImmediateFlowVisible());
    }

    @Test
    public void privacyPolicyLoadsUnderLoadingDialog() {
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class);
        WebView page = policy.findViewById(R.id.webView);
        // Starting the screen loads the policy address into the WebView straight away.
        assertEquals("https://privacy.example/policy", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Nothing really loads under the test, so the page callbacks are invoked by hand. Page
        // start shows the loading dialog with its "Fetching Privacy & Policy" message, and page
        // finish dismisses it.
        client.onPageStarted(page, "https://privacy.example/policy", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Fetching Privacy & Policy", ((TextView) loading.findViewById(R.id.dialog_loading_txt_message)).getText().toString());
        client.onPageFinished(page, "https://privacy.example/policy");
        assertFalse(loading.isShowing());
    }
}
