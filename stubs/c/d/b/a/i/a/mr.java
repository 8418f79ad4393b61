// Stand-in for the Google Mobile Ads SDK's app-open orientation (not served here): accepted, not used.
package c.d.b.a.i.a;

/** An orientation. */
public class mr {
    public mr(int orientation) {
    }
}
