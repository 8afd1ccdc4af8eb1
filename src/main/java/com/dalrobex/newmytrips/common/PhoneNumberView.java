/*
 * Combines a read-only country code field and a phone number field into one form component with a
 * shared hint label and error display. After construction, initialize must run before any other
 * method, because it inflates the layout and assigns every child field the other methods use.
 * Values made only of digits are treated as user input. Any other value is treated as on-file
 * data: it is passed to the fields' setText with a flag set, and it is cleared once the user
 * focuses the number field or picks a new numeric code. Parent screens learn of country code taps,
 * number clears and number-field focus changes through the listeners set here.
 */
package com.dalrobex.newmytrips.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.mytrips.R;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

public class PhoneNumberView extends RelativeLayout implements View.OnFocusChangeListener {
    private ClearableEditText mPhoneNumberField;
    private TextInputLayoutNoPadding mPhoneNumberFieldLayout;
    // Country selection field showing the ISD code
    private ClearableEditText mISDCodePicker;
    /**
     * The last code passed to setCountryCode, kept exactly as given and possibly null; it is
     * handed back unchanged to the country code click listener.
     */
    private String mIsdCode = "";
    private TextView mHintTextView;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private OnPhoneNumberClearListener mOnPhoneNumberClearListener;
    private OnPhoneNumberClick mOnPhoneNumberClick;

    /**
     * MessageFormat patterns for the shown code: for 44 they give "+44", or "44+" when the
     * language is right-to-left.
     */
    public static final String ISD_CODE_FORMAT = "+{0}";
    public static final String ISD_CODE_FORMAT_RTL = "{0}+";
    public PhoneNumberView(Context context) {
        super(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every child field stays null until this runs. Outside edit mode the labels come from the
     * provider; in the layout preview the raw keys are shown instead.
     */
    public void initialize(TranslationProvider localizationProvider) {
        inflate(getContext(), R.layout.phone_number_component_new , this);
        mPhoneNumberField = findViewById(R.id.phoneView_phoneNumber);
        mISDCodePicker = findViewById(R.id.phoneView_isd_code_picker);
        mHintTextView = findViewById(R.id.phoneNumber_view_hintText);
        mPhoneNumberFieldLayout = findViewById(R.id.phoneView_phoneNumber_layout);
        // Tapping the ISD code field asks the parent to open the country selection
        mISDCodePicker.setOnTouchAndFocusListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mISDCodePicker.requestFocus();
                // Any touch moves focus to the code field, but the click listener only fires on
                // ACTION_UP, and returning true consumes every event.
                if (mOnPhoneNumberClick != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mOnPhoneNumberClick.onCountryCodeClick(mIsdCode);
                }
                return true;
            }
        }, this);

        String hintValue = "olciRewrite.common.lbl_phoneNumber";
        if (!isInEditMode()) {
            hintValue = localizationProvider.getValueForTridionKey("olciRewrite.common.lbl_phoneNumber");
        }
        // One translated label serves both as the text of the hint view above the fields and as
        // the hint inside the number field.
        mHintTextView.setText(hintValue);
        mPhoneNumberField.setHint(hintValue);

