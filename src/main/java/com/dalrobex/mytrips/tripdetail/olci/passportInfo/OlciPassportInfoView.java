/*
 * Custom RelativeLayout form that collects a passenger's passport number, nationality country and
 * expiry date during check-in, plus a passport type only for a GB passport on a Hong Kong trip
 * when that feature flag is on. After inflation the host calls initialize, then setClickListeners,
 * setListener, init with stored values and setPassportExpiryDatePickerLimits, which creates the
 * helper that bounds the expiry picker and sets its hint. Typing, leaving the number field,
 * picking a date, country or type, and connectivity changes re-run validateOnDataChanges and
 * enableSaveButton. Save is enabled only when every field validates, the network is up and the
 * values differ from the snapshot taken in init. A stored number containing '*' marks the data as
 * on file, and choosing a new country or date wipes that on-file data.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.common.OlciDatePickerDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.DatePickerLimits;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper.OlciExpiryDateHelper;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper.OlciExpiryDateHelperImpl;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.AdapterItem;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.validator.MyTripsValidator;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.translation.TranslationContentProviderImpl;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class OlciPassportInfoView extends RelativeLayout implements ClearableEditText.Listener {
    private BaseAsianDateFormatter asianDateFormatter;
    private CustomDialog mCustomDialog;
    private TextInputLayoutNoPadding mPassportNumberLayout;
    private CardView warningMessageCardView;
    /**
     * True when the passport number passed to setPassportNumber contains '*'. Any clear of the
     * country or expiry date resets it to false.
     */
    private boolean isPassportInfoOnFile;
    private Button mSaveButton;
    TextInputLayoutSpinner mPassportExpiryDateSpinner;
    private int mPaxType;
    Calendar mTripArrivalDate;
    /**
     * Expiry in the API string form, returned by getPassportExpiry and compared with the initial
     * expiry. Empty means no date is chosen.
     */
    String mSelectedExpiryDateStr = "";
    /**
     * Parsed expiry used to seed the date picker. Null after a clear or after the minimum-date
     * reset, and the dialog then starts from today.
     */
    Date mSelectedExpiryDate;
    private ClearableEditText mPassportNumber;
    private TextInputLayoutSpinner mOlciPassportTypeSelector;
    private TextInputLayoutSpinner mOlciCountrySelector;
    /**
     * The mInital fields are the snapshot taken in init that isDifferent compares the current
     * values against.
     */
    private String mInitalPassportNumber;
    private String mInitalPassportExpiryDate;
    private String mInitalCountryCode;
    /**
     * Defaults to an empty string, so the equalsIgnoreCase call in
     * validateInitialPassportTypeIsDifferent works even when init receives a null type.
     */
    private String mInitialPassportType = "";
    private View.OnClickListener mOnSaveButtonClick;
    private String mSelectedCountryCode;
    /**
     * Starts false, so Save stays disabled until isNetworkConnected(true) is called.
     */
    private boolean mIsConnected;
    private TextView warningMessageTextView;
    private TranslationProvider translationProvider;
    /**
     * Supplies the expiry limits, the spinner hint and the minimum-date check. While it is null,
     * those calls are skipped or return null.
     */
    private OlciExpiryDateHelper mOlciExpiryDateHelper;
    private Listener mListener;
    private View.OnClickListener mPassportCountryClick;
    private boolean isToHongKong;
    private boolean isHongKongBritishNationalityEnabled;
    TextInputLayoutSpinner.TextInputLayoutArrayAdapter passportTypeAdapter;
    AdapterItem mSelectedPassportType;
    private ITripsMetaDataHelper tripsMetaDataHelper;
    private TridionTripsUtils tridionTripsUtils;

    public OlciPassportInfoView(Context context) {
        super(context);
    }

    public OlciPassportInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public OlciPassportInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lets a caller inject the expiry helper. A later setPassportExpiryDatePickerLimits call
     * outside edit mode replaces it.
     */
    public OlciPassportInfoView(Context context, OlciExpiryDateHelper olciExpiryDateHelper) {
        super(context);
        this.mOlciExpiryDateHelper = olciExpiryDateHelper;
    }

    /**
     * Must run after the layout's children exist, because it looks them up by id. The later setup
     * methods dereference these fields, so it has to come first.
     */
    public void initialize(TranslationProvider translationProvider, ITripsMetaDataHelper tripsMetaDataHelper, TridionTripsUtils tridionTripsUtils, BaseAsianDateFormatter dateFormatter) {
        this.translationProvider = translationProvider;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
        this.tridionTripsUtils = tridionTripsUtils;
        this.asianDateFormatter = dateFormatter;
        mPassportNumberLayout = this.findViewById(R.id.olci_passenger_passport_number_layout);
        mPassportNumber = (ClearableEditText) mPassportNumberLayout.getEditText();
        mPassportNumber.setListener(this);
        mSaveButton = this.findViewById(R.id.olci_passenger_passport_save_button);
        // mOnSaveButtonClick and mPassportCountryClick are still null here unless
        // setClickListeners already ran. setClickListeners itself needs these views, so it is
        // normally called afterwards and re-attaches both listeners.
        mSaveButton.setOnClickListener(mOnSaveButtonClick);
        mCustomDialog = new CustomDialog(getContext());
        mPassportExpiryDateSpinner = (TextInputLayoutSpinner) this.findViewById(R.id.olci_passenger_passport_expiry_date);
        mOlciCountrySelector = this.findViewById(R.id.olci_passport_country_selector);
        mOlciCountrySelector.setOnClickListener(mPassportCountryClick);
        // Tapping the expiry field opens the bounded date picker instead of a keyboard.
        mPassportExpiryDateSpinner.setOnClickListener(clickedView -> showExpiryDateDialog());
        warningMessageCardView = this.findViewById(R.id.olci_passport_warning_message_cardview);
        warningMessageTextView = this.findViewById(R.id.olci_passport_warning_message);
        initTridionValues();
        mOlciCountrySelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        TextView temp = this.findViewById(R.id.olci_passenger_passport_add_option_textview);
        temp.setText(getTridionContent("olciRewrite.Paasport.info_save_passport"));
        mOlciPassportTypeSelector = this.findViewById(R.id.passport_type_selector);
        mOlciPassportTypeSelector.setHint(translationProvider.getValueForTridionKey("olci.common.britishPassport.type"));
    }

    /**
     * Builds the adapter when new items arrive or when none exists yet. A null array with an
     * existing adapter keeps the current list.
     */
    public void setupPassportTypeDropdownView(ItemListResponse.ItemListDetails.Item[] responsePassportTypes) {
        if (responsePassportTypes != null || passportTypeAdapter == null) {
            passportTypeAdapter = Utility.getPassportTypeAdapterItems(getContext(), responsePassportTypes);
            mOlciPassportTypeSelector.setAdapter(passportTypeAdapter);
            mOlciPassportTypeSelector.setOnItemClickListener(position -> {
                mSelectedPassportType = passportTypeAdapter.getItem(position);
                // Choosing a type re-validates the whole form, because the type can be the only
                // missing field for a GB passport to Hong Kong.
                enableSaveButton((!validateOnDataChanges(getPassportNumber(), getPassportExpiry(), mSelectedCountryCode, validatePassportType()).isError()));
            });

        }
    }

    /**
     * Stores the snapshot first and then fills the fields. The country is set before the number
     * and expiry because setSelectCountry clears the expiry and resets the on-file flag.
     */
    public void init(PickerData selectedCountry, String passportNumber, String passportExpiry, boolean isToHKDestination, boolean isHKBritishNationalityTypeEnabled, String passportType) {
        mInitalPassportNumber = passportNumber;
        mInitalPassportExpiryDate = passportExpiry;
        isToHongKong = isToHKDestination;
        isHongKongBritishNationalityEnabled = isHKBritishNationalityTypeEnabled;
        if (passportType != null) {
            mInitialPassportType = passportType;
        }
        // The country is applied only when given. setSelectCountry also ignores a code equal to
        // the one already selected.
        if (selectedCountry != null) {
            mInitalCountryCode = selectedCountry.getCode();
            setSelectCountry(selectedCountry, false);
        }
        setPassportNumber(passportNumber);
        // The stored value is passed both as the API string and as the display input. A masked
        // value such as "****" is therefore shown as the on-file label.
        setPassportExpirySpinnerTitle(passportExpiry, passportExpiry, false);
        setPassportExpiryDate(passportExpiry);
    }

    /**
     * Parses the ddMMMyyyy string for the picker. If parsing throws IllegalArgumentException, for
     * example on a masked value, the error is logged and mSelectedExpiryDate keeps its earlier
     * value.
     */
    private void setPassportExpiryDate(String passportExpiry) {
        try {
            mSelectedExpiryDate = DateUtils.getDateFromString(passportExpiry, "ddMMMyyyy");
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Error while trying to convert string to Date for expiry date dialog.");
        }
    }

    public void showPassportExpiryWarningMessage(boolean show) {
        warningMessageCardView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setPassportType(int position) {
        mOlciPassportTypeSelector.setSelection(position);
    }

    /**
     * Case-insensitive comparison with the init snapshot. Changing only the letter case of the
     * number, for instance, does not count as a change.
     */
    private boolean isDifferent() {
        return !StringUtils.equalsIgnoreCase(mInitalPassportNumber, getPassportNumber())
                || !StringUtils.equalsIgnoreCase(mInitalPassportExpiryDate, getPassportExpiry())
                || !StringUtils.equalsIgnoreCase(mInitalCountryCode, mSelectedCountryCode)
                || !validateInitialPassportTypeIsDifferent();
    }

    /**
     * Returns false only in Hong Kong British mode when a type is selected and its key differs
     * from the initial type. isDifferent negates this, so that case alone counts as a change.
     */
    private boolean validateInitialPassportTypeIsDifferent() {
        if (isHongKongBritishNationalityEnabled && isToHongKong) {
            return (mSelectedPassportType == null) || mInitialPassportType.equalsIgnoreCase(mSelectedPassportType.getItemKey());
        }
        return true;
    }

    /**
     * In the layout editor the key itself is returned, so previews work without the provider that
     * initialize sets.
     */
    public String getTridionContent(String contentKey) {
        return !isInEditMode() ? translationProvider.getValueForTridionKey(contentKey) : contentKey;
    }

    private void initTridionValues() {
        mPassportNumberLayout.setHint(getTridionContent("olciRewrite.passport.info_passport_number"));
        mSaveButton.setText(getTridionContent("olciRewrite.passenger.info_save"));
        mOlciCountrySelector.setHint(getTridionContent("olciRewrite.passport.info_nationality"));
        warningMessageTextView.setText(getTridionContent("myTrips.tripDetails.passportexpiry.warning"));
    }

    /**
     * Keeps both listeners and attaches them at once, so the views must already be looked up by
     * initialize.
     */
    public void setClickListeners(OnClickListener passportClickListener, OnClickListener saveClickListener) {
        mPassportCountryClick = passportClickListener;
        mOnSaveButtonClick = saveClickListener;
        mOlciCountrySelector.setOnClickListener(passportClickListener);
        mSaveButton.setOnClickListener(mOnSaveButtonClick);
    }

    /**
     * Stores the passenger type and arrival date used later for the picker's maximum and minimum,
     * then rebuilds the helper for the given country.
     */
    public void setPassportExpiryDatePickerLimits(int paxType, Calendar tripArrivalDate, String countryCode) {
        mPaxType = paxType;
        mTripArrivalDate = tripArrivalDate;
        initializeExpiryDateHelper(countryCode);
    }

    private void initializeExpiryDateHelper(String countryCode) {
        if (isInEditMode()) {
            return;
        }
        mOlciExpiryDateHelper = new OlciExpiryDateHelperImpl(tridionTripsUtils, mTripArrivalDate, new TranslationContentProviderImpl(translationProvider, tripsMetaDataHelper), countryCode);
    }

    @Override
    public void didClearText(boolean isClearAll) {
        if (isClearAll) {
            clearCountrySelector();
            clearExpiryDate();
        }
    }

    private void clearExpiryDate() {
        isPassportInfoOnFile = false;
        mPassportExpiryDateSpinner.setText("");
        mSelectedExpiryDateStr = "";
        mSelectedExpiryDate = null;
        // Re-applies the minimum-date offset for the current country, so the spinner hint stays in
        // line with the cleared state.
        applyMinExpiryDateOffset(mSelectedCountryCode);
        Utility.showHideKeyboard(getContext(), true, mPassportNumber);
        showPassportExpiryWarningMessage(false);
    }

    /**
     * mListener must already be set, because onClearAllFields is called on it without a null
     * check.
     */
    private void clearCountrySelector() {
        isPassportInfoOnFile = false;
        mOlciCountrySelector.setText("");
        mOlciCountrySelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        mSelectedCountryCode = "";
        mListener.onClearAllFields();
        Utility.showHideKeyboard(getContext(), true, mPassportNumber);
    }

    /**
     * pickerData must be non-null. Empty codes and the already-selected code are ignored, so
     * re-picking the same country keeps the entered date.
     */
    public void setSelectCountry(PickerData pickerData, boolean isFromPicker) {
        if (mOlciCountrySelector != null && !StringUtils.isEmpty(pickerData.getCode()) && !pickerData.getCode().equalsIgnoreCase(mSelectedCountryCode)) {
            // A masked on-file number belongs to the old record, so a country chosen from the
            // picker clears it. Calls from init pass false and keep it.
            if (isPassportInfoOnFile && isFromPicker) {
                mPassportNumber.setText("", false);
            }
            // clearExpiryDate applies the offset for the previous code, because
            // mSelectedCountryCode is updated only below. The offset call after validation
            // re-applies it for the new code.
            clearExpiryDate();
            mOlciCountrySelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mOlciCountrySelector.setText(pickerData.getDisplayName());
            mSelectedCountryCode = pickerData.getCode();
            enableSaveButton(!validateOnDataChanges(getPassportNumber(), getPassportExpiry(), mSelectedCountryCode, validatePassportType()).isError());
            applyMinExpiryDateOffset(mSelectedCountryCode);
            // The type selector is shown only for "GB" in Hong Kong British mode. Any other
            // country clears the chosen type, so validatePassportType stops requiring one.
            if (isHongKongBritishNationalityEnabled && isToHongKong && pickerData.getCode().equals("GB")) {
                mOlciPassportTypeSelector.setVisibility(VISIBLE);
            } else {
                mSelectedPassportType = null;
                mOlciPassportTypeSelector.setText(StringUtils.EMPTY);
                mOlciPassportTypeSelector.setVisibility(GONE);
            }
        }
    }

    private void showExpiryDateDialog() {

        final OlciDatePickerDialog datePickerDialog = new OlciDatePickerDialog(getContext(), new OlciDatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(int dayOfMonth, int monthOfYear, int year) {
                setDateToSpinner(dayOfMonth, monthOfYear, year);
                ValidatorMessage allOptionValidated = validateOnDataChanges(getPassportNumber(), getPassportExpiry(), mSelectedCountryCode, validatePassportType());
                enableSaveButton(!allOptionValidated.isError());
            }

            @Override
            public void onDatePickerCancelled() {
                // Do nothing
            }
        });
        datePickerDialog.setTitle(getTridionContent("olciRewrite.passport.info_passport_expiry"));
        datePickerDialog.setPositiveButtonText(getTridionContent("Ok_Button"));
        datePickerDialog.setNegativeButtonText(getTridionContent("Cancel_Button"));

        // The minimum comes from the arrival date and the maximum from the passenger type.
        DatePickerLimits datePickerLimits = getDatePickerLimitsForPassportExpiry(mPaxType);
        if (mSelectedExpiryDate == null) {
            mSelectedExpiryDate = Calendar.getInstance().getTime();
        }
        datePickerDialog.updateDate(mSelectedExpiryDate);
        Calendar startDate = datePickerLimits.getStartDate();
        Calendar endDate = datePickerLimits.getEndDate();
        if (startDate != null) {
            datePickerDialog.setMinimumDate(startDate.getTime());
        }
        // The maximum is applied without a null check, so setPassportExpiryDatePickerLimits must
        // have created the helper before the dialog opens. The minimum is applied only when
        // present.
        datePickerDialog.setMaximumDate(endDate.getTime());
        datePickerDialog.show();

    }

    /**
     * Builds a midnight date from the picker values, stores it as both Date and API string, and
     * shows the locale-formatted form.
     */
    private void setDateToSpinner(final int dayOfMonth, final int monthOfYear, final int year) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // monthOfYear goes straight into Calendar.MONTH, so the picker is expected to report
        // months zero-based (0 for January).
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        mSelectedExpiryDate = calendar.getTime();
        mSelectedExpiryDateStr = DateUtils.getDateStringFromDateObject(mSelectedExpiryDate);

        String formatDate = asianDateFormatter.getDayMonthYearFormattedDateByLocale(mSelectedExpiryDate, "dd MMM yyyy");

        // Passing true marks the date as user-chosen, which clears on-file country and number data
        // inside setPassportExpirySpinnerTitle.
        setPassportExpirySpinnerTitle(mSelectedExpiryDateStr, formatDate, true);

        // The listener receives the display form (dd MMM yyyy in the locale's style), not the API
        // string.
        if (this.mListener != null) {
            mListener.onExpiryDateChanged(formatDate);
        }

    }

    public void isNetworkConnected(boolean isConnected) {
        this.mIsConnected = isConnected;
        enableSaveButton(!validateOnDataChanges(getPassportNumber(), getPassportExpiry(), mSelectedCountryCode, validatePassportType()).isError());
    }

    /**
     * All three must hold. A valid and connected form whose values equal the init snapshot keeps
     * Save disabled.
     */
    public void enableSaveButton(boolean enable) {
        mSaveButton.setEnabled(enable && mIsConnected && isDifferent());
    }

    /*
     * Returns a message flagged as an error if any of the fields fails validation,
     * carrying the passport number error message.
     */
    public ValidatorMessage validateOnDataChanges(String passportNumber, String passportExpiry, String countryCode, boolean isPassportTypeValid) {
        ValidatorMessage isPassportCorrect = MyTripsValidator.isPassportCorrect(passportNumber);
        ValidatorMessage isError = new ValidatorMessage();
        // Only the passport number supplies a message. With an empty expiry, country or missing
        // type the flag is set while the message is whatever the number check returned.
        boolean isSelectedPassportTypeError = isPassportCorrect.isError() || StringUtils.isEmpty(passportExpiry) || StringUtils.isEmpty(countryCode) || !isPassportTypeValid;
        isError.setIsError(isSelectedPassportTypeError);
        isError.setErrorMsg(isPassportCorrect.getErrorMsg());
        return isError;
    }

    /**
     * Example: with Hong Kong British mode on and a "GB" country, the check returns false until a
     * type is chosen. In every other case it returns true.
     */
    private boolean validatePassportType() {
        return !isHongKongBritishNationalityEnabled || !isToHongKong || mSelectedCountryCode == null || !mSelectedCountryCode.equals("GB") || mSelectedPassportType != null;
    }

    public String getPassportNumber() {
        return mPassportNumber.getText().toString();
    }

    public void setPassportNumber(String passportNumber) {
        if (passportNumber != null && !StringUtils.isEmpty(passportNumber)) {
            // A number containing '*' is treated as masked on-file data. Null or empty input
            // leaves the current text and flag unchanged.
            isPassportInfoOnFile = passportNumber.contains("*");
            mPassportNumber.setText(passportNumber, isPassportInfoOnFile);
        }
        // The length limit comes from a resource integer and is re-applied on every call, even
        // when no number is given.
        mPassportNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.passport_no_max_length))});
    }

    /**
     * Returns the selected item key, or null when no type is chosen, including after a non-GB
     * country has cleared it.
     */
    public String getUkPassportTypeCode() {
        if (mSelectedPassportType == null) {
            return null;
        }
        return mSelectedPassportType.getItemKey();
    }

    /**
     * apiDateExpiryFormat is stored as the current expiry regardless of which display branch is
     * taken.
     */
    public void setPassportExpirySpinnerTitle(String apiDateExpiryFormat, String formattedExpiryDate, boolean isUserSelectedDate) {
        mSelectedExpiryDateStr = apiDateExpiryFormat;
        String formattedDate;
        // The blank check comes first because containsOnly treats an empty string as matching.
        // Only a value made entirely of '*' shows the on-file label.
        if (!StringUtils.isBlank(formattedExpiryDate) && StringUtils.containsOnly("*", formattedExpiryDate)) {
            formattedDate = getTridionContent("olciRewrite.apd_onfile_record");
        } else if (!isUserSelectedDate) {
            // Converts stored values from ddMMMyyyy to dd MMM yyyy for display. If that comes back
            // blank, the raw string is shown instead.
            formattedDate = DateUtils.formatTime(formattedExpiryDate, "ddMMMyyyy", "dd MMM yyyy");
            if (StringUtils.isBlank(formattedDate)) {
                formattedDate = formattedExpiryDate;
            }
        } else {
            formattedDate = formattedExpiryDate;
        }
        // A newly picked date cannot be combined with masked on-file data, so the country and
        // number are cleared.
        if (isUserSelectedDate && this.isPassportInfoOnFile) {
            clearCountrySelector();
            mPassportNumber.setText("", false);
        }
        mPassportExpiryDateSpinner.setText(formattedDate);
    }

    /**
     * The watcher re-validates on each change. Losing focus re-validates and also updates the
     * field's error text.
     */
    public void setTextWatcherToTextFields() {
        EditText view = mPassportNumberLayout.getEditText();
        if (view != null) {
            view.addTextChangedListener(new PassportNumberTextWatcher());
            view.setOnFocusChangeListener((view1, hasFocus) -> {
                if (!hasFocus) {
                    ValidatorMessage allOptionValidated = validateOnDataChanges(mPassportNumber.getText().toString(), getPassportExpiry(), mSelectedCountryCode, validatePassportType());
                    enableSaveButton(!allOptionValidated.isError());
                    setPassportNumberError(allOptionValidated);
                }
            });
        }
    }

    /**
     * Uses the new text from s rather than getPassportNumber, so validation sees the edit being
     * reported.
     */
    private class PassportNumberTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ValidatorMessage allOptionValidated = validateOnDataChanges(s.toString(), getPassportExpiry(), mSelectedCountryCode, validatePassportType());
            enableSaveButton(!allOptionValidated.isError());
            // The error text is refreshed live only once focus loss has already shown an error.
            // The first error therefore never appears while typing.
            if (mPassportNumberLayout.isErrorEnabled()) {
                setPassportNumberError(allOptionValidated);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void setPassportNumberError(ValidatorMessage allOptionValidated) {
        // Text appears only when the result is an error with a non-empty message. Otherwise any
        // shown error is removed and error display is turned off.
        if (allOptionValidated.isError() && !"".equalsIgnoreCase(allOptionValidated.getErrorMsg())) {
            mPassportNumberLayout.setErrorEnabled(true);
            // The error message is itself a translation key that is resolved before it is combined
            // with the field label.
            mPassportNumberLayout.setError(Utility.buildMinimumValidationError(getTridionContent("myTrips.OLCIPassengerDetails.ppt"),
                    4, getTridionContent(allOptionValidated.getErrorMsg())));
        } else {
            mPassportNumberLayout.setError(null);
            mPassportNumberLayout.setErrorEnabled(false);
        }
    }

    /**
     * error is a translation key. Dismissing the dialog brings the keyboard back on the passport
     * number field.
     */
    public void showErrorDialog(String error) {
        mCustomDialog.showDialogWithDismissButtonWithTitle(MyTripsTranslationProvider.getTridionErrorMessage("olciRewrite.passport.passport_already_used_title"),
                MyTripsTranslationProvider.getTridionErrorMessage(error),
                MyTripsTranslationProvider.getTridionErrorMessage("Ok_Button"),
                (dialog, which) -> Utility.showHideKeyboard(getContext(), true, mPassportNumber)
        );
    }

    /**
     * Either limit is null when no expiry helper exists yet.
     */
    private DatePickerLimits getDatePickerLimitsForPassportExpiry(int paxType) {

        DatePickerLimits datePickerLimits = new DatePickerLimits();
        datePickerLimits.setStartDate(getExpiryMinimumDate());
        datePickerLimits.setEndDate(getExpiryMaximumDate(paxType));
        return datePickerLimits;
    }

    private Calendar getExpiryMaximumDate(int paxType) {
        return (mOlciExpiryDateHelper != null) ? mOlciExpiryDateHelper.createExpiryMaximumDate(paxType) : null;
    }

    /**
     * Does nothing until the expiry helper exists. Otherwise the helper's offset and the spinner
     * hint are updated for the given country.
     */
    public void applyMinExpiryDateOffset(String destinationCountry) {
        if (mOlciExpiryDateHelper != null) {
            mOlciExpiryDateHelper.applyMinExpiryDateOffset(destinationCountry);
            mPassportExpiryDateSpinner.setHint(mOlciExpiryDateHelper.createSpinnerHint());

            // reset mSelectedExpiryDate if it is no longer a valid minimum date
            if (!mOlciExpiryDateHelper.isValidMinimumDate(mSelectedExpiryDate)) {
                mSelectedExpiryDate = null;
                mSelectedExpiryDateStr = StringUtils.EMPTY;
                mPassportExpiryDateSpinner.setText(StringUtils.EMPTY);
            }

        }
    }

    /**
     * Package-private. It uses the arrival date stored by setPassportExpiryDatePickerLimits, so it
     * follows the country offset applied last.
     */
    Calendar getExpiryMinimumDate() {
        return (mOlciExpiryDateHelper != null) ? mOlciExpiryDateHelper.createExpiryMinimumDate(mTripArrivalDate) : null;
    }

    public String getPassportExpiry() {
        return mSelectedExpiryDateStr;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * onClearAllFields fires when the country is cleared. onExpiryDateChanged receives the
     * display-formatted date after a picker selection.
     */
    public interface Listener {
        void onClearAllFields();

        void onExpiryDateChanged(String formattedDate);
    }

}
