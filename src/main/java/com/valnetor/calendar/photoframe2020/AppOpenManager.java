/*
 * Loads an app-open ad and shows it when the app process comes to the foreground, depending on
 * stored preferences. The constructor registers for activity callbacks, which track
 * currentActivity, and for process lifecycle events, which reach onStart. onStart may show and
 * then drop a cached ad, and it always calls loadAd afterwards. loadAd returns early while a fresh
 * ad is held; otherwise its callback stores the loaded ad and the load time.
 * AppConfig.showAppOpenAd decides whether a ready ad is shown or thrown away.
 */
package com.valnetor.calendar.photoframe2020;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.prefs.PrefsManager;
import app.consent.AppConfig;
import c.d.b.a.a.a0.b.h1;
import c.d.b.a.a.f;
import c.d.b.a.a.m;
import c.d.b.a.a.o;
import c.d.b.a.a.v.a_2;
import c.d.b.a.i.a.ct;
import c.d.b.a.i.a.fr;
import c.d.b.a.i.a.fs;
import c.d.b.a.i.a.gr;
import c.d.b.a.i.a.hs;
import c.d.b.a.i.a.mr;
import c.d.b.a.i.a.tl;
import c.d.b.a.i.a.tu;
import c.d.b.a.i.a.wr;
import c.d.b.a.i.a.x60;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public FireBaseInitializeApp application;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;

    /**
     * Only ever set to false in this class. While it is true, onStart shows no ad.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at the last successful load. It stays 0 until an ad loads.
     */
    public long loadTime = 0;

    public AppOpenManager(FireBaseInitializeApp application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this); // fire on app start
    }

    public void loadAd() {
        // Keeps a still-fresh ad instead of replacing it with a new load.
        if (isAdAvailable()) {
            return;
        }
        // On success the ad and its load time are stored. The failure callback ignores the error,
        // so appOpenAd stays null and the next onStart tries again.
        loadCallback = new a_2.a_3() {
            @Override
            public void b(Object inst) {
                appOpenAd = (a_2) inst;
                loadTime = (new Date()).getTime();

            }

            @Override
            public void a(m loadAdError) {

            }
        };

        Bundle extras = new Bundle();
        // The "npa" extra is attached through AdMobAdapter only when SHOW_NON_PERSONALIZE_ADS is
        // true, the same rule MainActivity uses.
        extras.putString("npa", "1");
        f request;
        if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            f.a_2 builder = new f.a_2();
            builder.a(AdMobAdapter.class, extras);
            request = new f(builder);
        } else {
            f.a_2 builder = new f.a_2();
            request = new f(builder);
        }

        // Load the app open ad through the remote ad manager
        String adUnitId = AppConfig.appOpenAdUnitId;
        o.g(application, "Context cannot be null.");
        o.g(adUnitId, "adUnitId cannot be null.");
        o.g(request, "AdRequest cannot be null.");
        tu requestParcel = request.a;
        x60 adapterCreator = new x60();
        fr requestParcelFactory = fr.a;
        try {
            gr adSize = gr.b();
            fs clientFactory = hs.a.c;
            Objects.requireNonNull(clientFactory);
            ct adManager = new wr(clientFactory, application, adSize, adUnitId, adapterCreator).d(application, false);
            mr orientation = new mr(1);
            // If adManager is null, no request is sent and no error is reported.
            if (adManager != null) {
                adManager.n3(orientation);
                adManager.L3(new tl(loadCallback, adUnitId));
                adManager.i3(requestParcelFactory.a(application, requestParcel));
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged, and appOpenAd is left as it was.
            h1.l("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 4 * 3600 * 1000 = 14,400,000 ms, which is four hours. An ad loaded 3 hours ago
        // (10,800,000 ms) counts as available; one loaded 5 hours ago does not.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 4 * 3600 * 1000;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("AppOpenManager", "onStart");

        if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY",false)) {
                if (!isShowingAd) {
                    if (isAdAvailable()) {

                        if (!AppConfig.showAppOpenAd) {
                            // With the flag cleared, for example after MainActivity showed an
                            // interstitial, the ready ad is thrown away without being shown. The
                            // flag is not reset here; MainActivity.onCreate sets it back to true.
                            appOpenAd = null;
                            isShowingAd = false;

                        } else {
                            // A shown ad is used up: it is dropped and a fresh one is loaded below.
                            appOpenAd.a(currentActivity);
                            appOpenAd = null;

                        }

                    }
                }

            }
        }
        loadAd();

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so onStart shows the ad over the activity that is
        // currently visible.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;

    }
}
