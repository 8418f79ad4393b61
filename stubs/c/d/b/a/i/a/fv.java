// Stand-in for the Google Mobile Ads SDK's built ad loader (not served here): holds the loaded-listener.
package c.d.b.a.i.a;

/** A built loader; a is the loaded-listener, null for the fallback loader. */
public class fv {
    public aa0 a;

    public fv(gv delegate) {
    }
}
