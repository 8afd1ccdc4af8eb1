/*
 * Shows a status banner in four styles: success, failure, short info with a spinner, and long info
 * with extra text. show picks the style, arranges the icon, spinner and texts through
 * updateLayout, sets the texts and starts either the show animation or, for success, a combined
 * show-and-hide animation. dismiss plays the hide animation. One hide listener serves both the
 * hide and show-and-hide animations: it keeps the view visible while they run, then hides it and
 * clears active and touchBlocked when they end. Touches feed a GestureDetector so that an upward
 * fling dismisses failure and long-info banners, while touchBlocked makes the view consume every
 * touch.
 */
package com.quamevik.emirates.presentation.custom.component;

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

import common.NotificationLayout;

/**
 * Custom view for global status response notification for each view.
 */
public class GSRNotification extends NotificationLayout {

  public enum GsrType {
    GSR_SUCCESS, GSR_FAIL, GSR_INFO_SHORT, GSR_INFO_LONG
  }

  private ProgressBar progressBar;
  private GsrType activeType;
  private RelativeLayout gsrLayout;
  /**
   * True from show until dismiss is called or a hide animation ends.
   */
  public boolean active;
  private RelativeLayout iconLayout;
  private TextView smallText;
  private TextView largeText;
  private ImageView icon;
  TextView dismissText;
  private GestureDetector gestureDetector;
  /**
   * While set, both touch methods return true without passing events on, so children and the
   * gesture detector receive nothing.
   */
  boolean touchBlocked = false;
  /**
   * The fling needs more than 20 px of vertical travel or more than 20 px per second of vertical
   * speed.
   */
  private int distanceThreshold = 20;
  private int velocityThreshold = 20;

  public GSRNotification(Context context) {
    super(context);
  }

  public GSRNotification(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GSRNotification(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Views, animations and listeners are all set up here, so show, dismiss and the touch handlers
   * depend on inflation having finished.
   */
  @Override
  protected void onFinishInflate() {
    gsrLayout = (RelativeLayout) findViewById(R.id.gsr_layout);
    iconLayout = (RelativeLayout) findViewById(R.id.icon_layout);
    smallText = (TextView) findViewById(R.id.tv_small_text);
    largeText = (TextView) findViewById(R.id.tv_large_text);
    progressBar = (ProgressBar) findViewById(R.id.icn_rotate);
    icon = (ImageView) findViewById(R.id.icn_info);
    dismissText = (TextView) findViewById(R.id.dismiss_text);

    showAnimation = AnimationUtils.loadAnimation(getContext(), 2130772014);
    hideAnimation = AnimationUtils.loadAnimation(getContext(), 2130772021);
    showAndHideAnimation = AnimationUtils.loadAnimation(getContext(), 2130772013);
    gestureDetector = new GestureDetector(getContext(), new GestureListener());

    hideListener = new AnimationListenerAdapter() {
      @Override
      public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        touchBlocked = false;
        setVisibility(View.GONE);
        dismissText.setVisibility(View.GONE);
        active = false;
      }

      @Override
      public final void onAnimationStart(Animation animation) {
        super.onAnimationStart(animation);
        if (getVisibility() != View.VISIBLE) {
          setVisibility(View.VISIBLE);
        }

        // show sets active right after starting the show-and-hide animation, so a success banner
        // is normally still active here and blocks touches until it ends.
        if (active) {
          touchBlocked = true;
          setClickable(false);
        }
      }
    };

    // The view becomes clickable only once the show animation has finished.
    showListener = new AnimationListenerAdapter() {
      @Override
      public final void onAnimationStart(Animation animation) {
        super.onAnimationStart(animation);
        setVisibility(View.VISIBLE);
      }

      @Override
      public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        setClickable(true);
      }
    };

    hideAnimation.setAnimationListener(hideListener);
    showAndHideAnimation.setAnimationListener(hideListener);

    showAnimation.setAnimationListener(showListener);
    active = false;
    super.onFinishInflate();
  }

