// Stand-in for the Google Mobile Ads SDK's app-open callback wrapper (not served here).
package c.d.b.a.i.a;

import c.d.b.a.a.v.a_2;

/** Wraps the app-open load callback. */
public class tl {
    public final a_2.a_3 a;

    public tl(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
