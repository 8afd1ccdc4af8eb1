package com.dalrobex.common;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.pickers.country.PickerData;

import java.text.MessageFormat;

import javax.inject.Inject;

import o.AppComponent;
import o.ColorResolver2;
import o.ComponentHolder;
import o.LocaleUtils;
import o.PhoneNumberTextListener;
import o.StringUtils;
import o.TouchFocusListener;
import o.TridionManager;
import o.ViewUtils;

/**
 * <p>View Component that allows user to provide phone number which includes country code as well.</p>
 * <p>This view is composed with two input field first is mobile number text view and later is country code view.</p>
 * <p>Creates the look and field like :(+971) ___ _______</p>
 */
public class PhoneNumberView extends RelativeLayout implements View.OnFocusChangeListener {

    public ClearableEditText countryCodeField;
    public TextInputLayoutNoPadding phoneNumberLayout;
    public ClearableEditText phoneNumberField;
    public String countryCode = "";
    public NumberClearedListener clearListener;
    public CountryCodeClickListener countryCodeClickListener;
    private final String plusPrefixFormat = "+{0}";
    private final String suffixPrefixFormat = "{0}+";
    private int countryFlagResId;
    @Inject
    public TridionManager tridionManager;
    private TextView hintTextView;
    private OnFocusChangeListener focusChangeListener;

