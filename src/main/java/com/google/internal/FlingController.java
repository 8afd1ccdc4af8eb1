/*
 * Holds the state for turning motion events into flings on a FlingTarget: the axis, source and
 * device id last seen, a pair of velocity thresholds, a velocity tracker and the last velocity.
 * Touch handling and velocity computation are pluggable strategies. The public constructor
 * supplies the default implementations, while the private one accepts any pair.
 */
package com.google.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class FlingController {
    public final Context context;
    /**
     * Starts at -1, a value set before any axis, source or device id has been recorded.
     */
    public int lastAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    public final int[] velocityThresholds = {Integer.MAX_VALUE, 0};
    public final FlingTarget target;
    public final TouchListener touchListener;
    public final VelocityComputer velocityComputer;
    public VelocityTracker mVelocityTracker;
    public float lastVelocity;

    public FlingController(Context context, FlingTarget accessibilityDelegate) {
        this(context, accessibilityDelegate,
                new DefaultTouchListener(), new DefaultVelocityComputer());
    }

    private FlingController(Context context,
                            FlingTarget accessibilityDelegate,
                            TouchListener touchListener,
                            VelocityComputer velocityComputer) {
        this.context = context;
        target = accessibilityDelegate;
        this.touchListener = touchListener;
        this.velocityComputer = velocityComputer;
    }

    /**
     * Receives the context, a pivot location array, the event and an action code for each touch.
     */
    public interface TouchListener {
        void onTouch(
                Context context,
                int[] pivotLoc,
                MotionEvent event,
                int action);
    }

    /**
     * Reduces a velocity tracker and an event, for a given action, to one float velocity.
     */
    public interface VelocityComputer {
        float computeVelocity(VelocityTracker velocityTracker,
                              MotionEvent event, int action);
    }
}
