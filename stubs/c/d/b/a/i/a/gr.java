// Stand-in for the Google Mobile Ads SDK's ad size (not served here).
package c.d.b.a.i.a;

/** An ad size. */
public class gr {
    /** The app-open size. */
    public static gr b() {
        return new gr();
    }
}
