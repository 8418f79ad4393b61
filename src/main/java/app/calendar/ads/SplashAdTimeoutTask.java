package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

/**
 * Opens the start activity if the splash screen is still waiting for the ad
 */
public class SplashAdTimeoutTask implements Runnable {
    public final SplashActivity splashActivity;
    public SplashAdTimeoutTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    @Override
    public void run() {
        // Acts only while isAdLoading is true. Once SplashInterstitialCallback has cleared it,
        // this does nothing.
        if(splashActivity.isAdLoading) {
            SplashActivity.openStartActivity(splashActivity);
        }
    }
}
