/*
 * Robolectric tests of StartActivity: the start button's permission request through Dexter, the
 * rate dialog, and remove ads. Purchase objects are added to d_2.owned, and results are passed to
 * p directly. Each test checks the intents and dialogs the screen produced, the REMOVE_ADS
 * preference, and the visibility of the ad layout and the remove-ads button.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.karumi.dexter.DexterActivity;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import c.a.a.a.d_2;
import c.a.a.a.h;

/** The start screen: permissions, the rate dialog, remove ads. */
public class StartScreenTest extends AppTest {

    @Test
    public void grantedPermissionsOpenHome() {
        // With camera and storage granted before the click, idle() is enough for MainActivity to
        // be started, and no request activity has to be followed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartActivity activity = start(StartActivity.class);
        activity.findViewById(R.id.iv_start).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsOfferAppSettings() throws Exception {
        StartActivity activity = start(StartActivity.class);
        activity.findViewById(R.id.iv_start).performClick();
        // Without grants, the click starts Dexter's request activity, and follow returns it so its
        // permission request can be answered directly.
        DexterActivity request = (DexterActivity) follow(activity);
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        // The results line up with asked in order: the first permission is denied and the second
        // granted.
        request.onRequestPermissionsResult(42, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The system's permission screen, answered above.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(request).getNextStartedActivityForResult().intent.getAction());

        // A single denial brings up a dialog whose GOTO SETTINGS button opens this package's
        // app-details settings under request code 101 and closes the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GOTO SETTINGS", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        assertEquals(101, settings.requestCode);
        assertFalse(dialog.isShowing());

        // Denied once, start again: the system wants a rationale, and the request goes on.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.findViewById(R.id.iv_start).performClick();
        assertNotNull(shadowOf((DexterActivity) follow(activity)).getLastRequestedPermission());
    }

    @Test
    public void rateDialogYesOpensStoreNoCloses() {
        StartActivity activity = start(StartActivity.class);
        activity.findViewById(R.id.iv_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yes starts a view intent for the app's store page and closes the dialog. No only closes
        // it, so afterwards nothing is started.
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.iv_rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void removeAdsFlowEndsCanceledAndAdsStay() {
        playUser();
        StartActivity activity = start(StartActivity.class);
        activity.findViewById(R.id.iv_remove_ads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After idle() the dialog is closed, but REMOVE_ADS is still false and both ad views stay
        // visible, so the flow ends canceled.
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_remove_ads).getVisibility());
    }

    @Test
    public void ownedPurchaseRemovesAds() {
        playUser();
        // An ad.free purchase already owned when the screen starts sets REMOVE_ADS during start-up
        // and hides both ad views.
        d_2.owned.add(new Purchase("ad.free", "token", 1, true));
        StartActivity activity = start(StartActivity.class);
        assertTrue(prefs().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_remove_ads).getVisibility());
    }

    @Test
    public void purchaseUpdateBranches() {
        playUser();
        StartActivity activity = start(StartActivity.class);
        // Canceled: nothing changes.
        activity.p(new h(1, "canceled"), null);
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
        // Pending (state 2) purchases are not acted on.
        activity.p(new h(0, ""), Arrays.asList(new Purchase("ad.free", "pending", 2, false)));
        // idle() runs any posted work, so REMOVE_ADS is also shown unchanged once the looper is
        // idle, not only right after the call.
        idle();
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
        // Purchased but not acknowledged: acknowledged first, then ads go.
        d_2.owned.add(new Purchase("ad.free", "fresh", 1, false));
        activity.p(new h(0, ""), Arrays.asList(d_2.owned.get(0)));
        // Right after p returns, the preference is still false. It turns true only after idle(),
        // and by then d() on the owned purchase is true.
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
        idle();
        assertTrue(d_2.owned.get(0).d());
        assertTrue(prefs().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_remove_ads).getVisibility());
    }

    @Test
    public void acknowledgedOrAlreadyOwnedPurchaseHidesAds() {
        playUser();
        StartActivity activity = start(StartActivity.class);
        // A purchase of another sku leaves REMOVE_ADS alone. An acknowledged ad.free purchase sets
        // it at once, without idle(), and hides the ad layout.
        activity.p(new h(0, ""), Arrays.asList(new Purchase("other.sku", "t", 1, true)));
        assertFalse(prefs().getBoolean("REMOVE_ADS", false));
        activity.p(new h(0, ""), Arrays.asList(new Purchase("ad.free", "t", 1, true)));
        assertTrue(prefs().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());

        // The preference is reset and a new screen is started, so the next call alone has to set
        // it again.
        prefs().putBoolean("REMOVE_ADS", false);
        StartActivity again = start(StartActivity.class);
        // After this call with a null list, the preference reads true again and the remove-ads
        // button is gone.
        again.p(new h(7, "already owned"), null);
        assertTrue(prefs().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, again.findViewById(R.id.iv_remove_ads).getVisibility());
    }
}
