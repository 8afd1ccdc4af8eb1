package com.quamevik.emirates.presentation.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;

/**
 * A custom TextView implement for adjust margin of text view to proper
 * reposition text vertically.
 * 
 */
public class EKTextView extends TextView {

	private static final int DEFAULT_REMOVED_PADDING = 0;
	private float mRemovedPaddingSizeDp;
	private int mModifiedMeasureHeight;
	private boolean mIsModifiedMeasuredHeight;

	public EKTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EKTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		// Font padding is removed and text is pinned to the top so that the upward shift in onDraw
		// and onMeasure trims only space above the text.
		setIncludeFontPadding(false);
		setGravity(getGravity() | Gravity.TOP);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EKTextView);
		if (a != null) {
			mRemovedPaddingSizeDp = a.getDimension(0, DEFAULT_REMOVED_PADDING);
			a.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String tmpText = this.getText().toString();
		// When detectUnicode returns true, the normal TextView drawing and measuring are used
		// unchanged.
		if (CommonUtils.detectUnicode(tmpText)) {
			super.onDraw(canvas);
		} else {
			TextPaint textPaint = this.getPaint();
			// Colour and drawable state are also set by hand on this path.
			textPaint.setColor(this.getCurrentTextColor());
			textPaint.drawableState = this.getDrawableState();
			canvas.save();
			int dpRemovePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					mRemovedPaddingSizeDp, this.getContext().getResources().getDisplayMetrics());
			// For example, 4 at density 2.0 becomes 8 px, so the text is drawn 8 px higher.
			// save/restore keep the shift from leaking into later drawing.
			canvas.translate(0, -dpRemovePadding);
			if (getLayout() != null) {
				super.onDraw(canvas);
			}
			canvas.restore();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		String tmpText = this.getText().toString();
		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		// This pass is measured by super first, so the result reflects the current text and specs.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredHeight = getMeasuredHeight();

		if (measuredHeight != 0 && !CommonUtils.detectUnicode(tmpText)) {
			// The reduced height is computed on every pass from the current measured height.
			int dpRemovePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					mRemovedPaddingSizeDp, this.getContext().getResources().getDisplayMetrics());
			int height = measuredHeight - dpRemovePadding;
			mIsModifiedMeasuredHeight = true;
			mModifiedMeasureHeight = height;

			// Under an EXACTLY spec the measured height is kept. The width is taken from this
			// pass's measurement.
			if (specMode != MeasureSpec.EXACTLY) {
				measuredHeight = height;
			}

			setMeasuredDimension(getMeasuredWidth(), measuredHeight);
		}
	}
}
