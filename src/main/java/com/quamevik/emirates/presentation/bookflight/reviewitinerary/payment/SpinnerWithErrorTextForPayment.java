/*
 * Combines a spinner with an error label beneath it, inflated into this LinearLayout from one
 * layout. Setup reads a required flag from the styled attributes and, outside the layout editor,
 * hides the error and clears it whenever the spinner is touched. The error exists only as the
 * label's visibility, so showError, hideError and hasError all act on that one state. The
 * remaining methods forward to the spinner, and clearSpinner resets the spinner's selection fields
 * directly.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.Spinner;

import common.ActionBarListener;
import common.AttrResources;
import common.CountryAdapter;
import common.SpinnerClickListener;

public class SpinnerWithErrorTextForPayment extends LinearLayout {
    protected Spinner spinner;
    protected TextView errorText;

    /**
     * A null description leaves that view's current description unchanged.
     */
    public void setContentDescriptionForViews(String contentDescriptionForSpinner, String contentDescriptionForErrorText) {
        if (spinner != null && contentDescriptionForSpinner != null) {
            this.spinner.setContentDescription(contentDescriptionForSpinner);
        }
        if (errorText != null && contentDescriptionForErrorText != null) {
            this.errorText.setContentDescription(contentDescriptionForErrorText);
        }
    }

    public SpinnerWithErrorTextForPayment(Context context) {
        super(context);
        // With a null AttributeSet no layout attributes are read, so required comes only from the
        // default.
        this.initViews(null);
    }

    public SpinnerWithErrorTextForPayment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(attrs);
    }

    public SpinnerWithErrorTextForPayment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {

        inflate(getContext(), R.layout.component_spinner_with_error_text, this);

        spinner = (Spinner) findViewById(R.id.component_spinner);

        this.errorText = (TextView) this.findViewById(R.id.component_textView_error);
        // Index 1 of the CustomSpinner styleable is read as the required flag, defaulting to
        // false; the array must be recycled after reading.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, AttrResources.CustomStyleable.CustomSpinner, 0, 0);
        boolean required = typedArray.getBoolean(1, false);
        typedArray.recycle();

        // In the layout editor only inflation runs, so the spinner is not configured and the error
        // label keeps the visibility set in its layout.
        if(!isInEditMode()) {
            this.spinner.setIsRequiredField(required);
            this.errorText.setVisibility(View.GONE);
            // Touching the spinner clears any shown error, so the user sees no stale message once
            // they start picking again.
            this.spinner.setSpinnerTouchListener(new Spinner.SpinnerTouchListener() {
                @Override
                public final void onSpinnerTouch() {
                    hideError();
                }
            });
        }
    }

    public void setAdapter(CountryAdapter adapter) {
        this.spinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        this.spinner.setSelection(position);
    }



    /**
     * hasError stays true until hideError is called or the spinner is touched.
     */
    public final void showError(String errorMessage) {
        this.errorText.setText(errorMessage);
        this.errorText.setVisibility(View.VISIBLE);
    }

    public final void hideError() {
        errorText.setVisibility(GONE);
    }

    public final boolean hasError() {
        return errorText.getVisibility() == VISIBLE;
    }

    /**
     * A null selection is returned as "", so callers can test the result without a null check.
     */
    public String getSelectedText() {
        return this.spinner.getSelectedText() == null ? "" : this.spinner.getSelectedText();
    }

    /**
     * Null or empty text is ignored, so this cannot clear a selection; clearSpinner does that.
     */
    public void setSelectedText(String text) {
        if (text != null && !text.isEmpty()) {

            this.spinner.setSelectedText(text);
        }
    }

    public void setSpinnerOnClickListener(ActionBarListener listener) {
        this.spinner.setOnSpinnerClickListener(new SpinnerClickListener(this, listener));
    }

    /**
     * The inner spinner is enabled or disabled along with this container, so a disabled field
     * cannot be opened.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        this.spinner.setEnabled(isEnabled);
    }

    /**
     * Turns off selection in a CountryAdapter and redraws its items, then resets the spinner's
     * selected text, item and flag directly. The spinner is reset even when its adapter is of
     * another type or absent, and invalidate makes it redraw with no selection.
     */
    public final void clearSpinner() {
        Spinner spinner=this.spinner;
        if(spinner.getAdapter()!=null && spinner.getAdapter() instanceof CountryAdapter) {
            CountryAdapter countryAdapter = (CountryAdapter) spinner.getAdapter();
            countryAdapter.selectionEnabled = false;
            countryAdapter.notifyDataSetChanged();
        }
        spinner.selectedText = null;
        spinner.selectedItem = null;
        spinner.itemHasBeenSelected = false;
        spinner.invalidate();
    }

    /**
     * Overrides the required flag read from the layout attributes during setup.
     */
    public void setRequired(boolean required) {
        this.spinner.setIsRequiredField(required);
    }
}
