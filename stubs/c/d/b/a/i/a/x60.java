// Stand-in for the Google Mobile Ads SDK's adapter creator (not served here).
package c.d.b.a.i.a;

/** The mediation adapter creator. */
public class x60 {
}
