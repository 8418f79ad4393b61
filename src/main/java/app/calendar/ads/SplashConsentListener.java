/*
 * Decides what the splash screen does once the consent SDK reports the user's ad-consent status.
 * The callback first stores under EEA_USER whether the request comes from the EEA or from an
 * unknown place. An EEA user whose status is UNKNOWN gets a non-cancelable consent dialog. Any
 * other user has a known choice stored, if EEA, and SplashActivity is asked to load its
 * interstitial. A failed consent update makes the splash schedule its next screen instead. The
 * dialog wires four rows to listeners built with the activity and the dialog, and a learn-more
 * label to the privacy policy screen.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.consent.LearnMoreClickListener;
import app.prefs.PrefsManager;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;
import com.valnetor.calendar.photoframe2020.R;

/**
 * Consent answer on the splash screen: a stored choice or a user outside the EEA goes on to the
 * interstitial, an EEA user with no choice gets the consent dialog.
 */
public class SplashConsentListener implements ConsentInfoUpdateListener {

    /**
     * Serves as the context for the consent SDK and the dialog, and as the target of the splash's
     * ad and navigation calls.
     */
    public final SplashActivity splashActivity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // True also when the location can't be told, so such users are handled as EEA users.
        boolean eeaUser = ConsentInformation.getInstance(splashActivity).isRequestLocationInEeaOrUnknown();
        PrefsManager.getInstance().putBoolean("EEA_USER", eeaUser);
        // Only an EEA user with no stored choice stops here, and no interstitial is loaded from
        // this callback.
        if (eeaUser && consentStatus == ConsentStatus.UNKNOWN) {
            showConsentDialog();
            return;
        }
        if (eeaUser) {
            // The same prefs as AppHelper.requestAdConsent stores for a known choice.
            PrefsManager.getInstance().putBoolean("REMOVE_ADS", false);
            // NON_PERSONALIZED stores true here, and PERSONALIZED stores false.
            PrefsManager.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", consentStatus == ConsentStatus.NON_PERSONALIZED);
            PrefsManager.getInstance().putBoolean("ADS_CONSENT_SET", true);
        }
        // Reached by non-EEA users with any status and by EEA users with a known choice; for
        // non-EEA users no consent prefs are written.
        SplashActivity.loadInterstitialAd(splashActivity);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // With no consent answer the ad step is skipped and the splash goes on to its scheduled
        // start.
        splashActivity.scheduleStartActivity();
    }

    /**
     * Back and outside taps are ignored: the user picks one of the rows.
     */
    public final void showConsentDialog() {
        Dialog dialog = new Dialog(splashActivity, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_custom);
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.eu_dialog_txt_app_name)).setText(R.string.app_name);
        RelativeLayout relContinue = dialog.findViewById(R.id.eu_dialog_rel_continue);
        RelativeLayout relIrrelevant = dialog.findViewById(R.id.eu_dialog_rel_irrelevant);
        RelativeLayout relRemoveAds = dialog.findViewById(R.id.eu_dialog_rel_remove_ads);
        RelativeLayout relExit = dialog.findViewById(R.id.eu_dialog_rel_exit);

        // Each row's listener is handed both the splash activity and this dialog.
        relContinue.setOnClickListener(new PersonalizedAdsClickListener(splashActivity, dialog));
        relIrrelevant.setOnClickListener(new NonPersonalizedAdsClickListener(splashActivity, dialog));
        relRemoveAds.setOnClickListener(new PurchaseAdFreeClickListener(splashActivity, dialog));
        relExit.setOnClickListener(new ExitAppClickListener(splashActivity, dialog));
        dialog.findViewById(R.id.eu_dialog_lbl_learn_more).setOnClickListener(new LearnMoreClickListener(splashActivity));

        dialog.show();
    }
}
