package com.valnetor.calendar.photoframe2020;

import android.app.Application;

import app.consent.AppConfig;
import app.prefs.PrefsManager;

/**
 * The application: sets up the prefs and the ad ids before any screen starts, and the app-open
 * ad manager.
 */
public class FireBaseInitializeApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsManager.init(this);

        AppConfig.publisherId = getString(R.string.publisher_id);
        AppConfig.nativeAdUnitId = getString(R.string.native_ad_unit_id);
        AppConfig.interstitialAdUnitId = getString(R.string.interstitial_ad_unit_id);
        AppConfig.appOpenAdUnitId = getString(R.string.app_open_ad_unit_id);

        // Ads are only for users who installed the app from the Play Store.
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        PrefsManager.getInstance().putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", "com.android.vending".equals(installer));

        new AppOpenManager(this);
    }
}
