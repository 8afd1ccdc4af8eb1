/*
 * Both nested-scroll callbacks first let AppBarLayout.Behavior move the bar, then hand the scroll
 * distance to stopNestedScrollIfNeeded. That method ends a fling once the bar is already fully
 * expanded or fully collapsed in the direction of travel.
 */
package com.dalrobex.skywards.ui.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behaviour that stops a fling of the scrolling child from going on once the child can
 * scroll no further, so the app bar does not jump back when the list stops at its end.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout's
     * layout_behavior attribute.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, type, consumed);
        // dyUnconsumed is the part the scrolling child could not use, which is nonzero once its
        // content has run out.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Touch drags are left alone; only flings, reported as TYPE_NON_TOUCH, are cut off.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int currentOffset = getTopAndBottomOffset();
            // The offset runs from 0 (expanded) to -totalScrollRange (collapsed). With a range of
            // 200, dy -30 at offset 0 or dy 30 at offset -200 leaves the bar no room to move, so
            // the fling is stopped.
            if ((dy < 0 && currentOffset == 0)
                    || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
