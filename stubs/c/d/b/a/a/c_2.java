// Stand-in for the Google Mobile Ads SDK's ad listener (not served here): c(m) is a failed load.
package c.d.b.a.a;

/** Ad events; empty unless overridden. */
public abstract class c_2 {
    public void c(m error) {
    }
}
