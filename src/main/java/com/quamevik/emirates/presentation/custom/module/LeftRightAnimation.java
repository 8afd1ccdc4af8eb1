/*
 * Animates a view's layout width, growing it from a start width to a target width or shrinking it
 * from the target width to zero. applyForNewView binds the view, duration and direction, and the
 * two setters supply the start width and a floor for shrinking. applyTransformation then rewrites
 * the width on each frame and requests layout. The constructor flag decides which direction grows:
 * left-to-right shrinks when the flag is false, and right-to-left shrinks when it is true.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class LeftRightAnimation extends Animation {

    public static final int LEFT_TO_RIGHT_TYPE = 0;
    public static final int RIGHT_TO_LEFT_TYPE = 1;
    private View mAnimatedView;
    private int mStartWidth;
    private int mEndWidth;
    private int mType;
    /**
     * Lower bound for widths computed while shrinking; the final frame still sets zero.
     */
    private int mToWidth = 0;
    private boolean isMainLeftToRight;


    public LeftRightAnimation(boolean isMainLeftToRight) {
        super();
        this.isMainLeftToRight = isMainLeftToRight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Frames before the end interpolate, and the final frame snaps to the exact end width.
        // Shrink example: mEndWidth 400 at time 0.25 gives 400 - 100 = 300, raised to mToWidth if
        // that is larger. Grow example: start 100, end 400 at time 0.5 gives 100 + 150 = 250.
        if (interpolatedTime < 1) {
            if (mType == LEFT_TO_RIGHT_TYPE) {
                if (!isMainLeftToRight) {
                    int widthNow = mEndWidth - (int) (mEndWidth * interpolatedTime);
                    mAnimatedView.getLayoutParams().width = widthNow <= mToWidth? mToWidth : widthNow;
                } else {
                    int widthNow = mStartWidth + (int) ((mEndWidth - mStartWidth) * interpolatedTime);
                    mAnimatedView.getLayoutParams().width = widthNow;

                }
                mAnimatedView.requestLayout();

            } else {
                if (isMainLeftToRight) {
                    int widthNow = mEndWidth - (int) (mEndWidth * interpolatedTime);
                    mAnimatedView.getLayoutParams().width = widthNow <= mToWidth? mToWidth : widthNow;
                } else {
                    int widthNow = mStartWidth + (int) ((mEndWidth - mStartWidth) * interpolatedTime);
                    mAnimatedView.getLayoutParams().width = widthNow;

                }
                mAnimatedView.requestLayout();

            }
        } else {
            if (mType == LEFT_TO_RIGHT_TYPE) {
                if (!isMainLeftToRight) {
                    mAnimatedView.getLayoutParams().width = 0;
                } else {
                    mAnimatedView.getLayoutParams().width = mEndWidth;
                }
                mAnimatedView.requestLayout();

            } else {
                if (isMainLeftToRight ) {
                    mAnimatedView.getLayoutParams().width = 0;
                } else {
                    mAnimatedView.getLayoutParams().width = mEndWidth;
                }
                mAnimatedView.requestLayout();
            }
        }
    }

    /**
     * Must run before the animation starts, because applyTransformation dereferences
     * mAnimatedView. The view is made visible so that a grow starting from width zero shows.
     * AccelerateInterpolator makes the change slow at first and faster near the end.
     */
    public void applyForNewView(View view, int duration, int type, int width) {
        this.setInterpolator(new AccelerateInterpolator());
        this.setDuration(duration);
        this.mAnimatedView = view;
        this.mEndWidth = width;
        mType = type;
        mAnimatedView.setVisibility(View.VISIBLE);
    }

    /**
     * Only growing frames read this value; shrinking always starts from the width passed to
     * applyForNewView.
     */
    public void setStartPosition(int startPosition) {
        mStartWidth = startPosition;
    }

    public int getType() {
        return mType;
    }

    public void setToWidth(int toWidth) {
        mToWidth = toWidth;
    }
}
