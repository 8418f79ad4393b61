package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import app.consent.AppHelper;
import c.b.a.a.b_2;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

/**
 * Records personalized-ads consent from the consent dialog, then starts loading the interstitial.
 */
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
        // Written before the flags, and the interstitial load runs only after all three are
        // stored.
        ConsentInformation.d(activity).k(ConsentStatus.PERSONALIZED, "programmatic");
        b_2.b().d("REMOVE_ADS", false);
        b_2.b().d("SHOW_NON_PERSONALIZE_ADS", false);
        b_2.b().d("ADS_CONSENT_SET", true);
        SplashActivity.loadInterstitialAd(activity);
    }
}
