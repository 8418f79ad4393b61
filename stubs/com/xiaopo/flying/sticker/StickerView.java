// Replacement for the sticker view library (not served here): the view holding the stickers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import c.h.a.a.a_2;
import c.h.a.a.f;

/**
 * Draws its stickers over its children, each with its own matrix. The current sticker gets a
 * border and the icons at its corners unless {@code A} is set (so a capture shows none). A touch
 * on a sticker selects it and a drag moves it; a tap on an icon runs the icon's event. Touches
 * that hit no sticker or icon are left to the views below.
 */
public class StickerView extends FrameLayout {
    /** When true, the border and icons are not drawn and the icons take no touches. */
    public boolean A;

    private final List<f> stickers = new ArrayList<>();
    private final List<f> unplaced = new ArrayList<>();
    private final List<a_2> icons = new ArrayList<>();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private f current;
    private a_2 touchedIcon;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(1.5f * density);
    }

    public void setIcons(List<a_2> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Adds a sticker centred in the view (scaled down if larger) and makes it the current one. */
    public void a(f sticker) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        current = sticker;
        invalidate();
    }

    /** Removes the current sticker, if any. */
    public void removeCurrentSticker() {
        if (current != null) {
            stickers.remove(current);
            unplaced.remove(current);
            current = null;
            invalidate();
        }
    }

    public int getStickerCount() {
        return stickers.size();
    }

    private void place(f sticker) {
        float w = Math.max(1, sticker.j());
        float h = Math.max(1, sticker.h());
        float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (f sticker : unplaced) {
                place(sticker);
            }
            unplaced.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (f sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (A || current == null) {
            return;
        }
        float[] c = current.corners();
        Path path = new Path();
        path.moveTo(c[0], c[1]);
        path.lineTo(c[2], c[3]);
        path.lineTo(c[6], c[7]);
        path.lineTo(c[4], c[5]);
        path.close();
        border.setColor(0xFF000000);
        canvas.drawPath(path, border);
        border.setColor(0xFFFFFFFF);
        canvas.save();
        canvas.translate(-1, -1);
        canvas.drawPath(path, border);
        canvas.restore();
        for (a_2 icon : icons) {
            int corner = Math.max(0, Math.min(3, icon.gravity));
            icon.draw(canvas, c[corner * 2], c[corner * 2 + 1], iconRadius);
        }
    }

    private a_2 iconAt(float x, float y) {
        if (A || current == null) {
            return null;
        }
        float[] c = current.corners();
        for (a_2 icon : icons) {
            int corner = Math.max(0, Math.min(3, icon.gravity));
            float dx = c[corner * 2] - x;
            float dy = c[corner * 2 + 1] - y;
            if (dx * dx + dy * dy <= iconRadius * iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private f stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(event.getX(), event.getY()) != null
                        || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one finger's down, move, up and cancel are handled here, so a second finger neither
        // zooms nor rotates the current sticker, unlike the library's StickerView, which does both
        // with two fingers. An icon also hears only the release over the same icon, while the
        // library passes down, move and up to the icon's event, which its zoom icon needs.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedIcon = iconAt(x, y);
                if (touchedIcon == null) {
                    f touched = stickerAt(x, y);
                    if (touched == null) {
                        if (current != null) {
                            current = null;
                            invalidate();
                        }
                        return false;
                    }
                    current = touched;
                    stickers.remove(touched);
                    stickers.add(touched);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon == null && current != null) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                a_2 icon = touchedIcon;
                touchedIcon = null;
                if (icon != null && icon == iconAt(x, y) && icon.p != null) {
                    icon.p.a(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchedIcon = null;
                return true;
            default:
                return true;
        }
    }
}
