// Stand-in for the Google Mobile Ads SDK's native loader-builder task (not served here).
package c.d.b.a.i.a;

import android.content.Context;

/** Makes a native loader builder. */
public class as {
    public as(fs clientFactory, Context context, String adUnitId, x60 adapterCreator) {
    }

    public ys d(Context context, boolean remote) {
        return new ys();
    }
}
