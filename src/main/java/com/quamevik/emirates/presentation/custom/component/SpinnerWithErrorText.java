/*
 * Pairs the custom Spinner with an error TextView, both inflated from a layout into this
 * LinearLayout. The error starts hidden and is hidden again whenever the spinner sets text or a
 * selection, through its touch listener. Most other methods forward to the inner spinner.
 * isTextChanged reads the spinner's package-private fields to compare the current text with the
 * first one recorded.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import common.ActionBarListener;
import common.AttrResources;
import common.CountryAdapter;
import common.SpinnerClickAdapter;
import common.SpinnerItemSelectedAdapter;

public class SpinnerWithErrorText extends LinearLayout {
    protected Spinner spinner;
    protected TextView errorText;

    public SpinnerWithErrorText(Context context) {
        super(context);
        initLayout(null);
    }

    public SpinnerWithErrorText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    public SpinnerWithErrorText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(attrs);
    }

    /**
     * Reads the same required flag as Spinner, at index 1 of CustomSpinner, and copies it onto the
     * inner spinner.
     */
    private void initLayout(AttributeSet attrs) {
        inflate(getContext(), 2131492939, this);
        spinner = (Spinner) findViewById(R.id.component_spinner);
        errorText = (TextView) findViewById(R.id.component_textView_error);
        TypedArray customAttributes = getContext().obtainStyledAttributes(attrs, AttrResources.CustomStyleable.CustomSpinner, 0, 0);
        boolean isRequiredField = customAttributes.getBoolean(1, false);
        customAttributes.recycle();
        // In the layout editor the required flag, the hidden error and the listener are skipped.
        if (!isInEditMode()) {
            spinner.setIsRequiredField(isRequiredField);
            errorText.setVisibility(GONE);
            // Replaces any touch listener set on the spinner earlier, so any set text or selection
            // clears a shown error.
            spinner.setSpinnerTouchListener(new Spinner.SpinnerTouchListener() {
                @Override
                public void onSpinnerTouched() {
                    hideError();
                }
            });
        }
    }

    public void setAsMandatoryField() {
        spinner.setIsRequiredField(true);
    }

    public void setAdapter(CountryAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public final void hideError() {
        errorText.setVisibility(GONE);
    }

    /**
     * Spinner.getSelectedText already turns null into "", so this always returns a non-null
     * string.
     */
    public String getSelectedText() {
        return (spinner.getSelectedText() == null) ? "" : spinner.getSelectedText();
    }

    public void setSelectedText(String text) {
        // A null or empty text is ignored, so this method cannot clear the selection;
        // setSelectedText("") keeps the previous text.
        if ((text != null) && !text.isEmpty()) {
            spinner.setSelectedText(text);
        }
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    public void setSpinnerOnClickListener(ActionBarListener listener) {
        // The listener is wrapped together with this view, so the spinner's click callback reaches
        // the wrapper rather than the listener directly.
        spinner.setOnSpinnerClickListener(new SpinnerClickAdapter(this, listener));
    }

    public void setOnSpinnerItemSelectedListener(Spinner.SpinnerItemSelectedListener listener){
        spinner.setOnSpinnerItemSelectedListener(new SpinnerItemSelectedAdapter(this, listener));
    }

    public boolean getItemHasBeenSelected() {
        return spinner.getItemHasBeenSelected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        spinner.setEnabled(enabled);
    }

    /**
     * Whether the selected text differs (ignoring case) from the text that was first shown.
     */
    public final boolean isTextChanged() {
        // The check ignores case. With an initial "UAE", a current "uae" gives false and "India"
        // gives true. A null initialText gives false, and a null current text against a non-null
        // initial gives true.
        return (spinner.initialText != null && !spinner.initialText.equalsIgnoreCase(spinner.selectedText));
    }

    public void setContentDescription(String titleContentDescription, String errorTextContentDescription) {
        // A null argument leaves that view's content description as it was.
        if (spinner != null && titleContentDescription != null) {
            spinner.setContentDescription(titleContentDescription);
        }

        if (errorText != null && errorTextContentDescription != null) {
            errorText.setContentDescription(errorTextContentDescription);
        }
    }
}
