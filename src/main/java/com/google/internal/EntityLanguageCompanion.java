package com.google.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that does NOT pass the event to the parent view
 */
public final class EntityLanguageCompanion implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks each event as consumed, so the view's own touch handling is
        // skipped.
        return true;
    }
}
