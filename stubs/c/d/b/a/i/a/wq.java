// Stand-in for the Google Mobile Ads SDK's ad-listener wrapper (not served here).
package c.d.b.a.i.a;

import c.d.b.a.a.c_2;

/** Wraps the app's ad listener. */
public class wq {
    public final c_2 a;

    public wq(c_2 listener) {
        a = listener;
    }
}
