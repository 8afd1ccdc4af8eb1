/*
 * Presents a country choice in a SpinnerWithErrorText and converts it between a country code and
 * display text. Setting a code stores it as a Locale and shows that locale's display name. Reading
 * prefers the stored locale's code and falls back to the spinner text only while no locale has
 * been set. Each setText or setValue call passes the code or placeholder it applied to the
 * optional Listener. Validation reports missing required values through IGTMUtilities.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;

import java.util.Locale;

import javax.inject.Inject;

public class ApiFieldSpinnerCountryPicker extends ApiField {

    @Inject
    protected IGTMUtilities mGTMUtilities;

    private SpinnerWithErrorText mView;
    /**
     * Null until a value is set. Locale upper-cases the country, so setting "gb" later reads back
     * "GB".
     */
    private Locale mCountryCodeLocale;

    private Listener mListener;

    public ApiFieldSpinnerCountryPicker(Context c) {
        super(c, ApiFieldType.SPINNER_COUNTRY_PICKER);
        // Injection runs before the view exists and fills mGTMUtilities and ApiField's injected
        // members; the view then reads mContext from the superclass.
        EmiratesModule.getInstance().inject(this);
        mView = new SpinnerWithErrorText(mContext);
  
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getValue() {
        String key = mApiFieldHashMap.getPostParameter(getTag().toString());
        String value;
        if (mCountryCodeLocale == null) {
            value = mView.getSelectedText();
        } else {
            value = mCountryCodeLocale.getCountry();
        }
        // An optional empty value becomes "NO". With tag "nat" mapped to "country", nothing
        // selected and no locale, the result is "country=NO". A required empty value is sent
        // empty.
        return String.format("%s=%s", key, (!mIsRequired && value.length() == 0) ? "NO" : value);
    }

    @Override
    public String getTagAndValue() {
        return String.format("%s=%s", getTag(), getRawValue());
    }

    @Override
    public void setValue(boolean isDataOnFile, String text) {
        if (isDataOnFile) {
            text = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
            // On file, the spinner shows the placeholder text itself rather than a display name,
            // though a Locale is still built from it.
            mCountryCodeLocale = new Locale("", text);
            mView.setSelectedText(text);
        } else {
            mCountryCodeLocale = new Locale("", text);
            // The display name follows the device's default locale.
            mView.setSelectedText(mCountryCodeLocale.getDisplayName());
        }
        if (mListener != null) {
            mListener.onValueChanged(text);
        }
    }

    @Override
    public void setText(String text) {
        mCountryCodeLocale = new Locale("", text);
        mView.setSelectedText(mCountryCodeLocale.getDisplayName());
        if (mListener != null) {
            mListener.onValueChanged(text);
        }
    }

    @Override
    public String getRawValue() {
        return mCountryCodeLocale == null ? mView.getSelectedText() : mCountryCodeLocale.getCountry();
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
        // The shown message comes from the message key held in mRequiredErrorCode, and the same
        // key is reported under the "My Trips" label.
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
        String value = getRawValue();
        // Same test as validate, without touching the view or reporting.
        return !(mIsRequired && (value == null || value.length() == 0));
    }
    
    @Override
    public void setOnClickListener(OnClickListener onClickListener){
        mView.setSpinnerOnClickListener(onClickListener);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setAdapter(CustomSpinnerAdapter adapter) {
        mView.setAdapter(adapter);
    }

    public interface Listener {
        void onValueChanged(String value);
    }

}
