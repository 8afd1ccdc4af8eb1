/*
 * Slides a view in or out by moving its top margin between minus its height and zero. EXPAND
 * starts the view hidden above at -height, makes it visible and brings the margin to 0. COLLAPSE
 * moves the margin from 0 to -height. The height is either measured at screen width or passed in.
 * When the animation finishes, the registered listener is called at most once per instance.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SlideUpDownAnimation extends Animation {
    public static final int COLLAPSE = 1;
    public static final int EXPAND = 0;
    private View mAnimatedView;
    private int mEndHeight;
    private int mType;
    ViewGroup.MarginLayoutParams mLayoutParams;

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws. The height is
     * measured before mType is set, and COLLAPSE leaves both the current margin and the visibility
     * as they are.
     */
    public SlideUpDownAnimation(ViewGroup v, int duration, int type, Activity act) {
        setDuration(duration);
        mAnimatedView = v;
        mLayoutParams = (ViewGroup.MarginLayoutParams) mAnimatedView
                .getLayoutParams();
        setHeightForWrapContent(act, v);
        mType = type;
        if (mType == EXPAND) {
            mLayoutParams.topMargin = -mEndHeight;
            mAnimatedView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Uses the given height instead of measuring, and leaves the layout height unchanged.
     */
    public SlideUpDownAnimation(ViewGroup v, int duration, int type, int height) {
        setDuration(duration);
        mAnimatedView = v;
        mLayoutParams = (ViewGroup.MarginLayoutParams) mAnimatedView
                .getLayoutParams();
        mEndHeight = height;
        mType = type;
        if (mType == EXPAND) {
            mLayoutParams.topMargin = -mEndHeight;
            mAnimatedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Measures the child at the exact screen width with an unbounded height, then fixes the layout
     * height to that size so the view keeps its size while only its margin moves. mLayoutParams
     * must already be set.
     */
    public void setHeightForWrapContent(Activity act, View child) {
        // Set ScreenWidth For Child View.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int childHeightMode = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        child.measure(
                View.MeasureSpec.makeMeasureSpec(width,
                        View.MeasureSpec.EXACTLY), childHeightMode);
        mEndHeight = child.getMeasuredHeight();
        mLayoutParams.height = mEndHeight;
    }

    /**
     * applyTransformation can run more than once at interpolatedTime 1. This flag keeps
     * onAnimationEnd to one call, and because it is never reset, a reused instance will not call
     * the listener again.
     */
    private boolean isListnerCalledAlready = false;
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {

            if (mType == EXPAND) {
                // For a height of 200 at time 0.25, the margin is 50 - 200 = -150, so the view is
                // a quarter shown.
                mLayoutParams.topMargin = (int) (mEndHeight * interpolatedTime)
                        - mEndHeight;
            } else {
                // For a height of 200 at time 0.25, the margin is -50, so the view moves up by a
                // quarter of its height.
                mLayoutParams.topMargin = ((int) ((mEndHeight * interpolatedTime)) * -1);
            }
            mAnimatedView.requestLayout();
        } else {
            // Sets the exact end margin, since the last in-progress frame can stop short of it.
            if (mType == EXPAND) {
                mLayoutParams.topMargin = 0;
                mAnimatedView.requestLayout();
            } else {
                mLayoutParams.topMargin = -mEndHeight;
                mAnimatedView.requestLayout();
            }

            if (mAnimationListener != null && !isListnerCalledAlready) {
                isListnerCalledAlready = true;
                mAnimationListener.onAnimationEnd(this.mAnimatedView,this.mType);
            }
        }
    }

    AnimationListener mAnimationListener;
    public void setAnimationListener(AnimationListener listener) {
        this.mAnimationListener = listener;
    }
    public interface AnimationListener {
        void onAnimationEnd(View view,int type);
    }

}
