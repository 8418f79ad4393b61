/*
 * On click, cancels the dialog, shows a toast and sets the consent status to NON_PERSONALIZED with
 * source "programmatic". It then writes three PrefsManager flags: REMOVE_ADS false,
 * SHOW_NON_PERSONALIZE_ADS true, ADS_CONSENT_SET true. It matches PersonalizedAdsClickListener
 * except for the status and that one flag.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import app.consent.AppHelper;
import app.prefs.PrefsManager;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

public class NonPersonalizedAdsClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public NonPersonalizedAdsClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        AppHelper.showToast(activity, "Thank you for continue to see non-personalize ads!");
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");
        PrefsManager.getInstance().putBoolean("REMOVE_ADS", false);
        PrefsManager.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", true);
        PrefsManager.getInstance().putBoolean("ADS_CONSENT_SET", true);
        // Last step, so the interstitial load starts after the status and flags are stored.
        SplashActivity.loadInterstitialAd(activity);
    }

}
