// Stand-in for the Google Mobile Ads SDK's loaded native ad (not served here): placeholder words, no icon.
package c.d.b.a.i.a;

import c.d.b.a.a.d0.b_2;

/** A native ad with placeholder texts; c_4 is its icon, null here. */
public class z90 extends b_2 {
    public y90 c_4;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Test advertiser";
    }

    @Override
    public String c() {
        return "Test ad body";
    }

    @Override
    public String d() {
        return "Install";
    }

    @Override
    public String e() {
        return "Test ad headline";
    }

    @Override
    public String f() {
        return "";
    }
}
