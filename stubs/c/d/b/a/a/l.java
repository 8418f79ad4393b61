// Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served here).
package c.d.b.a.a;

/** Full-screen ad events: a() dismissed, b() failed to show, c() shown. */
public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
