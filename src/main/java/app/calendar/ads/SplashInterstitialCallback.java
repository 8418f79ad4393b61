package app.calendar.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;
import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

import app.consent.AppConfig;

/**
 * Interstitial advertisement load callback of the splash screen
 * Shows the advertisement once it has loaded, or continues after a delay on failure
 */
public class SplashInterstitialCallback extends c.d.b.a.a.b0.b_2 {
    public final SplashActivity splashActivity;
    public SplashInterstitialCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    @Override
    public void a(c.d.b.a.a.m adError) {
        splashActivity.interstitialAd = null;
        // After a failure, waits 3000 ms on the main thread and then checks isAdLoading again. If
        // the start screen was already opened, it is not opened twice.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(splashActivity.isAdLoading) {
                    SplashActivity.openStartActivity(splashActivity);
                }
            }
        }, 3000L);
    }

    @Override
    public void b(Object o) {
        splashActivity.interstitialAd = (c.d.b.a.a.b0.a_2) o;
        // only show the ad while the app is at least started
        if(splashActivity.isAdLoading && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Cleared before navigating, so the 3000 ms failure path and SplashAdTimeoutTask skip
            // their own start.
            splashActivity.isAdLoading = false;
            // StartActivity is launched before the ad is shown; SplashFullScreenCallback finishes
            // the splash on dismissal or a failed show.
            splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
            if(splashActivity.interstitialAd != null) {
                splashActivity.interstitialAd.b(new SplashFullScreenCallback(splashActivity));
            }
            splashActivity.interstitialAd.d(splashActivity);
            // Set to false whenever the interstitial is shown on this path.
            AppConfig.showAppOpenAd = false;
            // Zero for both animations makes the switch to the start screen instant.
            splashActivity.overridePendingTransition(0,0);
        }
    }
}
