/*
 * Tracks vertical movement of the midpoint between two pointers and reports it as a shove to a
 * ShoveListener. Each update measures the change in the average Y of the first two tracked
 * pointers and adds it to a running total. The gesture starts once that total reaches the slop
 * distance, the base class allows it and the listener agrees. After that, every nonzero step goes
 * to onShove, and the end hook reports velocities to onShoveEnd.
 */
package com.google.internal;

import android.content.Context;
import android.view.VelocityTracker;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShoveDetector extends ProgressiveGestureDetector<ShoveDetector.ShoveListener>
{
    /**
     * In degrees: the pointer pair counts as level when its angle is at most this far from 0 or
     * 180.
     */
    float angleThreshold;
    /**
     * Stays 0 until onCommissioningStatusReceived sets it, and while it is 0 the slop test passes
     * for any total.
     */
    private float shoveSlop;
    float totalY;
    float deltaY;
    /**
     * Shared by every instance. It holds only the value 3 and is returned from
     * searchByFlightNumber.
     */
    private static final Set<Integer> shovePointerIds = new HashSet<>();

    static {
        shovePointerIds.add(3);
    }

    public ShoveDetector(final Context context, final setPassengers passengers) {
        super(context, passengers);
    }

    @Override
    protected final boolean searchByFlightNumberlambda1() {
        super.searchByFlightNumberlambda1();
        // Example: previous Ys of 100 and 120 average to 110, current Ys of 104 and 126 average to
        // 115, so deltaY is 5. Both events need the pointers listed at positions 0 and 1 of
        // pointerIds.
        final float n = (this.previousEvent.getY(this.previousEvent.findPointerIndex((int)this.pointerIds.get(0))) + this.previousEvent.getY(this.previousEvent.findPointerIndex((int)this.pointerIds.get(1)))) / 2.0f;
        this.deltaY = (this.currentEvent.getY(this.currentEvent.findPointerIndex((int)this.pointerIds.get(0))) + this.currentEvent.getY(this.currentEvent.findPointerIndex((int)this.pointerIds.get(1)))) / 2.0f - n;
        this.totalY += this.deltaY;
        if (this.isInProgress && this.deltaY != 0.0f) {
            return this.listener.onShove(this, this.deltaY, this.totalY);
        }
        // Calls the base check directly, so the slop test in the override below is not run a
        // second time.
        if (Math.abs(this.totalY) >= this.shoveSlop && super.ExtvMetadataV1CommissioningStatusListener(3) && this.listener.onShoveBegin(this)) {
            this.isInProgress = true;
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean ExtvMetadataV1CommissioningStatusListener(final int i) {
        return Math.abs(this.totalY) >= this.shoveSlop && super.ExtvMetadataV1CommissioningStatusListener(i);
    }

    @Override
    protected final boolean SearchResultsViewModel_HiltModulesBindsModule() {
        final boolean sloppy = super.SearchResultsViewModel_HiltModulesBindsModule();
        boolean result = true;
        if (!sloppy) {
            final AbstractMap distances = this.pointerDistances;
            final List ids = this.pointerIds;
            final AvatarPlaceholderManagerImpl impl = (AvatarPlaceholderManagerImpl) distances.get(new KeyBuilder((Integer) ids.get(0), this.pointerIds.get(1)));
            // Example: distanceX 100 and distanceY 10 give about 5.7 degrees. With a threshold of
            // 20 the pair is not sloppy and the method returns false.
            final double toDegrees = Math.toDegrees(Math.abs(Math.atan2(impl.distanceY, impl.distanceX)));
            final double d = this.angleThreshold;
            // Accepted only when the line between the two pointers is within the threshold of horizontal
            if (toDegrees <= d || 180.0 - toDegrees <= d) {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected final void AirportData() {
        super.AirportData();
        this.listener.onShoveEnd(this, this.velocityX, this.velocityY);
    }

    @Override
    protected final void reset() {
        super.reset();
        // Only the total is cleared, so the slop test restarts from zero.
        this.totalY = 0.0f;
    }

    public final void onCommissioningStatusReceived(final int i) {
        this.shoveSlop = this.context.getResources().getDimension(i);
    }

    @Override
    protected final Set<Integer> searchByFlightNumber() {
        return shovePointerIds;
    }
    
    public interface ShoveListener
    {
        boolean onShove(final ShoveDetector p0, final float p1, final float p2);
        
        boolean onShoveBegin(final ShoveDetector p0);
        
        void onShoveEnd(final ShoveDetector p0, final float p1, final float p2);
    }
    
    public static class DefaultShoveListener implements ShoveListener
    {
        @Override
        public boolean onShove(final ShoveDetector detector, final float n, final float n2) {
            return false;
        }
        
        @Override
        public boolean onShoveBegin(final ShoveDetector detector) {
            // Returning true lets a shove start whenever the other conditions hold.
            return true;
        }
        
        @Override
        public void onShoveEnd(final ShoveDetector detector, final float n, final float n2) {
        }
    }
}
