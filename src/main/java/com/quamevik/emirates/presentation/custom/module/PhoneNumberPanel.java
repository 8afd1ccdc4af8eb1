/*
 * A compound view for entering a phone number as a country code picked from a spinner plus a typed
 * number. After inflation, onFinishInflate injects dependencies, finds the child views, gives the
 * spinner a country adapter with a hint entry, and routes spinner clicks to the
 * CountryCodeListener the caller registers. Callers fill the panel with setCountryCode or
 * setCountryCodeAndFlag and setPhoneNumber, and read it back joined or separately. validate writes
 * error text and colours. Most methods dereference views found in onFinishInflate, so they need
 * inflation to have finished first.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.text.MessageFormat;
import java.util.Locale;

import javax.inject.Inject;

import common.ValidationUtils;
import common.TridionManager;
import common.ComponentHolder;
import common.AppComponent;
import common.CountryPicker;
import common.CountryAdapter;
import common.ActionBarListener;
import common.NumberFormatConstants;
import common.NumberFormatType;
import common.PhoneNumberFormatter;

public class PhoneNumberPanel extends LinearLayout {

    public EditText phoneNumberEditText;

    public TextView errorView;

    /**
     * Zero-width split points at each boundary between a digit and a non-digit, so "971AE" splits
     * into ["971", "AE"] and a string of one kind, such as "AE", stays a single element.
     */
    private final String phoneNumberRegex = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";

    private Spinner countryCodeSpinner;

    private CountryAdapter countryHintAdapter;

    /**
     * Raw value last passed to setCountryCode, kept before the "+" prefix and formatting are
     * applied; getCountryCodeSelected returns it as is.
     */
    private String countryCodeSelected;

    private CountryCodeListener countryCodeListener;

    private final String emptyString = "";

    @Inject
    public TridionManager mTridionManager;

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    private final String plusPrefix = "+";

    public PhoneNumberPanel(Context context) {
        super(context);
    }

    public PhoneNumberPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must run before mTridionManager is read below; without an app component the
        // view fails fast here instead of on a later null field.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);

        countryCodeSpinner = (Spinner) findViewById(R.id.panel_phone_number_country);

        CountryAdapter list = new CountryAdapter(getContext());
        String title = mTridionManager.getString("title_country");
        list.hintText = title;
        // When the adapter has no countries, the localized title is added as its only item, so the
        // spinner shows a placeholder until a country is picked.
        if (list.isEmpty()) {
            list.add(list.hintText);
        }
        countryCodeSpinner.setAdapter(list);
        countryHintAdapter = list;

        countryCodeSpinner.setOnSpinnerClickListener(countryClickListener);

        phoneNumberEditText = (EditText) findViewById(R.id.panel_phone_number);

        errorView = (TextView) findViewById(R.id.phone_panel_validation_error);
        final Resources resources = getResources();
        errorView.setTextColor(0xFFC60C30);

        final String placeHolderKey = "place_holder_home_phone";
        String placeHolderValue = mTridionManager.getString(placeHolderKey);
        phoneNumberEditText.setHint(placeHolderValue);

    }

    /**
     * Sets the hint to the country code spinner
     *
     * @param hintText -  hint text
     */
    public void setCountryHintText(String hintText) {
        if (countryHintAdapter== null) {
            countryHintAdapter = new CountryAdapter(getContext());
        }
        countryHintAdapter.hintText = hintText;
        // The hint entry is added only while the adapter is empty, so repeated calls update
        // hintText but never add a second entry.
        if (countryHintAdapter.isEmpty()) {
            countryHintAdapter.add(countryHintAdapter.hintText);
        }
    }

    /**
     * Sets the hint to the phone
     *
     * @param hintText -  hint text
     */
    public void setPhoneHintText(String hintText) {
        phoneNumberEditText.setHint(hintText);
    }

    public void setOnCountryCodeListener(CountryCodeListener listener) {
        this.countryCodeListener = listener;
    }

    public void setCountryCode(String countryCode) {

        this.countryCodeSelected = countryCode;
        // Only the leading digit or letter run is used as the code. For "971AE", data[0] is "971",
        // which becomes "+971". For "AE", the whole value is kept, giving "+AE".
        String data[] = countryCode.split(phoneNumberRegex);
        String formatString = "+{0}";
        String code = MessageFormat.format(formatString, data[0]);
        // If the first run is the text "null" in any case, the raw input is shown instead of a
        // "+null" code.
        String finalCode = code.equalsIgnoreCase("+null") ? countryCodeSelected : code;

        Spinner et = countryCodeSpinner;
        PhoneNumberFormatter phoneNumberFormatter = PhoneNumberFormatter.getInstance(Locale.getDefault());
        NumberFormatType pattern = NumberFormatConstants.DEFAULT;
        // The code is passed through the locale's formatter with the default pattern before it
        // becomes the spinner's selected text.
        et.setSelectedText(finalCode == null ? null : phoneNumberFormatter.format(finalCode, pattern).toString());
    }

    public void setCountryCodeAndFlag(final String mCountryCode) {
        int countryTextDrawableId = 0;
        // Longer values carry a code and a country letter run, as in "971AE". The code part sets
        // the text, and the letters pick the flag resource "icn_ae". If there is no second run, as
        // with "UAE", no flag is set.
        if(mCountryCode.length() > 2) {

            String data[] = mCountryCode.split(phoneNumberRegex);
            setCountryCode(data[0]);
            if(data.length > 1) {
                final String drawableId = MessageFormat.format("icn_{0}", data[1].toLowerCase());
                countryTextDrawableId = CountryPicker.getDrawableId(drawableId, getContext());
                countryCodeSpinner.setLeftDrawable(countryTextDrawableId);
            }
        } else {
            // Two-character values such as "AE" serve as both the displayed code and the flag name
            // "icn_ae".
            setCountryCode(mCountryCode);
            final String drawableId = MessageFormat.format("icn_{0}", mCountryCode.toLowerCase());
            countryTextDrawableId = CountryPicker.getDrawableId(drawableId, getContext());
            countryCodeSpinner.setLeftDrawable(countryTextDrawableId);
        }

    }

    public String getPhoneNumberWithCode() {

        final Spinner countrySpinner = countryCodeSpinner;
        // Every "+" is stripped from the spinner text before the typed number is appended, so
        // "+971" and "501234567" give "971501234567".
        final StringBuilder countryCodeBuilder = new StringBuilder(countrySpinner.getSelectedText().replace(plusPrefix, emptyString));
        final EditText phoneNumberEdit = phoneNumberEditText;
        final String phoneNumberText = phoneNumberEdit.getText();
        countryCodeBuilder.append(phoneNumberText);
        return countryCodeBuilder.toString();
    }

    public void setOnTextChangedListener(final EditText.OnTextChangedListener onTextChangedListener) {
        final EditText phoneNumEditText = phoneNumberEditText;
        phoneNumEditText.setOnTextChangedListener(onTextChangedListener);
    }

    public void setOnFocusChangedListener(final EditText.FocusChangeListener onCustomFocusChangedListener) {
        final EditText phoneNumEditText = phoneNumberEditText;
        phoneNumEditText.setOnCustomFocusChangedListener(onCustomFocusChangedListener);
    }

    public String getPhoneNumber() {
        final EditText phoneNumEditText = phoneNumberEditText;
        return phoneNumEditText.getText();
    }

    public void setPhoneNumber(String number) {

        final EditText phoneNumEditText = phoneNumberEditText;
        // All hyphens are removed, so "50-123-4567" is stored as "501234567". A null number throws
        // here.
        if(number.contains("-")){
            number = number.replace("-","");
        }
        phoneNumEditText.setText(number);
    }

    public String getCode() {
        final Spinner countrySpinner = countryCodeSpinner;
        final String countryCode = countrySpinner.getSelectedText();
        final int MIN_COUNTRY_CODE_LENGTH = 1;
        // The first character, assumed to be the "+" prefix, is dropped only when more follows:
        // "+971" returns "971", while a one-character text is returned unchanged.
        if(countryCode.length() > MIN_COUNTRY_CODE_LENGTH) {
            final int START_INDEX = 1;
            return countryCode.substring(START_INDEX);
        }

        return countryCode;
    }

    public String getCountryCodeSelected() {
        return countryCodeSelected;
    }

    public EditText getPhoneNumberView() {
        return phoneNumberEditText;
    }

    public Spinner getCountryCodeView() {
        return countryCodeSpinner;
    }

    public void setErrorText(String text) {
        final TextView errorTextView = errorView;
        // A null text hides the error view; any other value, even an empty string, shows it.
        if(text != null) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(text);
        } else {
            errorTextView.setVisibility(View.GONE);
        }
    }

    public void setViewError(EditText view) {
        EditText editText = view;
        final Resources errorTextColorResources = getResources();
        final int errorTextColor = 0xFFC60C30;
        editText.setTextColor(errorTextColor);
    }

    /**
     * All three checks run, and each failure overwrites the error text, so the numeric message
     * wins when several fail. Only an empty number turns the field red. The normal colour comes
     * back, and the error is hidden, only when every check passes.
     */
    public final boolean validate() {
        boolean isValidPhoneNumber = true;
        final EditText phoneNumberEditText = this.phoneNumberEditText;
        final String phoneNumberEditTextValue = phoneNumberEditText.getText();
        if (phoneNumberEditTextValue.isEmpty()) {
            final String countryCodeEmptyErrorTextKey = "flightstatusRewrite.flightStatus.enterCountryCode";
            final String countryCodeEmptyErrorText = mTridionManager.getString(countryCodeEmptyErrorTextKey);
            setErrorText(countryCodeEmptyErrorText);
            setViewError(phoneNumberEditText);
            isValidPhoneNumber = false;
        }
        final Spinner countryCodeSpinner = this.countryCodeSpinner;
        // Checks whether the user has picked a country from the spinner, not whether a code was
        // filled in with setCountryCode.
        if(!countryCodeSpinner.getItemHasBeenSelected()) {
            final String countryCodeNotSelectedErrorTextKey = "flightstatusRewrite.flightStatus.enterCountryCode";
            final String countryCodeNotSelectedErrorText = mTridionManager.getString(countryCodeNotSelectedErrorTextKey);
            setErrorText(countryCodeNotSelectedErrorText);
            isValidPhoneNumber = false;
        }

        final EditText phoneNumberEditText1 = this.phoneNumberEditText;
        final String phoneNumberEditTextValue1 = phoneNumberEditText1.getText();
        boolean isNotNumeric = !ValidationUtils.isNumeric(phoneNumberEditTextValue1);
        if(isNotNumeric) {
            final String numericErrorKey = "myAccounts.ContactDetailsVC.home_numeric";
            final String numericError = mTridionManager.getString(numericErrorKey);
            setErrorText(numericError);
            isValidPhoneNumber = false;
        }
        if(isValidPhoneNumber) {
            errorView.setVisibility(View.GONE);
            final EditText phoneNumberEditText2 = this.phoneNumberEditText;
            final Resources textColorNormalResources = getResources();

            final int textColorNormal = 0xFF4D4D4D;
            phoneNumberEditText2.setTextColor(textColorNormal);
        }
        return isValidPhoneNumber;
    }

    public int getPhoneNumberEditTextId() {
        final EditText phoneNumberEditText = this.phoneNumberEditText;
        return phoneNumberEditText.getId();
    }

    public void  setContentDescription(String countryCodeResource, String errorResource
            , String phoneNumberTextResource,String phoneNumberHintTextResource ) {
        // A description is applied only when it has non-blank text, so null or whitespace values
        // leave the current description unchanged.
        if(countryCodeSpinner != null && countryCodeResource != null && countryCodeResource.trim().length() > 0
                && getCountryCodeView() != null && countryCodeResource != null) {
            getCountryCodeView().setContentDescription(countryCodeResource);
        }

        if(errorView != null&& errorResource != null && errorResource.trim().length()>0
                &&errorView != null && errorResource != null ) {
            errorView.setContentDescription(errorResource);
        }

        if(phoneNumberEditText != null) {
            // The phone field takes separate descriptions for its text and its hint, and both are
            // passed even when null.
            phoneNumberEditText.setContentDescription(phoneNumberTextResource,phoneNumberHintTextResource);
        }

    }

    public interface CountryCodeListener {

        void onCountryCodeClicked(View view);
    }

    /**
     * Forwards spinner clicks to the registered listener, passing the panel rather than the
     * clicked view. setOnCountryCodeListener must be called before the first click.
     */
    public ActionBarListener countryClickListener = new ActionBarListener() {
        @Override
        public final void onClick(final View view) {

            final CountryCodeListener countryCodeListener = PhoneNumberPanel.this.countryCodeListener;
            countryCodeListener.onCountryCodeClicked(PhoneNumberPanel.this);
        }
    };
}
