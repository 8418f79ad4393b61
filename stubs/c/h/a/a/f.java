// Replacement for the sticker view library (not served here): the sticker base.
package c.h.a.a;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A sticker drawn in its own box (0, 0, j(), h()) and placed on the sticker view by its matrix.
 */
public abstract class f {
    public final Matrix matrix = new Matrix();

    /** Width of the sticker's box. */
    public abstract int j();

    /** Height of the sticker's box. */
    public abstract int h();

    /** Draws the sticker in its own box; the view has already applied the matrix. */
    public abstract void draw(Canvas canvas);

    /** The box corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] corners() {
        float w = j();
        float h = h();
        float[] points = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(points);
        return points;
    }

    /** Whether the view point (x, y) falls on the sticker's box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= j() && point[1] <= h();
    }
}
