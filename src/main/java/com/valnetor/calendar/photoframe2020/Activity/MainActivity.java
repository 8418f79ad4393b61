/*
 * Runs the start screen, which offers camera, gallery and saved-work actions plus a back icon, and
 * manages the ads shown around them. Each time the screen resumes, stored preferences decide
 * whether it asks for ad consent, loads a native ad and an interstitial, or hides the ad area. A
 * tap stores its action in pendingAction. When the ad preferences allow,
 * showInterstitialThenNavigate shows the interstitial first; otherwise navigate runs the action at
 * once. Picker and camera results arrive in onActivityResult under request codes 101 and 102 and
 * are passed on, and code 203 stores croppedImageUri and opens CalendarActivity.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.prefs.PrefsManager;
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
import app.calendar.ads.MainNativeAdLoadedListener;
import app.calendar.ads.MainNativeAdFailedListener;
import app.calendar.ads.MainInterstitialLoadCallback;
import app.calendar.ads.MainFullScreenAdCallback;
import app.consent.AppConfig;
import app.consent.AppHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so the value set in onActivityResult for request code 203 outlives this instance and
     * other classes can read it without it being put in the intent.
     */
    public static Uri croppedImageUri;
    public RelativeLayout cameraLayout, adLayout, galleryLayout, myWorkLayout;
    /**
     * navigate compares this case-insensitively with the four action strings below. A value that
     * matches none of them makes navigate do nothing.
     */
    public String pendingAction = "back";
    public String backAction = "back";
    public String cameraAction = "camera";
    public String galleryAction = "gallery";
    public String myWorkAction = "my_work";
    public ImageView backButton;
    /**
     * Set in openCamera to the file Uri of the capture target. Request code 102 in
     * onActivityResult reads this field, not the result intent, to find the photo.
     */
    public Uri outputUri;
    public c.d.b.a.a.d0.b_2 nativeAd;
    /**
     * Reassigned in onCreate, so it always points at the most recently created instance.
     */
    public static Activity activity;
    /* Fields for ads*/
    public c.d.b.a.a.b0.a_2 interstitialAd;
    public f adRequest;
    public f interstitialAdRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppHelper.applyBarColors(this);

        activity = this;

        cameraLayout = findViewById(R.id.rl_camera);
        galleryLayout = findViewById(R.id.rl_gallary);
        myWorkLayout = findViewById(R.id.rl_mycreation);
        backButton = findViewById(R.id.iv_back);
        cameraLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);
        myWorkLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Turns app-open ads back on each time this screen is created.
        // showInterstitialThenNavigate clears the flag, and while it is false
        // AppOpenManager.onStart discards a ready app-open ad instead of showing it.
        AppConfig.showAppOpenAd = true;
    }

    /**
     * Works only when GOOGLE_PLAY_STORE_USERS_ONLY is true; otherwise it just hides the ad area.
     * It builds a native loader for AppConfig.nativeAdUnitId with loaded and failed listeners and
     * sends the request, then requests an interstitial for AppConfig.interstitialAdUnitId. A
     * failure in any remote setup step is only logged, so the later steps still run.
     */
    public final void loadNativeAd() {
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            /* loading google native ads*/

            String defaultId = AppConfig.nativeAdUnitId;
            o.g(this, "context cannot be null");
            fs clientFactory = hs.a.c;
            x60 adapterCreator = new x60();
            Objects.requireNonNull(clientFactory);
            ys builder = new as(clientFactory, this, defaultId, adapterCreator).d(this, false);

            MainNativeAdLoadedListener nativeAdLoadedListener = new MainNativeAdLoadedListener(MainActivity.this);
            try {
                builder.x3(new aa0(nativeAdLoadedListener));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }

            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = true;
            t videoOptions = new t(videoOptionsBuilder);
            try {
                builder.a3(new uy(4, false, -1, false, 1, new sv(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1.k("Failed to specify native ad options", e);
            }

            MainNativeAdFailedListener nativeAdFailedListener = new MainNativeAdFailedListener(MainActivity.this);
            try {
                builder.S3(new wq(nativeAdFailedListener));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }

            c.d.b.a.a.e_2 adLoader;
            try {
                adLoader = new c.d.b.a.a.e_2(this, builder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                adLoader = new c.d.b.a.a.e_2(this, new fv(new gv()), fr.a);
            }

            Bundle extras = new Bundle();
            // The "npa" extra goes into the request through AdMobAdapter only when
            // SHOW_NON_PERSONALIZE_ADS is true. Otherwise the request has no extras. The
            // interstitial request below makes the same choice.
            extras.putString("npa", "1");
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 adBuilder = new f.a_2();
                adBuilder.a(AdMobAdapter.class, extras);
                adRequest = new f(adBuilder);
            } else {
                f.a_2 adBuilder = new f.a_2();
                adRequest = new f(adBuilder);
            }

            adLoader.a(adRequest);

            try {
                Bundle interstitialExtras = new Bundle();
                interstitialExtras.putString("npa", "1");
                if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    f.a_2 adBuilder = new f.a_2();
                    adBuilder.a(AdMobAdapter.class, interstitialExtras);
                    interstitialAdRequest = new f(adBuilder);
                } else {
                    f.a_2 adBuilder = new f.a_2();
                    interstitialAdRequest = new f(adBuilder);
                }

                c.d.b.a.a.b0.a_2.a(this, AppConfig.interstitialAdUnitId, interstitialAdRequest, new MainInterstitialLoadCallback(MainActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAdLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (AppHelper.isNetworkAvailable(MainActivity.this)) {
                if (PrefsManager.getInstance().getBoolean("EEA_USER", false)) {
                    if (!PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AppHelper.requestAdConsent(MainActivity.this, MainActivity.this);
                    } else {
                        loadNativeAd();
                    }
                } else {
                    loadNativeAd();
                }
            } else {
                hideAdLayout();
            }
        } else {
            hideAdLayout();
        }
    }

    public final void hideAdLayout() {
        // Looked up on each call instead of in onCreate. GONE also removes the space the ad area
        // took up.
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        // Both preferences are read fresh on each tap, so a change to either one applies to the
        // next tap.
        boolean isGooglePlayStoreUsers = PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
        boolean isRemoveAdPurchased = PrefsManager.getInstance().getBoolean("REMOVE_ADS", false);
        switch (view.getId()) {
            case R.id.rl_camera:
                // The action is stored before branching, so that if the interstitial path is taken
                // and the action is not run now, a later navigate call can still run it. Example:
                // with isGooglePlayStoreUsers true and isRemoveAdPurchased false, the ad path is
                // taken; any other combination opens the camera at once.
                pendingAction = cameraAction;
                if (isGooglePlayStoreUsers && !isRemoveAdPurchased) {
                    showInterstitialThenNavigate();
                } else {
                    openCamera();
                }
                break;

            case R.id.rl_gallary:
                pendingAction = galleryAction;
                if (isGooglePlayStoreUsers && !isRemoveAdPurchased) {
                    showInterstitialThenNavigate();
                } else {
                    openGallery();
                }
                break;

            case R.id.rl_mycreation:
                pendingAction = myWorkAction;
                if (isGooglePlayStoreUsers && !isRemoveAdPurchased) {
                    showInterstitialThenNavigate();
                } else {
                    openMyWork();
                }
                break;

            case R.id.iv_back:
                // The back icon goes through onBackPressed, so it gets the same ad gating as the
                // system back key.
                onBackPressed();
                break;

            default:

                break;
        }
    }

    public void openCamera() {
        // Makes sure a "Photo Frame" folder exists inside the app-specific external files folder
        // named after app_name. It logs the files already there, picks a timestamped .img file in
        // that folder, and starts the camera with request code 102.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File appDir = getExternalFilesDir(getString(R.string.app_name));
        String pathTodir = appDir.getAbsolutePath() + File.separator + "Photo Frame";
        File dir = new File(pathTodir);
        if (!dir.exists()) {
            dir.mkdirs();
            // Shown only on the call where the folder did not exist yet.
            Toast.makeText(getApplicationContext(), "create", Toast.LENGTH_SHORT).show();
        }

        String path = getExternalFilesDir(getString(R.string.app_name)).getAbsolutePath() + File.separator + "Photo Frame";
        File directory = new File(path);
        File[] files = directory.listFiles();
        Log.d("Files", "Size: " + files.length);
        for (int i = 0; i < files.length; i++) {
            Log.d("Files", "FileName:" + files[i].getName());
        }

        // The pattern gives 14 digits, so file names change only once per second.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        File file = new File(dir.getAbsolutePath() + File.separator + timeStamp + ".img");

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(MainActivity.this, getApplicationContext().getPackageName() + ".provider", file)

        );

        // This plain file Uri for the same file is used only inside this app, when the result
        // comes back.
        outputUri = Uri.fromFile(file);

        startActivityForResult(cameraIntent, 102);
    }

    public void openGallery() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 101);
    }

    public void openMyWork() {
        Intent workIntent = new Intent(getApplicationContext(), WorkListActivity.class);
        startActivity(workIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The picked Uri is rebuilt from its string form before it is passed on with
                    // this activity.
                    c.d.b.b.a_2.a(Uri.parse(data.getData().toString())).a(MainActivity.this);
                    break;

                case 102:
                    Uri sourceUri = outputUri;

                    c.d.b.b.a_2.a(sourceUri).a(MainActivity.this);

                    Log.d("image-uri", sourceUri + "");
                    break;

                case 203:
                    // Field d of the CROP_IMAGE_EXTRA_RESULT parcelable is stored in the static
                    // croppedImageUri before CalendarActivity starts, so it is set by the time
                    // that screen opens.
                    croppedImageUri = (data != null ? (c.e.a.a.f) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).d;

                    Intent i = new Intent(getApplicationContext(), CalendarActivity.class);
                    startActivity(i);

                    break;

                default:
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        h.a();
        pendingAction = backAction;

        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false) && !PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            showInterstitialThenNavigate();
        } else {
            navigate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        // Also runs whenever the camera, gallery or saved-work screen is opened on top of this
        // one.
        super.onPause();
        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.a();
        }
    }

    /**
     * Navigates at once when no interstitial is held or when the app process is below STARTED,
     * meaning it is in the background. Otherwise it registers MainFullScreenAdCallback and shows
     * the ad without running the action; pendingAction keeps the action.
     */
    public final void showInterstitialThenNavigate() {
        if ((interstitialAd == null) || !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            navigate();
        } else {
            if (interstitialAd != null) {
                interstitialAd.b(new MainFullScreenAdCallback(MainActivity.this));
            }
            interstitialAd.d(this);
            // Clearing this stops AppOpenManager.onStart from also showing an app-open ad when the
            // app returns to the foreground after the interstitial.
            AppConfig.showAppOpenAd = false;
        }
    }

    public final void navigate() {
        // Checks run in order and the first match wins. "back" closes the screen with finish, and
        // the others start the matching picker or screen.
        if (pendingAction.equalsIgnoreCase(backAction)) finish();
        else if (pendingAction.equalsIgnoreCase(cameraAction)) openCamera();
        else if (pendingAction.equalsIgnoreCase(galleryAction)) openGallery();
        else if (pendingAction.equalsIgnoreCase(myWorkAction)) openMyWork();
    }

}
