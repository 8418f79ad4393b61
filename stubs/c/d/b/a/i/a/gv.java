// Stand-in for the Google Mobile Ads SDK's empty loader delegate (not served here).
package c.d.b.a.i.a;

/** The delegate of a fallback loader. */
public class gv {
}
