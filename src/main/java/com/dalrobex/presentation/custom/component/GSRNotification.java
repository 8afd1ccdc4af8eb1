package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/**
 * <p>
 * A view that is used to create global status notification messages.
 * </p>
 */
public class GSRNotification extends StatusNotification {

    /**
     * In pixels and pixels per second.
     */
    private int SWIPE_MIN_DISTANCE = 20;
    private int SWIPE_MIN_VELOCITY = 20;
    /**
     * While true, this view consumes every touch, so neither the children nor the gesture detector
     * see it. It is set when a hide animation starts while the notification still counts as shown
     * (the auto-hide case) and cleared when that animation ends.
     */
    boolean disableOnTouch = false;

    /**
     * <p>
     * Enum for identify the type of the global status notification.
     * </p>
     */
    public enum GSR_TYPE {
        GSR_SUCCESS, GSR_FAIL, GSR_INFO_SHORT, GSR_INFO_LONG
    }

    private TextView mDismissText;
    private RelativeLayout mLayoutGSR;
    private RelativeLayout mIconLayout;
    private TextView mTvSmall;
    private TextView mTvLarge;
    private GSR_TYPE mType;
    private ProgressBar mRotateIconP;
    private ImageView mInfoIcon;
    private GestureDetector mGestureDetector;
    private boolean isGSRShowing;

    public GSRNotification(Context context) {
        super(context);
    }

    public GSRNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSRNotification(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Views, animations and listeners are bound before the superclass's own onFinishInflate
        // runs.
        initialise();
        super.onFinishInflate();
    }

    /**
     * <p>
     * This method are used for showing GSRs.
     * </p>
     * 
     * @param type
     *            GSR_TYPE
     * 
     * @param message
     *            message that is displayed in the middle of GSR bar
     * @param longText
     *            large text, used only for {@link GSR_TYPE#GSR_INFO_LONG}
     */
    public void showGsrNotification(GSR_TYPE type, String message, String longText) {
        // A null type throws NullPointerException from the switch.
        switch (type) {
            case GSR_INFO_SHORT:
                showGsrInfoShortNotification(message);
                break;
            case GSR_FAIL:
                showGsrFailNotification(message);
                break;
            case GSR_SUCCESS:
                showGsrSuccessNotification(message);
                break;
            case GSR_INFO_LONG:
                showGsrInfoLongNotification(message, longText);
                break;
        }
    }

    /**
     * <p>
     * Shows the success notification with message
     * </p>
     * 
     * @param message
     *            message
     */
    public void showGsrSuccessNotification(String message) {
        mType = GSR_TYPE.GSR_SUCCESS;
        applyNotificationStyle();
        setSmallText(message);
        // Only success uses the auto-hide animation, which ends with the view gone. The other
        // types stay until hideNotification is called, or, for fail and long info, until an upward fling.
        applyShowAnimation(true);
        // Set after the animation is requested. The start callback runs on a later frame, so the
        // auto-hide start sees true and blocks touches for the whole run.
        isGSRShowing = true;
    }

    /**
     * <p>
     * Shows the fail notification with message
     * </p>
     * 
     * @param message
     *            message
     */
    public void showGsrFailNotification(String message) {
        mType = GSR_TYPE.GSR_FAIL;
        applyNotificationStyle();
        setSmallText(message);
        applyShowAnimation(false);
        isGSRShowing = true;
    }

    /**
     * <p>
     * Shows the information notification with message
     * </p>
     * 
     * @param message
     *            message
     */
    public void showGsrInfoShortNotification(String message) {
        mType = GSR_TYPE.GSR_INFO_SHORT;
        applyNotificationStyle();
        setSmallText(message);
        applyShowAnimation(false);
        isGSRShowing = true;
    }

    /**
     * <p>
     * Sets the pull-to-dismiss text of the notification.
     * </p>
     * 
     * @param disMissText
     *            dismiss text
     */
    public void setPullToDismissText(String disMissText) {
        // Null until the views are bound, and then the text is dropped.
        if(mDismissText != null) {
            mDismissText.setText(disMissText);
        }
    }

    /**
     * <p>
     * Shows the information notification with message and a large message
     * </p>
     * 
     * @param message
     *            small text that is shown in the notification
     * @param longText
     *            large text that is shown in the notification
     */
    public void showGsrInfoLongNotification(String message, String longText) {
        mType = GSR_TYPE.GSR_INFO_LONG;
        applyNotificationStyle();
        setSmallText(message);
        setLargeText(longText);
        applyShowAnimation(false);
        isGSRShowing = true;
    }

    /**
     * <p>
     * Shows the notification with animation
     * </p>
     * 
     * @param isAutoHide
     *            <b>True</b> for apply auto hide notification <b>False</b> for normal notification
     */
    protected void applyShowAnimation(boolean isAutoHide) {
        if (isAutoHide) {
            startAnimation(mAutoHide);
        } else {
            startAnimation(mSlideDown);
        }
    }

