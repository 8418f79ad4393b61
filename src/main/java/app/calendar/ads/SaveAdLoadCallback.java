/*
 * Records the outcome of a load request in the save activity's shared interstitialAd field. A
 * result overwrites any earlier value, and a failure sets the field to null.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;

/**
 * An ad load callback.
 */
public class SaveAdLoadCallback extends c.d.b.a.a.b0.b_2 {
  public final SaveActivityActivity activity;

  public SaveAdLoadCallback(SaveActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(Object ad) {
    // The cast throws ClassCastException if the delivered object is not an a_2.
    activity.interstitialAd = (c.d.b.a.a.b0.a_2) ad;
  }

  @Override
  public void a(c.d.b.a.a.m error) {
    activity.interstitialAd = null;
  }
}
