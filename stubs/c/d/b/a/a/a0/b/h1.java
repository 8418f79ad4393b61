// Stand-in for the Google Mobile Ads SDK's client logger (not served here): writes to android.util.Log.
package c.d.b.a.a.a0.b;

import android.util.Log;

/** Logs the SDK's error and warning lines. */
public class h1 {
    private static final String TAG = "Ads";

    public static void h(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void k(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void l(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
