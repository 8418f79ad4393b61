// Replacement for the colour picker dialog library (not served here): the colour wheel view.
package c.c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of colour dots: the hue turns around the centre and the saturation grows from the
 * centre (white) to the rim; the density is the number of rings. A touch selects the nearest dot;
 * the lightness and alpha sliders set the selected colour's lightness and alpha. Every change is
 * told to each listener in {@code t}, and stored in {@code k[l]} when that slot exists.
 */
public class c_2 extends View {
    public List<e_2> t = new ArrayList<>();
    public Integer[] k;
    public int l;

    private c.c.a.h.c_2 renderer = new c.c.a.h.c_2(0);
    private int density = 8;
    private boolean showBorder;
    private c.c.a.i.c_2 lightnessSlider;
    private c.c.a.i.b_2 alphaSlider;

    // The selected colour: hue in degrees, saturation, value (lightness) and alpha, each 0..1.
    private float hue;
    private float saturation;
    private float value = 1f;
    private float alpha = 1f;

    // Dot centres and their hue and saturation, rebuilt for each size and density.
    private float[] dotX = new float[0];
    private float[] dotY = new float[0];
    private float[] dotHue = new float[0];
    private float[] dotSat = new float[0];
    private float[] dotRadius = new float[0];
    private float centreX;
    private float centreY;
    private float ringStep;

    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(c.c.a.h.c_2 renderer) {
        this.renderer = renderer != null ? renderer : new c.c.a.h.c_2(0);
        buildDots();
        invalidate();
    }

