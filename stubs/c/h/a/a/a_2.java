// Replacement for the sticker view library (not served here): a sticker icon.
package c.h.a.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the selected sticker (gravity 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom); a tap on it runs its event {@code p}.
 */
public class a_2 {
    public final Drawable drawable;
    public final int gravity;
    public b_2 p;
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
        circle.setColor(0x99000000);
    }

    /** Draws the icon centred on (x, y) in a dark circle of the given radius. */
    public void draw(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, circle);
        if (drawable != null) {
            int half = Math.round(radius * 0.75f);
            drawable.setBounds(Math.round(x) - half, Math.round(y) - half, Math.round(x) + half,
                    Math.round(y) + half);
            drawable.draw(canvas);
        }
    }
}
