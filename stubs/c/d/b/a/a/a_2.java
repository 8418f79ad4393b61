// Stand-in for the Google Mobile Ads SDK's show error (not served here).
package c.d.b.a.a;

/** An error showing a full-screen ad. */
public class a_2 {
}
