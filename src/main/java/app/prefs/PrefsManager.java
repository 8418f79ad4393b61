package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags (REMOVE_ADS, EEA_USER, ADS_CONSENT_SET ...) kept in shared preferences.
 * FireBaseInitializeApp sets it up before any screen reads it.
 */
public class PrefsManager {

    public static PrefsManager instance;
    public final SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_prefs", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PrefsManager(context.getApplicationContext());
    }

    public static PrefsManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
