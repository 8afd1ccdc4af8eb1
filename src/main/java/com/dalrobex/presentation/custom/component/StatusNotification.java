/*
 * Abstract base for notification layouts that slide in and out. It holds a show listener and a
 * hide listener, plus three animations (slide down, slide up, auto hide) for subclasses to fill in
 * and run. It also supplies an inner listener base whose callbacks do nothing, so subclasses
 * override only the ones they need.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public abstract class StatusNotification extends RelativeLayout {

    protected NotificationAnimationListener mAnimationShowListener;

    protected NotificationAnimationListener mAnimationHideListener;

    protected Animation mSlideDown;

    protected Animation mSlideUp;

    protected Animation mAutoHide;

    public StatusNotification(final Context context) {
        super(context);
    }

    protected StatusNotification(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    protected StatusNotification(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inner, non-static class, so each listener is bound to an enclosing StatusNotification
     * instance; it stays abstract though all three callbacks are empty.
     */
    public abstract class NotificationAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(final Animation animation) {
            // Nothing to do
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
            // Nothing to do
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            // Nothing to do
        }
    }
}
