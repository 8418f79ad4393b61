// Replacement for the colour picker dialog library (not served here): the lightness slider.
package c.c.a.i;

import android.content.Context;
import android.util.AttributeSet;

/** Slides the selected colour's lightness from black (0) to the full colour (1). */
public class c_2 extends a_2 {
    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setColor(int colour) {
        float[] hsv = c.c.a.c_2.toHsv(colour);
        set(c.c.a.c_2.hsv(hsv[0], hsv[1], 1f, 255), hsv[2]);
    }

    @Override
    protected int colourAt(float v) {
        float[] hsv = c.c.a.c_2.toHsv(baseColour);
        return c.c.a.c_2.hsv(hsv[0], hsv[1], v, 255);
    }

    @Override
    protected void valueChanged(float v) {
        if (picker != null) {
            picker.setLightness(v);
        }
    }
}
