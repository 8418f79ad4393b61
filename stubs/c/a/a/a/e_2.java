// Stand-in for the Play Billing library's client state listener (not served here).
package c.a.a.a;

/** a(result) set up, b() disconnected. */
public interface e_2 {
    void a(h result);

    void b();
}