    public PhoneNumberView(Context context) {
        super(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ComponentHolder.component must be set before this view is inflated; otherwise the check
        // below throws. Injection has to come before tridionManager is used for the labels.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        // Attaches the layout to this view, and must run before the findViewById calls below,
        // which look up its children.
        inflate(getContext(), 2131493189, this);
        phoneNumberField = (ClearableEditText) findViewById(R.id.phoneView_phoneNumber);
        countryCodeField = (ClearableEditText) findViewById(R.id.phoneView_isd_code_picker);
        hintTextView = (TextView) findViewById(R.id.phoneNumber_view_hintText);
        phoneNumberLayout = (TextInputLayoutNoPadding) findViewById(R.id.phoneView_phoneNumber_layout);
        // This view is also registered as a focus listener, so focus on either field updates the
        // hint color.
        countryCodeField.setOnTouchAndFocusListener(new TouchFocusListener(this), this);
        String message = "olciRewrite.common.lbl_phoneNumber";
        String phoneNumberLabel = tridionManager.getString(message);
        hintTextView.setText(phoneNumberLabel);
        phoneNumberField.setHint(phoneNumberLabel);
        countryCodeField.setHint(tridionManager.getString("olciRewrite.common.lbl_country"));
        countryCodeField.setLeftAndRightDrawable(0, R.drawable.icn_chevron_down);
        ViewUtils.attachFocusListener(phoneNumberField, this);
        // With no key listener the keyboard cannot edit the country code; it changes only through
        // setCountryCode.
        countryCodeField.setKeyListener(null);
        phoneNumberField.setListener(new PhoneNumberTextListener(this));
    }

    /**
     * Show error message on phone number
     *
     * @param phoneNumberError if message text set then it will show error message else remove error message
     */
    public void setPhoneNumberError(String phoneNumberError) {
        // A non-empty message shows the error. Null or empty clears it only while the number field
        // has focus; otherwise any shown error stays.
        if (phoneNumberError != null && phoneNumberError.length() > 0) {
            phoneNumberLayout.setError(phoneNumberError);
        } else if (phoneNumberField.hasFocus()) {
            phoneNumberLayout.setError(null);
            phoneNumberLayout.setErrorEnabled(false);
            phoneNumberField.setClearIconVisible(true);
        }
    }

    public void setFocusOnNumberField() {
        phoneNumberField.setFocusable(true);
        phoneNumberField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * set phone number view hint text
     *
     * @param phoneNumberHint that is shown when number view does not have focus nor a number.
     */
    public void setPhoneNumberHint(String phoneNumberHint) {
        phoneNumberField.setHint(phoneNumberHint);
    }

    /**
     * Set the country code ex: UAE (971+) and its corresponding flag
     *
     * @param countryFlagId resource id of the country flag.
     * @param countryCode   the country code to show.
     */
    public void setCountryCode(int countryFlagId, String countryCode) {
        // The member keeps the value as passed; only the local parameter is stripped of '+' below.
        this.countryCode = countryCode;
        this.countryFlagResId = countryFlagId;
        String displayedCode = countryCode;
        if (countryCode != null) {
            countryCode = StringUtils.strip(countryCode, "+");
            if (!StringUtils.isEmpty(countryCode)) {
                displayedCode = MessageFormat.format(LocaleUtils.isRtl()
                        ? suffixPrefixFormat
                        : plusPrefixFormat, countryCode);
            }
        }
        // Read before the field text is replaced, then handed to clearListener.
        boolean allLettersMatch = countryCodeField.getIsOnFile();
        // The flag is true only when the code has something besides '+'.
        countryCodeField.setText(displayedCode, !StringUtils.isEmpty(countryCode));
        countryCodeField.setLeftAndRightDrawable(countryFlagId, R.drawable.icn_chevron_down);
        // True when the number field holds any text.
        boolean numberUntouched = !StringUtils.isEmpty(phoneNumberField.getText().toString());
        boolean countryCodeEmpty = StringUtils.isEmpty(countryCodeField.getText().toString().replace("+", ""));
        // A number left without a usable country code is cleared, and clearListener, when set, is
        // told.
        if (numberUntouched && countryCodeEmpty) {
            phoneNumberField.setText("");
            if (clearListener != null) {
                clearListener.onNumberCleared(allLettersMatch);
            }
        }
    }

    public final void clearEmptyFields() {
        boolean countryCodeEmpty = StringUtils.isEmpty(countryCodeField.getText().toString().replace("+", ""));
        // Only a country code with content besides '+' is cleared. Resetting the drawables leaves
        // just the chevron, dropping the flag.
        if (!countryCodeEmpty) {
            countryCodeField.setText("");
            countryCodeField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_chevron_down, 0);
        }
        boolean numberEmpty = StringUtils.isEmpty(phoneNumberField.getText().toString());
        if (!numberEmpty) {
            phoneNumberField.setText("");
        }
    }

    /**
     * Set the picker data including country code like +954 and move the focus to the number field.
     *
     * @param pickerData the picker data.
     */
    public void setCountryCode(PickerData pickerData) {
        // pickerData must be non-null. Focus then moves to the number field and the keyboard is
        // requested.
        setCountryCode(pickerData.flagResId, pickerData.code);
        setFocusOnNumberField();
    }

    /**
     * get corresponding flag icon of the country code
     *
     * @return resource id of the icon
     */
    public int getCountryFlagResourceId() {
        return countryFlagResId;
    }

    /**
     * Return user selected country code
     *
     * @return the country code of the picker selected.
     */
    public String getCountryCode() {
        Editable countryCode = countryCodeField.getText();
        // Returns the displayed field text, which can differ from the public countryCode member.
        return countryCode.length() > 0 ? countryCode.toString() : "";
    }

    /**
     * Return the complete number with country code.
     *
     * @return the number of the phone with its country code.
     */
    public String getPhoneNumberWithCountryCode() {
        // Plain concatenation with no separator, e.g. "+971" and "501234567" give "+971501234567".
        return getCountryCode() + getPhoneNumber();
    }

    /**
     * Get the text of the phone number field.
     *
     * @return phone number
     */
    public String getPhoneNumber() {
        return phoneNumberField.getText().toString();
    }

    public void setPhoneNumber(String number) {
        String currentNumber = phoneNumberField.getText().toString();
        boolean isNumberUntouched = StringUtils.isEmpty(currentNumber);
        // Null is ignored, and text equal ignoring case is not set again. The flag is true when
        // the field already held text.
        if (number != null && !currentNumber.equalsIgnoreCase(number)) {
            phoneNumberField.setText(number, !isNumberUntouched);
        }
    }

    /**
     * Set country code click listener like when user click the prefix then
     * flow proceed to picker list.
     *
     * @param countryCodeClickListener the listener for country code clicks
     */
    public void setOnPhoneNumberClick(CountryCodeClickListener countryCodeClickListener) {
        this.countryCodeClickListener = countryCodeClickListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The hint uses one color while either field is focused and another when neither is.
        if (phoneNumberField.isFocused() || countryCodeField.isFocused()) {
            hintTextView.setTextColor(ColorResolver2.getColor(getContext(), 2131099815));
        } else {
            hintTextView.setTextColor(ColorResolver2.getColor(getContext(), 2131099814));
        }
        // Only number-field focus is forwarded; setOnOnFocusChangeListener must have been called
        // before that field's focus changes.
        if (v == phoneNumberField) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    public void setMaxLengthForPhoneNumber(int maxLength) {
        // Replaces every existing filter on the number field with this single length filter.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        phoneNumberField.setFilters(fArray);
    }

    public void setOnPhoneNumberClearListener(NumberClearedListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setOnOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    /**
     * Listens to the country code prefix click
     */
    public interface CountryCodeClickListener {

        /**
         * The country code flag selected so that the implementor can use this to launch the picker
         * activity.
         *
         * @param countryCodePickerIntent the intent to pass to launch the picker activity
         */
        void onCountryCodeClick(Intent countryCodePickerIntent);
    }

    /**
     * Listens to when number is cleared
     */
    public interface NumberClearedListener {
        /**
         * When number is cleared
         */
        void onNumberCleared(boolean isOnFile);
    }
}
