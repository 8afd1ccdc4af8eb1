/*
 * Turns the right-hand compound drawable of an EditText into a clear button that appears only
 * while the field has focus and holds non-blank text. Tapping inside the drawable's area empties
 * the field and notifies the Listener; any other touch is forwarded to a touch listener the caller
 * supplied. Because the view registers itself as its own touch and focus listener, the public
 * setters only store the caller's listeners, and the callbacks here call them on to keep them
 * working. All of this wiring, and the 25-character limit, is set up only when the layout supplies
 * a right drawable.
 */
package com.quamevik.emirates.presentation.customcomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ClearableEditText extends EditText implements View.OnFocusChangeListener,
		View.OnTouchListener, TextWatcherAdapter.TextWatcherListener {

	/**
	 * Indices follow the order of getCompoundDrawables(): left, top, right, bottom.
	 */
	private static final int EDIT_TEXT_DRAWABLE_LEFT = 0;
	private static final int EDIT_TEXT_DRAWABLE_TOP = 1;
	private static final int EDIT_TEXT_DRAWABLE_RIGHT = 2;
	private static final int EDIT_TEXT_DRAWABLE_BOTTOM = 3;

	// The maximum number of characters the field accepts
	private static final int MAX_CHAR_LENGTH = 25;

	private Drawable mDrawable;
	private View.OnTouchListener touchListener;
	private View.OnFocusChangeListener focusChangeListener;

	public interface Listener {
		/**
		 * Called when the user clicks the clear button on the right side of the
		 * text field. Your class should apply a null or empty value in here.
		 */
		void didClearText();
	}

	private Listener mListener;

	public ClearableEditText(Context context) {
		super(context);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Set the listener notified when the text is cleared.
	 * 
	 * @param newListener
	 */
	public void setListener(Listener newListener) {
		mListener = newListener;
	}

	/**
	 * Stores instead of registering, since init() already registered this view through super;
	 * onTouch calls this listener for touches outside the clear icon.
	 */
	@Override
	public void setOnTouchListener(View.OnTouchListener l) {
		touchListener = l;
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener f) {
		focusChangeListener = f;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The icon zone is the strip right of width minus right padding minus icon width; for
		// example width 300, padding 16 and icon 48 make any x above 236 a hit. Once hidden, the
		// right drawable is null and every touch falls through.
		if ((getCompoundDrawables()[EDIT_TEXT_DRAWABLE_RIGHT] != null)
				&& (event.getX() > (getWidth() - getPaddingRight() - mDrawable
						.getIntrinsicWidth()))) {

			// Detect the touch on button
			if (event.getAction() == MotionEvent.ACTION_UP) {

				setText("");
				if (mListener != null) {
					mListener.didClearText();
				}
			}

			// Every event inside the zone is consumed, not only the ACTION_UP that clears the
			// text.
			return true;

		} else {
			if (touchListener != null) {
				return touchListener.onTouch(v, event);
			} else {
				return false;
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(isNotEmpty(getText().toString().trim()));
		}
		if (focusChangeListener != null) {
			focusChangeListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	public void onTextChanged(EditText view, String newValue) {
		if (isFocused()) {
			setClearIconVisible(isNotEmpty(newValue.trim()));
		} else {
			// When unfocused, focus is requested; the resulting onFocusChange then decides whether
			// the icon shows.
			requestFocus();
		}
	}

	private void init() {

		// Read once at construction; without a right drawable, none of the steps below run,
		// including the length filter.
		mDrawable = getCompoundDrawables()[EDIT_TEXT_DRAWABLE_RIGHT];

		// If the mDrawable is not null
		if (mDrawable != null) {
			// Set the bounds
			mDrawable.setBounds(0, 0,
					mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
			setClearIconVisible(false);

			super.setOnTouchListener(this);

			super.setOnFocusChangeListener(this);

			this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_CHAR_LENGTH) });

			addTextChangedListener(new TextWatcherAdapter(this, this));
		}

	}

	/**
	 * Show or hide the clear button.
	 * 
	 * @param show
	 */
	protected void setClearIconVisible(boolean show) {
		// Passing null hides the icon; mDrawable keeps the bounds given in init(), which
		// setCompoundDrawables requires.
		Drawable x = show ? mDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[EDIT_TEXT_DRAWABLE_LEFT],
				getCompoundDrawables()[EDIT_TEXT_DRAWABLE_TOP], x,
				getCompoundDrawables()[EDIT_TEXT_DRAWABLE_BOTTOM]);
	}

	/**
	 * Callers trim first, so whitespace-only text counts as empty and hides the icon.
	 */
	private boolean isNotEmpty(String newValue) {
		return (newValue.length() > 0);
	}

}
