// Stand-in for the Google Mobile Ads SDK's argument checks (not served here): a null check.
package c.d.b.a.a;

/** Argument checks. */
public class o {
    /** Returns obj, or throws IllegalArgumentException with msg when it is null. */
    public static <T> T g(T obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
        return obj;
    }
}