    /** Number of rings of dots (at least 2). */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildDots();
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(c.c.a.i.c_2 slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setPicker(this);
        }
        updateSliders();
    }

    public void setAlphaSlider(c.c.a.i.b_2 slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setPicker(this);
        }
        updateSliders();
    }

    /** Sets the selected colour; updateSliders also moves the sliders to it. */
    public void c(int colour, boolean updateSliders) {
        float[] hsv = toHsv(colour);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        alpha = ((colour >>> 24) & 0xFF) / 255f;
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    /** The selected colour as ARGB. */
    public int getSelectedColor() {
        return hsv(hue, saturation, value, Math.round(alpha * 255));
    }

    /** Called by the lightness slider with a value 0..1. */
    public void setLightness(float lightness) {
        value = clamp(lightness);
        if (alphaSlider != null) {
            alphaSlider.set(hsv(hue, saturation, value, 255), alpha);
        }
        colourChanged();
    }

    /** Called by the alpha slider with a value 0..1. */
    public void setAlphaValue(float alphaValue) {
        alpha = clamp(alphaValue);
        colourChanged();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(300 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(width, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildDots();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alphaByte = Math.round(alpha * 255);
        for (int i = 0; i < dotX.length; i++) {
            renderer.drawDot(canvas, dotX[i], dotY[i], dotRadius[i],
                    hsv(dotHue[i], dotSat[i], value, alphaByte), showBorder);
        }
        int selected = nearestDot(selectedX(), selectedY());
        if (selected >= 0) {
            renderer.drawSelection(canvas, dotX[selected], dotY[selected], dotRadius[selected]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int dot = nearestDot(event.getX(), event.getY());
                if (dot >= 0 && (dotHue[dot] != hue || dotSat[dot] != saturation)) {
                    hue = dotHue[dot];
                    saturation = dotSat[dot];
                    updateSliders();
                    colourChanged();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void colourChanged() {
        int colour = getSelectedColor();
        if (k != null && l >= 0 && l < k.length) {
            k[l] = colour;
        }
        for (e_2 listener : new ArrayList<>(t)) {
            listener.a(colour);
        }
        invalidate();
    }

    private void updateSliders() {
        if (lightnessSlider != null) {
            lightnessSlider.set(hsv(hue, saturation, 1f, 255), value);
        }
        if (alphaSlider != null) {
            alphaSlider.set(hsv(hue, saturation, value, 255), alpha);
        }
    }

    // Ring i (0 the centre) lies i steps out and holds about 2*pi*i dots, so neighbouring dots
    // are one step apart; the outer ring's dots touch the edge.
    private void buildDots() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            dotX = dotY = dotHue = dotSat = dotRadius = new float[0];
            return;
        }
        centreX = getPaddingLeft() + w / 2f;
        centreY = getPaddingTop() + h / 2f;
        ringStep = (Math.min(w, h) / 2f) / (density - 0.5f);
        float maxRadius = ringStep * 0.42f;
        int count = 1;
        for (int ring = 1; ring < density; ring++) {
            count += ringDots(ring);
        }
        dotX = new float[count];
        dotY = new float[count];
        dotHue = new float[count];
        dotSat = new float[count];
        dotRadius = new float[count];
        int i = 0;
        for (int ring = 0; ring < density; ring++) {
            int n = ring == 0 ? 1 : ringDots(ring);
            float fraction = ring / (float) (density - 1);
            for (int j = 0; j < n; j++) {
                double angle = 2 * Math.PI * j / n;
                dotX[i] = centreX + (float) (ring * ringStep * Math.cos(angle));
                dotY[i] = centreY - (float) (ring * ringStep * Math.sin(angle));
                dotHue[i] = (float) Math.toDegrees(angle);
                dotSat[i] = fraction;
                dotRadius[i] = renderer.dotRadius(maxRadius, fraction);
                i++;
            }
        }
    }

    private static int ringDots(int ring) {
        return Math.max(1, (int) Math.round(2 * Math.PI * ring));
    }

    private float selectedX() {
        double r = saturation * (density - 1) * ringStep;
        return centreX + (float) (r * Math.cos(Math.toRadians(hue)));
    }

    private float selectedY() {
        double r = saturation * (density - 1) * ringStep;
        return centreY - (float) (r * Math.sin(Math.toRadians(hue)));
    }

    private int nearestDot(float x, float y) {
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < dotX.length; i++) {
            float dx = dotX[i] - x;
            float dy = dotY[i] - y;
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    /** ARGB from hue (degrees), saturation and value (0..1) and alpha (0..255). */
    public static int hsv(float hue, float saturation, float value, int alpha) {
        float h = ((hue % 360f) + 360f) % 360f / 60f;
        int sector = (int) Math.floor(h) % 6;
        float f = h - (float) Math.floor(h);
        float p = value * (1 - saturation);
        float q = value * (1 - saturation * f);
        float u = value * (1 - saturation * (1 - f));
        float r;
        float g;
        float b;
        switch (sector) {
            case 0: r = value; g = u; b = p; break;
            case 1: r = q; g = value; b = p; break;
            case 2: r = p; g = value; b = u; break;
            case 3: r = p; g = q; b = value; break;
            case 4: r = u; g = p; b = value; break;
            default: r = value; g = p; b = q; break;
        }
        return (Math.max(0, Math.min(255, alpha)) << 24) | (Math.round(r * 255) << 16)
                | (Math.round(g * 255) << 8) | Math.round(b * 255);
    }

    /** Hue (degrees), saturation and value (0..1) of an ARGB colour; alpha is ignored. */
    public static float[] toHsv(int colour) {
        float r = ((colour >> 16) & 0xFF) / 255f;
        float g = ((colour >> 8) & 0xFF) / 255f;
        float b = (colour & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float hue = 0f;
        if (delta > 0f) {
            if (max == r) {
                hue = 60f * (((g - b) / delta) % 6f);
            } else if (max == g) {
                hue = 60f * ((b - r) / delta + 2f);
            } else {
                hue = 60f * ((r - g) / delta + 4f);
            }
            if (hue < 0f) {
                hue += 360f;
            }
        }
        return new float[] {hue, max > 0f ? delta / max : 0f, max};
    }
}
