// Stand-in for the Google Mobile Ads SDK's native ad (not served here): a() destroys, b()..f() give its texts.
package c.d.b.a.a.d0;

/** A native ad: b() advertiser, c() body, d() call to action, e() headline, f() store. */
public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    /** Hears a loaded native ad. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
