// Stand-in for the Google Mobile Ads SDK's load error (not served here).
package c.d.b.a.a;

/** An ad load error. */
public class m {
}
