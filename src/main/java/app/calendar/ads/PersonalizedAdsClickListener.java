/*
 * On click, cancels the dialog, shows a toast and sets the consent status to PERSONALIZED with
 * source "programmatic". It then writes three PrefsManager flags: REMOVE_ADS false,
 * SHOW_NON_PERSONALIZE_ADS false, ADS_CONSENT_SET true. It differs from
 * NonPersonalizedAdsClickListener only in the status and SHOW_NON_PERSONALIZE_ADS.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import app.consent.AppHelper;
import app.prefs.PrefsManager;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

public class PersonalizedAdsClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public PersonalizedAdsClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        AppHelper.showToast(activity, "Thank you for continue to see personalize ads!");
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        PrefsManager.getInstance().putBoolean("REMOVE_ADS", false);
        PrefsManager.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", false);
        PrefsManager.getInstance().putBoolean("ADS_CONSENT_SET", true);
        // Runs last, after the consent status and all three flags have been written.
        SplashActivity.loadInterstitialAd(activity);
    }
}
