/*
 * Static helpers shared by the activities: bar colouring, a rate prompt, toasts, a connectivity
 * check and the ad-consent flow. requestAdConsent asks the Consent SDK for the stored status. For
 * users in the EEA, or whose location is unknown, a known choice is written to PrefsManager under
 * REMOVE_ADS, SHOW_NON_PERSONALIZE_ADS and ADS_CONSENT_SET. An UNKNOWN status instead opens
 * showEuConsentDialog, whose button listeners write the same keys once the user picks. The rate
 * dialog clears AppConfig.showAppOpenAd when it opens the store page, so the app-open ad is
 * dropped on return.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.valnetor.calendar.photoframe2020.R;

import app.prefs.PrefsManager;

public class AppHelper {

    public static Context appContext;

    /**
     * Sets the status and navigation bars to colorPrimary. The window setters exist only from
     * Lollipop (API 21), so older devices keep their default bar colours.
     */
    public static void applyBarColors(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            window.setNavigationBarColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Shows dialog_rate with Yes and No buttons; both close the dialog, and only Yes leaves the
     * app for the store.
     */
    public static void showRateDialog(Activity activity) {

        Dialog dialog = new Dialog(activity, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);

        Button yesBtn = dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button noBtn = dialog.findViewById(R.id.dialog_conform_btn_no);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store details URL is built from this app's own package name, so the link
                    // always points at the package the code runs in.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(goToMarket);
                    // This is cleared only after startActivity returns. When no app can handle the
                    // link, the exception skips this line and the app-open ad stays enabled.
                    AppConfig.showAppOpenAd = false;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fetches consent state for the single publisher in AppConfig.publisherId. The result arrives
     * later in the listener callback, so the preferences may not be set yet when this method
     * returns.
     */
    public static void requestAdConsent(final Context context, final Activity activity) {

        String[] publisherIds = {AppConfig.publisherId};
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                // Only EEA or unknown-location users get stored choices. For anyone else nothing
                // is written, so ADS_CONSENT_SET keeps whatever value it already had.
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {

                    Log.e("TestClass: ", "User is from EEA!");

                    // If the user is in EEA then,
                    // Check the user consent

                    if (consentStatus == ConsentStatus.PERSONALIZED) {
                        Log.e("TestClass: ", "User approve PERSONALIZED Ads!");
                        ConsentInformation.getInstance(context).setConsentStatus(
                                ConsentStatus.PERSONALIZED, "programmatic");

                        PrefsManager prefsManager = PrefsManager.getInstance();
                        prefsManager.putBoolean("REMOVE_ADS", false);
                        prefsManager.putBoolean("SHOW_NON_PERSONALIZE_ADS", false);

                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                        Log.e("TestClass: ", "User approve NON_PERSONALIZED Ads!");
                        ConsentInformation.getInstance(context).setConsentStatus(
                                ConsentStatus.NON_PERSONALIZED, "programmatic");

                        PrefsManager prefsManager = PrefsManager.getInstance();
                        prefsManager.putBoolean("REMOVE_ADS", false);
                        prefsManager.putBoolean("SHOW_NON_PERSONALIZE_ADS", true);

                    } else {
                        // Any status other than the two explicit ones ends here, and only UNKNOWN
                        // opens the dialog. The return skips ADS_CONSENT_SET, so that flag is set
                        // only by a dialog listener after the user chooses.
                        if (consentStatus == ConsentStatus.UNKNOWN) {
                            showEuConsentDialog(context, activity);
                        }
                        return;
                    }
                    PrefsManager.getInstance().putBoolean("ADS_CONSENT_SET", true);

                } else {
                    // User is not from EEA
                    Log.e("TestClass: ", "User is not from EEA!");
                }
            }

            // On failure the reason is only logged; no preference or consent status changes.
            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                Log.e("TestClass: ", "Consent Status Failed :" + s);
            }
        });
    }

    /**
     * Builds the custom EU consent dialog for a user whose status is UNKNOWN. It cannot be
     * cancelled by the back key or an outside tap, so it closes only through one of its click
     * listeners.
     */
    private static void showEuConsentDialog(Context context, Activity activity) {

        // Here: user has neither granted nor declined consent

        Log.e("TestClass: ", "User has neither granted nor declined consent!");

        Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_custom);
        dialog.setCancelable(false);

        TextView txtAppName = dialog.findViewById(R.id.eu_dialog_txt_app_name);
        TextView txtCare = dialog.findViewById(R.id.eu_dialog_txt_care);
        TextView txtAskContinue = dialog.findViewById(R.id.eu_dialog_txt_ask_continue);
        TextView txtDesc = dialog.findViewById(R.id.eu_dialog_txt_desc);
        TextView txtLearnMore = dialog.findViewById(R.id.eu_dialog_lbl_learn_more);


        RelativeLayout relContinue = dialog.findViewById(R.id.eu_dialog_rel_continue);
        RelativeLayout relIrrelevant = dialog.findViewById(R.id.eu_dialog_rel_irrelevant);
        RelativeLayout relRemoveAds = dialog.findViewById(R.id.eu_dialog_rel_remove_ads);
        RelativeLayout relExit = dialog.findViewById(R.id.eu_dialog_rel_exit);

        // The remove-ads choice is hidden, so the user sees only the continue, irrelevant and exit
        // choices plus the learn-more link.
        relRemoveAds.setVisibility(View.GONE);

        String appName = context.getResources().getString(R.string.app_name);

        String desc = "You can change your choice anytime for " + appName + " in the app settings." +
                      "Our partners collect data and use a unique identifier on your device to show you ads.";

        txtAppName.setText(appName);
        txtCare.setText("We care about your privacy & data security.We keep this app free by showing ads.");
        txtAskContinue.setText("Can we continue to use yor data to tailor ads for you?");
        txtDesc.setText(desc);
        txtLearnMore.setText("Privacy & Policy\nHow App & our partners uses your data!");

        // Continue maps to personalized ads and irrelevant maps to non-personalized ads. Each of
        // these listeners cancels the dialog and stores the choice.
        relContinue.setOnClickListener(new PersonalizedClickListener(dialog, context));
        relIrrelevant.setOnClickListener(new NonPersonalizedClickListener(dialog, context));
        relExit.setOnClickListener(new ExitClickListener(dialog, activity));

        txtLearnMore.setOnClickListener(new LearnMoreClickListener(context));

        dialog.show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Reports whether an active network exists. From Marshmallow (API 23) it checks the active
     * network's capabilities and returns true only for a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; a null network or null capabilities give false. Older versions fall back to
     * NetworkInfo.isConnected, which gives false when there is no active network.
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(network);
            return activeNetwork != null &&
                   (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));

        } else {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        }
    }
}
