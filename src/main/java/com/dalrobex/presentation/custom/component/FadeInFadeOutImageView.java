package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dalrobex.ek.android.R;

/**
 * ImageView that plays a fade-in animation when a drawable or bitmap is set.
 */
public class FadeInFadeOutImageView extends ImageView {
    private Animation mFadeInAnimation;
    /**
     * start time interval for animation
     */
    public static final int START_TIME_MILLIS = 200;

    public FadeInFadeOutImageView(Context context) {
        super(context);
    }

    public FadeInFadeOutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeInFadeOutImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        startAnim();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        startAnim();
    }

    /**
     * The animation is loaded once and reused. While it is running, a newly set image does
     * not start it again.
     */
    private void startAnim() {
        if (mFadeInAnimation == null) {
            mFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein);
            mFadeInAnimation.setStartOffset(START_TIME_MILLIS);
        }

        if (!mFadeInAnimation.hasStarted() || mFadeInAnimation.hasEnded()) {
            startAnimation(mFadeInAnimation);
        }
    }

    /**
     * Unlike the drawable and bitmap setters, this does not start the fade.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }
}
