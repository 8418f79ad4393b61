// Stand-in for the Play Billing library's billing client (not served here).
package c.a.a.a;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

/** A billing client: a acknowledges, b starts a flow, c lists owned purchases, d asks sku details. */
public abstract class c_2 {
    public abstract void a(a_2 params, b_2 listener);

    public abstract h b(Activity activity, f params);

    public abstract Purchase.a_2 c(String type);

    public abstract void d(j params, k listener);
}
