// Stand-in for the Play Billing library's billing flow params (not served here).
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

/** Billing flow params for one sku. */
public class f {
    final SkuDetails sku;

    private f(SkuDetails sku) {
        this.sku = sku;
    }

    /** Builds the params. */
    public static class a_2 {
        private SkuDetails sku;

        public void b(SkuDetails details) {
            sku = details;
        }

        public f a() {
            return new f(sku);
        }
    }
}
