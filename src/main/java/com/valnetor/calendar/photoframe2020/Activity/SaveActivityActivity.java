/*
 * Shows the saved frame image from AdStorage.savedFile, lets the user share it to any app, to
 * Instagram or to WhatsApp, and shows native and interstitial ads around this. onCreate reads the
 * "iswrok" extra into isWork and wires the views. On every resume, onResume checks the REMOVE_ADS,
 * network and consent flags and then either requests consent, calls loadAds, or hides the ad area.
 * loadAds hands this activity to the ad listeners and callbacks, and onBackPressed later reads
 * interstitialAd to decide whether to show that ad or leave. isWork splits the back path: false
 * resets the app to a new MainActivity, while true finishes or shows the ad.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.a.a.a.h;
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
import app.calendar.ads.SaveNativeAdLoadedListener;
import app.calendar.ads.SaveNativeAdFailedListener;
import app.calendar.ads.SaveAdLoadCallback;
import app.calendar.ads.SaveFullScreenCallback;
import app.consent.AdStorage;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;

public class SaveActivityActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read only in onPause and onDestroy here. Nothing in this class assigns it, so it stays null
     * unless code outside the class sets it, such as the listeners that loadAds hands this
     * activity to.
     */
    public c.d.b.a.a.d0.b_2 nativeAd;
    public c.d.b.a.a.f nativeAdRequest;
    /**
     * Nothing in this class assigns it; onBackPressed only reads it to decide whether an
     * interstitial can be shown.
     */
    public c.d.b.a.a.b0.a_2 interstitialAd;
    public c.d.b.a.a.f interstitialAdRequest;
    public RelativeLayout adLayout;
    public RelativeLayout moreButton;
    public ImageView frameImage;
    public ImageView backButton;
    public RelativeLayout whatsappButton;
    public RelativeLayout instaButton;
    public RelativeLayout shareOptionLayout;
    /**
     * Boxed and set only in onCreate; onBackPressed unboxes it, so it must not be read before
     * onCreate has run.
     */
    public Boolean isWork;



    /**
     * Runs only for users flagged GOOGLE_PLAY_STORE_USERS_ONLY; everyone else just gets the ad
     * area hidden. Each call builds a fresh native loader and a fresh interstitial request, and
     * onResume calls it on every resume, so each return to the screen requests new ads.
     */
    public final void loadAds() {

        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {


            // Loading ad for google native ads
            String id = AppConfig.nativeAdUnitId; // native ads unit
            o.g(this, "context cannot be null");
            fs adClient = hs.a.c;
            x60 adapterCreator = new x60();
            as builderTask = new as(adClient, this, id, adapterCreator);
            ys adLoaderBuilder = builderTask.d(this, false);

            // Each builder step has its own try, so a RemoteException in one step is logged and
            // the later steps still run; the loader is built even if the listener or the options
            // could not be set.
            try {
                adLoaderBuilder.x3(new aa0(new SaveNativeAdLoadedListener(this)));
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
                adLoaderBuilder.S3(new wq(new SaveNativeAdFailedListener(this)));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }
            c.d.b.a.a.e_2 adLoader;
            try {
                // If building fails, the fallback loader wraps a new gv in an fv, so adLoader is
                // never null when the request is sent.
                adLoader = new c.d.b.a.a.e_2(this, adLoaderBuilder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                adLoader = new c.d.b.a.a.e_2(this, new fv(new gv()), fr.a);
            }


            // "npa"="1" is AdMob's non-personalized-ads extra. The bundle is built every time but
            // is attached through AdMobAdapter only when SHOW_NON_PERSONALIZE_ADS is true; with
            // the flag false, the request carries no extras.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 builder = new f.a_2();

                builder.a(AdMobAdapter.class, extras);
                nativeAdRequest = new f(builder);
            } else {
                f.a_2 builder = new f.a_2();

                nativeAdRequest = new f(builder);
            }

            adLoader.a(nativeAdRequest);

            // Loading ad for google interstitial ads
            try {

                // The interstitial request makes the same non-personalized choice as the native
                // request, with its own bundle.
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
                // The load callback receives this activity. Any exception from building or
                // starting the load is printed and dropped, so it never reaches onResume.
                c.d.b.a.a.b0.a_2.a(this, AppConfig.interstitialAdUnitId, interstitialAdRequest, new SaveAdLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAdLayout();
        }
    }

    @Override
    public void onBackPressed() {
        h.a();
        // Every user leaves: from the editor to a fresh home, from my work back to the list. Only
        // Play users have an interstitial loaded, which shows first.
        if (!isWork){

            // Both static references must be live here. They are finished before the new
            // MainActivity starts, so the back stack holds only the fresh home.
            CalendarActivity.currentActivity.finish();
            MainActivity.activity.finish();
            startActivity(new Intent(getApplicationContext(),MainActivity.class));
            finish();

        } else if (PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {


            finish();

        } else {

            // Shows the ad only when one exists and the whole process is at least STARTED, that
            // is, in the foreground. This branch does not call finish(), and it clears
            // AppConfig.showAppOpenAd, which SettingActivity.onCreate sets back to true.
            if (interstitialAd != null && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                if (interstitialAd != null) {
                    interstitialAd.b(new SaveFullScreenCallback(this));
                }
                interstitialAd.d(this);
                AppConfig.showAppOpenAd = false;

            } else {
                finish();
            }

        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Without REMOVE_ADS and with a network, EEA users who lack ADS_CONSENT_SET get the
            // consent request and no ads on this resume; all other users load ads. The empty catch
            // swallows any exception from the whole method, including one from super.onResume().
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_activity);
        AppHelper.applyBarColors(SaveActivityActivity.this);
        // Callers must pass the "iswrok" extra. Only "true", in any letter case, makes isWork
        // true; "yes", for example, makes it false.
        String iswork = getIntent().getStringExtra("iswrok");
        if (iswork.equalsIgnoreCase("true")){
            isWork = true;
        }else {
            isWork = false;
        }

        frameImage = findViewById(R.id.frmimg);
        whatsappButton = findViewById(R.id.rl_whasapp);
        instaButton = findViewById(R.id.rl_insta);
        moreButton = findViewById(R.id.rl_more);
        backButton = findViewById(R.id.iv_back);
        shareOptionLayout = findViewById(R.id.rl_share_option);
        backButton.setOnClickListener(this);

        frameImage.requestLayout();
        frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Loads AdStorage.savedFile directly as a file URI; FIT_XY stretches the image to the
        // view's bounds without keeping its aspect ratio.
        frameImage.setImageURI(Uri.fromFile(AdStorage.savedFile));
        // These new params replace whatever the layout XML gave shareOptionLayout: full width, as
        // tall as its content, and placed below the image.
        RelativeLayout.LayoutParams shareOptionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        shareOptionParams.addRule(RelativeLayout.BELOW, frameImage.getId());
        shareOptionLayout.setLayoutParams(shareOptionParams);

        whatsappButton.setOnClickListener(this);
        instaButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Acts only if some ad listener stored a native ad; onPause makes the same a() call.
        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.a();
        }
    }

    /**
     * Looks the view up on every call, so it works before anything else sets adLayout; both
     * onResume and loadAds may call it.
     */
    public final void hideAdLayout() {
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.rl_more:
                // Shares the saved image through the system chooser. FileProvider maps the file to
                // a content URI under the package name plus ".provider", and the read-grant flag
                // lets the chosen app open that URI. setFlags runs first, so the addFlags call
                // keeps both flags.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", AdStorage.savedFile));
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case R.id.rl_insta:
            case R.id.rl_whasapp:
                // The same share, to Instagram or to WhatsApp.
                boolean toInstagram = v.getId() == R.id.rl_insta;
                Intent intent = new Intent(Intent.ACTION_SEND);
                // setPackage limits the intent to that one app. If the app is not installed,
                // startActivity throws ActivityNotFoundException and the toast names the app
                // instead.
                intent.setPackage(toInstagram ? "com.instagram.android" : "com.whatsapp");
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", AdStorage.savedFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SaveActivityActivity.this, (toInstagram ? "Instagram" : "Whatsapp") + " have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
