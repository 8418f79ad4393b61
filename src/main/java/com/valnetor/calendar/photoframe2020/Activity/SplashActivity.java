/*
 * Shows a full-screen splash layout, records whether the "ad.free" product is owned, and then
 * hands over to StartActivity, either after an interstitial load is started or after a fixed
 * delay. onCreate builds a d_2 with this as the purchase listener and passes a
 * SplashRemoveAdsChecker to its f method. It then scans the "inapp" purchases returned by c and
 * posts a SplashConsentTask for five seconds later. loadInterstitialAd and openStartActivity are
 * static and work on the activity passed in, sharing its isAdLoading and adRequest fields.
 * Purchase updates arrive through p, which acknowledges or records the product and may schedule
 * the move to StartActivity.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.h;
import c.a.a.a.i;
import c.d.b.a.a.b0.a_2;
import c.d.b.a.a.f;
import app.calendar.ads.SplashPurchaseListener;
import app.calendar.ads.SplashAdTimeoutTask;
import app.calendar.ads.SplashInterstitialCallback;
import app.calendar.ads.SplashRemoveAdsChecker;
import app.calendar.ads.SplashConsentTask;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;

import java.util.List;

public class SplashActivity extends Activity implements i {

    public static final int DEFAULT_FLAG = 0;
    public String logTag = "SplashActivity :";
    public c_2 billingClient;
    public a_2 interstitialAd;
    /**
     * Multiplied by 1000 in scheduleStartActivity, so the default 3 gives a 3000 ms wait before
     * StartActivity opens.
     */
    public int delaySeconds = 3;
    /**
     * Set to true right before the interstitial load starts, and cleared in openStartActivity when
     * the splash hands over.
     */
    public boolean isAdLoading = false;
    public boolean adShown = false;
    public f adRequest;

    //load the interstitial ad, or go on to the start screen without it
    public static void loadInterstitialAd(SplashActivity activity) {
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            // The SplashAdTimeoutTask is queued on the main looper for 15000 ms before the load
            // starts. Nothing here removes it, so it runs whatever the load callback does.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashAdTimeoutTask(activity), 15000L);
            Bundle extras = new Bundle();
            // The "npa" extra is always built but is attached through AdMobAdapter only when
            // SHOW_NON_PERSONALIZE_ADS is true; otherwise the request carries no extras.
            extras.putString("npa", "1");
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 builder = new f.a_2();
                builder.a(AdMobAdapter.class, extras);
                activity.adRequest = new f(builder);
            } else {
                f.a_2 builder = new f.a_2();
                activity.adRequest = new f(builder);
            }
            // Set before a_2.a is called, so the flag already reads true when
            // SplashInterstitialCallback is invoked.
            activity.isAdLoading = true;
            a_2.a(activity, AppConfig.interstitialAdUnitId, activity.adRequest, new SplashInterstitialCallback(activity));
        } else {
            activity.scheduleStartActivity();
        }
    }

    /**
     * Finishing after startActivity removes the splash from the back stack, so Back in
     * StartActivity does not return here.
     */
    public static void openStartActivity(SplashActivity activity) {
        activity.isAdLoading = false;
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole app from this screen: the task is moved to the background, the
        // activity is finished, then the process is killed and System.exit is called.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On API 30 and later the window draws behind the system bars through
        // setDecorFitsSystemWindows(false); earlier versions use FLAG_FULLSCREEN. Both paths run
        // before super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AppHelper.applyBarColors(this);

        /*Billing client is initialized to check the RemoveAds Status*/
        d_2 newBuilder = new d_2(true, this, this);
        // The same d_2 object is kept in billingClient so that p can use it for acknowledgements.
        // The constructor receives this twice, once as the Activity and once as the i
        // implementation that owns p.
        billingClient = newBuilder;
        //connect the billing client
        newBuilder.f(new SplashRemoveAdsChecker(this));
        //Query purchase details from user's device
        Purchase.a_2 res = billingClient.c("inapp");
        // A null result, a null list or an empty list skips the scan and leaves REMOVE_ADS as
        // stored. Only the first entry of each purchase's c() list is compared with "ad.free"; a
        // match sets REMOVE_ADS true, and this scan never sets it false.
        if (res != null) {
            List<Purchase> purchasesList = res.a;
            if (purchasesList != null && !purchasesList.isEmpty()) {
                for (Purchase purchase : purchasesList) {
                    String sku = (String) purchase.c().get(0);
                    if (sku.equals("ad.free")) {
                        PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
                    }
                }
            }
        }

        //run the consent task after five seconds
        Handler adConsentHandler = new Handler(Looper.getMainLooper());
        // Posted on the main looper; onCreate schedules it without waiting on the billing calls
        // above.
        adConsentHandler.postDelayed(new SplashConsentTask(this), 5000);
    }

    @Override
    public void p(h billingResult, List<Purchase> purchasesList) {
        // Purchases are read only for code 0 with a non-null list, and within that list only those
        // whose a() is 1. Code 7 sets REMOVE_ADS without looking at the list, code 1 is only
        // logged, and any other code does nothing.
        int responseCode = billingResult.a;
        // 0: OK, 1: user canceled, 7: item already owned
        if (responseCode == 0 && purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                //purchased
                if (purchase.a() == 1) {
                    SplashPurchaseListener purchaseListener = new SplashPurchaseListener(this);
                    // An unacknowledged purchase has its token sent to billingClient.a together
                    // with a new SplashPurchaseListener. A null token throws
                    // IllegalArgumentException out of p, so any later purchases in the list go
                    // unhandled.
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
                        // An acknowledged "ad.free" purchase both stores REMOVE_ADS and schedules
                        // StartActivity; code 7 below stores the flag but schedules nothing.
                        if (sku.equals("ad.free")) {
                            PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
                            scheduleStartActivity();
                        }
                    }
                }
            }
        } else if (responseCode == 1) {
            Log.d(logTag, "User Canceled" + billingResult.a);
        } else if (responseCode == 7) {
            PrefsManager.getInstance().putBoolean("REMOVE_ADS", true);
        }
    }

    //schedule start activity
    public final void scheduleStartActivity() {
        // Posting on the main looper makes openStartActivity run on the UI thread after
        // delaySeconds * 1000 ms, which is 3000 ms with the default.
        Handler startActivityHandler = new Handler(Looper.getMainLooper());
        startActivityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openStartActivity(SplashActivity.this);
            }
        }, delaySeconds * 1000);
    }

}
