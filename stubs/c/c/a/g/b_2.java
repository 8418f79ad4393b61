// Replacement for the colour picker dialog library (not served here): the ok button listener.
package c.c.a.g;

import android.content.DialogInterface;

/** The ok button: hands the picker's selected colour to the picked-colour listener. */
public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.a(builder.c.getSelectedColor());
        }
    }
}
