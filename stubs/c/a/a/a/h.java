// Stand-in for the Play Billing library's billing result (not served here).
package c.a.a.a;

/** A billing result: a is the response code (0 OK, 1 canceled, 8 not owned), b its message. */
public class h {
    public final int a;
    public final String b;

    public h(int code, String message) {
        a = code;
        b = message;
    }

    /** A new OK result. */
    public static h a() {
        return new h(0, "");
    }
}
