package com.dalrobex.presentation.custom.redthemedatepicker;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The number wheel of the app's red-themed date and pick-up pickers: the platform wheel with
 * what those pickers add, stepping by one, hiding the typed-in field and stopping a fling.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the wheel one step up or down, wrapping only when the wheel wraps.
     */
    public void changeValueByOne(boolean increment) {
        int value = getValue() + (increment ? 1 : -1);
        if (value > getMaxValue()) {
            value = getWrapSelectorWheel() ? getMinValue() : getMaxValue();
        } else if (value < getMinValue()) {
            value = getWrapSelectorWheel() ? getMaxValue() : getMinValue();
        }
        setValue(value);
    }

    /**
     * Hides the text field the wheel shows over its selected value, leaving only the wheel.
     */
    public void hideInputText() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof EditText) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stops a running fling where it is: the wheel stops one on a touch going down, so a touch is
     * started and cancelled at once.
     */
    public void stopScrolling() {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, getWidth() / 2f, getHeight() / 2f, 0);
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, getWidth() / 2f, getHeight() / 2f, 0);
        onInterceptTouchEvent(down);
        onTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
    }
}
