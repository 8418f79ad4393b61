/*
 * Runs the settings screen: sharing the app, rating it, opening the developer's store page, a
 * pro-upgrade dialog, the privacy policy and the open-source licenses, plus ads and ad-free
 * purchase handling. onCreate starts an in-app update check, wires each row to onClick, sets
 * AppConfig.showAppOpenAd back to true and creates the billing client. It then queries existing
 * "inapp" purchases at once, so an owned "ad.free" sets REMOVE_ADS. p handles later purchase
 * results by acknowledging new purchases or setting REMOVE_ADS, and onResume reads that flag to
 * choose between loading ads and hiding the ad area. onBackPressed may show the interstitial
 * before leaving, and onActivityResult reports the outcome of the update flow.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.a.a.a.h;
import c.a.a.a.i;
import c.d.b.a.a.a0.b.h1;
import c.d.b.a.a.f;
import c.d.b.a.a.o;
import c.d.b.a.a.t;
import c.d.b.a.i.a.aa0;
import c.d.b.a.i.a.as;
import c.d.b.a.i.a.fr;
import c.d.b.a.i.a.fs;
import c.d.b.a.i.a.fv;
import c.d.b.a.i.a.gv;
import c.d.b.a.i.a.hs;
import c.d.b.a.i.a.sv;
import c.d.b.a.i.a.uy;
import c.d.b.a.i.a.wq;
import c.d.b.a.i.a.x60;
import c.d.b.a.i.a.ys;
import app.licenses.xml.NoticesXmlParser;
import app.calendar.ads.SettingNativeAdListener;
import app.calendar.ads.SettingAdLoadErrorListener;
import app.calendar.ads.SettingAdLoadCallback;
import app.calendar.ads.SettingFullScreenCallback;
import app.calendar.ads.SettingIntentListener;
import app.calendar.ads.SettingBillingNoopListener;
import app.calendar.ads.SettingDialogOkListener;
import app.calendar.ads.SettingDialogDismissListener;
import app.calendar.ads.SettingSkuDetailsListener;
import app.calendar.ads.SettingPurchaseListener;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.model.Notices;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, i {

    public static final int noValue = 0;
    /**
     * Nothing in this class assigns it; onBackPressed only reads it.
     */
    public c.d.b.a.a.b0.a_2 interstitialAd;
    /**
     * Set once in onCreate. querySkuDetails and p both use it, so neither may run before onCreate.
     */
    public c.a.a.a.c_2 billingClient;
    public c.d.b.a.a.f nativeAdRequest;
    public c.d.b.a.a.f interstitialAdRequest;
    public c.d.b.a.a.d0.b_2 nativeAd;
    public RelativeLayout shareAppLayout;
    public RelativeLayout rateLayout;
    public CardView proCard;
    public RelativeLayout privacyPolicyLayout;
    public RelativeLayout moreLayout;
    public RelativeLayout licensesLayout;
    public RelativeLayout adLayout;
    public ImageView backButton;
    /**
     * onActivityResult treats only results carrying this code as coming from the update flow, so
     * whatever starts that flow must use the same value.
     */
    public int updateRequestCode = 107;

    /**
     * Static helper that takes the activity explicitly. It asks activity.billingClient about the
     * single "inapp" SKU "ad.free" and hands the answer to a SettingSkuDetailsListener bound to
     * that activity; onCreate must have run so billingClient is set.
     */
    public static void querySkuDetails(SettingActivity activity) {

        ArrayList<String> skuList2 = new ArrayList<>();
        skuList2.add("ad.free");
        ArrayList<String> skuList = new ArrayList<>(skuList2);

        c.a.a.a.j params = new c.a.a.a.j();
        params.a = "inapp";
        params.b = skuList;

        activity.billingClient.d(params, new SettingSkuDetailsListener(activity));

    }

    /**
     * Loads ads the same way as the save screen, with Setting listeners and callbacks that receive
     * this activity. Users without GOOGLE_PLAY_STORE_USERS_ONLY only get the ad area hidden, and
     * onResume repeats the loading on each resume.
     */
    public final void loadAds() {
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {

            //  Loading ad for google native ads
            String id = AppConfig.nativeAdUnitId; // native ads unit
            o.g(this, "context cannot be null");

            fs adClient = hs.a.c;
            x60 adapterCreator = new x60();
            as builderTask = new as(adClient, this, id, adapterCreator);

            ys adLoaderBuilder = builderTask.d(this, false);


            // A RemoteException in any builder step is logged, and the next step still runs.
            try {
                adLoaderBuilder.x3(new aa0(new SettingNativeAdListener(this)));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }
            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = true;
            t videoOptions = new t(videoOptionsBuilder);
            try {
                adLoaderBuilder.a3(new uy(4, false, -1, false, 1, new sv(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1.k("Failed to specify native ad options", e);
            }
            try {
                adLoaderBuilder.S3(new wq(new SettingAdLoadErrorListener(this)));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }
            c.d.b.a.a.e_2 adLoader;
            try {
                // If building fails, a fallback loader wrapping a new gv in an fv is used, so the
                // request below always has a loader.
                adLoader = new c.d.b.a.a.e_2(this, adLoaderBuilder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                adLoader = new c.d.b.a.a.e_2(this, new fv(new gv()), fr.a);
            }

            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            // "npa"="1", AdMob's non-personalized-ads extra, is attached through AdMobAdapter only
            // when SHOW_NON_PERSONALIZE_ADS is true; otherwise the request has no extras.
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 builder = new f.a_2();

                builder.a(AdMobAdapter.class, extras);
                nativeAdRequest = new f(builder);
            } else {
                f.a_2 builder = new f.a_2();

                nativeAdRequest = new f(builder);
            }

            adLoader.a(nativeAdRequest);

            //  Loading ad for google interstitial ads
            try {

                Bundle interstitialExtras = new Bundle();

                interstitialExtras.putString("npa", "1");

                if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    f.a_2 builder = new f.a_2();

                    builder.a(AdMobAdapter.class, interstitialExtras);
                    interstitialAdRequest = new f(builder);
                } else {
                    f.a_2 builder = new f.a_2();

                    interstitialAdRequest = new f(builder);
                }
                // Exceptions from building or starting the interstitial load are printed and
                // dropped.
                c.d.b.a.a.b0.a_2.a(this, AppConfig.interstitialAdUnitId, interstitialAdRequest, new SettingAdLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAdLayout();
        }
    }

    /**
     * Parses the raw notices XML into Notices and shows them in a LicensesDialog, with short
     * notices only and without the library's own license. Every failure, whether a non-raw
     * resource or a parse or I/O error, is rethrown as an IllegalStateException, which onClick
     * catches and prints.
     */
    public final void showLicenses() {
        String title = getString(R.string.notices_title);
        String close = getString(R.string.notices_close);
        String defaultStyle = getString(R.string.notices_default_style);
        Integer rawXmlResource = R.raw.notices;
        Notices notices;

        if (rawXmlResource == null) {
            throw new IllegalStateException("Notices have to be provided, see setNotices");
        }

        final int resourceId = rawXmlResource;

        try {
            Resources resources = getResources();
            // Only a resource of type raw is parsed; any other type throws before a stream is
            // opened.
            if ("raw".equals(resources.getResourceTypeName(resourceId))) {
                InputStream is = resources.openRawResource(resourceId);
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                    // A null encoding lets the pull parser detect the encoding itself; nextTag
                    // then places the parser on the root element before readNotices reads from it.
                    parser.setInput(is, null);
                    parser.nextTag();
                    notices = NoticesXmlParser.readNotices(parser);
                } finally {
                    // The finally block closes the stream whether parsing succeeds or throws.
                    is.close();
                }
            } else {
                throw new IllegalStateException("not a raw resource");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }


        new LicensesDialog.Builder(this).setNotices(notices).setTitle(title).setCloseText(close)
                .setNoticesCssStyle(defaultStyle).setShowFullLicenseText(false).setIncludeOwnLicense(false)
                .build().show();
    }

    @Override
    public void onBackPressed() {
        // Users with REMOVE_ADS leave at once. Other users also leave at once unless they are Play
        // users with an interstitial present and the app in the foreground.
        h.a();
        if (PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {


            finish();

        } else {

            if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {

                // In that case the ad is shown, this method does not call finish(), and
                // AppConfig.showAppOpenAd stays false until onCreate sets it again.
                if (interstitialAd != null && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                    if (interstitialAd != null) {
                        interstitialAd.b(new SettingFullScreenCallback(this));
                    }
                    interstitialAd.d(this);
                    AppConfig.showAppOpenAd = false;

                } else {
                    finish();
                }

            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.rl_share_app:
                try {
                    // Stores this activity in the static AppHelper.appContext and starts the
                    // chooser through it; onDestroy clears the field. The shared text is the app
                    // name plus " :" with this package's Play Store page on the next line; for an
                    // app named "Frames", it starts "Frames :".
                    AppHelper.appContext = this;
                    String sharedText = AppHelper.appContext.getResources().getString(R.string.app_name) + " :";

                    String playStorePath = "https://play.google.com/store/apps/details?id=" + AppHelper.appContext.getPackageName();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, sharedText);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText + "\n" + playStorePath);
                    AppHelper.appContext.startActivity(Intent.createChooser(shareIntent, "Share via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.rl_rate:
                try {
                    // Any exception from the rate dialog is printed and ignored, as for the other
                    // rows.
                    AppHelper.showRateDialog(this);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.rl_more:
                try {
                    AppHelper.appContext = this;
                    // Opens a fixed Play Store developer page. If no app can handle it,
                    // startActivity throws and the catch prints the error.
                    Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                    moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    AppHelper.appContext.startActivity(moreAppsIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.cv_pro:
                final Dialog dialog = new Dialog(this,R.style.TransparentBackground);
                // Android requires the title feature to be removed before setContentView. The yes
                // and no listeners both receive this activity and the dialog.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_inapp);
                Button yesButton,noButton;
                yesButton = dialog.findViewById(R.id.dialog_conform_btn_yes);
                noButton = dialog.findViewById(R.id.dialog_conform_btn_no);
                yesButton.setOnClickListener(new SettingDialogOkListener(this,dialog));
                noButton.setOnClickListener(new SettingDialogDismissListener(this,dialog));
                dialog.show();
                break;

            case R.id.rl_privacy_policy:


                Intent intent=new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);

                break;

            case R.id.rl_licenses:

                try {
                    // showLicenses rethrows every failure as IllegalStateException, so the catch
                    // here keeps the screen running.
                    showLicenses();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        AppHelper.applyBarColors(SettingActivity.this);
       /************************* In app update code starts ****************************************/

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // The update check runs asynchronously. Only a success listener is attached; it receives
        // the same manager, and a failed check has no listener.
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new SettingIntentListener(this, appUpdateManager));


        /************************* In app update code ends ****************************************/
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        shareAppLayout = findViewById(R.id.rl_share_app);
        shareAppLayout.setOnClickListener(this);

        rateLayout = findViewById(R.id.rl_rate);
        rateLayout.setOnClickListener(this);

        proCard = findViewById(R.id.cv_pro);
        proCard.setOnClickListener(this);


        moreLayout = findViewById(R.id.rl_more);
        moreLayout.setOnClickListener(this);

        privacyPolicyLayout = findViewById(R.id.rl_privacy_policy);
        privacyPolicyLayout.setOnClickListener(this);

        licensesLayout = findViewById(R.id.rl_licenses);
        licensesLayout.setOnClickListener(this);

        // Resets the flag that onBackPressed and the save screen clear whenever they show an
        // interstitial.
        AppConfig.showAppOpenAd = true;


        // The client receives this activity twice: as a Context and as the i implementation whose
        // p method is defined below.
        c.a.a.a.d_2 billingClientImpl = new c.a.a.a.d_2(true, this, this);
        billingClient = billingClientImpl;
        billingClientImpl.f(new SettingBillingNoopListener(this));

        // Queried right after f is called, without waiting for the listener passed to f. Only a
        // non-null result with a non-empty list is checked.
        Purchase.a_2 purchasesResult = billingClient.c("inapp");
        if (purchasesResult != null) {
            List<Purchase> purchaseList = purchasesResult.a;
            if (purchaseList != null && !purchaseList.isEmpty()) {
                for (Purchase purchase : purchaseList) {
                   // Only the first SKU of each purchase is compared. A match with "ad.free" sets
                   // REMOVE_ADS, which onResume reads to skip ads; nothing here clears the flag
                   // when no purchase matches.
                   if (purchase.c().get(0).equals("ad.free")) {
                        PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
                    }
                }
            }
        }

    }

    /**
     * Handles a billing result and its purchases. Code 0 walks the list, code 1 does nothing, and
     * among all other codes only 7 grants ad removal: code 7 sets REMOVE_ADS and hides the ad
     * area, while code 3 changes nothing.
     */
    @Override
    public void p(h billingResult, List<Purchase> list) {

        int responseCode = billingResult.a;
        if (responseCode == 0) {
            if (list != null) {
                for (Purchase purchase : list) {
                    // Purchases whose a() is not 1 are skipped.
                    if (purchase.a() == 1) {

                        SettingPurchaseListener listener = new SettingPurchaseListener(this);
                        // When d() is false, the purchase token is sent through billingClient.a
                        // with a SettingPurchaseListener and nothing else happens in this call.
                        // Only the else branch, with d() true and "ad.free" as the first SKU, sets
                        // REMOVE_ADS and hides the ads.
                        if (!purchase.d()) {

                            String purchaseToken = purchase.b();
                            if (purchaseToken == null) {
                                // A null token ends the method with this exception, so the
                                // purchases after it in the list are not handled.
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2();
                            acknowledgePurchaseParams.a = purchaseToken;
                            billingClient.a(acknowledgePurchaseParams, listener);

                        } else if (purchase.c().get(0).equals("ad.free")) {
                            PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
                            hideAdLayout();
                        }
                    }
                }
            }
        } else if(responseCode == 1)
        {

        }else {
            if (billingResult.a == 7) {
                PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
                hideAdLayout();
            }
        }
    }

    /**
     * Called from onResume, loadAds and p, so it may run when the ad area is already hidden;
     * setting GONE again changes nothing.
     */
    public final void hideAdLayout() {
        //Hiding the ad container
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Result of the in-app update flow
        if (requestCode == updateRequestCode) {
            // RESULT_OK shows a "Start Download" toast; any other result code, cancel included, is
            // only logged with its value.
            if (resultCode != Activity.RESULT_OK) {
                Log.d("mmm", "Update flow failed" + resultCode);
            } else {
                Toast.makeText(this, "Start Download", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Without REMOVE_ADS and with a network, EEA users who lack ADS_CONSENT_SET get the
            // consent request instead of ads on this resume; all other users load ads. The empty
            // catch swallows any exception from the method, including one from super.onResume().
            if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(this)) {
                if (PrefsManager.getInstance().getBoolean("EEA_USER", false) && !PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    AppHelper.requestAdConsent(this, this);
                } else {
                    loadAds();
                }
            } else {
                hideAdLayout();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Share and more apps keep this screen in AppHelper; it is not held past its end.
        AppHelper.appContext = null;

        // Makes the same a() call as onPause, and only if an ad listener stored a native ad.
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
