// Stand-in for the Google Mobile Ads SDK's app-open ad (not served here): showing only logs.
package c.d.b.a.a.v;

import android.app.Activity;
import android.util.Log;

import c.d.b.a.a.m;

/** An app-open ad. */
public class a_2 {
    public void a(Activity activity) {
        Log.i("Ads", "App-open ad shown (stand-in, nothing drawn)");
    }

    /** Load result: b(ad) loaded, a(m) failed. */
    public abstract static class a_3 {
        public void b(Object ad) {
        }

        public void a(m error) {
        }
    }
}
