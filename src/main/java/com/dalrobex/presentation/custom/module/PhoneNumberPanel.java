/*
 * Phone number panel that joins a country-code spinner, a number field and an error label, all
 * found among its inflated children. initialize must run before other calls, because it looks up
 * those views, installs the spinner adapter and sets translated hints. setCountryCode stores the
 * raw selection and shows its dialling code. getPhoneNumberWithCountryCode joins that code to the
 * typed number and drops the plus signs. isPhoneNumberValid checks for an empty number, for a
 * spinner selection and for the number format.
 */
package com.dalrobex.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.common.validation.EmiratesValidator;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;

import java.util.Locale;

public class PhoneNumberPanel extends LinearLayout {
    /**
     * A lookup result equal to this text, compared ignoring case, makes getPhoneNumberCountryCode
     * return the stored selection instead.
     */
    private static final String NULL_STRING = "+null";
    public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_PHONE__NUMBER_INVALID_INPUT = "myAccounts.ContactDetailsVC.home_numeric";
    private static final String TRIDION_KEY_TITLE_COUNTRY = "title_country";
    private static final String TRIDION_KEY_PLACE_HOLDER_HOME_PHONE = "place_holder_home_phone";
    /**
     * Splits at every boundary between a digit and a non-digit; for example, "AB12" becomes ["AB",
     * "12"], and only the first piece is used.
     */
    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    private EditText mPhoneNumber;
    private Spinner mCountryCode;
    private TextView mErrorView;
    private OnCountryCodeSelectedListener mOnCountryCodeListener;
    private String mCountrySelected;
    private CustomSpinnerAdapter mAdapter;
    private TranslationProvider translationProvider;

    public PhoneNumberPanel(Context context) {
        super(context);
    }

    public PhoneNumberPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call once after inflation and before any other method. The provider is kept because
     * isPhoneNumberValid later uses it for its error messages.
     */
    public void initialize(TranslationProvider translationProvider) {

        this.translationProvider = translationProvider;

        mCountryCode = (Spinner) findViewById(R.id.panel_phone_number_country);
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(getContext(), false);
        adapter.setHintText(translationProvider.getValueForTridionKey(TRIDION_KEY_TITLE_COUNTRY));
        mCountryCode.setAdapter(adapter);
        // Kept so setCountryHintText updates the same adapter the spinner displays.
        mAdapter = adapter;
        // Spinner clicks go to the debounced listener, which forwards them to
        // mOnCountryCodeListener; that listener must be set before the first click.
        mCountryCode.setOnSpinnerClickListener(mOnClickListener);
        mPhoneNumber = (EditText) findViewById(R.id.panel_phone_number);
        mErrorView = (TextView) findViewById(R.id.phone_panel_validation_error);
        mErrorView.setTextColor(getResources().getColor(com.dalrobex.userinterface.R.color.emirates_red_color));
        mPhoneNumber.setHint(translationProvider.getValueForTridionKey(TRIDION_KEY_PLACE_HOLDER_HOME_PHONE));

    }

    /**
     * If this is called before initialize, the hint goes to a new adapter that is not attached to
     * the spinner, and initialize later replaces mAdapter with its own.
     */
    public void setCountryHintText(final String hint) {
        if (mAdapter == null) {
            mAdapter = new CustomSpinnerAdapter(getContext(), false);
        }
        mAdapter.setHintText(hint);
    }

    public void setPhoneHintText(final String hint) {
        mPhoneNumber.setHint(hint);
    }

