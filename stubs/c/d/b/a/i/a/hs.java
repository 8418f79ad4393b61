// Stand-in for the Google Mobile Ads SDK's client registry (not served here).
package c.d.b.a.i.a;

/** The registry; c is its client factory. */
public class hs {
    public static final hs a = new hs();

    public final fs c = new fs();
}