    /**
     * <p>
     * Hide the global status notification from device window
     * </p>
     */
    public void hideNotification() {
        if (isGSRShowing) {
            startAnimation(mSlideUp);
            // Cleared at once so repeated calls do not restart the slide-up. As a result, the
            // slide-up's start callback does not block touches.
            isGSRShowing = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector is fed from intercept, so flings that start on child views are seen.
        // Returning super's result still lets children get the events.
        if (!disableOnTouch) {
            mGestureDetector.onTouchEvent(ev);
            return super.onInterceptTouchEvent(ev);
        } else {
            // Claims the whole gesture while touches are blocked, and onTouchEvent then consumes
            // it.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!disableOnTouch) {
            // The down event was already fed from intercept; later events reach only this method.
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                mGestureDetector.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    protected void initialise() {

        mLayoutGSR = (RelativeLayout) findViewById(R.id.gsr_layout);
        mIconLayout = (RelativeLayout) findViewById(R.id.icon_layout);
        mTvSmall = (TextView) findViewById(R.id.tv_small_text);
        mTvLarge = (TextView) findViewById(R.id.tv_large_text);
        mRotateIconP = (ProgressBar) findViewById(R.id.icn_rotate);
        mInfoIcon = (ImageView) findViewById(R.id.icn_info);
        mDismissText = (TextView) findViewById(R.id.dismiss_text);

        // Load the animations
        mSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_gsr);
        mSlideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_gsr);
        mAutoHide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_autohide_gsr);
        mGestureDetector = new GestureDetector(getContext(), new GsrGestureListener());
        // Shared by slide-up and auto-hide. At the end the view and dismiss text are gone, touches
        // are allowed again and the flag is false.
        mAnimationHideListener = new NotificationAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                disableOnTouch = false;
                setVisibility(View.GONE);
                mDismissText.setVisibility(View.GONE);
                isGSRShowing = false;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                super.onAnimationStart(animation);
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
                if (isGSRShowing) {
                    disableOnTouch = true;
                    setClickable(false);
                }
            }

        };

        mAnimationShowListener = new NotificationAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // Clicks are enabled only once the slide-down has finished.
                setClickable(true);
            }
        };

        mSlideUp.setAnimationListener(mAnimationHideListener);
        mAutoHide.setAnimationListener(mAnimationHideListener);
        mSlideDown.setAnimationListener(mAnimationShowListener);
        // Starts as not shown, so hideNotification does nothing before a show call.
        isGSRShowing = false;
    }

    /**
     * <p>
     * Styling the notification icons and dismiss text according to {@link GSR_TYPE} selected
     * </p>
     * 
     */
    protected void applyNotificationStyle() {
        // mType must be set first; a null value throws here. INFO_LONG reuses the INFO_SHORT
        // background colour, and INFO_SHORT shows the progress spinner in place of the icon.
        switch (mType) {
            case GSR_INFO_SHORT:
                mTvLarge.setVisibility(View.GONE);
                mDismissText.setVisibility(View.GONE);
                mRotateIconP.setVisibility(View.VISIBLE);
                mInfoIcon.setVisibility(View.GONE);
                mLayoutGSR.setBackgroundColor(getResources().getColor(R.color.gsr_info_short));
                break;
            case GSR_FAIL:
                mTvLarge.setVisibility(View.GONE);
                mDismissText.setVisibility(View.VISIBLE);
                mRotateIconP.setVisibility(View.GONE);
                mInfoIcon.setVisibility(View.VISIBLE);
                mInfoIcon.setBackgroundResource(R.drawable.icn_alert);
                mLayoutGSR.setBackgroundColor(getResources().getColor(R.color.gsr_fail));
                mInfoIcon.setAnimation(null);
                break;
            case GSR_SUCCESS:
                mTvLarge.setVisibility(View.GONE);
                mDismissText.setVisibility(View.GONE);
                mRotateIconP.setVisibility(View.GONE);
                mInfoIcon.setVisibility(View.VISIBLE);
                mInfoIcon.setBackgroundResource(R.drawable.icn_tick_white);
                mLayoutGSR.setBackgroundColor(getResources().getColor(R.color.gsr_success));
                mInfoIcon.setAnimation(null);
                break;
            case GSR_INFO_LONG:
                mTvLarge.setVisibility(View.VISIBLE);
                mDismissText.setVisibility(View.VISIBLE);
                mRotateIconP.setVisibility(View.GONE);
                mInfoIcon.setVisibility(View.VISIBLE);
                mInfoIcon.setBackgroundResource(R.drawable.icn_info_white);
                mLayoutGSR.setBackgroundColor(getResources().getColor(R.color.gsr_info_short));
                mInfoIcon.setAnimation(null);
                break;
        }
    }

    /**
     * <p>
     * Sets the small text in notification.
     * </p>
     * 
     * @param text
     *            small text
     */
    public void setSmallText(String text) {
        mTvSmall.setText(text);
    }

    /**
     * <p>
     * Sets the large text in notification.
     * </p>
     * 
     * @param text
     *            large text
     */
    public void setLargeText(String text) {
        mTvLarge.setText(text);
    }

    /**
     * Get current style of the notification
     * 
     * @return {@link GSR_TYPE}
     */
    public GSR_TYPE getActiveGSRType() {
        // Null before the first show. Keeps the last type after hiding.
        return mType;
    }

    /**
     * <p>
     * check whether the global notification shown
     * </p>
     * 
     * @return <b>True</b> if GSR is showing <b>False</b> if not
     */
    public boolean isGSRShowing() {
        // False once hideNotification starts the slide-up or the auto-hide animation ends, even
        // while the view may still be visible.
        return isGSRShowing;
    }

    class GsrGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float distance = Math.abs(e1.getY() - e2.getY());
            // Either speed or distance over 20 counts. Upward means the y value decreased, e.g.
            // from 120 to 90, a 30 px move. Only the types that show the pull-to-dismiss text, fail
            // and long info, are dismissed.
            if (Math.abs(velocityY) > SWIPE_MIN_VELOCITY || distance > SWIPE_MIN_DISTANCE) {
                // Only an upward swipe dismisses a fail or long info notification
                if (e1.getY() > e2.getY()) {
                    if (mType == GSR_TYPE.GSR_FAIL || mType == GSR_TYPE.GSR_INFO_LONG) {
                        hideNotification();
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
