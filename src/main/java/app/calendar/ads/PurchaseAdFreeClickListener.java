/*
 * On click, cancels the dialog and fills a j with "inapp" in a and a one-item list holding
 * "ad.free" in b. It passes the j to the activity's billingClient.d along with a new
 * AdFreeSkuDetailsListener, whose a(h, List) acts only on the "ad.free" entry.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import c.a.a.a.c_2;
import c.a.a.a.j;
import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

import java.util.ArrayList;

public class PurchaseAdFreeClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public PurchaseAdFreeClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("ad.free");
        // j.b gets its own copy rather than sharing skuList.
        ArrayList<String> skuListCopy = new ArrayList<>(skuList);

        c_2 billingClient = activity.billingClient;

        j skuDetailsParams = new j();
        skuDetailsParams.a = "inapp";
        skuDetailsParams.b = skuListCopy;

        billingClient.d(
                skuDetailsParams,
                new AdFreeSkuDetailsListener(activity)
        );
    }
}
