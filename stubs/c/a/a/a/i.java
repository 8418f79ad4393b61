// Stand-in for the Play Billing library's purchases-updated listener (not served here).
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Hears the end of a billing flow. */
public interface i {
    void p(h result, List<Purchase> purchases);
}
