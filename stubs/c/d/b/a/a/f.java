// Stand-in for the Google Mobile Ads SDK's ad request (not served here): carries the network extras.
package c.d.b.a.a;

import android.os.Bundle;

import c.d.b.a.i.a.tu;

/** An ad request; a holds its extras. */
public class f {
    public final tu a;

    public f(a_2 builder) {
        a = new tu(builder.extras);
    }

    /** Builds a request. */
    public static class a_2 {
        private final Bundle extras = new Bundle();

        /** Adds the extras for one network adapter, keyed by its class name. */
        public void a(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
        }
    }
}
