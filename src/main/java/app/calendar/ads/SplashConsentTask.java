/*
 * Chooses the splash screen's next step from the adShown flag, stored preferences and network
 * state; only the two ad-loading paths skip scheduling the start activity.
 */
package app.calendar.ads;

import com.google.ads.consent.ConsentInformation;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

/**
 * Method to ask for consent about using personal ads
 */
public class SplashConsentTask implements Runnable {
    public final SplashActivity splashActivity;
    public SplashConsentTask(SplashActivity activity) {
        this.splashActivity = activity;
    }
    @Override
    public void run() {
        // adShown set means REMOVE_ADS is written as true, then control falls through to schedule
        // the start activity.
        if(splashActivity.adShown) {
            PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
        } else if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(splashActivity)) {
            // With consent already stored the interstitial loads at once; otherwise consent info
            // is requested for AppConfig.publisherId with SplashConsentListener as the listener.
            if (PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                SplashActivity.loadInterstitialAd(splashActivity);
            } else {
                ConsentInformation.getInstance(splashActivity).requestConsentInfoUpdate(new String[]{AppConfig.publisherId}, new SplashConsentListener(splashActivity));
            }
            return;
        }
        // Reached when adShown is set, when ads are removed, or when no network is available.
        splashActivity.scheduleStartActivity();
    }
}
