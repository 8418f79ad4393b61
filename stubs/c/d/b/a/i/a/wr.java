// Stand-in for the Google Mobile Ads SDK's app-open manager task (not served here).
package c.d.b.a.i.a;

import android.content.Context;

/** Makes an app-open ad manager. */
public class wr {
    public wr(fs clientFactory, Context context, gr size, String adUnitId, x60 adapterCreator) {
    }

    public ct d(Context context, boolean remote) {
        return new ct();
    }
}
