package app.calendar.ads;

import android.content.IntentSender;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * A success listener that starts the update flow when the update info reports one as available.
 */
public class SettingIntentListener implements c.d.b.c.a.h.b_2 {
  public final SettingActivity activity;
  public final c.d.b.c.a.a.b_2 client;

  public SettingIntentListener(SettingActivity activity, c.d.b.c.a.a.b_2 client) {
    this.activity = activity;
    this.client = client;
  }

  /**
   * Starts the flow only when result.a is 2 and a(c_2.c(1)) is not null. Otherwise it does
   * nothing.
   */
  @Override
  public void b(Object o) {
    c.d.b.c.a.a.a_2 result = (c.d.b.c.a.a.a_2) o;
    if (result.a == 2) {
      if (result.a(c.d.b.c.a.a.c_2.c(1)) != null) {
        try {
          client.b(result, 1, activity, activity.updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
