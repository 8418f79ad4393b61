package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * A {@link c.d.b.a.a.l} implementation that callbacks for when an ad is shown or dismissed.
 */
public class SettingFullScreenCallback extends c.d.b.a.a.l {
  public final SettingActivity activity;

  public SettingFullScreenCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c() {
    // Called when ad is shown.
    activity.interstitialAd = null;
    Log.e("TAG", "The ad was shown.");
  }

  @Override
  public void a() {
    // Called when ad is dismissed.
    Log.e("TAG", "The ad was dismissed.");
    activity.finish();
  }

  @Override
  public void b(c.d.b.a.a.a_2 adError) {
    // Called when ad failed to show: the ad is dropped and the screen closes, as on dismissal.
    Log.e("TAG", "The ad failed to show.");
    activity.interstitialAd = null;
    activity.finish();
  }
}
