/*
 * Notification bar for content update status that picks one of five text layouts, fills in the
 * updated time where needed and slides itself in or out. Each show method stores a type, applies
 * the matching visibility set, sets the time text if the type has one and then starts the
 * slide-down animation. The text views, animations and both animation listeners are created in
 * initialise. hideNotification plays the slide-up animation, whose listener makes the view gone
 * and unclickable when it ends.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

/**
 * The custom view that will be used to show the CU (content update) status in
 * a notification bar
 *
 */
public class CUNotification extends StatusNotification {

    // CU TYPE
    public static final int CU_NO_CONNECTION = 4; // message for offline
    /**
     * These type codes are read by applyNotificationStyle; any other value leaves the text views
     * as they were.
     */
    public static final int CU_NO_CONNECTION_WITH_TIME = 5;
    public static final int CU_UPDATED_TIME = 6; // right part for updated time
    public static final int CU_UPDATING = 7; // "updating..."
    public static final int CU_RELEASE_TO_UPDATE = 8;

    private TextView mTvLeft;
    private TextView mTvRight;
    private TextView mTvCenter;
    private TextView mTvReleaseToUpdate;

    private int mType;

    public CUNotification(Context context) {
        super(context);
    }

    public CUNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CUNotification(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * initialise runs before the superclass hook, so the text views and animations are already set
     * by the time that hook runs.
     */
    @Override
    protected void onFinishInflate() {
        initialise();
        super.onFinishInflate();
    }

    public void showCuNoConnectionNotification() {
        mType = CU_NO_CONNECTION;
        applyNotificationStyle();
        applyShowAnimation(false);
    }

    /**
     * The style is applied before the time is set, so the right-hand text is visible and filled
     * before the slide-down starts.
     */
    public void showCuNoConnectionWithTimeNotification(String updatedTime) {
        mType = CU_NO_CONNECTION_WITH_TIME;
        applyNotificationStyle();
        setUpdatedTime(updatedTime);
        applyShowAnimation(false);
    }

    public void showCuUpdatedTimeNotification(String updatedTime) {
        mType = CU_UPDATED_TIME;
        applyNotificationStyle();
        setUpdatedTime(updatedTime);
        applyShowAnimation(false);
    }

    public void showCuUpdatingNotification() {
        mType = CU_UPDATING;
        applyNotificationStyle();
        applyShowAnimation(false);
    }

    public void showCuReleaseToUpdateNotification(String updatedTime) {
        mType = CU_RELEASE_TO_UPDATE;
        applyNotificationStyle();
        setUpdatedTime(updatedTime);
        applyShowAnimation(false);
    }

    /**
     * Every show method in this class passes false, so the slide-down animation is used. The
     * auto-hide animation shares the hide listener, so it ends with the view gone.
     */
    protected void applyShowAnimation(boolean autoHide) {
        if (autoHide){
            startAnimation(mAutoHide);     
        } else{
            startAnimation(mSlideDown);
        }
    }

    public void hideNotification() {
        startAnimation(mSlideUp);
    }

    /**
     * The fixed labels are filled here once from localized strings; only the right-hand text
     * changes later, through setUpdatedTime.
     */
    protected void initialise() {
        mTvLeft = (TextView) findViewById(R.id.tv_cu_left);
        mTvRight = (TextView) findViewById(R.id.tv_cu_right);
        mTvCenter = (TextView) findViewById(R.id.tv_cu_center);
        mTvReleaseToUpdate = (TextView) findViewById(R.id.tv_release_to_update);

        mSlideDown = AnimationUtils
                .loadAnimation(getContext(), R.anim.slide_down_gsr);
        mSlideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_gsr);
        mAutoHide = AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_down_autohide_gsr);
        
         mTvLeft.setText(TridionHelper.getTridionString("pullToRefresh_no_connection"));
         mTvCenter.setText(TridionHelper.getTridionString("pullToRefresh_updating"));
         mTvReleaseToUpdate.setText(TridionHelper.getTridionString("pullToRefresh_releasing_to_update"));
         
        // The listener sets the view visible on start so the slide-up can be seen. Only at the end
        // is it made gone and unclickable, so it stops taking touches.
        mAnimationHideListener = new NotificationAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                setClickable(false);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                super.onAnimationStart(animation);
                // to hide the notification but using animation...
                setVisibility(View.VISIBLE);
            }
        };
        
        // There is no end handler, so after sliding in the view stays visible and clickable until
        // a hide animation runs.
        mAnimationShowListener = new NotificationAnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                super.onAnimationStart(animation);
                setClickable(true);
                setVisibility(View.VISIBLE);
            }
        };

        mSlideUp.setAnimationListener(mAnimationHideListener);
        mAutoHide.setAnimationListener(mAnimationHideListener);
        mSlideDown.setAnimationListener(mAnimationShowListener);
    }

    /**
     * Five layouts: no connection shows left only; with time shows left and right; updated shows
     * right only; updating shows center only; release-to-update shows right plus the release text.
     */
    protected void applyNotificationStyle() {
        switch (mType) {
        case CU_NO_CONNECTION:
            mTvLeft.setVisibility(View.VISIBLE);
            mTvCenter.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
            mTvReleaseToUpdate.setVisibility(View.GONE);
            break;
        case CU_NO_CONNECTION_WITH_TIME:
            mTvLeft.setVisibility(View.VISIBLE);
            mTvCenter.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvReleaseToUpdate.setVisibility(View.GONE);
            break;
        case CU_UPDATED_TIME:
            mTvLeft.setVisibility(View.GONE);
            mTvCenter.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvReleaseToUpdate.setVisibility(View.GONE);
            break;
        case CU_UPDATING:
            mTvLeft.setVisibility(View.GONE);
            mTvCenter.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.GONE);
            mTvReleaseToUpdate.setVisibility(View.GONE);
            break;
        case CU_RELEASE_TO_UPDATE:
            mTvLeft.setVisibility(View.GONE);
            mTvCenter.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvReleaseToUpdate.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    /**
     * The localized "updated" prefix is joined straight to the given time. A null time shows as
     * the word null through Java string concatenation.
     */
    public void setUpdatedTime(String updatedTime) {
        mTvRight.setText(TridionHelper.getTridionString("pullToRefresh_updated")+updatedTime);
    }

}
