// Replacement for the sticker view library (not served here): the drawable sticker.
package c.h.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable at its intrinsic size. */
public class c_2 extends f {
    public Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int j() {
        return drawable != null ? Math.max(0, drawable.getIntrinsicWidth()) : 0;
    }

    @Override
    public int h() {
        return drawable != null ? Math.max(0, drawable.getIntrinsicHeight()) : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, j(), h());
            drawable.draw(canvas);
        }
    }
}
