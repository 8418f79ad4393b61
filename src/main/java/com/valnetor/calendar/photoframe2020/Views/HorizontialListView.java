/*
 * Lays out every row of its ListAdapter side by side, each at its own measured width and the
 * view's full height, then shifts them all left by a scroll offset. Touches go to a
 * GestureDetector. A drag adds its horizontal distance to the offset and requests a new layout. A
 * tap finds the child under the finger and reports it as an item click. Each layout pass discards
 * all children and asks the adapter for fresh views, so the offset is the only scroll state kept
 * between passes.
 */
package com.valnetor.calendar.photoframe2020.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laying its adapter's rows side by side; a sideways drag scrolls it and a tap on a row
 * calls the item-click listener.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    /**
     * Pixels the rows are shifted left, clamped in onLayout to between 0 and the total row width
     * minus the view width.
     */
    public int offset = 0;
    public final GestureDetector gestureDetector;

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true lets onTouchEvent claim the down event; without it the view
                // receives no move or up events for the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a 100 px drag to the left
                // raises the offset by 100 and moves the rows left.
                offset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child bounds already include the offset, and children are added in adapter
                    // order, so index i is also the adapter position.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts scrolled to its first row.
        offset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rows are rebuilt on every pass with no convertView, so each layout, including one after
        // a scroll step, creates every row view again.
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            // An UNSPECIFIED width lets each row choose its own width, while the height is forced
            // to the view's.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            // x ends as the total width of all rows and bounds the offset: rows totalling 800 px
            // in a 300 px view allow offsets 0 to 500, and rows narrower than the view keep the
            // offset at 0.
            x += child.getMeasuredWidth();
        }
        // The scroll stays between the first row and the end of the last one.
        offset = Math.max(0, Math.min(offset, x - (right - left)));
        // The clamped offset is applied by moving each laid-out child, not by scrolling the view
        // itself.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-offset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
