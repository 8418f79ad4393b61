// Stand-in for the Google Mobile Ads SDK's view lookup helper (not served here): finds a child by id.
package c.a.b.a;

import android.view.View;

/** View lookups. */
public class a_2 {
    /** Returns parent.findViewById(id); the other arguments are not used. */
    public static View y(View view, boolean b1, View parent, int id, boolean b2) {
        return parent.findViewById(id);
    }
}
