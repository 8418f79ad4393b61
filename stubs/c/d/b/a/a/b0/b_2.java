// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served here).
package c.d.b.a.a.b0;

import c.d.b.a.a.m;

/** Load result: a(m) failed, b(ad) loaded. */
public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
