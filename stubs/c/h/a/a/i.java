// Replacement for the sticker view library (not served here): the text sticker.
package c.h.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker: the background {@code n} drawn in the box {@code k}, and the text layout
 * {@code o} (built by the caller from text {@code q}, paint {@code m}, alignment {@code p} and
 * line spacing {@code t}) centred vertically in the text box {@code l}. {@code r} and {@code s}
 * are the largest and smallest text sizes the caller may fit the text with.
 */
public class i extends f {
    public Rect k;
    public Rect l;
    public TextPaint m;
    public Drawable n;
    public StaticLayout o;
    public Layout.Alignment p;
    public String q;
    public float r;
    public float s;
    public float t;

    public i(Context context) {
        k = new Rect();
        l = new Rect();
        m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        n = null;
        o = null;
        p = Layout.Alignment.ALIGN_CENTER;
        q = "";
        r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                context.getResources().getDisplayMetrics());
        s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6,
                context.getResources().getDisplayMetrics());
        t = 1.0f;
        m.setTextSize(r);
    }

    /** Intrinsic width of the background {@code n} (0 without one). */
    @Override
    public int j() {
        return n != null ? Math.max(0, n.getIntrinsicWidth()) : 0;
    }

    /** Intrinsic height of the background {@code n} (0 without one). */
    @Override
    public int h() {
        return n != null ? Math.max(0, n.getIntrinsicHeight()) : 0;
    }

    /** Height in px of text laid out at the given width and text size with this paint. */
    public int k(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(m);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, Math.max(0, width), Layout.Alignment.ALIGN_NORMAL, t,
                0.0F, true).getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (n != null) {
            n.setBounds(k);
            n.draw(canvas);
        }
        if (o != null) {
            canvas.save();
            canvas.translate(l.left, l.top + (l.height() - o.getHeight()) / 2f);
            o.draw(canvas);
            canvas.restore();
        }
    }
}
