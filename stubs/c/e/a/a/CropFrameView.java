// Replacement for the image crop library (not served here): the photo with its crop frame.
package c.e.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted in the view with a crop frame over it. The frame is kept in bitmap
 * pixels (the whole bitmap at first); dragging inside it moves it, dragging near a corner moves
 * that corner. The frame always stays within the bitmap.
 */
public class CropFrameView extends View {
    public final RectF frame = new RectF();
    private Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shade = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private int dragCorner = -1; // 0..3 a corner, 4 the whole frame, -1 nothing
    private float lastX;
    private float lastY;

    public CropFrameView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        shade.setColor(0x99000000);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(0xFFFFFFFF);
        line.setStrokeWidth(2 * density);
    }

    /** Shows the bitmap with a frame over all of it. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /** The frame in bitmap pixels, clamped to the bitmap and at least 1 px each way. */
    public Rect getCropRect() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = Math.max(0, Math.min(w - 1, Math.round(frame.left)));
        int top = Math.max(0, Math.min(h - 1, Math.round(frame.top)));
        int right = Math.max(left + 1, Math.min(w, Math.round(frame.right)));
        int bottom = Math.max(top + 1, Math.min(h, Math.round(frame.bottom)));
        return new Rect(left, top, right, bottom);
    }

    private void fit() {
        float vw = getWidth();
        float vh = getHeight();
        scale = Math.min(vw / bitmap.getWidth(), vh / bitmap.getHeight());
        offsetX = (vw - bitmap.getWidth() * scale) / 2f;
        offsetY = (vh - bitmap.getHeight() * scale) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        fit();
        RectF image = new RectF(offsetX, offsetY, offsetX + bitmap.getWidth() * scale,
                offsetY + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);
        float l = offsetX + frame.left * scale;
        float t = offsetY + frame.top * scale;
        float r = offsetX + frame.right * scale;
        float b = offsetY + frame.bottom * scale;
        canvas.drawRect(image.left, image.top, image.right, t, shade);
        canvas.drawRect(image.left, b, image.right, image.bottom, shade);
        canvas.drawRect(image.left, t, l, b, shade);
        canvas.drawRect(r, t, image.right, b, shade);
        canvas.drawRect(l, t, r, b, line);
        float handle = touchSlop / 3f;
        canvas.drawCircle(l, t, handle, line);
        canvas.drawCircle(r, t, handle, line);
        canvas.drawCircle(l, b, handle, line);
        canvas.drawCircle(r, b, handle, line);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        fit();
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y, touchSlop / scale);
                if (dragCorner < 0 && frame.contains(x, y)) {
                    dragCorner = 4;
                }
                lastX = x;
                lastY = y;
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                return true;
            default:
                return true;
        }
    }

    private int cornerAt(float x, float y, float slop) {
        float[] xs = {frame.left, frame.right, frame.left, frame.right};
        float[] ys = {frame.top, frame.top, frame.bottom, frame.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(xs[i] - x) <= slop && Math.abs(ys[i] - y) <= slop) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the frame (or one corner) by dx, dy bitmap pixels, keeping it within the bitmap. */
    private void drag(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float min = Math.min(Math.min(w, h), Math.max(8f, touchSlop / scale));
        if (dragCorner == 4) {
            dx = Math.max(-frame.left, Math.min(w - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(h - frame.bottom, dy));
            frame.offset(dx, dy);
        } else if (dragCorner >= 0) {
            if (dragCorner == 0 || dragCorner == 2) {
                frame.left = Math.max(0, Math.min(frame.right - min, frame.left + dx));
            } else {
                frame.right = Math.min(w, Math.max(frame.left + min, frame.right + dx));
            }
            if (dragCorner == 0 || dragCorner == 1) {
                frame.top = Math.max(0, Math.min(frame.bottom - min, frame.top + dy));
            } else {
                frame.bottom = Math.min(h, Math.max(frame.top + min, frame.bottom + dy));
            }
        }
    }
}
