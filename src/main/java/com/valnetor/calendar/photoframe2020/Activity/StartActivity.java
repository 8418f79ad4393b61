/*
 * Acts as the menu screen: four image buttons lead to a permission check followed by MainActivity,
 * to SettingActivity, to a rate dialog, or to a dialog for buying the "ad.free" product. As on the
 * splash, onCreate builds a d_2 with this as the purchase listener and sets REMOVE_ADS when a
 * stored "inapp" purchase's first c() entry is "ad.free". onResume reads REMOVE_ADS, network
 * state, EEA_USER and ADS_CONSENT_SET to choose between a consent request, a native ad load and
 * hiding the ad views. Purchase updates come through p, which acknowledges, hides ads or records
 * ownership. Camera and storage permissions are requested through Dexter, and a result for request
 * code 101 rechecks them directly.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.h;
import c.a.a.a.i;
import c.d.b.a.a.a0.b.h1;
import c.d.b.a.a.e_2;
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
import app.calendar.ads.StartNativeAdLoadedListener;
import app.calendar.ads.StartNativeAdListener;
import app.calendar.ads.StartOpenSettingsListener;
import app.calendar.ads.StartDialogCancelListener;
import app.calendar.ads.StartBillingNoopListener;
import app.calendar.ads.StartDialogOkListener;
import app.calendar.ads.StartDialogDismissListener;
import app.calendar.ads.StartSkuDetailsListener;
import app.calendar.ads.StartPurchaseListener;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.valnetor.calendar.photoframe2020.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StartActivity extends AppCompatActivity implements View.OnClickListener, i {

    public static final int DEFAULT_FLAG = 0;
    public c_2 billingClient;
    /**
     * nativeAd.a() is called from onPause and onDestroy whenever this field is non-null.
     */
    public c.d.b.a.a.d0.b_2 nativeAd;
    public RelativeLayout adLayout;
    public f adRequest;
    public ImageView startButton, settingButton, rateButton, removeAdsButton;

    //query the details of the remove ads product
    public static void querySkuDetails(StartActivity activity) {
        // The single id "ad.free" is copied into a second list before being stored in the params,
        // so the params hold their own list.
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("ad.free");
        ArrayList<String> skus = new ArrayList<>(skuList);
        c_2 client = activity.billingClient;
        c.a.a.a.j skuDetailsParams = new c.a.a.a.j();
        // "inapp" is the same product type that onCreate uses when reading stored purchases.
        skuDetailsParams.a = "inapp";
        skuDetailsParams.b = skus;
        // Static and given the activity, so it reads billingClient from that instance; the results
        // go to a StartSkuDetailsListener bound to it.
        client.d(skuDetailsParams, new StartSkuDetailsListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        //Reset the VM policy to an empty one
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        AppHelper.applyBarColors(this);

        //Adding Click Listeners
        startButton = findViewById(R.id.iv_start);
        // All four buttons share this activity as their listener; onClick tells them apart by view
        // id.
        startButton.setOnClickListener(this);
        settingButton = findViewById(R.id.iv_setting);
        settingButton.setOnClickListener(this);
        rateButton = findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(this);
        removeAdsButton = findViewById(R.id.iv_remove_ads);
        removeAdsButton.setOnClickListener(this);


        // Same setup as on the splash screen: the activity is passed as both the Activity and the
        // i whose p receives purchase updates, and billingClient keeps the same object for later
        // calls.
        d_2 newBuilder = new d_2(true, this, this);
        billingClient = newBuilder;

        newBuilder.f(new StartBillingNoopListener(this));

        Purchase.a_2 result = billingClient.c("inapp");
        // A null result, a null or empty list, or a first c() entry other than "ad.free" leaves
        // REMOVE_ADS unchanged; a match sets it true.
        if (result != null){
            List<Purchase> purchasesList = result.a;
            if (purchasesList != null && !purchasesList.isEmpty()) {
                for (Purchase purchase :purchasesList) {
                    String sku = (String) purchase.c().get(0);
                    if (sku.equals("ad.free")){
                        PrefsManager.getInstance().putBoolean("REMOVE_ADS",true);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the ad choice is made again each time.
        // Example: with REMOVE_ADS false, a network, EEA_USER true and ADS_CONSENT_SET false, a
        // consent request is made. With ADS_CONSENT_SET true, loadNativeAd runs instead. With
        // REMOVE_ADS true or no network, both ad views are hidden.
        if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS",false) && AppHelper.isNetworkAvailable(this)){
            if (PrefsManager.getInstance().getBoolean("EEA_USER", false) && !PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)){
                AppHelper.requestAdConsent(this, this);
            }else {
                loadNativeAd();
            }
        }else {
            hideAds();
        }
    }

    @Override
    public void p(h billingResult, List<Purchase> purchasesList) {
        // Only code 0 with a non-null list reads purchases, and only those whose a() is 1. Code 7
        // stores REMOVE_ADS and hides ads without reading the list; code 1 and any other code
        // change nothing.
        int responseCode = billingResult.a;
        // 0: OK, 1: user canceled, 7: item already owned
        if (responseCode == 0 && purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                //purchased
                if (purchase.a() == 1) {
                    StartPurchaseListener purchaseListener = new StartPurchaseListener(this);
                    // Unacknowledged purchases send their token to billingClient.a with a
                    // StartPurchaseListener. A null token throws IllegalArgumentException out of
                    // p, leaving later purchases in the list unhandled.
                    if (!purchase.d()) {
                        //for not acknowledged purchases
                        String purtoken = purchase.b();
                        if (purtoken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2();
                        acknowledgePurchaseParams.a = purtoken;
                        //acknowledge the purchase
                        billingClient.a(acknowledgePurchaseParams, purchaseListener);
                    } else {
                        String sku = (String) purchase.c().get(0);
                        // Ads are hidden at once for an acknowledged "ad.free" purchase, and the
                        // stored flag keeps them hidden on later resumes.
                        if (sku.equals("ad.free")){
                            PrefsManager.getInstance().putBoolean("REMOVE_ADS",true);
                            hideAds();
                        }
                    }
                }
            }
        } else if (responseCode == 1) {
            // nothing to do when the user canceled
        } else if (responseCode == 7) {
            PrefsManager.getInstance().putBoolean("REMOVE_ADS",true);
            hideAds();
        }
    }

    //Check the permissions again when request 101 returns
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled. The two permission names match the pair that
        // requestPermissions asks Dexter for, and checkPermission runs with this process's pid and
        // uid. With both granted (deniedCount 0) MainActivity opens; with one or two still denied,
        // the Dexter request runs again.
        if (requestCode == 101) {
            boolean isDenied = false;
            String[] permissions = {"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE"};
            int deniedCount = 0;
            for (String permission : permissions) {
                Objects.requireNonNull(permission, "permission must be non-null");
                int grantResult = checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
                if (!isDenied && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission)) {
                    isDenied = true;
                }
            }

            if (deniedCount == 0) {
                startActivity(new Intent(this, MainActivity.class));
            } else if (isDenied){
                requestPermissions();
            } else {
                requestPermissions();
            }
        }
    }

    //handle click events
    @Override
    public void onClick(View view) {
        // Views with other ids fall through the switch and nothing happens.
        switch (view.getId()){
            case R.id.iv_start:
                requestPermissions();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_rate:
                // Any exception from showRateDialog is printed and dropped, so a failing rate
                // dialog does not end the click with a crash.
                try {
                    AppHelper.showRateDialog(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_remove_ads:
                // Each tap builds a new untitled dialog in the TransparentBackground style. Both
                // of its buttons get listeners that hold the dialog, so they can act on it after
                // the click.
                Dialog dialog = new Dialog(this, R.style.TransparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_inapp);
                Button btn_yes = dialog.findViewById(R.id.dialog_conform_btn_yes);
                Button btn_no = dialog.findViewById(R.id.dialog_conform_btn_no);
                btn_yes.setOnClickListener(new StartDialogOkListener(this, dialog));
                btn_no.setOnClickListener(new StartDialogDismissListener(this, dialog));
                dialog.show();
                break;
        }
    }

    //load Native Ad
    public final void loadNativeAd(){
        // A native ad is requested only when GOOGLE_PLAY_STORE_USERS_ONLY is true; otherwise the
        // ad views are hidden, just as when ads are removed.
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)){
            String ad_unit_id = AppConfig.nativeAdUnitId;
            o.g(this,"context cannot be null");
            fs clientFactory = hs.a.c;
            x60 adapterCreator = new x60();
            // The loader is assembled in steps: ad listener, native options, then the general
            // listener. Each step catches its own RemoteException and logs it, so one failed step
            // does not stop the rest.
            ys adLoaderBuilder = new as(clientFactory, this, ad_unit_id, adapterCreator).d(this, false);
            StartNativeAdLoadedListener nativeAdListener = new StartNativeAdLoadedListener(this);

            try {
                adLoaderBuilder.x3(new aa0(nativeAdListener));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }
            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = true;
            t videoOptions = new t(videoOptionsBuilder);
            try {
                adLoaderBuilder.a3(new uy(4,false,-1,false,1,new sv(videoOptions),false,0));
            } catch (RemoteException e) {
                h1.k("Failed to specify native ad options", e);
            }
            StartNativeAdListener mAdListener = new StartNativeAdListener(this);
            try {
                adLoaderBuilder.S3(new wq(mAdListener));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }
            e_2 nativeAdLoader;
            try {
                // If building throws, a loader over fv(new gv()) is used instead, so the
                // a(adRequest) call below always has a loader to call.
                nativeAdLoader = new e_2(this, adLoaderBuilder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                nativeAdLoader = new e_2(this, new fv(new gv()), fr.a);
            }

            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            // The "npa" extra goes into the request through AdMobAdapter only when
            // SHOW_NON_PERSONALIZE_ADS is true; otherwise a plain request is built.
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 builder = new f.a_2();
                builder.a(AdMobAdapter.class, extras);
                adRequest = new f(builder);
            } else {
                f.a_2 builder = new f.a_2();
                adRequest = new f(builder);
            }
            // adRequest keeps the most recent request, since each resume that reaches here
            // replaces it.
            nativeAdLoader.a(adRequest);
        }else hideAds();
    }

    //Permission Listener
    public final void requestPermissions(){
        // Both permissions are checked in one request, and onSameThread makes Dexter deliver the
        // listener callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Any denied response, one or both, shows the dialog that offers the app
                        // settings. Only a report with no denials opens MainActivity.
                        if (report.getDeniedPermissionResponses()!=null &&
                                report.getDeniedPermissionResponses().size()>0){
                            AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
                            builder.setTitle("Need Permissions");
                            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                            StartOpenSettingsListener positiveListener = new StartOpenSettingsListener(StartActivity.this);
                            builder.setPositiveButton("GOTO SETTINGS", positiveListener);
                            StartDialogCancelListener negativeListener = new StartDialogCancelListener(StartActivity.this);
                            builder.setNegativeButton("Cancel", negativeListener);
                            builder.create().show();
                        }else{
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                        }
                    }
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Denied before: the request goes on, and a denial again shows the dialog.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // An error shows only a short toast; neither the settings dialog nor MainActivity
                // follows.
                Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        }).onSameThread().check();
    }

    //Hide Ads
    public final void hideAds(){
        // The views are looked up again on each call and written back into the fields. Both the ad
        // area and the remove-ads button become GONE, so neither takes layout space once ads are
        // removed.
        adLayout  = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
        removeAdsButton = findViewById(R.id.iv_remove_ads);
        removeAdsButton.setVisibility(View.GONE);
    }

    /* Activity Life Cycle Events*/

    //onDestroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; with nativeAd null nothing is called.
        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.a();
        }
    }

    //onPause
    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause whenever nativeAd is non-null.
        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.a();
        }
    }
}
