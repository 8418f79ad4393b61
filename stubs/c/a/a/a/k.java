// Stand-in for the Play Billing library's sku details listener (not served here).
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Hears the details of the asked skus. */
public interface k {
    void a(h result, List<SkuDetails> details);
}
