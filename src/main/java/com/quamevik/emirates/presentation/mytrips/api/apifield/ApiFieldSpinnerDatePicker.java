/*
 * Presents a date in a SpinnerWithErrorText. On screen the date stays dd/MM/yyyy, while callers
 * and requests get ddMMMyy. Incoming values are parsed in the compact format and re-rendered for
 * display, and outgoing values go the other way. Each conversion is wrapped so that a failure
 * leaves the text unchanged instead of throwing. Unparseable input is therefore displayed, posted
 * and returned exactly as given. Missing required values are shown as errors and reported through
 * IGTMUtilities.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class ApiFieldSpinnerDatePicker extends ApiField {

    @Inject
    protected IGTMUtilities mGTMUtilities;

    private SpinnerWithErrorText mView;

    /**
     * Formatters use Locale.US, so the MMM month is always an English three-letter abbreviation
     * whatever the device language.
     */
    public static final String RETURN_DATE_FORMAT = "ddMMMyy";
    public static final String DISPLAY_DATE_FORMAT = "dd/MM/yyyy";

    public ApiFieldSpinnerDatePicker(Context c) {
        super(c, ApiFieldType.SPINNER_DATE_PICKER);
        // Injection comes first, then the view, which uses mContext from the superclass.
        EmiratesModule.getInstance().inject(this);
        mView = new SpinnerWithErrorText(mContext);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getValue() {
        String selectedText = mApiFieldHashMap.getPostParameter(getTag().toString());

        String convertedDateString = "";
        try {
            String value = mView.getSelectedText();
            // An optional empty value is replaced by "NO" before parsing. If parsing or formatting
            // fails, the fallback below posts the spinner text itself, not "NO".
            String formattedDate = (!mIsRequired && value.length() == 0) ? "NO" : value;
            Calendar cal = DateUtils.parseDateString(formattedDate, DISPLAY_DATE_FORMAT);
            // A new formatter is created on each call, so no instance is shared between calls.
            SimpleDateFormat format = new SimpleDateFormat(RETURN_DATE_FORMAT, Locale.US);
            convertedDateString = format.format(cal.getTime());
        } catch (Exception e) {
            // Also reached if parseDateString returns null, because cal.getTime() would then
            // throw.
            convertedDateString = mView.getSelectedText();
        }

        return String.format("%s=%s", selectedText, convertedDateString);
    }

    @Override
    public String getTagAndValue() {
        return String.format("%s=%s", getTag(), getRawValue());
    }

    @Override
    public void setText(String value) {
        try {
            // Callers pass the compact form. On success the display form replaces it; otherwise
            // the original string is shown.
            Calendar cal = DateUtils.parseDateString(value, RETURN_DATE_FORMAT);
            SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.US);
            value = format.format(cal.getTime());
        } catch (Exception e) {}
        mView.setSelectedText(value);
    }

    @Override
    public void setValue(boolean isDataOnFile, String value) {
        String tempValue = value;
        if (isDataOnFile) {
            // On-file data shows the placeholder text, which goes through the same conversion
            // attempt.
            tempValue = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
        } else {
            tempValue = value;
        }

        try {
            Calendar cal = DateUtils.parseDateString(tempValue, RETURN_DATE_FORMAT);
            SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.US);
            tempValue = format.format(cal.getTime());
        } catch (Exception e) {}
        mView.setSelectedText(tempValue);
    }

    @Override
    public String getRawValue() {
        String value = mView.getSelectedText();
        try {
            // Reverses the display conversion; getTagAndValue and validate use this form.
            Calendar cal = DateUtils.parseDateString(value, DISPLAY_DATE_FORMAT);
            SimpleDateFormat format = new SimpleDateFormat(RETURN_DATE_FORMAT, Locale.US);
            value = format.format(cal.getTime());
        } catch (Exception e) {}
        return value;
    }

    public String getValueInDisplayableFormat() {
        // Returns the spinner text without any conversion.
        return mView.getSelectedText();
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
        String value = getRawValue();
        boolean returnValue;
        if (mIsRequired && (value == null || value.length() == 0)) {
            mView.showErrorText(mTridionManager.getValueForTridionKey(mRequiredErrorCode));
            mGTMUtilities.onClientSiteError("My Trips", mRequiredErrorCode);
            returnValue = false;
        } else {
            mView.hideErrorText();
            returnValue = true;
        }
        return returnValue;
    }
    
    @Override
    public boolean validateSilently() {
        // Checks the displayed text directly, without the conversion that validate uses, and
        // neither shows errors nor reports.
        String value = mView.getSelectedText();
        return !(mIsRequired && (value == null || value.length() == 0));
    }
    
    @Override
    public void setOnClickListener(OnClickListener onClickListener){
        mView.setSpinnerOnClickListener(onClickListener);
    }

    public void setAdapter(CustomSpinnerAdapter adapter) {
        mView.setAdapter(adapter);
    }

}
