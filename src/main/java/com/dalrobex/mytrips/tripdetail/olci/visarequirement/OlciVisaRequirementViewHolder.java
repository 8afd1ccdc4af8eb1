/*
 * Builds and drives one passenger's visa or PRC entry form inside a scroll view during check-in.
 * initialize must run first: it looks up the child views, sets translated hints, turns picker
 * clicks into local broadcasts and attaches input validators. setData then binds a passenger,
 * fills in saved values and picks which visa fields show from the passenger's form status. Chosen
 * values come back through setSelectVisaType, setSelectCountry and setExpiryDate, and getters
 * expose the entered numbers, the codes and whether the PRC section is active. Checkbox toggles
 * and every text change report to the ValidateContinueButton listener passed to setData.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.newmytrips.checkin.CheckInResponse;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.common.pickers.country.PickerData;
import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Keeps the selected visa type and country as codes in two fields, separate from the display names
 * shown in the spinners.
 */
public class OlciVisaRequirementViewHolder extends ScrollView
{
    private OlciPassengerCardView mOlciPassengerCardView;
    private ClearableEditText mVisaNumber;
    /**
     * Assigned in setData; both text watchers and the checkbox call it, so setData must run before
     * any input change reaches them.
     */
    private ValidateContinueButton mListener;
    private TextInputLayoutSpinner mOlciTypeSelector;
    private TextInputLayoutSpinner mOlciCountrySelector;
    private TextInputLayoutNoPadding mVisaNumberLayout;
    private LinearLayout visaRootLayout;
    private LinearLayout prcRootLayout;
    private ClearableEditText prcNumber;
    private TextInputLayoutNoPadding prcNumberLayout;
    private CheckBox prcCheckbox;
    /**
     * True while the PRC section is the active one; callers read it through isPrcView.
     */
    private boolean isPrcView;
    private TridionTripsUtils tridionTripsUtils;
    TextInputLayoutSpinner mVisaExpiryDateSpinner;
    private LinearLayout mPaxViewLayout;
    /**
     * Country code last chosen, empty until one is set; sent with the country picker broadcast and
     * returned by getVisaCountryCode.
     */
    private String mCurrentCountryCode="";
    /**
     * Visa type code last chosen, empty until one is set; sent with the type picker broadcast and
     * returned by getVisaType.
     */
    private String mCurrentVisaTypeCode="";
    /**
     * Form status taken from the passenger on each setData call; null until the first call.
     */
    private CheckInResponse.Status visaFormType;

    /**
     * Lets this view tell its host to re-evaluate the continue button. The flag is the checkbox
     * state on a toggle, false on a visa-number edit and true on a PRC edit.
     */
    public interface ValidateContinueButton
    {
        void validateContinueButton(boolean isContinueButtonEnabled);
    }

    public OlciVisaRequirementViewHolder(final Context context)
    {
        super(context);
        // Defaults to the PRC state. setData matches it to the checkbox, and a VisaType form or
        // the checkbox changes it.
        isPrcView = true;
    }

    public OlciVisaRequirementViewHolder(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        isPrcView = true;
    }

    public OlciVisaRequirementViewHolder(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        isPrcView = true;
    }

