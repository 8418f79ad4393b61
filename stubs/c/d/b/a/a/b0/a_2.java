// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served here): loads at once, shows nothing.
package c.d.b.a.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.f;
import c.d.b.a.a.l;

/** An interstitial ad. */
public class a_2 {
    private l callback;

    /** Loads: the callback gets a new ad on the main looper. */
    public static void a(Context context, String adUnitId, f request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows: the callback hears shown at once, then dismissed on the main looper. */
    public void d(Activity activity) {
        l shown = callback;
        if (shown == null) {
            return;
        }
        shown.c();
        new Handler(Looper.getMainLooper()).post(shown::a);
    }
}
