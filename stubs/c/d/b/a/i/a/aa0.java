// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper (not served here).
package c.d.b.a.i.a;

import c.d.b.a.a.d0.b_2;

/** Wraps the app's loaded-listener. */
public class aa0 {
    public final b_2.c_2 a;

    public aa0(b_2.c_2 listener) {
        a = listener;
    }
}
