package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import app.consent.AppHelper;
import c.b.a.a.b_2;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

/**
 * Records non-personalized consent and turns on the non-personalized flag before the interstitial
 * load starts.
 */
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
        // Only the SHOW_NON_PERSONALIZE_ADS value differs from the personalized choice.
        ConsentInformation.d(activity).k(ConsentStatus.NON_PERSONALIZED, "programmatic");
        b_2.b().d("REMOVE_ADS", false);
        b_2.b().d("SHOW_NON_PERSONALIZE_ADS", true);
        b_2.b().d("ADS_CONSENT_SET", true);
        SplashActivity.loadInterstitialAd(activity);
    }

}
