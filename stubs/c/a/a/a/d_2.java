// Stand-in for the Play Billing library's billing client (not served here): nothing is paid, no store is asked.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/** Answers unpaid; every answer comes on the main looper. */
public class d_2 extends c_2 {
    /** The owned purchases: empty, and filled only by a test. */
    public static final List<Purchase> owned = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final i purchasesListener;

    public d_2(boolean enablePendingPurchases, Context context, i purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Connects: the listener hears OK. */
    public void f(e_2 stateListener) {
        main.post(() -> stateListener.a(new h(0, "")));
    }

    /** Acknowledges the owned purchase with the token: OK, or 8 if none has it. */
    @Override
    public void a(a_2 params, b_2 listener) {
        int code = 8;
        for (int n = 0; n < owned.size(); n++) {
            Purchase p = owned.get(n);
            if (params.a.equals(p.b())) {
                owned.set(n, new Purchase(p.c().get(0), p.b(), p.a(), true));
                code = 0;
                break;
            }
        }
        h result = new h(code, code == 0 ? "" : "Item not owned");
        main.post(() -> listener.a(result));
    }

    /** Starts a flow that the user cancels: the purchases listener hears code 1. */
    @Override
    public h b(Activity activity, f params) {
        main.post(() -> purchasesListener.p(new h(1, "User canceled"), null));
        return new h(0, "");
    }

    /** The owned purchases, whatever the type. */
    @Override
    public Purchase.a_2 c(String type) {
        Purchase.a_2 result = new Purchase.a_2();
        result.a = new ArrayList<>(owned);
        return result;
    }

    /** Details for each asked sku, without a price. */
    @Override
    public void d(j params, k listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.b) {
            details.add(new SkuDetails(sku, params.a));
        }
        main.post(() -> listener.a(new h(0, ""), details));
    }
}
