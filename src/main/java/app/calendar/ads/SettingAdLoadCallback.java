/*
 * Records the outcome of an interstitial load in the setting activity's interstitialAd: the cast
 * object on b, or null on a, which clears any earlier ad.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * Interstitial advertisement load callback
 * Stores the loaded advertisement in the setting activity
 */
public class SettingAdLoadCallback extends c.d.b.a.a.b0.b_2 {
    public final SettingActivity settingActivity;
    public SettingAdLoadCallback(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
    @Override
    public void a(c.d.b.a.a.m adError) {
        settingActivity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        settingActivity.interstitialAd = (c.d.b.a.a.b0.a_2) o;
    }
}
