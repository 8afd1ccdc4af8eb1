/*
 * Keeps tagged descendants pinned to the top of a vertical scroll view by drawing a second copy of
 * them over the content. After every layout and scroll change, doTheStickyThing picks the last
 * tagged view that has scrolled past the top and the next one still below it. It stores the chosen
 * view and its top and left offsets in shared fields. dispatchDraw paints that view at those
 * offsets with an optional shadow beneath it. The touch methods shift events that land on the copy
 * onto the real view's position, then shift them back before the scroll view's own handling.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.ScrollView;

import com.dalrobex.ek.android.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ScrollViewWithSticky extends ScrollView {

	private int mShadowHeight;
	private Drawable mShadowDrawable;
	private OverScroller mScroller;
	private boolean mIsClipToPadding;
	private boolean mIsClipToPaddingSet;

	private float mStickyViewTopOffset;
	private int mStickyViewLeftOffset;

	private boolean mIsForwardToStickiedView;

	private View mStickingView;
	ArrayList<View> mStickedViews = new ArrayList<View>();

	public ScrollViewWithSticky(final Context context) {
		super(context);
		// Fields without initializers keep any value that setClipToPadding stored while the
		// superclass constructor ran; if it did not run, clipping is assumed on, and the draw and
		// offset maths depend on this flag.
		if (!mIsClipToPaddingSet) mIsClipToPadding = true;
	}

	public ScrollViewWithSticky(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ScrollViewWithSticky(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(final Context context, final AttributeSet attrs, final int defStyle) {
		if (!mIsClipToPaddingSet) mIsClipToPadding = true;
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewWithSticky, defStyle, 0);

		// Used when the layout gives no shadow height; this height is reserved below the sticky
		// copy in the clip even when no shadow drawable is set.
		final int defaultShadowHeightInPix = getResources().getDimensionPixelSize(R.dimen.sticky_scrollView_shadow_height);
		// index 0: shadow height
		mShadowHeight = a.getDimensionPixelSize(0, defaultShadowHeightInPix);
		// index 1: shadow drawable resource
		final int resourceId = a.getResourceId(1, -1);
		// -1 means no drawable attribute, which leaves mShadowDrawable null so dispatchDraw skips
		// the shadow.
		if (resourceId != -1) {
			mShadowDrawable = context.getResources().getDrawable(resourceId);
		}

		a.recycle();
	}

	@Override
	public void addView(final View child) {
		super.addView(child);
		// Scans the new child at once; onLayout rebuilds the list from the whole tree again on the
		// next layout.
		findAllStickiedViews(child);
	}

	@Override
	public void addView(final View child, final int index) {
		super.addView(child, index);
		findAllStickiedViews(child);
	}

	@Override
	public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		findAllStickiedViews(child);
	}

	@Override
	public void addView(final View child, final int width, final int height) {
		super.addView(child, width, height);
		findAllStickiedViews(child);
	}

	@Override
	public void addView(final View child, final ViewGroup.LayoutParams params) {
		super.addView(child, params);
		findAllStickiedViews(child);
	}

	@Override
	public void setClipToPadding(final boolean clipToPadding) {
		super.setClipToPadding(clipToPadding);
		// The value is kept here because it decides whether sticky positions are measured from
		// inside or outside the top padding.
		mIsClipToPadding = clipToPadding;
		mIsClipToPaddingSet = true;
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mStickingView != null) {
			canvas.save();
			// The canvas is in scrolled content coordinates, so getScrollY is added to keep the
			// copy at the visible top. mStickyViewTopOffset is zero or negative and lifts the copy
			// as the next tagged view pushes it up.
			canvas.translate(getPaddingLeft() + mStickyViewLeftOffset, mStickyViewTopOffset + getScrollY() + (mIsClipToPadding ? getPaddingTop() : 0));
			// The first clip spans the view plus its shadow and one spare pixel so the shadow can
			// be drawn. When clipping to padding, the top edge at -mStickyViewTopOffset sits at
			// the top of the padded area and cuts away the part pushed above it.
			canvas.clipRect(0, mIsClipToPadding ? -mStickyViewTopOffset : 0, getWidth() - mStickyViewLeftOffset,
					mStickingView.getHeight() + mShadowHeight + 1);

			if (mShadowDrawable != null) {
				final int left = 0;
				final int right = mStickingView.getWidth();
				final int top = mStickingView.getHeight();
				final int bottom = mStickingView.getHeight() + mShadowHeight;
				mShadowDrawable.setBounds(left, top, right, bottom);
				mShadowDrawable.draw(canvas);
			}

			// Narrowed to the view's own height before drawing it, so its content cannot paint
			// over the shadow strip.
			canvas.clipRect(0, mIsClipToPadding ? -mStickyViewTopOffset : 0, getWidth(), mStickingView.getHeight());
			mStickingView.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		// Each gesture starts by assuming the touch is on the sticky copy; the flag stays on only
		// while every event so far has fallen inside the copy's drawn rectangle.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mIsForwardToStickiedView = true;
		}
		if (mStickingView == null) {
			mIsForwardToStickiedView = false;
		} else if (mIsForwardToStickiedView) {
			mIsForwardToStickiedView = isContain(mStickingView, ev);
		}
		if (mIsForwardToStickiedView) {
			// Moves the event from where the copy is drawn to where the real view sits in the
			// content, so the children under that spot receive it. Example: real view top 600,
			// scrollY 500 and offset 0 give deltaY 100.
			final float deltaY = getMostTopWithRootChild(mStickingView) - (getScrollY() + mStickyViewTopOffset);
			ev.offsetLocation(0, deltaY);
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean mIsMissingActionDown = false;

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		if (mIsForwardToStickiedView) {
			// Undoes the shift from dispatchTouchEvent so the scroll view's own drag handling sees
			// the finger's real position.
			final float deltaY = getScrollY() + mStickyViewTopOffset - getMostTopWithRootChild(mStickingView);
			ev.offsetLocation(0, deltaY);
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mIsMissingActionDown = false;
		}
		// After an up or cancel, the next event to reach here that is not a down first gets a
		// synthetic down built from its own coordinates, so ScrollView's drag tracking still
		// begins with a down.
		if (mIsMissingActionDown) {
			final MotionEvent down = MotionEvent.obtain(ev);
			down.setAction(MotionEvent.ACTION_DOWN);
			super.onTouchEvent(down);
			// Only the copy from obtain is recycled here; ev stays with the caller.
			down.recycle();
			mIsMissingActionDown = false;
		}
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			mIsMissingActionDown = true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		doTheStickyThing();
	}

	private void doTheStickyThing() {
		View viewThatShouldStick = null;
		View approachingView = null;
		for (final View v : mStickedViews) {
			// Top of the tagged view relative to the visible top: its offset inside the first
			// child minus scrollY, plus the top padding when padding is not clipped. Zero or less
			// means it has reached or passed the top.
			final int viewTop = getMostTopWithRootChild(v) - getScrollY() + (mIsClipToPadding ? 0 : getPaddingTop());
			if (viewTop <= 0) {
				// Among views at or above the top, the one closest to it (largest viewTop) wins,
				// which is the last one scrolled past.
				if (viewThatShouldStick == null || viewTop > getMostTopWithRootChild(viewThatShouldStick) - getScrollY() + (mIsClipToPadding ? 0 : getPaddingTop())) {
					viewThatShouldStick = v;
				}
			} else if (approachingView == null || viewTop < getMostTopWithRootChild(approachingView) - getScrollY() + (mIsClipToPadding ? 0 : getPaddingTop())) {
				approachingView = v;
			}
		}

		if (viewThatShouldStick != null) {
			if (approachingView != null) {
				// Pushes the copy up once the next view is closer than the copy's height. Example:
				// a copy 50 tall and the next view 30 below the top give -20; at 80 below they
				// give 0.
				mStickyViewTopOffset = Math.min(0, getMostTopWithRootChild(approachingView) - getScrollY() + (mIsClipToPadding ? 0 : getPaddingTop())
						- viewThatShouldStick.getHeight());
			} else {
				mStickyViewTopOffset = 0;
			}

			if (viewThatShouldStick != mStickingView) {
				if (mStickingView != null) {
					stopStickingCurrentlyStickingView();
				}
				// The left offset is refreshed only when the stuck view changes, which is why
				// notifyHierarchyChanged stops sticking before it recomputes.
				mStickyViewLeftOffset = getMostLeftWithRootChild(viewThatShouldStick);
				startStickingView(viewThatShouldStick);
			}

		} else {
			if (mStickingView != null) {
				stopStickingCurrentlyStickingView();
			}
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		// Every layout rebuilds the tagged list, so moved, resized, added or removed tagged views
		// are picked up.
		notifyHierarchyChanged();
	}

	/**
	 * Posted when a view starts sticking and removed when it stops. It invalidates a strip from
	 * the real view's bottom, measured relative to this scroll view, down to the bottom of the
	 * sticky copy in content coordinates.
	 */
	private final Runnable mInvalidateRunnable = new Runnable() {
		@Override
		public void run() {
			if (mStickingView != null) {
				final Rect rect = getRectRelativeWithRootChild(mStickingView);
				rect.top = rect.bottom;
				rect.bottom = (int)(getScrollY() + mStickingView.getHeight() + mStickyViewTopOffset);
				ScrollViewWithSticky.this.invalidate(rect);
			}
		}
	};

	private void notifyHierarchyChanged() {
		if (mStickingView != null) {
			// Clearing the stuck view first makes doTheStickyThing treat its result as a new view,
			// so the left offset and the invalidation are redone.
			stopStickingCurrentlyStickingView();
		}
		mStickedViews.clear();
		if (getChildCount() > 0) {
			// A ScrollView holds at most one direct child, so the search starts there.
			findAllStickiedViews(getChildAt(0));
		}
		doTheStickyThing();
		invalidate();
	}

	/**
	 * Only a String tag is matched; other tag objects are skipped. A matching view's descendants are not
	 * searched, so tagged views nested inside one are never found.
	 */
	private void findAllStickiedViews(final View v) {
		final String tag = v.getTag() instanceof String ? (String)v.getTag() : null;
		// The marker from R.string.sticky_scrollView_tag only has to appear somewhere within the
		// tag, so a tag that also carries other text still matches.
		if (tag != null && tag.contains(getContext().getResources().getString(R.string.sticky_scrollView_tag))) {
			mStickedViews.add(v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
				findAllStickiedViews(((ViewGroup)v).getChildAt(i));
			}
		}
	}

	private void startStickingView(final View viewThatShouldStick) {
		mStickingView = viewThatShouldStick;
		final String tag = (String)mStickingView.getTag();
		// Relies on the view coming from mStickedViews, whose tags are all Strings containing the
		// marker.
		if (tag.contains(getContext().getResources().getString(R.string.sticky_scrollView_tag))) {
			post(mInvalidateRunnable);
		}
	}

	private void stopStickingCurrentlyStickingView() {
		mStickingView = null;
		// Removes any pending invalidation that startStickingView posted.
		removeCallbacks(mInvalidateRunnable);
	}

	private boolean isContain(final View v, final MotionEvent ev) {
		// Rectangle where the copy is drawn, in this view's own coordinates, so scrollY is not
		// added here as it is in dispatchDraw.
		final int l = getPaddingLeft() + mStickyViewLeftOffset;
		final int t = (int)(getPaddingTop() + mStickyViewTopOffset);
		final Rect r = new Rect(l, t, l + v.getWidth(), t + v.getHeight());
		return r.contains((int)ev.getX(), (int)ev.getY());
	}

	private Rect getRectRelativeWithRootChild(final View v) {
		final int[] scl = new int[2];
		getLocationInWindow(scl);

		final int[] vl = new int[2];
		v.getLocationInWindow(vl);

		// Both locations are window coordinates, so their difference is v's position relative to
		// this scroll view's on-screen top-left, which shifts as the content scrolls.
		final Rect rect = new Rect(vl[0] - scl[0], vl[1] - scl[1], vl[0] - scl[0] + v.getWidth(), vl[1] - scl[1] + v.getHeight());
		return rect;
	}

	private int getMostLeftWithRootChild(final View v) {
		final int[] scl = new int[2];
		// Measuring against the first child instead of the scroll view gives a position inside the
		// content that does not change with scrolling; this needs at least one child.
		getChildAt(0).getLocationInWindow(scl);

		final int[] vl = new int[2];
		v.getLocationInWindow(vl);

		return vl[0] - scl[0];
	}

	private int getMostTopWithRootChild(final View v) {
		final int[] scl = new int[2];
		getChildAt(0).getLocationInWindow(scl);

		final int[] vl = new int[2];
		v.getLocationInWindow(vl);

		return vl[1] - scl[1];
	}

	@SuppressWarnings("unused")
	private int getLeftForViewRelativeOnlyChild(final View v) {
		int left = v.getLeft();
		View tempV = v;
		// Adds each ancestor's left until the parent is the first child, which gives v's x inside
		// that child; v must lie under it.
		while (tempV.getParent() != getChildAt(0)) {
			tempV = (View)tempV.getParent();
			left += tempV.getLeft();
		}
		return left;
	}

	@SuppressWarnings("unused")
	private int getTopForViewRelativeOnlyChild(final View v) {
		int top = v.getTop();
		View tempV = v;
		while (tempV.getParent() != getChildAt(0)) {
			tempV = (View)tempV.getParent();
			top += tempV.getTop();
		}
		return top;
	}

	@SuppressWarnings("unused")
	private int getRightForViewRelativeOnlyChild(final View v) {
		int right = v.getRight();
		View tempV = v;
		while (tempV.getParent() != getChildAt(0)) {
			tempV = (View)tempV.getParent();
			right += tempV.getRight();
		}
		return right;
	}

	@SuppressWarnings("unused")
	private int getBottomForViewRelativeOnlyChild(final View v) {
		int bottom = v.getBottom();
		View tempV = v;
		while (tempV.getParent() != getChildAt(0)) {
			tempV = (View)tempV.getParent();
			bottom += tempV.getBottom();
		}
		return bottom;
	}

	public OverScroller getScroller() {
		if (this.mScroller != null)
			return this.mScroller;

		this.mScroller = null;

		// the framework keeps its scroller in a private field, so it is read via reflection
		try {
			Class<?> clazz = getClass();
			// Walks up from the runtime class until it reaches ScrollView, because
			// getDeclaredField only sees fields declared on that exact class.
			do
				clazz = clazz.getSuperclass();
			while (!clazz.getName().equals("android.widget.ScrollView"));
			final Field scrollerField = clazz.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			this.mScroller = ((OverScroller)scrollerField.get(this));

		} catch (final Exception e) {
		}

		// Null when reflection failed; a null result is not cached, so each later call tries
		// again.
		return this.mScroller;
	}

}
