/*
 * Builds the next-of-kin section of passenger details. It has a switch that shows or hides the
 * form, a "same next of kin" switch forwarded to a NextOfKinListener, and first name, last name
 * and phone inputs with inline validation. Each constructor needs ComponentHolder.injector to be
 * set; it injects the Tridion and phone helpers and then inflates and wires the layout in
 * initViews. The valueOnFile flag marks the fields as holding the localized on-file text instead
 * of user input. While the flag is set, phone validation passes and onTextChanged swaps the
 * placeholder for what the user typed. Failed validations show localized error text and report the
 * error key to the GTM tracker.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.ComponentHolder;
import common.FontHelper;
import common.GtmHelper;
import common.PrefixPhoneNumberSelector;
import common.StringDiffer;
import common.TridionManager;
import common.ViewClickBinder;

public class NextOfKinView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, EditText.OnTextChangedListener {
    private LinearLayout nextOfKinForm;
    private NextOfKinListener listener;
    /**
     * True while the fields show the on-file placeholder. setCTCOnFileValue and setValueOnFileFlag
     * set it; onTextChanged and setPhoneNumberCountryCode clear it when the user departs from the
     * placeholder.
     */
    private boolean valueOnFile = false;

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    @Inject
    public TridionManager mTridionManager;

    @Inject
    public PrefixPhoneNumberSelector mPrefixPhoneNumberSelector;

    public NextOfKinView (Context context) {
        super(context);
        // initViews reads mTridionManager and mPrefixPhoneNumberSelector, so injection must come
        // first; without the injector the view throws before inflating anything.
        if (ComponentHolder.injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        ComponentHolder.injector.inject(this);
        initViews();
    }

    public NextOfKinView (Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ComponentHolder.injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        ComponentHolder.injector.inject(this);
        initViews();
    }

    public NextOfKinView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (ComponentHolder.injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        ComponentHolder.injector.inject(this);
        initViews();
    }

    /**
     * Assigned in initViews, so they are non-null once any constructor returns.
     */
    public Switch switchElect;
    public Switch switchSame;
    public EditText firstNameField;
    public EditText lastNameField;
    public PhoneNumberPanel phonePanel;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The elect switch uses GONE, so a hidden form takes no space. The same switch calls
        // listener, which must be set through setListener before the user toggles it.
        switch (buttonView.getId()) {
            case R.id.switch_elect_next_of_kin:
                if (isChecked) {
                    nextOfKinForm.setVisibility(View.VISIBLE);
                } else {
                    nextOfKinForm.setVisibility(View.GONE);
                }
                break;
            case R.id.switch_same_next_of_kin:
                listener.onSameNextOfKinChanged(isChecked);
                break;
            default:
                break;

        }
    }

    @Override
    public final void onTextChanged(View view, String newValue) {
        // While the placeholder shows, an edit is compared with the stored on-file text. Edits
        // reported by the panel itself are redirected to its inner number view, so the cast and
        // setText below target that field. Shorter text means part of the placeholder was deleted,
        // so all fields are cleared. A case-insensitive match changes nothing.
        if (valueOnFile) {
            if (view == phonePanel) {
                view = phonePanel.getPhoneNumberView();
            }
            String storedValue = mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile");
            if(storedValue.length() > newValue.length()) {
                valueOnFile = false;
                firstNameField.setText("");
                lastNameField.setText("");
                phonePanel.clear();
            } else if (storedValue.compareToIgnoreCase(newValue) != 0) {
                // The inserted text lies between the shared prefix and the shared suffix. For
                // example, stored "abc" and typed "abXc" give prefix 2 and suffix 1, so the
                // replacement is "X". The suffix is clamped so it never overlaps the prefix:
                // stored "aa" and typed "aaa" give prefix 2 and suffix 2 clamped to 0, so the
                // replacement is "a".
                int prefixLength = StringDiffer.commonPrefixLength(storedValue, newValue);
                int suffixLength = StringDiffer.commonPrefixLength(new StringBuilder(storedValue).reverse().toString(), new StringBuilder (newValue).reverse().toString());
                suffixLength = Math.min(suffixLength, storedValue.length() - prefixLength);
                String replacement = newValue.substring(prefixLength, newValue.length() - suffixLength);
                // A lone typed space keeps the placeholder. Anything else clears all three fields,
                // leaves only the typed text in the edited field and moves the cursor to its end.
                if (!" ".equalsIgnoreCase(replacement)) {
                    valueOnFile = false;
                    firstNameField.setText("");
                    lastNameField.setText("");
                    phonePanel.clear();
                    ((EditText)view).setText(replacement);
                    ((EditText)view).setSelection (((EditText)view).getText().length());
                }
            }
        }
        // The edited field is validated next. The phone check is a separate comparison because the
        // panel's edit text id is read at runtime rather than matched against a constant.
        switch (view.getId()) {
            case R.id.et_api_next_of_kin_first_name :
                validateFirstName();
                break;
            case R.id.et_api_next_of_kin_last_name:
                validateLastName();
                break;
            default:
                break;
        }
        if (view.getId() == phonePanel.getPhoneNumberEditTextId()) {
            validatePhoneNumber();
        }
    }

    public void setListener(NextOfKinListener listener) {
        this.listener = listener;
    }
    /**
     * The same value goes into both the number view and the country code view.
     */
    public void setOnFilePhoneNumber (String value) {
        phonePanel.getPhoneNumberView().setText(value);
        phonePanel.getCountryCodeView().setSelectedText(value);
    }

    public void setValueOnFileFlag (boolean flag) {
        valueOnFile = flag;
    }

    /**
     * Picking a country code counts as leaving the placeholder, so all three fields are cleared
     * before the code is applied and the phone is revalidated.
     */
    public void setPhoneNumberCountryCode (String value) {
        if (valueOnFile) {
            valueOnFile = false;
            firstNameField.setText("");
            lastNameField.setText("");
            phonePanel.clear();
        }
        phonePanel.setCountryCodeAndFlag(value);
        validatePhoneNumber();
    }

    public void setValue(String firstName, String lastName, String phoneCode, String phoneNumber) {
        setFirstName(firstName);
        setLastName(lastName);
        setPhoneNumber(phoneCode, phoneNumber);
    }

    public void setSwitchElect(boolean checked) {
        switchElect.setChecked(checked);
    }

    public void setSwitchEnabled(boolean enabled) {
        switchElect.setEnabled(enabled);
    }

    public void setSwitchSame(boolean checked) {
        switchSame.setChecked(checked);
    }

    /**
     * Writes the on-file text into all four inputs and shows the phone as valid. valueOnFile is
     * raised only after every field holds the placeholder.
     */
    public void setCTCOnFileValue() {
        String value = mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile");
        firstNameField.setText(value);
        phonePanel.setPhoneNumber(value);
        phonePanel.setCountryCode(value);
        lastNameField.setText(value);
        // hide the phone number error and restore the normal text colour
        phonePanel.errorTextView.setVisibility(View.GONE);
        EditText phoneNumberEditText = phonePanel.phoneNumberEditText;
        phonePanel.getResources();
        phoneNumberEditText.setTextColor(0xFF4D4D4D);
        valueOnFile = true;
    }

    public interface NextOfKinListener {
        void onSameNextOfKinChanged(boolean isSame);
    }

    public String getPhoneNumberWithCode() {
        return phonePanel.getPhoneNumberWithCode();
    }

    public String getPhoneNumber() {
        return phonePanel.getPhoneNumber();
    }

    public String getPhoneCode() {
        return phonePanel.getCode();
    }

    public void setPhoneNumberWithCode(String value) {

        phonePanel.setPhoneNumberWithCountryCodeAndFlag(value);
    }

    /**
     * A code longer than one character loses its first character, so "+44" becomes "44", while an
     * empty or one-character code is kept as is. The mobile country code looked up for the result
     * is appended, and the combined string is passed to setCountryCodeAndFlag.
     */
    public void setPhoneNumber (String phoneCode, String phoneNumber) {
        String inConcatForm;
        if (phoneCode.length() > 1) {
            inConcatForm = phoneCode.substring(1);
        } else {
            inConcatForm = phoneCode;
        }
        String eTrasvelNumberCode = mTridionTripsUtils.getMobileCountryCodeFromPhoneCode(inConcatForm);
        inConcatForm = inConcatForm + eTrasvelNumberCode;
        phonePanel.setCountryCodeAndFlag(inConcatForm);
        phonePanel.setPhoneNumber(phoneNumber);
    }


    /**
     * The returned name is trimmed, so leading and trailing spaces never reach callers.
     */
    public String getFirstName() {
        return firstNameField.getText().trim();
    }

    public void setFirstName(String first) {
        firstNameField.setText(first);
    }

    public String getLastName() {
        return lastNameField.getText().trim();
    }

    public void setLastName(String last) {
        lastNameField.setText(last);
    }

    public void setOnCountryCodeSelectedListener(PhoneNumberPanel.CountryCodeListener listener) {
        phonePanel.setOnCountryCodeListener(listener);
    }

    /**
     * While the placeholder shows, the phone always passes. On failure, GtmHelper.instance is
     * created lazily, but its tracker must already be set, or this throws NullPointerException.
     */
    public final boolean validatePhoneNumber() {
        boolean valid = valueOnFile || isPhoneValid();

        if (valid) {
            // hide the phone number error and restore the normal text colour
            phonePanel.errorTextView.setVisibility(View.GONE);
            EditText phoneNumberEditText = phonePanel.phoneNumberEditText;
            phonePanel.getResources();
            phoneNumberEditText.setTextColor(0xFF4D4D4D);
        } else {
            String errorText = mTridionManager.getString("fly.paxInfo.invalidPhoneNumber");
            phonePanel.setErrorText(errorText);
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtmHelper.tracker.onClientSiteError("My Trips", "fly.paxInfo.invalidPhoneNumber");
        }

        return valid;
    }

    /**
     * Same reporting as the phone check, except that on success only this field's error is
     * cleared.
     */
    public final boolean validateFirstName() {
        boolean firstNameValid = isFirstNameValid();

        if (firstNameValid) {
            firstNameField.clearError();
        } else {

            String errorText = mTridionManager.getString("common_inline_error_invalid_input");
            firstNameField.setErrorText(errorText);
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtmHelper.tracker.onClientSiteError("My Trips", "common_inline_error_invalid_input");
        }
        return firstNameValid;

    }

    public final boolean validateLastName() {
        boolean lastNameValid = isLastNameValid();

        if (lastNameValid) {
            lastNameField.clearError();
        } else {
            String errorText = mTridionManager.getString("common_inline_error_invalid_input");
            lastNameField.setErrorText(errorText);
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtmHelper.tracker.onClientSiteError("My Trips", "common_inline_error_invalid_input");
        }
        return lastNameValid;

    }

    /**
     * A number that fails the panel's own check still passes when it equals the on-file text,
     * ignoring case.
     */
    private boolean isPhoneValid() {
        if (phonePanel.isValid()) {
            return true;
        } else {
            return phonePanel.getPhoneNumber().equalsIgnoreCase(mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile"));
        }
    }

    /**
     * The trimmed name must be 2 to 32 ASCII letters or spaces, so "Ann Lee" passes while "A" and
     * "José" fail. Empty text would also fail the pattern, so the first branch gives the same
     * result.
     */
    private boolean isFirstNameValid() {
        boolean status;
        if (firstNameField.getText().trim().length() == 0) {
            status = false;
        } else if (!firstNameField.getText().trim().matches("[a-zA-Z ]{2,32}")) {
            status = false;
        } else {
            status = true;
        }
        return status;
    }

    private boolean isLastNameValid() {
        boolean status;
        if (lastNameField.getText().trim().length() == 0) {
            status = false;
        } else if (!lastNameField.getText().trim().matches("[a-zA-Z ]{2,32}")) {
            status = false;
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Inflates into this LinearLayout and sets the localized header, switch text, hints and fonts.
     * Listeners are registered last, after every field is assigned, because the callbacks
     * dereference those fields.
     */
    private void initViews() {
        inflate(getContext(), R.layout.api_next_of_kin, this);
        TextView header = findViewById(R.id.tv_next_of_kin_header);
        header.setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.nextofkin"));
        nextOfKinForm = findViewById(R.id.api_next_of_kin_form);
        switchElect = findViewById(R.id.switch_elect_next_of_kin);
        switchElect.setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.nextofkin"));
        switchSame = findViewById(R.id.switch_same_next_of_kin);
        firstNameField = findViewById(R.id.et_api_next_of_kin_first_name);
        firstNameField.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.pfn"));
        lastNameField = findViewById(R.id.et_api_next_of_kin_last_name);
        lastNameField.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.fam"));
        phonePanel = findViewById(R.id.phone_panel_api_next_of_kin);
        TextView subHeader = findViewById(R.id.tv_next_of_kin_sub_header);
        subHeader.setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.nextofkinDesc"));
        FontHelper.applyFont(getContext(), FontHelper.FontType.ROBOTO_LIGHT, switchElect, switchSame);
        FontHelper.applyFont(getContext(), FontHelper.FontType.ROBOTO_MEDIUM, subHeader);

        // to set the match_parent for phone panel
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Zero margins override whatever margins the inflated layout gave the panel.
        params.leftMargin = 0;
        params.rightMargin = 0;
        phonePanel.setLayoutParams(params);


        phonePanel.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);

        // hasFocus is ignored, so the phone is revalidated both when the panel gains focus and
        // when it loses it.
        ViewClickBinder.bindFocusChange(phonePanel, new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                validatePhoneNumber();
            }
        });

        switchElect.setOnCheckedChangeListener(this);
        switchSame.setOnCheckedChangeListener(this);
        firstNameField.setOnTextChangedListener(this);
        lastNameField.setOnTextChangedListener(this);
        phonePanel.setOnTextChangedListener(this);
    }
}
