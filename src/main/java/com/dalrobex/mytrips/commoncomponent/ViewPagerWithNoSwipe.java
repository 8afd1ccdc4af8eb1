/*
 * Both touch hooks short-circuit on one flag: while swiping is off, the base pager never sees the
 * events, so no drag starts and touches pass on to child views or parents.
 */
package com.dalrobex.mytrips.commoncomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping can be switched off, so that pages then change only through
 * setCurrentItem.
 */
public class ViewPagerWithNoSwipe extends ViewPager {

    /**
     * Starts true, so the pager behaves normally until setSwipingEnabled(false).
     */
    private boolean swipingEnabled = true;

    public ViewPagerWithNoSwipe(Context context) {
        super(context);
    }

    public ViewPagerWithNoSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipingEnabled && super.onTouchEvent(event);
    }
}
