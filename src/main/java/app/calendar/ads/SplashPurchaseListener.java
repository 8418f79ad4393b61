package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;
import app.prefs.PrefsManager;

/**
 * Handles the result of the purchase acknowledgement;
 * on success the ads are removed and the start screen follows
 */
public class SplashPurchaseListener implements c.a.a.a.b_2 {
    public final SplashActivity splashActivity;
    public SplashPurchaseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    @Override
    public void a(c.a.a.a.h billingResult) {
        // Logs the response code and message on every result.
        Log.e("result", new StringBuilder().append(billingResult.a).append("::").append(billingResult.b).toString());
        // Code 0 is the only one acted on. It sets REMOVE_ADS to true and schedules the start
        // screen; any other code does nothing more.
        if (billingResult.a == 0) {
            PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
            splashActivity.scheduleStartActivity();
        }
    }
}