        String countryHintValue = !isInEditMode()
                ? localizationProvider.getValueForTridionKey("olciRewrite.common.lbl_country")
                : "olciRewrite.common.lbl_country";
        mISDCodePicker.setHint(countryHintValue);
        mISDCodePicker.setRightDrawable(com.dalrobex.base.R.drawable.icn_chevron_down);
        mPhoneNumberField.setOnFocusChangeListener(this);
        // With no key listener the code field cannot be typed into, so its text only changes
        // through setCountryCode or clearAllFieldsIfOnfileData.
        mISDCodePicker.setKeyListener(null);
        // Clears on-file (masked) data once the user starts editing the number
        mPhoneNumberField.setListener(isFocused -> {
            // This acts only when the code field holds on-file data and the number field gains
            // focus, so the clear listener always receives true on this path.
            if (isCodeOnFile() && isFocused) {
                clearAllFieldsIfOnfileData();
                if (mOnPhoneNumberClearListener!=null) {
                    mOnPhoneNumberClearListener.onNumberCleared(isFocused);
                }
            }
        });
    }

    public boolean isError() {
        return mPhoneNumberFieldLayout.isErrorEnabled();
    }

    public void setPhoneNumberError(String errorMessage) {
        // A non-empty message shows the error. A null or empty message removes the error only
        // while the number field has focus; otherwise the current error stays, and clearError
        // removes it regardless of focus.
        if (errorMessage != null && errorMessage.length() > 0) {
            mPhoneNumberFieldLayout.setError(errorMessage);
        } else {
            if (mPhoneNumberField.hasFocus()) {
                mPhoneNumberFieldLayout.setError(null);
                mPhoneNumberFieldLayout.setErrorEnabled(false);
                mPhoneNumberField.setClearIconVisible(true);
            }
        }
    }

    // Focuses the number field and opens the keyboard
    public void setFocusOnNumberField() {
        mPhoneNumberField.setFocusable(true);
        mPhoneNumberField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.SHOW_IMPLICIT);
    }

    public void setPhoneNumberHint(String hint) {
        mPhoneNumberField.setHint(hint);
    }

    // Shows the ISD code of the selected country; non-numeric codes are treated as on-file data
    public void setCountryCode(String isdCode) {
        // Example: "+44" strips to "44", which is numeric, so the field shows "+44" ("44+" in RTL)
        // with the flag false. A non-numeric or null code is shown as given with the flag true,
        // because StringUtils.isNumeric returns false for null.
        String isdCodeOrigin = isdCode;
        mIsdCode = isdCode;
            if (isdCode!=null) {
                isdCodeOrigin = StringUtils.remove(isdCode, "+");
                if (StringUtils.isNumeric(isdCodeOrigin)) {
                    isdCode = MessageFormat.format(LanguageUtil.isRTL()? PhoneNumberView.ISD_CODE_FORMAT_RTL : PhoneNumberView.ISD_CODE_FORMAT, isdCodeOrigin);
                }
            }
            // The on-file state is read before setText replaces the text, and it is what the clear
            // listener receives below.
            boolean hideNumber = mISDCodePicker.getIsOnFile();
            mISDCodePicker.setText(isdCode, !StringUtils.isNumeric(isdCodeOrigin));
            mISDCodePicker.setRightDrawable(com.dalrobex.base.R.drawable.icn_chevron_down);
            // The number is wiped when it is not all digits and the new code is numeric. An empty
            // number field also counts here, since StringUtils.isNumeric("") is false.
            if (isNumberOnFile() && !isCodeOnFile()) {
                mPhoneNumberField.setText("");
                if (mOnPhoneNumberClearListener!=null) {
                    mOnPhoneNumberClearListener.onNumberCleared(hideNumber);
                }
            }
            // Each call ends by focusing the number field and toggling the soft keyboard.
            setFocusOnNumberField();
        }

        private boolean isCodeOnFile() {
            // True when the code text is not all digits after removing every "+", and also when
            // the field is empty.
            return !StringUtils.isNumeric(mISDCodePicker.getText().toString().replace("+", ""));
        }

         private boolean isNumberOnFile() {
            return !StringUtils.isNumeric(mPhoneNumberField.getText().toString());
        }

    // Clears the ISD code and phone number if they hold on-file data
    public void clearAllFieldsIfOnfileData() {
        // Each field is tested and cleared on its own, so a numeric number survives while an
        // on-file code is removed, and the reverse.
        if (isCodeOnFile()) {
            mISDCodePicker.setText("");
            // Puts the chevron back as the end icon after the code is cleared.
            mISDCodePicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        }
        if (isNumberOnFile()) {
            mPhoneNumberField.setText("");
        }
    }

    public String getPhoneNumber() {
        return mPhoneNumberField.getText().toString();
    }

    public void setPhoneNumber(String number) {
        // The flag passed to setText is whether the text being replaced was non-numeric. Replacing
        // "" passes true; replacing "612" with "699" passes false. Null numbers, and numbers equal
        // to the current text ignoring case, are skipped.
        String non_ofile_data = mPhoneNumberField.getText().toString();
        if (number != null && !non_ofile_data.equalsIgnoreCase(number)) {
            mPhoneNumberField.setText(number, !StringUtils.isNumeric(non_ofile_data));
        }
    }

    // Colours the hint text to indicate focus
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The colour depends on the current focus of both fields, not only on v, so it stays
        // highlighted while focus moves between them.
        if(mPhoneNumberField.isFocused() || mISDCodePicker.isFocused()) {
            mHintTextView.setTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.hint_text_color_layout));
        } else {
            mHintTextView.setTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.hint_text_color));
        }

        // Passes focus changes of the number field on to the parent
        if (v == mPhoneNumberField) {
                // The parent listener must be set through setOnOnFocusChangeListener before the
                // number field's focus changes, because it is called without a null check.
                mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mPhoneNumberField.setTextChangedListener(watcher);
    }

    public void setMaxLengthForPhoneNumber(int length) {
        // Replaces all filters already on the field with this single length limit.
        mPhoneNumberField.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(length)});
    }

    public void clearError() {
        // Unlike setPhoneNumberError with an empty message, this clears the error whatever the
        // focus and leaves the clear icon unchanged.
        mPhoneNumberFieldLayout.setError(null);
        mPhoneNumberFieldLayout.setErrorEnabled(false);

    }

    public void setOnOnFocusChangeListener(OnFocusChangeListener listener) {
        this.mOnFocusChangeListener = listener;
    }

    // Notifies the parent when the phone number field was cleared
    public interface OnPhoneNumberClearListener {
        /**
         * It receives true from the focus path, and from setCountryCode it receives whether the
         * code field held on-file data before the new code was set.
         */
        void onNumberCleared(boolean isCleared);
    }

    public void setOnPhoneNumberClearListener(OnPhoneNumberClearListener listener) {
        this.mOnPhoneNumberClearListener = listener;
    }

    // Notifies the parent when the country code field was tapped
    public interface OnPhoneNumberClick {
        void onCountryCodeClick(String isdCode);
    }

    public void setOnPhoneNumberClick(OnPhoneNumberClick listener) {
        this.mOnPhoneNumberClick = listener;
    }
}
