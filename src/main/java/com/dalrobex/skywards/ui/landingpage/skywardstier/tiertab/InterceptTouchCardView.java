package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

/**
 * Card of a tier group. While touches are not propagated, the card takes every touch itself, so a
 * tap anywhere on it reaches the card's own click listener instead of the views inside it.
 */
public class InterceptTouchCardView extends CardView {

    private boolean propagateTouchListener = true;

    public InterceptTouchCardView(Context context) {
        super(context);
    }

    public InterceptTouchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPropagateTouchListener(boolean propagateTouchListener) {
        this.propagateTouchListener = propagateTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !propagateTouchListener || super.onInterceptTouchEvent(ev);
    }
}
