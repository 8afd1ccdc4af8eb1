/*
 * Platform calendar view that, on each touch-down, asks its parent not to intercept the gesture,
 * so an enclosing scroll container does not take over moves meant for the calendar. It never
 * intercepts events itself, so touches still reach its children.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class CalendarScrollView extends android.widget.CalendarView {

    public CalendarScrollView(Context context) {
        super(context);
    }

    public CalendarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            final ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            break;
        }
        // Returning false for every action means the request to the parent is the only effect.
        return false;
    }
}