    /**
     * Call once the layout is inflated and before setData. It caches child views by id and wires
     * the listeners, and most other methods rely on those cached fields.
     */
    public void initialize(final TranslationProvider translationProvider, TridionTripsUtils tridionTripsUtils, BaggageAllowanceUtility baggageAllowanceUtility)
    {
        this.tridionTripsUtils = tridionTripsUtils;
        mOlciPassengerCardView = (OlciPassengerCardView) findViewById(R.id.visa_requirement_pax_info_view);
        mOlciPassengerCardView.initialize(baggageAllowanceUtility, translationProvider);

        //Visa Views
        mVisaNumberLayout = findViewById(R.id.visa_requirement_visa_layout);
        // The edit text comes from the layout, so the watcher added through
        // mVisaNumberLayout.getEditText() and the filter set on mVisaNumber act on the same field.
        mVisaNumber = (ClearableEditText) mVisaNumberLayout.getEditText();

        mOlciTypeSelector = findViewById(R.id.visa_requirement_type_spinner);
        mOlciCountrySelector = findViewById(R.id.visa_requirement_country_spinner);


        //Prc Views
        prcNumberLayout = findViewById(R.id.visa_requirement_prc_layout);
        prcNumber = (ClearableEditText) prcNumberLayout.getEditText();

        prcCheckbox = findViewById(R.id.visa_requirement_prc_checkbox);
        visaRootLayout = (LinearLayout) findViewById(R.id.visa_requirement_visa_root_view);
        prcRootLayout = (LinearLayout) findViewById(R.id.visa_requirement_prc_root_view);
        mPaxViewLayout = findViewById(R.id.visa_requirement_pax_layout);
        mVisaExpiryDateSpinner = findViewById(R.id.visa_requirement_visa_expiry_date_spinner);


        mVisaNumberLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.common.visa_number_hint"));
        prcNumberLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber"));

        mOlciTypeSelector.setHint(translationProvider.getValueForTridionKey("olci.common.visa.type"));
        mOlciTypeSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        // A click opens no picker here; it broadcasts the current type code locally so a
        // registered receiver can offer choices, and setSelectVisaType is the entry point for
        // applying one.
        mOlciTypeSelector.setOnClickListener(v ->
        {
            // The enter/exit pair brackets the click for the monitoring callback; the finally
            // block makes the exit run even if the broadcast throws.
            Callback.onClick_enter(v);
            try
            {
                final Intent intent = new Intent("com.dalrobex.android.olci.visarequirement.typebroadcast");
                intent.putExtra("VIEWHOLDER_SELECTED_TYPE", mCurrentVisaTypeCode);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
            finally
            {
                Callback.onClick_exit();
            }
        });

        mOlciCountrySelector.setHint(translationProvider.getValueForTridionKey("olciRewrite.common.visa_country_hint"));
        mOlciCountrySelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        // Works like the type selector, but broadcasts the current country code; setSelectCountry
        // applies a chosen country.
        mOlciCountrySelector.setOnClickListener(v ->
        {
            Callback.onClick_enter(v);
            try
            {
                final Intent intent = new Intent("com.dalrobex.android.olci.visarequirement.countrybroadcast");
                intent.putExtra("VIEWHOLDER_SELECTED_COUNTRY", mCurrentCountryCode);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
            finally
            {
                Callback.onClick_exit();
            }
        });

        /* To disable views not used for multipax */
        mOlciPassengerCardView.disableViewsNotUsedForMultipax();

        mOlciPassengerCardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.olci_passenger_card_background_color_code));

        mVisaNumberLayout.getEditText().addTextChangedListener(new VisaNumberTextWatcher(mVisaNumberLayout));
        // setFilters replaces any earlier filters on the field, and the length cap also trims text
        // set in code, such as the saved number written by setData.
        mVisaNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getContext().getResources().getInteger(R.integer.visa_no_max_length))});
        prcNumber.addTextChangedListener(new PrcNumberTextWatcher(prcNumberLayout));
        prcNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getContext().getResources().getInteger(R.integer.prc_no_max_length))});
        prcCheckbox.setText(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.EU.Entry.Details.Question.PermanentResident"));
        // setData reads the checkbox state but never sets it, so this listener runs only when
        // something else changes the box.
        prcCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckboxCheckChanged(isChecked));
        mVisaExpiryDateSpinner.setHint(translationProvider.getValueForTridionKey("placeholder.olciRewrite.common.visa_expiry_hint"));

    }

    /**
     * Can be called again for another passenger. A saved value is written only when it is
     * non-empty, so an empty value leaves whatever text the field already holds.
     */
    public void setData(OlciTripPassenger olciTripPassenger, ValidateContinueButton mValidateContinueButton, OlciVisaRequirementPagerAdapter.VisaExpiryDateListener visaExpiryDateListener)
    {
        // Assigned first because the setText call below fires the visa-number watcher, which calls
        // the listener.
        mListener = mValidateContinueButton;
        mPaxViewLayout.setVisibility(VISIBLE);
        mOlciPassengerCardView.setDataForVisaRequirement(olciTripPassenger);
        // The calendar is left to the adapter's listener; setExpiryDate is the entry point for
        // writing a date back.
        mVisaExpiryDateSpinner.setOnClickListener(v ->
        {
            Callback.onClick_enter(v);
            try
            {
                visaExpiryDateListener.showCalendar();
            }
            finally
            {
                Callback.onClick_exit();
            }
        });
        if (!StringUtils.isEmpty(olciTripPassenger.getVisaNumber()))
        {
            mVisaNumber.setText(olciTripPassenger.getVisaNumber());
        }

        if (!StringUtils.isEmpty(olciTripPassenger.getVisaType()))
        {
            // The passenger holds a code; the spinner shows the translated name, while
            // mCurrentVisaTypeCode keeps the code for getVisaType.
            String visaTypeCode = tridionTripsUtils.getVisaTypeNameFromVisaTypeCode(olciTripPassenger.getVisaType()); //Tridion call to return visa type name
            mCurrentVisaTypeCode = olciTripPassenger.getVisaType();
            setSelectVisaType(new PickerData(visaTypeCode, olciTripPassenger.getVisaType(), 6, null));
        }
        if (!StringUtils.isEmpty(olciTripPassenger.getVisaCountry()))
        {
            // Same split as the visa type: the spinner shows the country name and
            // mCurrentCountryCode keeps the code.
            String countryText = tridionTripsUtils.getCountryNameFromCountryCode(olciTripPassenger.getVisaCountry()); //Tridion call to return country
            mCurrentCountryCode = olciTripPassenger.getVisaCountry();
            setSelectCountry(new PickerData(countryText, olciTripPassenger.getVisaCountry(), 1, null));
        }

        // Derived from the passenger's numeric form id and kept for getVisaFormType.
        visaFormType = CheckInResponse.Status.fromId(olciTripPassenger.getVisaFormId());
        // Copies the flag from the checkbox, since nothing here sets the box; the VisaType case
        // below then overrides it.
        isPrcView = prcCheckbox.isChecked();

        switch (visaFormType)
        {

            // Only this form hides the PRC section and the checkbox and forces isPrcView to false.
            // The other forms leave both as they were, so isPrcView follows the checkbox.
            case VisaType:
                isPrcView=false;
                prcRootLayout.setVisibility(View.GONE);
                visaRootLayout.setVisibility(VISIBLE);
                mOlciTypeSelector.setVisibility(View.VISIBLE);
                prcCheckbox.setVisibility(View.GONE);
                mVisaNumberLayout.setVisibility(View.GONE);
                mOlciCountrySelector.setVisibility(View.GONE);
                mVisaExpiryDateSpinner.setVisibility(View.GONE);
                break;
            // Shows the number field and the country but not the type.
            case VisaNumber:
                mOlciTypeSelector.setVisibility(View.GONE);
                mVisaNumberLayout.setVisibility(View.VISIBLE);
                mOlciCountrySelector.setVisibility(View.VISIBLE);
                mVisaExpiryDateSpinner.setVisibility(View.GONE);
                break;
            // Shows type, number and country together.
            case VisaNumberAndType:
                mOlciTypeSelector.setVisibility(View.VISIBLE);
                mVisaNumberLayout.setVisibility(View.VISIBLE);
                mOlciCountrySelector.setVisibility(View.VISIBLE);
                // All three handled forms hide the expiry-date spinner.
                mVisaExpiryDateSpinner.setVisibility(View.GONE);
                break;
            // Any other status logs a warning and leaves every visibility unchanged.
            default:
                Timber.w("Status is not a visa form type request. Complete and StandBy should not enter this block");
        }
    }


    /**
     * The null check makes this a no-op before initialize. Afterwards it stores the code, shows
     * the display name and sets the chevron icon again.
     */
    public void setSelectVisaType(PickerData visaTypeData)
    {
        if (mOlciTypeSelector != null)
        {
            mCurrentVisaTypeCode = visaTypeData.getCode();
            mOlciTypeSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mOlciTypeSelector.setText(visaTypeData.getDisplayName());
        }
    }

    /**
     * Same pattern as setSelectVisaType, for the country selector and mCurrentCountryCode.
     */
    public void setSelectCountry(PickerData selectedItem)
    {
        if (mOlciCountrySelector != null)
        {
            mCurrentCountryCode = selectedItem.getCode();
            mOlciCountrySelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mOlciCountrySelector.setText(selectedItem.getDisplayName());
        }
    }

    /**
     * Only changes the displayed text; no date value is kept, so callers must hold their own copy.
     */
    public void setExpiryDate(String dateString)
    {
        if (mVisaExpiryDateSpinner != null)
        {

            mVisaExpiryDateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mVisaExpiryDateSpinner.setText(dateString);
        }
    }

    /**
     * Reads the live field text, which has already passed the length filter; needs initialize to
     * have run.
     */
    public String getVisaNumber()
    {
        return mVisaNumber.getText().toString();
    }


    public String getPrcNumber()
    {
        return prcNumber.getText().toString();
    }

    /**
     * Shows one section and hides the other, then passes the new state to the listener so the host
     * re-validates for the section now shown.
     */
    private void onCheckboxCheckChanged(boolean isChecked)
    {
        isPrcView = isChecked;
        if (isChecked)
        {
            visaRootLayout.setVisibility(View.GONE);
            prcRootLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            prcRootLayout.setVisibility(View.GONE);
            visaRootLayout.setVisibility(View.VISIBLE);
        }
        mListener.validateContinueButton(isChecked);
    }
    public String getVisaCountryCode()
    {
        return mCurrentCountryCode;
    }

    public CheckInResponse.Status getVisaFormType()
    {
        return visaFormType;
    }

    public  String getVisaType()
    {
        return mCurrentVisaTypeCode;
    }

    public boolean isPrcView()
    {
        return isPrcView;
    }

    /**
     * Validates the visa number on each change and shows or clears the layout's error.
     */
    public class VisaNumberTextWatcher implements TextWatcher
    {
        private TextInputLayout mTextInputLayout;

        public VisaNumberTextWatcher(TextInputLayout textInputLayout)
        {
            mTextInputLayout = textInputLayout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

            final String txEntered = s.toString();
            final ValidatorMessage validatedMessage = Utility.validateOnDataChanges(txEntered);
            // Sends false on every change, whatever the validation result.
            mListener.validateContinueButton(false);


            // An error whose message key is empty counts as valid and goes to the clearing branch.
            if (validatedMessage.isError() && !"".equalsIgnoreCase(validatedMessage.getErrorMsg()))
            {

                // The second child is toggled with the error state only when the layout has
                // exactly two children.
                if (mTextInputLayout.getChildCount() == 2)
                {
                    mTextInputLayout.getChildAt(1).setVisibility(VISIBLE);
                }

                // Only the minimum-length key sets error text, built from the hint, a minimum of 4
                // and the translated message; any other error key shows the second child but keeps
                // the error text already set.
                if ("olciRewrite.apd_min_count_error_numbers_letters".equalsIgnoreCase(validatedMessage.getErrorMsg()))
                {
                    // Set min count error.
                    mTextInputLayout.setError(Utility.buildMinimumValidationError(String.valueOf(mTextInputLayout.getHint()), 4, MyTripsTranslationProvider.getTridionErrorMessage(validatedMessage.getErrorMsg())));
                }
            }
            else
            {
                // Passing null removes the error text.
                mTextInputLayout.setError(null);

                if (mTextInputLayout.getChildCount() == 2)
                {
                    mTextInputLayout.getChildAt(1).setVisibility(GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }

    /**
     * Same flow as the visa watcher, but with the PRC validator.
     */
    public class PrcNumberTextWatcher implements TextWatcher
    {
        private TextInputLayout mTextInputLayout;

        public PrcNumberTextWatcher(TextInputLayout textInputLayout)
        {
            mTextInputLayout = textInputLayout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            final String txEntered = s.toString();
            final ValidatorMessage validatedMessage = Utility.validateOnPrcChanges(txEntered);
            // Sends true, the same value the checkbox sends when the PRC section is shown.
            mListener.validateContinueButton(true);
            if (validatedMessage.isError() && !"".equalsIgnoreCase(validatedMessage.getErrorMsg()))
            {

                if (mTextInputLayout.getChildCount() == 2)
                {
                    mTextInputLayout.getChildAt(1).setVisibility(VISIBLE);
                }
                // Same minimum-length message, with a minimum of 4, as in the visa watcher.
                if ("olciRewrite.apd_min_count_error_numbers_letters".equalsIgnoreCase(validatedMessage.getErrorMsg()))
                {
                    // Set min count error.
                    mTextInputLayout.setError(Utility.buildMinimumValidationError(String.valueOf(mTextInputLayout.getHint()), 4, MyTripsTranslationProvider.getTridionErrorMessage(validatedMessage.getErrorMsg())));
                }
            }
            else
            {
                mTextInputLayout.setError(null);

                if (mTextInputLayout.getChildCount() == 2)
                {
                    mTextInputLayout.getChildAt(1).setVisibility(GONE);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }
}
