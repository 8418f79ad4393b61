/*
 * Click handler for the consent dialog's non-personalized option: it closes the dialog, thanks the
 * user, and records the choice in PrefsManager and the Consent SDK.
 */
package app.consent;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.prefs.PrefsManager;

public class NonPersonalizedClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public NonPersonalizedClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * Writes the same keys as requestAdConsent's NON_PERSONALIZED branch, including
     * ADS_CONSENT_SET, and then records NON_PERSONALIZED with the SDK.
     */
    @Override
    public void onClick(View view) {
        dialog.cancel();
        AppHelper.showToast(context, "Thank you for continue to see non-personalize ads!");
        PrefsManager prefsManager = PrefsManager.getInstance();
        prefsManager.putBoolean("REMOVE_ADS", false);
        prefsManager.putBoolean("SHOW_NON_PERSONALIZE_ADS", true);
        PrefsManager.getInstance().putBoolean("ADS_CONSENT_SET", true);

        ConsentInformation.getInstance(context).setConsentStatus(
                ConsentStatus.NON_PERSONALIZED, "programmatic");
    }

}
