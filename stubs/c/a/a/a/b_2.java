// Stand-in for the Play Billing library's acknowledge listener (not served here).
package c.a.a.a;

/** Hears the result of an acknowledgement. */
public interface b_2 {
    void a(h result);
}
