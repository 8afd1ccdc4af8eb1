/*
 * Abstract RelativeLayout base that gives notification subclasses shared animation fields and a
 * no-op listener adapter. Nothing here creates or starts the animations, so subclasses fill in
 * mAutoHide, mSlideUp, mSlideDown and the two listeners themselves.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Base class from which all status notifications will extend.
 * 
 */
public abstract class StatusNotification extends RelativeLayout {

	
	/**
	 * Empty bodies for all three callbacks let subclasses override only the ones they need; as a
	 * non-static inner class, each instance belongs to an enclosing StatusNotification.
	 */
	public abstract class NotificationAnimationListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(final Animation animation) {
		}

		@SuppressWarnings("javadoc")
		@Override
		public void onAnimationRepeat(final Animation animation) {
		}

		@Override
		public void onAnimationEnd(final Animation animation) {
		}
	}

	
	protected Animation mAutoHide;
	protected Animation mSlideUp;
	protected Animation mSlideDown;
	protected NotificationAnimationListener mAnimationHideListener;
	protected NotificationAnimationListener mAnimationShowListener;

	@SuppressWarnings("javadoc")
	public StatusNotification(final Context context) {
		super(context);
	}

	@SuppressWarnings("javadoc")
	protected StatusNotification(final Context context, final AttributeSet attrs) {
		super(context,attrs);		
	}

	@SuppressWarnings("javadoc")
	protected StatusNotification(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}


}
