/*
 * Starts a fade animation, loaded once and delayed by 200 ms, each time a drawable or bitmap is
 * set, unless the previous run is still playing.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * An ImageView which plays a fade animation when a new drawable or bitmap is set.
 */
public class FadeInFadeOutImageView extends ImageView {

  private Animation fadeAnimation;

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
  public void setImageDrawable(final Drawable d) {
    super.setImageDrawable(d);
    startFadeIn();
  }

  @Override
  public void setImageBitmap(final Bitmap bm) {
    super.setImageBitmap(bm);
    startFadeIn();
  }

  /**
   * The animation is created on first use and reused afterwards, so its start offset is set only
   * once.
   */
  private void startFadeIn() {
    if (fadeAnimation == null) {
      fadeAnimation = AnimationUtils.loadAnimation(getContext(), 2130772001);
      fadeAnimation.setStartOffset(200);
    }
    // A new image does not restart the fade while it is running.
    if (!fadeAnimation.hasStarted() || fadeAnimation.hasEnded()) {
      startAnimation(fadeAnimation);
    }
  }

  /**
   * Images set from a resource go straight to the superclass and do not fade.
   */
  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
  }
}
