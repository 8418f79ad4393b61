// Replacement for the colour picker dialog library (not served here): the dialog builder.
package c.c.a.g;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds the parts of a colour picker dialog: the AlertDialog builder {@code a}, whose view is the
 * vertical layout {@code b}; {@code b} holds the picker view {@code c}, and the caller adds the
 * lightness slider {@code d} and the alpha slider {@code e} to it. {@code h} holds the initial
 * colours (empty slots are null).
 */
public class c_2 {
    public AlertDialog.Builder a;
    public LinearLayout b;
    public c.c.a.c_2 c;
    public c.c.a.i.c_2 d;
    public c.c.a.i.b_2 e;
    public Integer[] h = new Integer[5];

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        Context themed = a.getContext();
        int pad = Math.round(16 * themed.getResources().getDisplayMetrics().density);
        b = new LinearLayout(themed);
        b.setOrientation(LinearLayout.VERTICAL);
        b.setPadding(pad, pad, pad, 0);
        c = new c.c.a.c_2(themed);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        a.setView(b);
    }

    /** The dimension resource in pixels. */
    public static int a(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The colour at the start index, or white when that slot is empty. */
    public int b(Integer[] colours) {
        Integer colour = colours[c(colours)];
        return colour != null ? colour : 0xFFFFFFFF;
    }

    /** The start index: the last non-null slot, or 0. */
    public int c(Integer[] colours) {
        for (int i = colours.length - 1; i >= 0; i--) {
            if (colours[i] != null) {
                return i;
            }
        }
        return 0;
    }
}
