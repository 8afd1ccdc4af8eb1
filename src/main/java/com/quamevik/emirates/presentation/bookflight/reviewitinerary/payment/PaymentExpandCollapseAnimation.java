package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation for expanding or collapsing a view.
 *
 */
public class PaymentExpandCollapseAnimation extends Animation {
    /**
     * Reference to the view to animate.
     */
    private View mAnimatedView;

    /**
     * Original height of the animated view.
     */
    int mOriginalHeight;

    /**
     * Ending height of the animated view.
     */
    private int mEndHeight;
    
    /**
     * Starting height of the animated view.
     */
    private int mStartHeight;
    
    /**
     * View height to animate to.
     */
    private int mToHeight = 0;

    /**
     * Type of the animation - can be to expand the view or to collapse it.
     */
    private int mType;
    
    /**
     * Space that should stay visible when expand/collapse animation is about to take effect.
     */
    private int mSpaceHiding;

    /**
     * Constructor for creating new PaymentAnimation object.
     */
    public PaymentExpandCollapseAnimation() {

    }

    /**
     * Applies the new transformation to the view.
     * @param pInterPolatedTime
     * @param pTransformation
     */
    @Override
    protected void applyTransformation(float pInterPolatedTime,
            Transformation pTransformation) {
        // Frames below 1.0 interpolate; the final frame sets the end state.
        if (pInterPolatedTime < 1.0f) {
            if (mType == PaymentConstants.EXPAND_TYPE) {
                // Grows from mStartHeight (0 unless setmStartHeight was called) to mEndHeight;
                // start 0, end 400 at 0.5 gives 200.
                mAnimatedView.getLayoutParams().height = mStartHeight + (int) ((mEndHeight - mStartHeight) * pInterPolatedTime);
            } else {
                if (mSpaceHiding == 0) {
                // When collapsing, pToHeight is the starting height and shrinks toward 0; 400 at
                // 0.25 gives 300.
                mAnimatedView.getLayoutParams().height = mEndHeight - (int) (mEndHeight * pInterPolatedTime);
                } else {
                    // Only mSpaceHiding pixels are removed; end 400 and hiding 300 approach 100.
                    // The final frame sets exactly mEndHeight - mSpaceHiding in this mode.
                    mAnimatedView.getLayoutParams().height = mEndHeight - (int) (mSpaceHiding * pInterPolatedTime);
                }
            }
            mAnimatedView.requestLayout();
        } else {
            if (mType == PaymentConstants.EXPAND_TYPE) {
                mAnimatedView.getLayoutParams().height = mEndHeight;
            } else {
                if (mSpaceHiding == 0) {
                    // mToHeight stays 0, so a full collapse always ends GONE. The height is then
                    // restored to the value read in applyForNewView, so a later show uses the
                    // original layout height.
                    mAnimatedView.getLayoutParams().height = mToHeight;
                    if (mToHeight == 0) {
                         mAnimatedView.setVisibility(View.GONE);
                    }
                    mAnimatedView.getLayoutParams().height = mOriginalHeight;
                } else {
                    mAnimatedView.getLayoutParams().height = mEndHeight - mSpaceHiding;
                }
            }
            mAnimatedView.requestLayout();
        }
    }

    /**
     * Method use to set the element to animate and what type of animation will be triggered on this element.
     * @param pAnimatedView for which we need animation
     * @param pAnimationDuration of the animation
     * @param pAnimationType that need to be called on pAnimatedView
     * @param pToHeight to which the view will collapse or contract
     */
    public void applyForNewView(final View pAnimatedView, final int pAnimationDuration, final int pAnimationType, final int pToHeight) {
        setDuration(pAnimationDuration);

        mAnimatedView = pAnimatedView;
        // Saved before any frame changes the height.
        mOriginalHeight = mAnimatedView.getLayoutParams().height;
        mEndHeight = pToHeight;
        mType = pAnimationType;
        if (mType == PaymentConstants.EXPAND_TYPE) {
            // An expanding view is made visible first so its growing frames are drawn.
            mAnimatedView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Method use to set the element to animate and what type of animation will be triggered on this element
     * when there is a part which should stay visible.
     * 
     * For example the desired behavior is: Padding should stay visible, rest of the element should disappear.
     * 
     * @param pAnimatedView for which we need animation
     * @param pAnimationDuration of the animation
     * @param pAnimationType that need to be called on pAnimatedView
     * @param pToHeight to which the view will collapse or contract
     * @param pSpaceHiding part that should not disappear during animation
     */
    public void applyForNewView(final View pAnimatedView, final int pAnimationDuration, final int pAnimationType,
            final int pToHeight, final int pSpaceHiding) {
        applyForNewView(pAnimatedView, pAnimationDuration, pAnimationType, pToHeight);
        // Set after delegating. The four-argument overload never resets it, so a reused instance
        // keeps the last value.
        mSpaceHiding = pSpaceHiding;
    }
    
    /**
     * Sets the height from which expand animation should start.
     * 
     * @param pStartHeightOfAnimation Height in pixels from which expand animation should start.
     */
    public void setmStartHeight(int pStartHeightOfAnimation) {
        // Must be called before the animation starts to take effect.
        this.mStartHeight = pStartHeightOfAnimation;
    }

    /**
     * Function to get animated view to update the data after animation is finished
     * @return View which is animated.
     */
    public View getAnimatedView() {

        return mAnimatedView;
    }

    /**
     * Returns the type of the animation.
     * @return Animation type - collapse or expand.
     */
    public int getType() {
        return mType;
    }
}
