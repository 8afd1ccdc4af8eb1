/*
 * Turns raw touch events into gesture callbacks. onTouchEvent feeds each MotionEvent to a
 * GestureDetectorCompat, which calls an inner listener. That listener forwards each gesture to the
 * listener field inherited from the superclass, but only when
 * ExtvMetadataV1CommissioningStatusListener returns true for that gesture's int code. A gesture
 * that is not enabled returns false, or does nothing for the void callbacks, so the detector
 * treats it as unhandled. Aircraftserializer merges the platform's single-gesture and double-tap
 * listener interfaces, and childSerializers is a do-nothing implementation of it.
 */
package com.google.internal;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public class Hilt_StandbyFragment extends isPreviousStateUnknown<Hilt_StandbyFragment.Aircraftserializer> {
    /**
     * Built once in the constructor and handed to the detector; its callbacks read the inherited
     * listener field on every call rather than capturing it.
     */
    final Hilt_StandbyFragment.Aircraftserializer gestureListener;
    /**
     * Created only after gestureListener is assigned, because the detector keeps the listener it
     * receives at construction.
     */
    private final GestureDetectorCompat gestureDetector;

    public Hilt_StandbyFragment(Context context, setPassengers passengers) {
        super(context, passengers);
        // Each callback is forwarded only when its gesture type is enabled.
        this.gestureListener = new Hilt_StandbyFragment.Aircraftserializer() {
            @Override
            public final boolean onSingleTapUp(MotionEvent event) {
                // The codes checked are 5 for single tap up, 6 for long press, 0 for scroll, 7 for
                // fling, 8 for show press, 9 for down, 10 for double tap, 11 for double tap event
                // and 12 for single tap confirmed.
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(5)) {
                    return Hilt_StandbyFragment.this.listener.onSingleTapUp(event);
                }
                return false;
            }

            @Override
            public final void onLongPress(MotionEvent event) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(6)) {
                    Hilt_StandbyFragment.this.listener.onLongPress(event);
                }
            }

            @Override
            public final boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(0)) {
                    return Hilt_StandbyFragment.this.listener.onScroll(firstEvent, secondEvent, distanceX, distanceY);
                }
                return false;
            }

            @Override
            public final boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(7)) {
                    return Hilt_StandbyFragment.this.listener.onFling(firstEvent, secondEvent, velocityX, velocityY);
                }
                return false;
            }

            @Override
            public final void onShowPress(MotionEvent event) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(8)) {
                    Hilt_StandbyFragment.this.listener.onShowPress(event);
                }
            }

            @Override
            public final boolean onDown(MotionEvent event) {
                // When this gesture is not enabled it returns false, so the down event is not
                // counted as handled by this callback.
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(9)) {
                    return Hilt_StandbyFragment.this.listener.onDown(event);
                }
                return false;
            }

            @Override
            public final boolean onDoubleTap(MotionEvent event) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(10)) {
                    return Hilt_StandbyFragment.this.listener.onDoubleTap(event);
                }
                return false;
            }

            @Override
            public final boolean onDoubleTapEvent(MotionEvent event) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(11)) {
                    return Hilt_StandbyFragment.this.listener.onDoubleTapEvent(event);
                }
                return false;
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent event) {
                if (Hilt_StandbyFragment.this.ExtvMetadataV1CommissioningStatusListener(12)) {
                    return Hilt_StandbyFragment.this.listener.onSingleTapConfirmed(event);
                }
                return false;
            }
        };
        // Because gestureListener also implements OnDoubleTapListener, the detector delivers
        // double-tap and confirmed-single-tap callbacks to it as well.
        this.gestureDetector = new GestureDetectorCompat(context, this.gestureListener);
    }

    @Override
    protected final boolean onTouchEvent(MotionEvent event) {
        // The result is the detector's handled flag, built from the values the forwarded callbacks
        // returned, so gestures that are not enabled contribute false.
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Joins the two platform listener interfaces so that one object receives both the
     * single-gesture callbacks and the double-tap callbacks.
     */
    public interface Aircraftserializer extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    }

    /**
     * Base implementation that ignores every gesture and reports each one as unhandled; a subclass
     * can override only the callbacks it needs.
     */
    public static class childSerializers
    implements Hilt_StandbyFragment.Aircraftserializer {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
        }

        @Override
        public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }
    }
}
