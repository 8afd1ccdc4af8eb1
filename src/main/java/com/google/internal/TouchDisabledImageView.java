/*
 * Image view whose onTouchEvent returns true, so touches stop there.
 */
package com.google.internal;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchDisabledImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * With only this constructor, the view cannot be inflated from XML layouts.
     */
    public TouchDisabledImageView(Context context) {
        super(context);
    }

    // Consumes every touch event.
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
