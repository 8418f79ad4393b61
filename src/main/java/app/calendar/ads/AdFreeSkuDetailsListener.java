/*
 * Walks the SkuDetails list given to a(h, List). For each entry whose a() value equals "ad.free",
 * it builds an f with a new f.a_2 builder fed that entry and passes it, with the splash activity,
 * to the activity's billingClient.b. Other entries and an empty list lead to no call.
 */
package app.calendar.ads;

import c.a.a.a.f;
import c.a.a.a.h;
import c.a.a.a.k;
import com.android.billingclient.api.SkuDetails;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

import java.util.List;

public class AdFreeSkuDetailsListener implements k {


    public final SplashActivity activity;

    public AdFreeSkuDetailsListener(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(h billingResult, List<SkuDetails> products) {
        for (SkuDetails productDetails : products) {
            String sku = productDetails.a();
            productDetails.b.optString("price");

            if ("ad.free".equals(sku)) {
                f.a_2 builder = new f.a_2();
                builder.b(productDetails);
                f flowParams = builder.a();
                activity.billingClient.b(activity, flowParams);
            }
        }
    }

}
