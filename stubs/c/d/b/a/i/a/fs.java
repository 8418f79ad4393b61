// Stand-in for the Google Mobile Ads SDK's client factory (not served here).
package c.d.b.a.i.a;

/** The client factory. */
public class fs {
}