  /**
   * Displays the global status response object. If an active type exist when invoking this method, it will be overwritten.
   * 
   * @param gsrType The type of global status to be shown
   * @param smallText Small text
   * @param largeText Large text; only used for GsrType.GSR_INFO_LONG
   */
  public final void show(final GsrType gsrType, String smallText, String largeText) {
    // Each case sets activeType before updateLayout, which switches on it; a null type throws
    // NullPointerException from the switch.
    switch (gsrType) {
      case GSR_INFO_SHORT:
        activeType = GsrType.GSR_INFO_SHORT;
        updateLayout();
        setSmallText(smallText);
        startAnimation(showAnimation);
        active = true;
        break;
      // Success is the only type that hides itself, through the combined animation.
      case GSR_SUCCESS:
        activeType = GsrType.GSR_SUCCESS;
        updateLayout();
        setSmallText(smallText);
        startAnimation(showAndHideAnimation);
        active = true;
        break;
      // Only this type sets the large text; the other types keep the old large text but
      // updateLayout hides it.
      case GSR_INFO_LONG:
        activeType = GsrType.GSR_INFO_LONG;
        updateLayout();
        setSmallText(smallText);
        setLargeText(largeText);
        startAnimation(showAnimation);
        active = true;
        break;
      case GSR_FAIL:
        activeType = GsrType.GSR_FAIL;
        updateLayout();
        setSmallText(smallText);
        startAnimation(showAnimation);
        active = true;
    }
  }

  /**
   * Does nothing if called before inflation has found the view.
   */
  public void setPullToDismissText(final String text) {
    if (dismissText != null) {
      dismissText.setText(text);
    }
  }

  /**
   * Does nothing unless a banner is active, so repeated calls start the hide animation only once.
   */
  public final void dismiss() {
    if (active) {
      this.startAnimation(hideAnimation);
      active = false;
    }
  }

  /**
   * Feeds every event, including the down event, to the detector and then defers to the normal
   * intercept logic.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!touchBlocked) {
      gestureDetector.onTouchEvent(ev);
      return super.onInterceptTouchEvent(ev);
    }
    // Returning true takes the gesture away from the children while touches are blocked.
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!touchBlocked) {
      // The down event was already fed from intercept; later events reach only this method.
      if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
        gestureDetector.onTouchEvent(ev);
      }
      return super.onTouchEvent(ev);
    }
    return true;
  }

  final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDown(MotionEvent e) {
      return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // For example, a fling from y 300 to y 250 travels 50 px upward, which passes the distance
      // threshold and dismisses a failure banner.
      final float distanceY = Math.abs(e1.getY() - e2.getY());
      if (Math.abs(velocityY) > velocityThreshold || distanceY > distanceThreshold) {
        // Screen y grows downward, so a start y greater than the end y means the finger moved up.
        if (e1.getY() > e2.getY()) {
          if (activeType == GsrType.GSR_FAIL || activeType == GsrType.GSR_INFO_LONG) {
            dismiss();
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Switches on activeType, so it must run after show has set a type.
   */
  private void updateLayout() {
    switch (activeType) {
      case GSR_SUCCESS:
        largeText.setVisibility(View.GONE);
        dismissText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        icon.setBackgroundResource(R.drawable.icn_tick_white);
        gsrLayout.setBackgroundColor(0xFF49A431);
        icon.setAnimation(null);
        break;
      // The spinner takes the icon's place; unlike the other cases, the icon's animation is left
      // as it is.
      case GSR_INFO_SHORT:
        largeText.setVisibility(View.GONE);
        dismissText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        icon.setVisibility(View.GONE);
        gsrLayout.setBackgroundColor(0xE64F8FEB);
        break;
      case GSR_INFO_LONG:
        largeText.setVisibility(View.VISIBLE);
        dismissText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        icon.setBackgroundResource(R.drawable.icn_info_white);
        gsrLayout.setBackgroundColor(0xE64F8FEB);
        icon.setAnimation(null);
        break;
      case GSR_FAIL:
        largeText.setVisibility(View.GONE);
        dismissText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        icon.setBackgroundResource(R.drawable.icn_alert);
        gsrLayout.setBackgroundColor(0xFFD71921);
        icon.setAnimation(null);break;
    }
  }

  /**
   * Still returns the last type shown after the banner is dismissed, because dismiss does not
   * clear it.
   */
  public GsrType getActiveGSRType() {
    return activeType;
  }

  public void setSmallText(String text) {
    smallText.setText(text);
  }

  public void setLargeText(String text) {
    largeText.setText(text);
  }
}
