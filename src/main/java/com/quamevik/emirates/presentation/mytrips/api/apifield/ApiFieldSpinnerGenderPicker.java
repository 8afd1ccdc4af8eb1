/*
 * Gender input for an API form, built on a spinner that shows inline error text. Reads map the
 * selected text "Male"/"Female" to the codes "M"/"F". Writes map "M"/"MI" to spinner position 0
 * and "F"/"FI" to position 1, and otherwise select by matching text. validate shows a localized
 * required-field error and reports it through mGTMUtilities, while validateSilently only returns
 * the result. Injection runs in the constructor, before the spinner view is created.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;

import javax.inject.Inject;

public class ApiFieldSpinnerGenderPicker extends ApiField {

    @Inject
    protected IGTMUtilities mGTMUtilities;

    private SpinnerWithErrorText mView;

    public ApiFieldSpinnerGenderPicker(final Context context) {
        super(context, ApiFieldType.SPINNER_GENDER_PICKER);
        EmiratesModule.getInstance().inject(this);
        mView = new SpinnerWithErrorText(mContext);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getValue() {
        // The key is the POST parameter name mapped from the field tag, not the tag itself. For
        // example, a tag mapped to p with "Female" selected yields "p=F".
        String tag = mApiFieldHashMap.getPostParameter(getTag().toString());
        String value = mView.getSelectedText();
        // Matching ignores case. Any text other than the two labels is sent unchanged.
        if (value.equalsIgnoreCase("Male")) value = "M";
        else if (value.equalsIgnoreCase("Female")) value = "F";
        return String.format("%s=%s", tag, value);
    }

    @Override
    public String getTagAndValue() {
        // Unlike getValue, this pairs the unmapped tag with the code from getRawValue.
        return String.format("%s=%s", getTag(), getRawValue());
    }

    @Override
    public void setText(final String text) {
        // Positions 0 and 1 must hold the male and female entries in the adapter for a value
        // written here to read back as "M" or "F".
        if (text.equalsIgnoreCase("M") || text.equalsIgnoreCase("MI")) mView.setSelection(0);
        else if (text.equalsIgnoreCase("F") || text.equalsIgnoreCase("FI")) mView.setSelection(1);
        else mView.setSelectedText(text);
    }

    @Override
    public void setValue(final boolean isChecked, String value) {
        // isChecked plays no part here; the mapping is the same as in setText.
        if (value.equalsIgnoreCase("M") || value.equalsIgnoreCase("MI")) mView.setSelection(0);
        else if (value.equalsIgnoreCase("F") || value.equalsIgnoreCase("FI")) mView.setSelection(1);
        else mView.setSelectedText(value);
    }

    @Override
    public String getRawValue() {
        // Same label-to-code mapping as getValue, without the parameter prefix, so validation and
        // getTagAndValue see "M" or "F".
        String value = mView.getSelectedText();
        if (value.equalsIgnoreCase("Male")) value = "M";
        else if (value.equalsIgnoreCase("Female")) value = "F";
        return value;
    }

    @Override
    public void setErrorText(String errorText) {
        mView.showErrorText(errorText);
    }

    @Override
    public void hideError() {
        mView.hideErrorText();
    }

    @Override
    public boolean validate() {
        // An empty selection fails. The message shown is the localized text for
        // mRequiredErrorCode, and the same code is reported under the "My Trips" section label.
        String value = getRawValue();
        if (value == null || value.length() == 0) {
            mView.showErrorText(mTridionManager.getValueForTridionKey(mRequiredErrorCode));
            mGTMUtilities.onClientSiteError("My Trips", mRequiredErrorCode);
            return false;
        } else {
            mView.hideErrorText();
            return true;
        }
    }

    @Override
    public boolean validateSilently() {
        // Same emptiness rule as validate, but it leaves the error text and analytics untouched,
        // so the form state can be checked without showing anything to the user.
        String value = getRawValue();
        if (value == null || value.length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mView.setSpinnerOnClickListener(onClickListener);
    }

    /**
     * Callers supply the adapter, and its order decides which entry sits at positions 0 and 1.
     */
    public void setAdapter(CustomSpinnerAdapter adapter) {
        mView.setAdapter(adapter);
    }
}
