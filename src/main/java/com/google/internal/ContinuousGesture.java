/*
 * Tracks a gesture that spans several touch events. It ends the gesture on cancel, or when a
 * pointer lift leaves fewer pointers than requiredPointerCount. onTouchEvent resets state on key
 * actions, feeds currentEvent to the velocity tracker when one exists, delegates to the
 * superclass, then decides whether to stop. Disabling a running gesture only sets pendingCancel,
 * so the stop happens on the next touch event. gestureStopped records the final velocity before
 * releasing the tracker.
 */
package com.google.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Set;

public abstract class ContinuousGesture<L> extends MultiTouchGesture<L> {
    /**
     * Filled once in the constructor from the subclass's handledTypes().
     */
    final Set<Integer> activePointers;
    public boolean isInProgress;
    public boolean pendingCancel;
    float velocityX;
    float velocityY;
    VelocityTracker velocityTracker;

    public ContinuousGesture(Context context, GestureController controller) {
        super(context, controller);
        this.activePointers = handledTypes();
    }

    // Stops a running gesture when it is cancelled or too few pointers remain.
    @Override
    protected boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent;
        int actionMasked = motionEvent.getActionMasked();
        // The masked actions are ACTION_DOWN (0), ACTION_POINTER_DOWN (5), ACTION_POINTER_UP (6)
        // and ACTION_CANCEL (3).
        if (actionMasked == 0 || actionMasked == 5 || actionMasked == 6 || actionMasked == 3) {
            reset();
        }
        // Applies a cancel deferred by setEnabled(false) before this event is processed.
        if (this.pendingCancel) {
            this.pendingCancel = false;
            reset();
            gestureStopped();
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(this.currentEvent);
        }
        boolean onTouchEvent2 = super.onTouchEvent(motionEvent);
        if (actionMasked != 1 && actionMasked != 6) {
            if (actionMasked == 3 && this.isInProgress) {
                gestureStopped();
                return true;
            }
            onTouchEvent = onTouchEvent2;
        } else {
            // The pointer count is read after the superclass has handled the lift. For example,
            // with two required pointers and one left, 1 < 2 stops the gesture and returns true.
            if (this.pointerIds.size() < requiredPointerCount() && this.isInProgress) {
                gestureStopped();
                return true;
            }
            onTouchEvent = onTouchEvent2;
        }
        return onTouchEvent;
    }

    protected abstract Set<Integer> handledTypes();

    protected void gestureStopped() {
        this.isInProgress = false;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // A units value of 1000 gives velocities in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            this.velocityX = this.velocityTracker.getXVelocity();
            this.velocityY = this.velocityTracker.getYVelocity();
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
        reset();
    }

    @Override
    public final void setEnabled(boolean z) {
        super.setEnabled(z);
        if (!z && this.isInProgress) {
            this.pendingCancel = true;
        }
    }
}
