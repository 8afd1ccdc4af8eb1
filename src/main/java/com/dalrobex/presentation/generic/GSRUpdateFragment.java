/*
 * Hosts a GSRNotification view and lets the user dismiss it with an upward fling. onCreateView
 * inflates the view and feeds its touches to a GestureDetector whose only active callback is
 * onFling. The show, hide and query methods delegate to that view, so they need onCreateView to
 * have run first. The injected translation provider supplies the dismiss hint on each show.
 */
package com.dalrobex.presentation.generic;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;

import javax.inject.Inject;

public class GSRUpdateFragment extends Hilt_GSRUpdateFragment implements GestureDetector.OnGestureListener {

    /**
     * Swipe limits are raw pixels for distances and pixels per second for fling velocity, not
     * density-independent units.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 400;

    private GSRNotification mGSRNotification;

    @Inject public TranslationProvider translationProvider;

    public static final String TRIDION_PULL_UP_TO_DISMISS = "Pull_Up_To_Dismiss";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGSRNotification = (GSRNotification) inflater.inflate(R.layout.component_gsr_notification, container, false);
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), this);
        mGSRNotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the touch unconsumed, so the notification view still does
                // its own handling while the detector only observes.
                return false;
            }
        });

        return mGSRNotification;
    }

    public void showGsrNotification(GSRNotification.GSR_TYPE type, String info, String extraInfo){
        mGSRNotification.showGsrNotification(type, info, extraInfo);
        // The hint is looked up again on every show, so it follows the current translations.
        mGSRNotification.setPullToDismissText(translationProvider.getValueForTridionKey(TRIDION_PULL_UP_TO_DISMISS));
    }

    public void hideGSRNotification(){
        mGSRNotification.hideNotification();
    }

    public boolean isGSRShowing(){
        return mGSRNotification.isGSRShowing();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // A horizontal drift over 250 px means the gesture is not a vertical swipe, so it is
            // ignored.
            if (isSwipeOffPath(e1, e2))
                return false;
            if (shouldHideNotification(e1, e2, velocityY)) {
                mGSRNotification.hideNotification();
            }
        } catch (Exception e) {
        }
        // Every path returns false, including when the check throws, so the fling is never
        // reported as consumed.
        return false;
    }

    private boolean shouldHideNotification(MotionEvent e1, MotionEvent e2, float velocityY){
        // Needs the finger to move up by more than 120 px (down at y=500, up at y=350 gives 150),
        // a vertical speed above 400 in either direction, and an active type other than
        // GSR_INFO_SHORT.
        return e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY && mGSRNotification.getActiveGSRType() != GSRNotification.GSR_TYPE.GSR_INFO_SHORT;
    }

    private boolean isSwipeOffPath(MotionEvent e1, MotionEvent e2){
        return Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH;
    }

    @Override
    protected boolean isBoxeverViewEnabled() {
        return false;
    }
}
