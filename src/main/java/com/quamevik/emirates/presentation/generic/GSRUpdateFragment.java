/*
 * Shows a GSRNotification banner and dismisses it when the user flings upward on it. onCreateView
 * injects fields from the global app component, inflates the banner and sends its touches through
 * a GestureDetector whose callbacks are this fragment, and only onFling acts on them. Other
 * fragments reach notificationView and mTridionManager directly to show messages, and both are
 * only set once onCreateView has run.
 */
package com.quamevik.emirates.presentation.generic;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.presentation.custom.component.GSRNotification;

import javax.inject.Inject;

import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.TridionManager;

public class GSRUpdateFragment extends BaseFragment implements GestureDetector.OnGestureListener {

    @Inject public TridionManager mTridionManager;
    public GSRNotification notificationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ComponentHolder.appComponent must be set before this view is created, or view creation
        // stops with a NullPointerException.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);

        notificationView = (GSRNotification) inflater.inflate(2131492933, container, false);

        final GestureDetector detector = new GestureDetector(getActivity(), this);

        notificationView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // The detector only watches the touch, and returning false leaves the event
                // unconsumed for the banner's own handling.
                detector.onTouchEvent(event);
                return false;
            }
        });

        return notificationView;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float v, float v2) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event2, float v, float v2) {
        try {
            // Example: a fling from y=500 to y=350 with 30 px of sideways drift and a vertical
            // speed of -900 is not horizontal (30 ≤ 250), rose 150 > 120 and is faster than 400,
            // so it counts as a pull-up. With 300 px of drift it is treated as horizontal and
            // ignored.
            boolean isHorizontalFling = Math.abs(event.getX() - event2.getX()) > 250;
            boolean isPullUpGroundSupport = !isHorizontalFling && event.getY() - event2.getY() > 120 && Math.abs(v2) > 400;
            // GSR_INFO_SHORT banners stay up even when pulled.
            if (isPullUpGroundSupport && notificationView.getActiveGSRType() != GSRNotification.Type.GSR_INFO_SHORT) {
                notificationView.dismiss();
            }
        } catch (Exception ignored) {

        }
        // The fling is never reported as consumed.
        return false;
    }

    /**
     * Both of these BaseFragment flags are turned off for this fragment.
     */
    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }
}
