// Stand-in for the Google Mobile Ads SDK's ad loader (not served here): answers with a placeholder native ad.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.i.a.aa0;
import c.d.b.a.i.a.fr;
import c.d.b.a.i.a.fv;
import c.d.b.a.i.a.z90;

/** Loads native ads: nothing is fetched, the loaded-listener gets a placeholder ad on the main looper. */
public class e_2 {
    private final fv loader;

    public e_2(Context context, fv loader, fr requestFactory) {
        this.loader = loader;
    }

    public void a(f request) {
        aa0 listener = loader.a;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a.a(new z90()));
    }
}
