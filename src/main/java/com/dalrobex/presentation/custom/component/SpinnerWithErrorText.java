/*
 * Inflates the custom Spinner and an error text view, and forwards selection, text, enabled state
 * and accessibility descriptions to the spinner. The error view starts hidden and is hidden again
 * whenever the spinner reports a touch, which setSelection and setSelectedText both do. Listeners
 * registered here are wrapped so that callers receive this container, not the inner spinner, as
 * the source view.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.CustomSpinnerAdapter;

public class SpinnerWithErrorText extends LinearLayout {

    protected TextView mErrorTextView;
    protected Spinner mSpinner;

    public SpinnerWithErrorText(Context context) {
        super(context);
        init(null);
    }

    public SpinnerWithErrorText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SpinnerWithErrorText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    protected void init(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.component_spinner_view, this);
        mSpinner = (Spinner) findViewById(R.id.component_spinner);
        mErrorTextView = (TextView) findViewById(R.id.component_textView_error);
        // Reads the same required attribute Spinner reads and applies it to the inner spinner.
        // That spinner is built from the inflated layout, so it does not see attributes set on
        // this container.
        TypedArray attrArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomSpinner, 0, 0);
        boolean isRequiredField = attrArray.getBoolean(R.styleable.CustomSpinner_required, false);
        attrArray.recycle();
        // In the layout editor, the required flag, the hidden error view and the touch hook are
        // all skipped.
        if (!isInEditMode()) {
            mSpinner.setIsRequiredField(isRequiredField);
            mErrorTextView.setVisibility(GONE);

            mSpinner.setSpinnerTouchListener(new Spinner.OnSpinnerTouchedListener() {
                @Override
                public void onSpinnerTouched() {
                    hideErrorText();
                }
            });
        }
    }

    public void setAdapter(CustomSpinnerAdapter adapter) {
        mSpinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    public void hideErrorText() {
        mErrorTextView.setVisibility(GONE);
    }

    public String getSelectedText() {
        if (mSpinner.getSelectedText() == null) {
            return "";
        } else {
            return mSpinner.getSelectedText();
        }
    }

    public void setSelectedText(String text){
        // Null or empty text is ignored, so this method cannot clear a selection.
        if(text!= null && !text.isEmpty()){
            mSpinner.setSelectedText(text);
        }
    }

    public int getSelectedItemPosition() {
        return mSpinner.getSelectedItemPosition();
    }

    /**
     * The wrapped listener takes over the spinner's tap (see Spinner.performClick) instead of the
     * dropdown. clickListener is called without a null check, so it must not be null.
     */
    public void setSpinnerOnClickListener(final OnClickListener clickListener) {
        mSpinner.setOnSpinnerClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    clickListener.onClick(SpinnerWithErrorText.this);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * A null listener is accepted and ignores selections. The position is passed through
     * unchanged.
     */
    public void setOnSpinnerItemSelectedListener(final Spinner.OnSpinnerItemSelectedListener clickListener) {
        mSpinner.setOnSpinnerItemSelectedListener(new Spinner.OnSpinnerItemSelectedListener() {
            @Override
            public void onSpinnerItemSelected(View parent, int position) {
                if (clickListener != null)
                    clickListener.onSpinnerItemSelected(SpinnerWithErrorText.this, position);
            }
        });
    }

    public boolean getItemHasBeenSelected() {
        return mSpinner.getItemHasBeenSelected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSpinner.setEnabled(enabled);
    }

    /**
     * True only once a baseline exists and the current text differs from it, ignoring case.
     */
    public boolean isDataSelectionChanged() {
        return mSpinner.isDataUpdated();
    }

    public void setContentDescription(final String spinnerDesc, final String errorDesc) {
        ContentDescriptionHelper.setContentDescription(mSpinner, spinnerDesc);
        ContentDescriptionHelper.setContentDescription(mErrorTextView, errorDesc);
    }

}
