/*
 * Turns touches on a view into translation and scale of that same view. One finger drags it by the
 * change in raw screen position since the previous event. When a second finger goes down, the
 * finger distance and the current scale are recorded, and later two-finger moves scale by the
 * ratio of the new distance to that one. lastX set to NaN means there is no drag base yet. The
 * optional listener hears false on the first down and true on up or cancel.
 */
package com.valnetor.calendar.photoframe2020.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two. The state listener hears false
 * while the view is touched and true once it is let go.
 */
public class TouchTransformer implements View.OnTouchListener {

    public interface OnTouchStateListener {
        void onTouchStateChanged(Boolean released);
    }

    public OnTouchStateListener touchStateListener;
    public float lastX = Float.NaN, lastY = Float.NaN;
    /**
     * Distance between the first two pointers, and the view's X scale, taken when the second
     * finger went down.
     */
    public float startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (touchStateListener != null) {
                    touchStateListener.onTouchStateChanged(false);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Only the X scale is read; both axes are later set to the same value, so they
                // stay equal.
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left may be another one: the drag starts again from the next move.
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // A zero start distance, two fingers on the same spot, is skipped so nothing
                    // is divided by zero.
                    if (startDistance > 0) {
                        // Fingers 50 px apart at scale 1 that move to 100 px apart give 1 × 100 /
                        // 50 = 2.
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (!Float.isNaN(lastX)) {
                    // Raw coordinates are used because the view moves under the finger, and its
                    // own coordinates would shift with each translation.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                // A one-finger move always records the base, so the first move after a NaN only
                // sets it and moves nothing.
                if (event.getPointerCount() == 1) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchStateListener != null) {
                    touchStateListener.onTouchStateChanged(true);
                }
                break;
        }
        // Every event is consumed, so the view keeps getting the whole gesture.
        return true;
    }

    public static float distance(MotionEvent event) {
        // Reads pointer indexes 0 and 1 in view coordinates; it is only reached while at least two
        // pointers are down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
