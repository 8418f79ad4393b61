// Stand-in for the Play Billing library's acknowledge params (not served here).
package c.a.a.a;

/** Acknowledge params; a is the purchase token. */
public class a_2 {
    public String a;
}
