// Stand-in for the Google Mobile Ads SDK's native ad image (not served here).
package c.d.b.a.i.a;

import android.graphics.drawable.Drawable;

/** An ad image; b is its drawable. */
public class y90 {
    public Drawable b;
}
