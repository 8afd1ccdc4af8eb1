/*
 * Detects a one-pointer drag and reports it to a Listener as a begin, a series of moves with
 * deltas, and an end with velocity. onTouchEvent records each pointer's down position in
 * activePointers, keyed by pointer id, and then hands the event to the base detector.
 * handleMovement refreshes every tracked pointer's deltas. It then either reports focal-point
 * movement, if a drag is already in progress, or tries to start one. A drag starts only when a
 * tracked pointer has travelled touchSlop on either axis, the focal point lies outside
 * exclusionRect, and onMoveBegin returns true.
 */
package com.google.internal;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StandbyModelSimpleResponse extends BaseGestureDetector<StandbyModelSimpleResponse.Listener> {
    /**
     * Gesture type ids this detector handles; the static block fills it with 13 alone, the same
     * value handleMovement passes to canStart.
     */
    private static final Set<Integer> supportedActions = new HashSet<>();
    /**
     * Per-pointer position state keyed by pointer id: entries are added on down, removed on
     * pointer up, and all cleared on up or cancel.
     */
    private final Map<Integer, StandbyModel2> activePointers;
    /**
     * Focal-point movement since the last move, computed as previous minus current, so a move from
     * x 100 to x 110 gives deltaX -10.
     */
    float deltaX;
    float deltaY;
    /**
     * When non-null, a drag cannot start while the focal point lies inside this rectangle; null
     * disables the exclusion.
     */
    public RectF exclusionRect;
    // Set when a pointer goes down or up, so the next move reports no distance.
    private boolean ignoreNextMove;
    /**
     * Focal point at the last reported move; it is first set when the drag begins, before the
     * in-progress branch reads it.
     */
    private PointF previousFocalPoint;
    /**
     * Minimum absolute travel on either axis before a drag may start; it stays 0 unless a caller
     * sets it.
     */
    public float touchSlop;

    public StandbyModelSimpleResponse(Context context, GestureManager manager) {
        super(context, manager);
        this.activePointers = new HashMap<>();
    }

    @Override
    protected final Set<Integer> getHandledTypes() {
        return supportedActions;
    }

    @Override
    protected final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new pointer shifts the focal point, so the next reported move is forced to
                // zero instead of a jump.
                this.ignoreNextMove = true;
                float x = motionEvent.getX(motionEvent.getActionIndex());
                float y = motionEvent.getY(motionEvent.getActionIndex());
                this.activePointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), new StandbyModel2(x, y));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel ends the whole gesture, so every pointer's state is dropped at
                // once.
                this.activePointers.clear();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.ignoreNextMove = true;
                this.activePointers.remove(motionEvent.getPointerId(motionEvent.getActionIndex()));
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    protected final int getRequiredPointerCount() {
        return 1;
    }

    @Override
    protected final boolean canStart(int i) {
        // Adds the slop and exclusion test to the base start condition.
        return super.canStart(i) && shouldStartMove();
    }

    /**
     * Checks only the first entry the map iterator yields and returns false when no pointer is
     * tracked; with touchSlop 8 and totalDeltaX -9, |-9| >= 8 passes unless the focal point is
     * inside exclusionRect.
     */
    private boolean shouldStartMove() {
        Iterator<StandbyModel2> it = this.activePointers.values().iterator();
        boolean z = false;
        if (it.hasNext()) {
            StandbyModel2 standbyModel2 = it.next();
            boolean z2 = Math.abs(standbyModel2.totalDeltaX) >= this.touchSlop || Math.abs(standbyModel2.totalDeltaY) >= this.touchSlop;
            RectF rectF = this.exclusionRect;
            if (!(rectF != null && rectF.contains(this.focalPoint.x, this.focalPoint.y)) && z2) {
                z = true;
            }
        }
        return z;
    }

    @Override
    protected final boolean handleMovement() {
        super.handleMovement();
        for (Integer num : this.pointerIds) {
            int intValue = num.intValue();
            // Deltas are old minus new, so x going from 50 to 40 gives deltaX 10, and totalDeltaX
            // is startX minus the current x.
            int findPointerIndex = this.currentEvent.findPointerIndex(intValue);
            StandbyModel2 standbyModel2 = this.activePointers.get(num);
            float x = this.currentEvent.getX(findPointerIndex);
            float y = this.currentEvent.getY(findPointerIndex);
            float f = standbyModel2.x;
            standbyModel2.previousX = f;
            float f2 = standbyModel2.y;
            standbyModel2.previousY = f2;
            standbyModel2.x = x;
            standbyModel2.y = y;
            standbyModel2.deltaX = f - x;
            standbyModel2.deltaY = f2 - y;
            standbyModel2.totalDeltaX = standbyModel2.startX - x;
            standbyModel2.totalDeltaY = standbyModel2.startY - y;
        }
        if (this.isInProgress) {
            PointF pointF = this.focalPoint;
            this.deltaX = this.previousFocalPoint.x - pointF.x;
            this.deltaY = this.previousFocalPoint.y - pointF.y;
            this.previousFocalPoint = pointF;
            // previousFocalPoint has already moved to the new point, so after reporting zero once
            // the next move measures from there.
            if (this.ignoreNextMove) {
                this.ignoreNextMove = false;
                return this.listener.onMove(this, 0.0f, 0.0f);
            }
            return this.listener.onMove(this, this.deltaX, this.deltaY);
        }
        // A drag starts only if the base check for type 13 passes, the slop and exclusion test
        // passes and the listener accepts; the velocity tracker is obtained once and then reused.
        if (super.canStart(13) && shouldStartMove() && this.listener.onMoveBegin(this)) {
            this.isInProgress = true;
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            // Seeds the reference point so the first onMove measures from where the drag began; no
            // jump has happened yet, so the flag is cleared.
            this.previousFocalPoint = this.focalPoint;
            this.ignoreNextMove = false;
            return true;
        }
        return false;
    }

    @Override
    protected final void onGestureStopped() {
        super.onGestureStopped();
        // Reports the velocities held by the base class when the gesture stops.
        this.listener.onMoveEnd(this, this.velocityX, this.velocityY);
    }

    @Override
    protected final void reset() {
        // Only delegates, so activePointers is left as the touch events last set it.
        super.reset();
    }

    static {
        supportedActions.add(13);
    }

    /**
     * onMove receives previous-minus-current focal deltas, and onMoveBegin's return value decides
     * whether the drag starts.
     */
    public interface Listener {
        boolean onMove(StandbyModelSimpleResponse standbyModelSimpleResponse, float f, float f2);

        boolean onMoveBegin(StandbyModelSimpleResponse standbyModelSimpleResponse);

        void onMoveEnd(StandbyModelSimpleResponse standbyModelSimpleResponse, float f, float f2);
    }

    /**
     * Default listener that accepts every drag start, returns false from each move and ignores the
     * end.
     */
    public static class SimpleListener implements Listener {
        @Override
        public void onMoveEnd(StandbyModelSimpleResponse detector, float velocityX, float velocityY) {
        }

        @Override
        public boolean onMoveBegin(StandbyModelSimpleResponse detector) {
            return true;
        }

        @Override
        public boolean onMove(StandbyModelSimpleResponse detector, float deltaX, float deltaY) {
            return false;
        }
    }
}
