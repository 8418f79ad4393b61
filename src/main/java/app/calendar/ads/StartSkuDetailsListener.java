/*
 * Looks through the delivered SkuDetails for entries whose a() equals "ad.free". For each match,
 * it builds flow parameters from that entry and passes them, with the activity, to the activity's
 * billingClient.b.
 */
package app.calendar.ads;

import com.android.billingclient.api.SkuDetails;
import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

import java.util.List;

/**
 * An SKU details listener.
 */
public class StartSkuDetailsListener implements c.a.a.a.k {
  public final StartActivity activity;

  public StartSkuDetailsListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(c.a.a.a.h billingResult, List<SkuDetails> skuDetailsList) {
    // A null list does nothing. billingResult is never read, so the list alone decides.
    if (skuDetailsList != null) {
      for (SkuDetails skuDetails : skuDetailsList) {
        // Calling equals on the literal avoids a throw when a() is null; each match makes its own
        // call.
        if ("ad.free".equals(skuDetails.a())) {
          c.a.a.a.f.a_2 flowBuilder = new c.a.a.a.f.a_2();
          flowBuilder.b(skuDetails);
          c.a.a.a.f flowParams = flowBuilder.a();
          activity.billingClient.b(activity, flowParams);
        }
      }
    }
  }
}
