/*
 * Logs fields a and b of the received result. When a is 0, it stores true under REMOVE_ADS and
 * calls the start activity's hideAds.
 */
package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;
import app.prefs.PrefsManager;

/**
 * A Google Play Billing listener.
 */
public class StartPurchaseListener implements c.a.a.a.b_2 {
  public final StartActivity activity;

  public StartPurchaseListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(c.a.a.a.h billingResult) {
    Log.e("result", "" + billingResult.a + "::" + billingResult.b);
    // Any nonzero a leaves the stored flag and the ads unchanged.
    if (billingResult.a == 0) {
      PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
      activity.hideAds();
    }
  }
}
