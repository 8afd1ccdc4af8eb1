/*
 * A Spinner subclass that keeps its own selected text and object instead of relying only on the
 * adapter position, and reports selection and touch changes to optional listeners. A selection
 * arrives either from code, through setSelectedText or setSelection, or from the user through
 * onItemSelected, which init registers as the spinner's own listener. It works with
 * PassengerSpinnerAdapter, whose selected flag decides whether a position yields an item. The
 * first non-null text seen by keepHistory becomes a baseline that isDataUpdated compares against.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.dalrobex.ek.android.R;

public class PassengerSpinner extends Spinner implements AdapterView.OnItemSelectedListener {

    /**
     * Baseline for isDataUpdated; only keepHistory sets it, and once it is set nothing in this
     * class changes it again.
     */
    private String mPreviousSelectedText = null;
    private String mSelectedText;
    /**
     * Holds either an adapter item from getItemFromList or, after setSelectedText, the plain
     * String; getSelectedItem returns it.
     */
    private Object mSelectedObject;
    private OnClickListener mSpinnerClickListener;
    private OnSpinnerItemSelectedListener mSpinnerItemSelectedListener;
    private OnSpinnerTouchedListener mOnSpinnerTouchedListener;
    private boolean mIsEnabled = true;
    /**
     * True after setSelection or a non-null setSelectedText; a null text or onNothingSelected
     * clears it, while onItemSelected leaves it unchanged.
     */
    private boolean mItemHasBeenSelected;

    public PassengerSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PassengerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PassengerSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public boolean getItemHasBeenSelected() {
        return mItemHasBeenSelected;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context, AttributeSet attrs) {
        context.getResources();
        TypedArray spinnerAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner, 0, 0);
        // The spinner listens to its own selection events, so onItemSelected can copy the adapter
        // item into the tracked fields.
        setOnItemSelectedListener(this);
        spinnerAttributes.recycle();
    }

    public String getSelectedText() {
        return mSelectedText;
    }

    /**
     * Replaces the adapter contents with this one text and marks it selected, so the spinner can
     * show a value that was not among the items. A null text clears the selected flag and leaves
     * the adapter empty.
     */
    public void setSelectedText(final String text) {
        mSelectedText = text;
        // The text doubles as the selected object, so getSelectedItem returns a String after this
        // call.
        mSelectedObject = mSelectedText;

        if (mSelectedText != null) {
            mItemHasBeenSelected = true;
        } else {
            mItemHasBeenSelected = false;
        }

        if (getAdapter() != null && getAdapter() instanceof PassengerSpinnerAdapter) {
            ((PassengerSpinnerAdapter) getAdapter()).clear();
            if (mSelectedText != null) {
                ((PassengerSpinnerAdapter) getAdapter()).add(mSelectedText);
            }
            ((PassengerSpinnerAdapter) getAdapter()).setSpinnerItemSelected(true);
        }

        if (mOnSpinnerTouchedListener != null) {
            mOnSpinnerTouchedListener.onSpinnerTouched();
        }
        // Runs after the text is stored, so the first non-null value set from code becomes the
        // isDataUpdated baseline.
        keepHistory();
        invalidate();
    }

    /**
     * Requires a PassengerSpinnerAdapter, because the adapter is cast without a type check. The
     * adapter's flag is raised before super.setSelection so that getItemFromList returns the real
     * item rather than null. The adapter is then notified so rows redraw with the value instead of
     * the hint. If the position maps to a null item, the previous text is kept.
     */
    @Override
    public void setSelection(final int position) {
        ((PassengerSpinnerAdapter) getAdapter()).setSpinnerItemSelected(true);
        super.setSelection(position);
        ((PassengerSpinnerAdapter) getAdapter()).notifyDataSetChanged();
        mItemHasBeenSelected = true;

        mSelectedObject = ((PassengerSpinnerAdapter) getAdapter()).getItemFromList(position);
        if (mSelectedObject != null) {
            mSelectedText = mSelectedObject.toString();
        }

        if (mOnSpinnerTouchedListener != null) {
            mOnSpinnerTouchedListener.onSpinnerTouched();
        }
    }

    public void setOnSpinnerClickListener(final OnClickListener spinnerClickListener) {
        mSpinnerClickListener = spinnerClickListener;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener itemListener) {
        mSpinnerItemSelectedListener = itemListener;
    }

    /**
     * With a click listener set, that listener replaces the popup that Spinner.performClick would
     * open, and the click counts as handled.
     */
    @Override
    public boolean performClick() {
        if (mSpinnerClickListener != null) {
            mSpinnerClickListener.onClick(this);
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consume all events when spinner is disabled
        if (!isEnabled()) {
            return true;
        }

        // consume hover and move events when a click listener has been set
        if (mSpinnerClickListener != null
                && (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_MOVE)) {
            return true;
        }
        // Captures the text as it was before the touch is handled, so a later change made by the
        // user can be detected.
        keepHistory();

        return super.onTouchEvent(event);
    }

    /**
     * Copies the adapter item into the tracked fields only while the adapter reports a selection;
     * otherwise getItemFromList returns null and the earlier text stays. The listener is called in
     * either case with the same view and position.
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
        if (getAdapter() != null && getAdapter() instanceof PassengerSpinnerAdapter) {
            mSelectedObject = ((PassengerSpinnerAdapter) getAdapter()).getItemFromList(position);
            if (mSelectedObject != null) {
                mSelectedText = mSelectedObject.toString();
            }
        }

        if (mSpinnerItemSelectedListener != null) {
            mSpinnerItemSelectedListener.onSpinnerItemSelected(view, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        mItemHasBeenSelected = false;
        // with a click listener set, the current selection is cleared
        if (mSpinnerClickListener != null) {
            mSelectedText = null;
            mSelectedObject = null;
        }
    }

    /**
     * True only when a baseline exists and the current text differs from it, ignoring case. For
     * example, baseline "Economy" with current "ECONOMY" gives false, while a current null gives
     * true because equalsIgnoreCase(null) returns false.
     */
    public boolean isDataUpdated() {
        return (mPreviousSelectedText != null && !mPreviousSelectedText.equalsIgnoreCase(this.mSelectedText));
    }

    public void setSpinnerTouchListener(OnSpinnerTouchedListener listener) {
        mOnSpinnerTouchedListener = listener;
    }

    public interface OnSpinnerTouchedListener {
        void onSpinnerTouched();
    }

    public interface OnSpinnerItemSelectedListener {
        void onSpinnerItemSelected(View view, int position);
    }

    /**
     * Only the first call that sees a non-null text sets the baseline; calls made while the text
     * is still null leave it null, so a later call can try again.
     */
    private void keepHistory() {
        if (mPreviousSelectedText == null) {
            mPreviousSelectedText = mSelectedText;
        }
    }

    /**
     * Returns the tracked object rather than the adapter item at the current position, so the
     * result may be the String from setSelectedText, or null.
     */
    @Override
    public Object getSelectedItem() {
        return mSelectedObject;
    }
}
