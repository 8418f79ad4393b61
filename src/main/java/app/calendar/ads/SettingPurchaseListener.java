/*
 * Logs fields a and b of the received result. When a is 0, it stores true under REMOVE_ADS and
 * hides the settings screen's ad layout.
 */
package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;
import app.prefs.PrefsManager;

/**
 * A Google Play Billing listener.
 */
public class SettingPurchaseListener implements c.a.a.a.b_2 {
  public final SettingActivity activity;

  public SettingPurchaseListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(c.a.a.a.h billingResult) {
    Log.e("result", "" + billingResult.a + "::" + billingResult.b);
    // Any nonzero a leaves both the stored flag and the layout unchanged.
    if (billingResult.a == 0) {
      PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
      activity.hideAdLayout();
    }
  }
}
