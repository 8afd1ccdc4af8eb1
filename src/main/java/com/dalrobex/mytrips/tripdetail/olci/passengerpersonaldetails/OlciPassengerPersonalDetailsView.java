/*
 * A form view for a passenger's personal details. It shows the passenger's name, collects a date
 * of birth, and shows a gender picker when the passenger record lacks a gender. It enables its
 * save button only when the input is valid, differs from the loaded values and the device is
 * connected. The call order is: setController, then initialize, then the controller calls
 * bindData. After that, date picks, gender picks and connectivity changes each re-run validation,
 * and a click hands the loaded name parts plus the chosen date and gender to the listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.common.OlciDatePickerDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.StringUtility;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.validator.OlciFieldValidator;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.text.WordUtils;

public class OlciPassengerPersonalDetailsView extends RelativeLayout
        implements OlciPassengerPersonalDetailsController.PersonalsDetailViewCallback {
    private static final String DEFAULT_VALUE = "";
    private Button mBtnContinue;
    private TextInputLayoutSpinner mDobSpinner;
    private OlciPassengerPersonalDetailsController mOlciPassengerPersonalDetailsController;
    private TranslationProvider translationProvider;
    private BaseAsianDateFormatter asianDateFormatter;
    private TextView fullNameTextView;
    /**
     * These initial values are filled by bindData. isDifferent compares the date and gender
     * against them, and the name parts are passed unchanged to the listener.
     */
    private String initialDob;
    private String initialFirstName;
    private String initialLastName;
    private String initialMiddleName;
    private String initialTitle;
    /**
     * Starts false, so the button stays disabled until setIsConnected(true) is called.
     */
    private boolean mIsConnected;
    private Date mSelectedDob;
    /**
     * This string is compared with initialDob and sent to the listener. Its format depends on
     * fromApiModule, while mSelectedDob is kept to seed the date picker.
     */
    private String mSelectedDobStr;
    private String initialGender;
    private PaxPersonalDetailsListener mListener;
    private TextInputLayoutSpinner genderSpinner;
    private String genderStr;
    /**
     * When true, the date string uses the API formatting and the name check in isValid is skipped.
     */
    private boolean fromApiModule;
    /**
     * Set from the passenger in bindData and passed to the controller to bound the date picker.
     */
    private int mPaxType;
    private FrameLayout continueButtonLayout;
    private LinearLayout dateOfBirthLayout;
    private TextView infoMesgTextView;

    public OlciPassengerPersonalDetailsView(Context context) {
        super(context);
        inflateLayout();
    }

    public OlciPassengerPersonalDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public OlciPassengerPersonalDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();

    }

    /**
     * Uses the Activity's inflater when the context is an Activity, otherwise one from the
     * context. The layout is attached to this view, so later findViewById calls find its children.
     */
    private void inflateLayout() {
        LayoutInflater inflater;
        if (getContext() instanceof Activity) {
            inflater = ((Activity) getContext()).getLayoutInflater();
        } else {
            inflater = LayoutInflater.from(getContext());
        }
        inflater.inflate(R.layout.olci_passenger_personal_details_view, this, true);
    }

    /**
     * Registers this view as the controller's callback. This must come before populateData, which
     * dereferences the controller.
     */
    public void setController(OlciPassengerPersonalDetailsController olciPassengerPersonalDetailsController) {
        mOlciPassengerPersonalDetailsController = olciPassengerPersonalDetailsController;
        mOlciPassengerPersonalDetailsController.setPersonalsDetailControllerCallback(this);
    }

    public void populateData(Bundle bundle) {
        mOlciPassengerPersonalDetailsController.populateData(bundle);
    }

    /**
     * Must run before bindData or any handler, since these lookups fill the child view fields
     * those methods use.
     */
    public void initialize(TranslationProvider translationProvider, final BaseAsianDateFormatter asianDateFormatter) {
        this.translationProvider = translationProvider;
        this.asianDateFormatter = asianDateFormatter;
        mDobSpinner = findViewById(R.id.pax_personal_details_dob_layout);
        genderSpinner = findViewById(R.id.gender_layout);
        fullNameTextView = findViewById(R.id.fullNameTextView);
        infoMesgTextView = findViewById(R.id.passenger_info_complete_name);
        mBtnContinue = findViewById(R.id.pax_personal_details_button);
        continueButtonLayout = findViewById(R.id.continue_button_layout);
        dateOfBirthLayout = findViewById(R.id.date_of_birth_Layout);
        mBtnContinue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postContinueButtonClicked();
            }
        });
        mDobSpinner.setHint(getTridionContent("olciRewrite.passenger.info_date_of_birth"));
        mBtnContinue.setText(getTridionContent("olciRewrite.passenger.info_save"));
        mDobSpinner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doShowDobCalendar();
            }
        });
        // Every baseline starts non-null, so the equalsIgnoreCase calls in isDifferent have a
        // receiver even for fields bindData leaves untouched.
        initialGender = DEFAULT_VALUE;
        genderStr = DEFAULT_VALUE;
        initialDob = DEFAULT_VALUE;
        initialLastName = DEFAULT_VALUE;
        initialMiddleName = DEFAULT_VALUE;
        initialFirstName = DEFAULT_VALUE;
        initialTitle = DEFAULT_VALUE;
    }

    /**
     * Offers three gender codes, each mapped to a translation key. Picking an item stores its key
     * and re-validates. The spinner is preselected only when the lookup of the current genderStr
     * returns a non-negative index.
     */
    private void setUpGenderField() {
        List<Pair<String, String>> genderResourceId = Arrays.asList(
                Pair.of("M", "mytripsRewrite.api.male"),
                Pair.of("F", "mytripsRewrite.api.female"),
                Pair.of("X", "mytripsRewrite.api.gender_undisclosed")
        );
        genderSpinner.setHint(getTridionContent("mytripsRewrite.api.gender"));
        TextInputLayoutSpinner.TextInputLayoutArrayAdapter items = Utility.getGenderAdapterItems(getContext(), translationProvider, genderResourceId);
        genderSpinner.setAdapter(items);
        genderSpinner.setOnItemClickListener(position -> setContinueButtonState(items.getItem(position).getItemKey()));
        int index = Utility.findGenderValueIndexFromList(genderStr, genderResourceId);
        if (index > -1) {
            genderSpinner.setSelection(index);
        }
    }

    /**
     * Entry point for a gender choice: it records the code, then recomputes the button state.
     */
    public void setContinueButtonState(String s) {
        genderStr = s;
        isGenderEmpty();
    }

    /**
     * With a gender chosen, the button needs both valid and changed input. With no gender, the
     * button is disabled whatever the other fields hold.
     */
    private void isGenderEmpty() {
        if (StringUtils.isNotEmpty(genderStr)) {
            boolean isEnabled = isValid() && isDifferent();
            setEnabledContinueButton(isEnabled);
        } else {
            // Without a gender the button always stays disabled
            boolean isEnabled = false;
            if (isValid()) {
                isDifferent();
            }
            setEnabledContinueButton(isEnabled);
        }
    }

    /**
     * Falls back to returning the key itself when no provider is set, so labels are never null.
     */
    private String getTridionContent(String key) {
        if (translationProvider != null) {
            return translationProvider.getValueForTridionKey(key);
        } else {
            return key;
        }
    }

    /**
     * Opens the date picker bounded by limits the controller derives from the passenger type and
     * current date. On a pick, it stores the date and re-validates, taking the gender-aware path
     * only while the gender spinner is visible.
     */
    private void doShowDobCalendar() {
        final OlciDatePickerDialog datePickerDialog = new OlciDatePickerDialog(getContext(), new OlciDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int day, int month, int year) {
                setDobToSpinner(day, month, year);
                mSelectedDobStr = fromApiModule ? DateUtils.getDateStringFromDateObjectForApi(mSelectedDob) : DateUtils.getDateStringFromDateObject(mSelectedDob);
                if (genderSpinner.getVisibility() == View.GONE) {
                    validateScreen();
                } else {
                    isGenderEmpty();
                }
            }

            @Override
            public void onDatePickerCancelled() {
                //Do nothing here
            }
        });
        datePickerDialog.setTitle(getTridionContent("olciRewrite.passenger.info_date_of_birth"));
        datePickerDialog.setPositiveButtonText(getTridionContent("Ok_Button"));
        datePickerDialog.setNegativeButtonText(getTridionContent("Cancel_Button"));

        DatePickerLimits datePickerLimits = mOlciPassengerPersonalDetailsController.getDatePickerLimits(mPaxType, mSelectedDob);
        Calendar startDate = datePickerLimits.getStartDate();
        Calendar endDate = datePickerLimits.getEndDate();
        Calendar dateToUpdate = datePickerLimits.getDateToUpdate();

        // The maximum is always applied, so getEndDate must not be null. The minimum is applied
        // only when a start date exists.
        datePickerDialog.setMaximumDate(endDate.getTime());
        if (startDate != null) {
            datePickerDialog.setMinimumDate(startDate.getTime());
        }

        // The picker starts on the current selection, else on the controller's suggested date,
        // else on the dialog's own default.
        if (mSelectedDob != null) {
            datePickerDialog.updateDate(mSelectedDob);
        } else if (dateToUpdate != null) {
            datePickerDialog.updateDate(dateToUpdate.getTime());
        }
        datePickerDialog.show();
    }

    /**
     * Builds the date at midnight so the same day always yields an equal Date. The month goes
     * straight into Calendar.MONTH, which is zero-based: day 5, month 2, year 1990 gives 5 March
     * 1990. The display text uses the pattern dd MMM yyyy.
     */
    private void setDobToSpinner(int day, int month, int year) {
        Calendar calender = Calendar.getInstance(Locale.US);
        calender.set(Calendar.DAY_OF_MONTH, day);
        calender.set(Calendar.MONTH, month);
        calender.set(Calendar.YEAR, year);
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);

        mSelectedDob = calender.getTime();
        mSelectedDobStr = fromApiModule ? DateUtils.getDateStringFromDateObjectForApi(mSelectedDob) : DateUtils.getDateStringFromDateObject(mSelectedDob);
        String dob = asianDateFormatter.getDayMonthYearFormattedDateByLocale(mSelectedDob, "dd MMM yyyy");
        mDobSpinner.setText(dob);
    }

    /**
     * Gender-independent check, used when the gender field is hidden.
     */
    private void validateScreen() {
        boolean isEnabled = isValid() && isDifferent();
        setEnabledContinueButton(isEnabled);
    }

    /**
     * Because && binds tighter than ||, the name counts as valid either when fromApiModule is true
     * or when the name text is non-empty and the validator returns null. The date counts as valid
     * when the spinner shows any text, including the on-file label set by bindData.
     */
    public boolean isValid() {
        boolean validFirstName = fromApiModule
                || !TextUtils.isEmpty(fullNameTextView.getText().toString())
                && (OlciFieldValidator.validateFirstName(fullNameTextView.getText().toString()) == null);
        boolean validDob = !mDobSpinner.getSelectedText().isEmpty();
        return validFirstName && validDob;
    }

    /**
     * Input counts as changed when the date string or gender differs, ignoring case. For example,
     * initial "M" against chosen "m" is unchanged, while a null mSelectedDobStr always counts as
     * changed.
     */
    public boolean isDifferent() {
        return (!initialDob.equalsIgnoreCase(mSelectedDobStr) ||
                (!initialGender.equalsIgnoreCase(genderStr)));
    }

    /**
     * Enabling needs both valid, changed input and a connection. Otherwise the button is disabled.
     */
    private void setEnabledContinueButton(boolean enabled) {
        if (enabled && mIsConnected) {
            mBtnContinue.setEnabled(true);
        } else {
            mBtnContinue.setEnabled(false);
        }
    }

    /**
     * Re-evaluates at once, so losing connectivity disables the button immediately.
     */
    public void setIsConnected(boolean value) {
        mIsConnected = value;
        if (genderSpinner.getVisibility() == View.GONE) {
            validateScreen();
        } else {
            isGenderEmpty();
        }
    }

    /**
     * Name parts come from bindData and are not editable here. Only the date and gender reflect
     * user choices.
     */
    private void postContinueButtonClicked() {
        if (mListener != null) {
            mListener.onContinueButtonClicked(initialTitle, initialFirstName, initialMiddleName, initialLastName, mSelectedDobStr, genderStr);
        }
    }

    /**
     * Loads a passenger and sets the baselines. Gender overwrites the empty default only when
     * non-null, and it is assigned before setUpGenderField so the picker can preselect it. When
     * the record reports a gender as available, the picker is hidden.
     */
    @Override
    public void bindData(OlciTripPassenger olciTripPassenger) {
        String title = Optional.ofNullable(olciTripPassenger)
                .map(OlciTripPassenger::getTitle)
                .orElse("");
        String firstName = olciTripPassenger.getApdFirstName();
        String lastName = olciTripPassenger.getApdLastName();
        if (olciTripPassenger.getGender() != null) {
            initialGender = olciTripPassenger.getGender();
            genderStr = olciTripPassenger.getGender();
        }
        if (olciTripPassenger.isGenderAvailable()) {
            genderSpinner.setVisibility(GONE);
        } else {
            genderSpinner.setVisibility(VISIBLE);
            setUpGenderField();
        }

        // A single-character first name hides the date field and save button and shows a different
        // message, so nothing can be submitted.
        if (Utility.isSingleCharacter(firstName)) {
            dateOfBirthLayout.setVisibility(GONE);
            continueButtonLayout.setVisibility(GONE);
            infoMesgTextView.setText(translationProvider.getValueForTridionKey("passenger.info_first_name_single_character"));
        } else {
            dateOfBirthLayout.setVisibility(VISIBLE);
            continueButtonLayout.setVisibility(VISIBLE);
            infoMesgTextView.setText(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_complete_name"));
        }

        // This flag is true when the title is non-empty. It is passed only for the first-name part
        // of the display name.
        boolean hasFirstName = StringUtils.isNotEmpty(title);
        String dateOfBirth = olciTripPassenger.getApdDob();
        mPaxType = olciTripPassenger.getPassengerType();
        initialMiddleName = olciTripPassenger.getApdMiddleName();
        String fullNameText = "";
        fullNameText = fullNameText + title + StringUtility.formPaxNameWithTitle(firstName, hasFirstName) + StringUtility.formPaxNameWithTitle(lastName, false);
        if (fullNameText != null && !fullNameText.isEmpty()) {
            // capitalizeFully lowercases, then capitalizes each word, so "MR JOHN SMITH" becomes
            // "Mr John Smith".
            fullNameTextView.setText(WordUtils.capitalizeFully(fullNameText));
            initialTitle = title;

        }
        if (title != null && !title.isEmpty()) {
            initialTitle = title;

        }
        if (firstName != null && !firstName.isEmpty()) {
            initialFirstName = firstName;
        }
        if (lastName != null && !lastName.isEmpty()) {
            initialLastName = lastName;
        }

        // An existing date becomes both the selection and the baseline, so isDifferent stays false
        // until the user picks another date or gender.
        if (dateOfBirth != null && !dateOfBirth.isEmpty()) {
            mSelectedDob = olciTripPassenger.getDateOfBirth();
            mSelectedDobStr = dateOfBirth;
            initialDob = dateOfBirth;
            String dob;
            // Any date containing non-whitespace characters shows the translated on-file text in
            // the spinner, not the date itself.
            if (!dateOfBirth.isBlank()) {
                dob = translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record");
            } else if (fromApiModule) {
                dob = translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record");
            } else {
                dob = DateUtils.formatTime(dateOfBirth, "ddMMMyyyy", "dd MMM yyyy");
            }
            mDobSpinner.setText(dob);
        }
        // Validates without the gender gate, so a visible but empty gender spinner does not by
        // itself disable the button at this point.
        validateScreen();
    }

    public void setListener(PaxPersonalDetailsListener listener) {
        mListener = listener;
    }

    /**
     * Receives the loaded title and names, the date string in the format chosen by fromApiModule,
     * and the gender code.
     */
    public interface PaxPersonalDetailsListener {
        void onContinueButtonClicked(String title, String firstName, String middleName, String lastName, String dob, String gender);
    }

}
