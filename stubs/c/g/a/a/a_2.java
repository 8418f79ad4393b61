// Replacement for the image filter helper library (not served here): the RenderScript holder.
package c.g.a.a;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/** Holds one filter run: the RenderScript context, input and output allocations, output bitmap. */
public class a_2 {
    public RenderScript a;
    public Allocation b;
    public Allocation c;
    public Bitmap d;

    public a_2() {
    }
}
