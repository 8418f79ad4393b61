// Replacement for the colour picker dialog library (not served here): the alpha slider.
package c.c.a.i;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/** Slides the selected colour's alpha from transparent (0) to opaque (1), over a checkerboard. */
public class b_2 extends a_2 {
    private final Paint checker = new Paint();

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setColor(int colour) {
        set(colour, ((colour >>> 24) & 0xFF) / 255f);
    }

    @Override
    protected int colourAt(float v) {
        return (Math.round(v * 255) << 24) | (baseColour & 0x00FFFFFF);
    }

    @Override
    protected void valueChanged(float v) {
        if (picker != null) {
            picker.setAlphaValue(v);
        }
    }

    @Override
    protected void drawBackground(Canvas canvas, float left, float top, float right, float bottom) {
        float size = Math.max(2f, (bottom - top) / 2f);
        int row = 0;
        for (float y = top; y < bottom; y += size, row++) {
            int column = row;
            for (float x = left; x < right; x += size, column++) {
                checker.setColor(column % 2 == 0 ? 0xFFFFFFFF : 0xFFCCCCCC);
                canvas.drawRect(x, y, Math.min(x + size, right), Math.min(y + size, bottom), checker);
            }
        }
    }
}
