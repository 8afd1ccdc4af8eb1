/*
 * Adapts an Android ViewConfiguration to the GestureConfiguration interface. Both timeouts come
 * from static ViewConfiguration methods, while slop and fling velocity use the wrapped instance's
 * scaled values. The two handwriting values go through AsyncCache.INSTANCE only on API 34 and
 * above, and otherwise fall back to the interface's default methods.
 */
package com.google.internal;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AsyncCacheOnWriteCompleteCallback implements GestureConfiguration {
    /**
     * Source of the scaled values; the two timeout methods never read it.
     */
    private final ViewConfiguration viewConfiguration;

    public AsyncCacheOnWriteCompleteCallback(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        return Build.VERSION.SDK_INT >= 34 ? AsyncCache.INSTANCE.getHandwritingSlop(this.viewConfiguration) : GestureConfiguration.super.getHandwritingSlop();
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return (float) this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        return Build.VERSION.SDK_INT >= 34 ? AsyncCache.INSTANCE.getHandwritingGestureLineMargin(this.viewConfiguration) : GestureConfiguration.super.getHandwritingGestureLineMargin();
    }
}
