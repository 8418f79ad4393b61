/*
 * Both callbacks of c.a.a.a.e_2 have empty bodies, so any result passed in is ignored.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * A Google Play Billing listener.
 */
public class SettingBillingNoopListener implements c.a.a.a.e_2 {
  public SettingBillingNoopListener(SettingActivity activity) {}

  @Override
  public void a(c.a.a.a.h billingResult) {}

  @Override
  public void b() {}
}
