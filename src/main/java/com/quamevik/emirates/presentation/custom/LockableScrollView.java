/*
 * ScrollView whose scrolling can be switched off at run time with setScrollingEnabled. While
 * locked, it neither starts a drag on touch down nor takes touches away from its children.
 */
package com.quamevik.emirates.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    // false if scrolling should be disabled
    private boolean mIsScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        mIsScrollable = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean returnValue;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for ACTION_DOWN while locked makes the view decline the gesture,
                // so no scroll starts; later actions still reach the superclass.
                returnValue = mIsScrollable && super.onTouchEvent(ev);
                break;
            default:
                returnValue = super.onTouchEvent(ev);
        }
        return returnValue;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, touches are never intercepted, so child views keep receiving them.
        return mIsScrollable && super.onInterceptTouchEvent(ev);
    }
}
