package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

/**
 * Full screen content callback of the splash activity
 * Finishes the splash screen when the advertisement popup has been dismissed or fails to show
 */
public class SplashFullScreenCallback extends c.d.b.a.a.l {
    public final SplashActivity splashActivity;  // host / parent activity
    public SplashFullScreenCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Finishing on dismissal removes the splash; StartActivity was started before the ad appeared.
     */
    @Override
    public void a() {
        Log.e("TAG", "The ad was dismissed.");
        splashActivity.finish();
    }

    @Override
    public void b(c.d.b.a.a.a_2 e) {
        Log.e("TAG", "The ad failed to show.");
        splashActivity.interstitialAd = null;
        splashActivity.finish();
    }

    /**
     * The ad reference is dropped once shown, so it is not shown again.
     */
    @Override
    public void c() {
        splashActivity.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
