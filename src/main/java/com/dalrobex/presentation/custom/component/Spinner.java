/*
 * Extends the AppCompat spinner to keep its own record of the selected object and its text. That
 * record is fed by setSelectedText, by setSelection and by the item-selected callback it registers
 * on itself. It draws an asterisk on required fields until something is chosen, switches the
 * adapter's hint colour when its enabled state changes, and can pass taps to a click listener
 * instead of opening the dropdown. A baseline text, captured on the first touch or programmatic
 * set, lets isDataUpdated report whether the choice has changed since.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.CustomSpinnerAdapter;

public class Spinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {


    public interface OnSpinnerTouchedListener {

        void onSpinnerTouched();
    }

    public interface OnSpinnerItemSelectedListener {
        /**
         * <p>Callback method to be invoked when an item in the Spinner has been selected.</p><br/>
         */
        void onSpinnerItemSelected(View parent, int position);
    }

    public Spinner(Context context) {
        super(context);
        init(context, null);
    }

    public Spinner(Context context, int mode) {
        super(context, mode);
        init(context, null);
    }

    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
        init(context, attrs);
    }

    private OnSpinnerTouchedListener mOnSpinnerTouchedListener;

    private OnSpinnerItemSelectedListener mSpinnerItemSelectedListener;

    private View.OnClickListener mSpinnerClickListener;

    /**
     * Decoded once in init and drawn by onDraw.
     */
    private Bitmap mRequiredFieldBitmap;

    private int mRequiredBitmapPadding;

    private boolean mIsRequiredField;

    /**
     * onDraw shows the asterisk only while this is false.
     */
    private boolean mItemHasBeenSelected;

    /**
     * Mirrors the enabled state so onDraw can hide the asterisk while the spinner is disabled.
     */
    private boolean mIsEnabled = true;

    private Object mSelectedObject;

    /**Stores the text we've selected*/
    private String mSelectedText;

    /**Stores the text that was selected before we change selected text*/
    private String mPreviousSelectedText = null;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Reads the required flag, which defaults to false when absent, and recycles the TypedArray.
     * It then registers this object as its own item-selected listener so that onItemSelected keeps
     * the stored selection current.
     */
    private void init(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner, 0, 0);
        setIsRequiredField(attrArray.getBoolean(R.styleable.CustomSpinner_required, false));
        attrArray.recycle();
        setOnItemSelectedListener(this);
        mRequiredFieldBitmap = BitmapFactory.decodeResource(resources, R.drawable.icn_asterisk, null);
        mRequiredBitmapPadding = resources.getDimensionPixelSize(R.dimen.spinner_right_margin);
    }

    /**
     * Sets a value without picking it from a list: the adapter is emptied and given only this
     * text. A null text leaves the adapter empty and marks nothing as selected. keepHistory runs
     * after mSelectedText is assigned, so if this is the first call the text becomes the baseline
     * for isDataUpdated.
     */
    public void setSelectedText(final String text) {

        mSelectedText = text;
        mSelectedObject = text;
        mItemHasBeenSelected = text != null;

        // clear, add text, notify UI
        if (getAdapter() != null && getAdapter() instanceof CustomSpinnerAdapter) {
            ((CustomSpinnerAdapter) getAdapter()).clear();
            if (mSelectedText != null) {
                ((CustomSpinnerAdapter) getAdapter()).add(mSelectedText);
            }
            ((CustomSpinnerAdapter) getAdapter()).setSpinnerItemSelected(true);
        }

        if (mOnSpinnerTouchedListener != null) {
            mOnSpinnerTouchedListener.onSpinnerTouched();
        }

        keepHistory();

        invalidate();
    }

    /**
     * Casts the adapter without checking its type, so the adapter must be a CustomSpinnerAdapter.
     * A null item sets mSelectedObject to null but keeps the old mSelectedText.
     */
    @Override
    public void setSelection(int position) {
        ((CustomSpinnerAdapter) getAdapter()).setSpinnerItemSelected(true);
        super.setSelection(position);
        ((CustomSpinnerAdapter) getAdapter()).notifyDataSetChanged();
        mItemHasBeenSelected = true;
        Object item = ((CustomSpinnerAdapter) getAdapter()).getItemFromList(position);
        mSelectedObject = item;
        if(item!=null) {
            mSelectedText = item.toString();
        }
        if (mOnSpinnerTouchedListener != null) {
            mOnSpinnerTouchedListener.onSpinnerTouched();
        }
    }


    @Override
    public boolean performClick() {
        // A click listener, when set, replaces the default opening of the dropdown, and the click
        // counts as handled.
        if (mSpinnerClickListener != null) {
            mSpinnerClickListener.onClick(this);
            return true;
        }
        else
            return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, or when a click listener handles the spinner, move events are consumed here
        if (isEnabled() && (mSpinnerClickListener == null || (event.getAction() != MotionEvent.ACTION_HOVER_MOVE && event.getAction() != MotionEvent.ACTION_MOVE))) {
            // Taking the baseline here, before the touch can change the selection, lets
            // isDataUpdated compare against the text shown at the first interaction. If no text is
            // selected yet, the baseline stays unset and the next touch tries again.
            keepHistory();
            return super.onTouchEvent(event);
        }
        return true;
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mIsEnabled = enabled;

        // The hint colour changes only with a CustomSpinnerAdapter. invalidate then redraws so the
        // asterisk follows the new state.
        if (!enabled && getAdapter() != null && getAdapter() instanceof CustomSpinnerAdapter) {
            ((CustomSpinnerAdapter) getAdapter()).setHintColor(ViewUtils.getColorBy(getContext(), com.dalrobex.userinterface.R.color.edittext_disabled));
        } else if (mIsEnabled && getAdapter() != null && getAdapter() instanceof CustomSpinnerAdapter) {
            ((CustomSpinnerAdapter) getAdapter()).setHintColor(ViewUtils.getColorBy(getContext(), com.dalrobex.userinterface.R.color.hint_text_color));
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();

            // Example: width 300, bitmap width 20 and padding 10 give start = 300 - 20 - 10 = 270.
            // In right-to-left layouts start is just the padding, 10.
            if (!mItemHasBeenSelected && mIsRequiredField && mIsEnabled) {
                int start = width - mRequiredFieldBitmap.getWidth() - mRequiredBitmapPadding;
                if (LanguageUtil.isRTL()) {
                    start = mRequiredBitmapPadding;
                }
                canvas.drawBitmap(mRequiredFieldBitmap, start, (height / 2f - (mRequiredFieldBitmap.getWidth() / 2f)), null);
            }
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Callback enter and exit bracket the handler. The exit call sits in finally, so it runs
        // even if the forwarded listener throws.
        Callback.onItemSelected_enter(view, position);
        try {
            if (getAdapter() != null && getAdapter() instanceof CustomSpinnerAdapter) {
                final Object object = ((CustomSpinnerAdapter)getAdapter()).getItemFromList(position);
                mSelectedObject = object;
                if(object!=null) {
                    mSelectedText = object.toString();
                }
            }

            if (mSpinnerItemSelectedListener != null)
                mSpinnerItemSelectedListener.onSpinnerItemSelected(view, position);
        }
        finally {
            Callback.onItemSelected_exit();
        }
    }

    /**
     * Returns false until a baseline exists. With a baseline of "Paris", a selection of "paris"
     * gives false and "Rome" gives true. A null current text with a baseline set gives true.
     */
    public boolean isDataUpdated() {
        if (mPreviousSelectedText == null) {
            return false;
        }
        return !mPreviousSelectedText.equalsIgnoreCase(mSelectedText);
    }

    /**
    *Keep track of the selected item in the Spinner
    **/
    private void keepHistory() {
        // Only the first non-null text is stored. After that this does nothing, so the baseline
        // never moves.
        if ( mPreviousSelectedText == null ) {
            mPreviousSelectedText = mSelectedText;
        }
    }

    public boolean getItemHasBeenSelected() {
        return mItemHasBeenSelected;
    }

    /**
     * Returns the selected ITEM, if any.
     * @return the selected object, or null if there is no selection
     */
    @Override
    public Object getSelectedItem() {
        return mSelectedObject;
    }

    /**
     * return the toString() of the selected object
     * @return empty string if there is no selection
     */
    public String getSelectedText() {
        if (mSelectedText != null)
            return mSelectedText;
        return "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // The text and object are cleared only when a click listener is set. Otherwise the last
        // values stay, and getSelectedText still returns them.
        mItemHasBeenSelected = false;
        if(mSpinnerClickListener!=null) {
            mSelectedText = null;
            mSelectedObject = null;
        }
    }

    public void setIsRequiredField(boolean isRequiredField) {
        mIsRequiredField = isRequiredField;
    }

    public void setOnSpinnerClickListener(View.OnClickListener clickListener) {
        mSpinnerClickListener = clickListener;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener spinnerItemClickListener) {
        mSpinnerItemSelectedListener = spinnerItemClickListener;
    }

    public void setSpinnerTouchListener(OnSpinnerTouchedListener spinnerTouchListener) {
        mOnSpinnerTouchedListener = spinnerTouchListener;
    }
}
