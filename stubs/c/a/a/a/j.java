// Stand-in for the Play Billing library's sku details params (not served here).
package c.a.a.a;

import java.util.List;

/** Sku details params; a is the type ("inapp"), b the skus. */
public class j {
    public String a;
    public List<String> b;
}