    /**
     * The selection is stored first because getPhoneNumberCountryCode falls back to it. The
     * displayed code is wrapped in Unicode direction marks, with the direction chosen by
     * ANYRTL_LTR (right-to-left if any such character appears, otherwise left-to-right).
     */
    public void setCountryCode(final String item) {
        this.mCountrySelected = item;
        BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.getDefault());
        mCountryCode.setSelectedText(bidiFormatter.unicodeWrap(getPhoneNumberCountryCode(item), TextDirectionHeuristicsCompat
                .ANYRTL_LTR));
    }

    /**
     * Looks up the ISD code for the text before the first digit/non-digit boundary of item. item
     * must be non-null.
     */
    private String getPhoneNumberCountryCode(final String item) {
        String phoneNumberCountryCode = EkUtility.getCountryISDCode(item.split(REGEX_SPLIT_NUMBER_AND_DIGITS)[0]);

        //If the country code is null
        if (phoneNumberCountryCode.equalsIgnoreCase(NULL_STRING)) {
            phoneNumberCountryCode = mCountrySelected;
        }

        return phoneNumberCountryCode;
    }

    public void setOnTextChangedListener(final EditText.OnTextChangedListener watcher) {
        mPhoneNumber.setOnTextChangedListener(watcher);
    }

    public void setOnFocusChangedListener(final EditText.OnFocusChangedListener onFocusChanged) {
        mPhoneNumber.setOnCustomFocusChangedListener(onFocusChanged);
    }

    public String getPhoneNumber() {
        return mPhoneNumber.getText();
    }

    /**
     * phoneNumber must be non-null. Every hyphen is removed, so "50-123-45" becomes "5012345".
     */
    public void setPhoneNumber(final String phoneNumber) {
        if (phoneNumber.contains("-")) {
            this.mPhoneNumber.setText(phoneNumber.replace("-", ""));
        } else {
            this.mPhoneNumber.setText(phoneNumber);
        }
    }

    public String getCode() {
        return mCountryCode.getSelectedText();
    }

    /**
     * Requires setCountryCode to have run, since mCountrySelected feeds the lookup.
     */
    public String getPhoneNumberWithCountryCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(getPhoneNumberCountryCode(mCountrySelected));
        sb.append(getPhoneNumber());
        // Strips every '+', so the code "+12" and the number "345" give "12345"; when the lookup
        // falls back to the raw selection, that text is prefixed unchanged.
        return sb.toString().replaceAll("\\+", "");
    }

    /**
     * null only hides the label and leaves the field's red text colour; hideError also restores
     * the normal colour.
     */
    public void setErrorText(String message) {
        if (message != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setText(message);
            setViewError(mPhoneNumber);
        } else {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public void setViewError(EditText etView) {
        etView.setTextColor(getResources().getColor(com.dalrobex.userinterface.R.color.emirates_red_color));
    }

    public void hideError() {
        mErrorView.setVisibility(View.GONE);
        mPhoneNumber.setTextColor(getResources().getColor(com.dalrobex.userinterface.R.color.edittext_active));
    }

    /**
     * view must be this package's EditText, or the cast throws ClassCastException.
     */
    public void hideError(View view) {
        mErrorView.setVisibility(View.GONE);
        ((EditText) view).setTextColor(getResources().getColor(com.dalrobex.userinterface.R.color.edittext_active));
    }

    /**
     * All three checks run without stopping, so when several fail the label shows the message of
     * the last one that failed. Only a full pass hides the error and restores the field's normal
     * colour.
     */
    public boolean isPhoneNumberValid() {
        boolean isValid = true;
        if (mPhoneNumber.getText().isEmpty()) {
            setErrorText(translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.enterCountryCode"));
            setViewError(mPhoneNumber);
            isValid = false;
        }
        if (!mCountryCode.getItemHasBeenSelected()) {
            setErrorText(translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.enterCountryCode"));
            isValid = false;
        }

        if (!EmiratesValidator.isPhoneNumberCorrect(mPhoneNumber.getText())) {
            setErrorText(translationProvider.getValueForTridionKey(TRIDION_KEY_ACCOUNT_INLINE_ERROR_PHONE__NUMBER_INVALID_INPUT));
            isValid = false;
        }

        if (isValid) {
            hideError();
        }
        return isValid;
    }

    /**
     * The country and error descriptions are applied only when they are non-blank. The field's two
     * descriptions are passed through as given, null included.
     */
    public void setContentDescription(String ContentDesc_countrycode, String contentDesc_errorValue, String contentDesc_editText, String contentdesc_editText_errorValue) {
        if (mCountryCode != null && ContentDesc_countrycode != null && ContentDesc_countrycode.trim().length() > 0) {
            ContentDescriptionHelper.setContentDescription(mCountryCode, ContentDesc_countrycode);
        }
        if (mErrorView != null && contentDesc_errorValue != null && contentDesc_errorValue.trim().length() > 0) {
            ContentDescriptionHelper.setContentDescription(mErrorView, contentDesc_errorValue);
        }
        if (mPhoneNumber != null) {
            mPhoneNumber.setContentDescription(contentDesc_editText, contentdesc_editText_errorValue);
        }
    }

    public String getCountryCodeSelected() {
        return mCountrySelected;
    }

    public Spinner getCountryCodeView() {
        return mCountryCode;
    }

    public EditText getPhoneNumberView(){
        return mPhoneNumber;
    }

    /**
     * onCountryCodeClick receives this panel, not the spinner that was clicked.
     */
    public interface OnCountryCodeSelectedListener {
        void onCountryCodeClick(View view);
    }

    /**
     * Sets the listener notified when the country code spinner is clicked.
     */
    public void setOnCountryCodeListener(OnCountryCodeSelectedListener onCountryCodeListener) {
        this.mOnCountryCodeListener = onCountryCodeListener;
    }

    /**
     * Field initialisers run during construction, so this is non-null by the time initialize
     * passes it to the spinner. It passes the panel itself, and mOnCountryCodeListener must be set
     * when a click arrives.
     */
    DebounceClickListener mOnClickListener = new DebounceClickListener((v) -> {
            mOnCountryCodeListener.onCountryCodeClick(this);
    });
}
