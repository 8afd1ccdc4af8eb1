/*
 * Builds the passport entry form from its inflated layout: a number field, spinners for country of
 * issue, expiry date and nationality, a preferred checkbox and a save button, all labelled with
 * Tridion text. Taps and text changes go to the Listener given to setListener, which must be set
 * before any interaction. Country and nationality choices are left to the listener, while the
 * expiry date is picked in a dialog owned here. Country and nationality codes are kept in fields
 * beside the displayed names, and getters expose both.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class NewPassportView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, EditText.OnTextChangedListener,
		MyDatePicker.OnDateSetListener {

	/**
	 * Callbacks the form raises; validateInputData receives the view that changed.
	 */
	public interface Listener {
		void validateInputData(View view);

		void onCountryOfIssueClick(String countryCode);
		
		void onSaveButtonClick();

		void onNationalityClick(String nationalityCode);
	}

	/**
	 * Tridion keys for labels; the text shown is whatever the manager returns for each key.
	 */
	private static final String TRIDION_KEY_PROFILE_NATIONALITY = "profile_nationality";
	private static final String TRIDION_KEY_SAVE = "common.passport.save";
	private static final String TRIDION_KEY_TITLE_PASSPORT_EXPIRY_DATE = "title_passport_expiry_date";
	private static final String TRIDION_KEY_TITLE_PASSPORT_NUMBER = "title_passport_number";
	private static final String TRIDION_KEY_MYACCOUNT_ACCOUNTBASICS_ISSUECOUNTRYTEXT = "myaccount.accountbasics.issueCountryText";
	private EditText mEtPassportNumber;
	private SpinnerWithErrorText mCountryOfIssueSpinnerWithErrorText;
	private SpinnerWithErrorText mExpiryDateSpinnerWithErrorText;
	private SpinnerWithErrorText mNationalitySpinnerWithErrorText;
	private EkDatePickerDialog mDatePickerDialog;
	private LocalDate mCurrentSelectedDate;
	private String mCountryOfIssueCode;
	private CheckBox mDefaultPassportBtn;
	private ActionBarAcceptClose mActionBar;
	private Listener mListener;
	/**
	 * Filled by EmiratesModule in onFinishInflate, so it is still null inside the constructors.
	 */
	@Inject
	protected ITridionManager mTridionManager;
	private String mNationalityCode;
	
	public NewPassportView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NewPassportView(Context context) {
		super(context);
	}

	public NewPassportView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Injection has to come before the label lookups below, since each of them goes through
		// the Tridion manager.
		EmiratesModule.getInstance().inject(this);
		mActionBar = (ActionBarAcceptClose) findViewById(R.id.new_passport_action_header);
		mActionBar.makeCloseActionbar();
		mActionBar.setTitle(mTridionManager.getValueForTridionKey("common.passport.AddPassDet"));
		mActionBar.setListener(mActionBarListener);
		mEtPassportNumber = (EditText) findViewById(R.id.myAccBasics_editText_PassportNumber);
		mEtPassportNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mEtPassportNumber.setOnTextChangedListener(this);
		mEtPassportNumber.setHint(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_PASSPORT_NUMBER));
		mCountryOfIssueSpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.myAccBasics_spinner_CountryOfIssue);
		mExpiryDateSpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.myAccBasics_spinner_expiryDate);
		mCountryOfIssueSpinnerWithErrorText.setSpinnerOnClickListener(mOnSpinnerClickListener);
		// Each spinner gets its own adapter so that it shows its own hint text.
		CustomSpinnerAdapter<String> arrayAdapterForCOISpinner = new CustomSpinnerAdapter<String>(getContext(), false);
		arrayAdapterForCOISpinner.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ACCOUNTBASICS_ISSUECOUNTRYTEXT));
		mCountryOfIssueSpinnerWithErrorText.setAdapter(arrayAdapterForCOISpinner);
		mExpiryDateSpinnerWithErrorText.setSpinnerOnClickListener(mOnSpinnerClickListener);
		CustomSpinnerAdapter<String> arrayAdapterForDateSpinner = new CustomSpinnerAdapter<String>(getContext(), false);
		arrayAdapterForDateSpinner.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_PASSPORT_EXPIRY_DATE));
		mExpiryDateSpinnerWithErrorText.setAdapter(arrayAdapterForDateSpinner);
		mNationalitySpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.myAccBasics_spinner_nationality);
		mNationalitySpinnerWithErrorText.setSpinnerOnClickListener(mOnSpinnerClickListener);
		CustomSpinnerAdapter<String> arrayAdapterForNSpinner = new CustomSpinnerAdapter<String>(getContext(), false);

		arrayAdapterForNSpinner.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_PROFILE_NATIONALITY));
		mNationalitySpinnerWithErrorText.setAdapter(arrayAdapterForNSpinner);
		Button saveButton = (Button) findViewById(R.id.new_passport_save_button);
		saveButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));
		// The save tap goes straight to the listener; no validation runs in this view.
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onSaveButtonClick();
			}
		});
		
		mDefaultPassportBtn = (CheckBox) findViewById(R.id.new_pssport_make_default); 
		// The English sentence itself is used as the Tridion key.
		mDefaultPassportBtn.setText(mTridionManager.getValueForTridionKey("Always use this passport for check-in"));
		mDefaultPassportBtn.setOnCheckedChangeListener(this);
		// Starts unchecked; setPassportDetails checks it only for a preferred flag of Y.
		mDefaultPassportBtn.setChecked(false);
		
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	/**
	 * Pre-fills only the values that are present. Number, country and expiry are skipped when null
	 * or blank, but nationality is skipped only when null, so an empty string still reaches that
	 * spinner. The preferred flag matches Y in any case, so y also checks the box. Country and
	 * nationality also store their codes, which later taps pass back as the current choice.
	 */
	public void setPassportDetails(String mCOI, String mPassportNumber, String mPassportExpiryDate, String mIsPreferred, boolean isEditPassport, String mNationality) {
		if (mPassportNumber != null && !mPassportNumber.trim().isEmpty()) {
			mEtPassportNumber.setText(mPassportNumber);
		}
		if (mCOI != null && !mCOI.trim().isEmpty()) {
			
			mCountryOfIssueSpinnerWithErrorText.setSelectedText(getFullCountryNameFor(mCOI));
			setCountryOfIssueCode(mCOI);
		}
		if (mPassportExpiryDate != null && !mPassportExpiryDate.trim().isEmpty()) {
			// The stored string is reformatted for display, and getExpiryDate later returns this
			// displayed text.
			mExpiryDateSpinnerWithErrorText.setSelectedText(DateUtils.getPresentationFormattedDateForSpinner(mPassportExpiryDate));
		}
		if (mIsPreferred != null && mIsPreferred.equalsIgnoreCase("Y")) {
			mDefaultPassportBtn.setChecked(true);
		}
		if (mNationality != null) {
			mNationalitySpinnerWithErrorText.setSelectedText(getFullCountryNameFor(mNationality));
			setNationalityCode(mNationality);
		}
		
		if (isEditPassport) {
			mActionBar.setTitle(mTridionManager.getValueForTridionKey("myTrips.passport.editPassportDetails"));
		}
	}

	private String getFullCountryNameFor(String mCOI) {
		
		// Reads the code as the country of a Locale with an empty language. For example, AE gives
		// United Arab Emirates under an English default locale; a code Java cannot name comes back
		// unchanged.
		return new Locale("", mCOI).getDisplayCountry();
	}

	public void showExpiryDateDialog() {
		// The dialog is built once and reused; onDatePickerCancelled clears it, so the next open
		// builds a fresh one.
		if (mDatePickerDialog == null) {
			mDatePickerDialog = DialogUtil.getPassPortExpiryDatePicker(getContext(), this, mTridionManager);
		}
		mDatePickerDialog.show();
	}

	@Override
	public void onDateSet(MyDatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The picked date is shown in the device date format. Validation then runs with the expiry
		// spinner as the changed view.
		mCurrentSelectedDate = new LocalDate(year, monthOfYear, dayOfMonth);

		mExpiryDateSpinnerWithErrorText.setSelectedText(DateUtils.getDateInDeviceFormat(mCurrentSelectedDate.toDate()));
		mListener.validateInputData(mExpiryDateSpinnerWithErrorText);
	}

	public void updateNationalitySelection(String selectedNationality) {
		if (selectedNationality != null) {
			setNationalityCode(selectedNationality);
			mNationalitySpinnerWithErrorText.setSelectedText(getFullCountryNameFor(selectedNationality));
		}
		// Taps are re-enabled even when the picker returned no code.
		mOnSpinnerClickListener.enableView();
	}

	public void updateIssueCountrySelection(String selectedCountryCode) {

		if (selectedCountryCode != null) {
			setCountryOfIssueCode(selectedCountryCode);
			mCountryOfIssueSpinnerWithErrorText.setSelectedText(getFullCountryNameFor(selectedCountryCode));
		}
		mOnSpinnerClickListener.enableView();
	}

	public void hideViewError(View view) {
		// Only the passport number field clears its error here; any other view is ignored.
		switch (view.getId()) {
		case R.id.myAccBasics_editText_PassportNumber:
			((EditText) view).hideError();
			break;
		default:

		}
	}

	/**
	 * Routes spinner taps by view id. Country and nationality go to the listener with the current
	 * code, which is null before any selection; the expiry date opens the dialog here.
	 */
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnSpinnerClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View view) {
			switch (view.getId()) {
			case R.id.myAccBasics_spinner_nationality:
				mListener.onNationalityClick(getNationalityCode());
				break;
			case R.id.myAccBasics_spinner_CountryOfIssue:
				mListener.onCountryOfIssueClick(getCountryOfIssueCode());
				break;
			case R.id.myAccBasics_spinner_expiryDate:
				showExpiryDateDialog();
				// The expiry dialog sends no picker result back, so taps are re-enabled right
				// after it is shown.
				enableView();
				break;
			default:

			}
		}

	};

	public void enableClickForView() {
		mOnSpinnerClickListener.enableView();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quamevik.emirates.presentation.custom.redthemedatepicker.
	 * MyDatePicker.OnDateSetListener#onDatePickerCancelled()
	 */
	@Override
	public void onDatePickerCancelled() {
		// Dropping the dialog on cancel makes showExpiryDateDialog create a new one next time.
		mDatePickerDialog = null;
	}

	public String getCountryOfIssueCode() {
		return mCountryOfIssueCode;
	}

	public boolean isPassportSetAsPreferred() {
		return mDefaultPassportBtn.isChecked();
	}

	/**
	 * Left empty; the checkbox state is read only when needed, through isPassportSetAsPreferred.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	public void setCountryOfIssueCode(String mCoi) {
		mCountryOfIssueCode = mCoi;
	}

	public String getPassportNumber() {
		return mEtPassportNumber.getText();
	}

	/**
	 * Returns the displayed text: either the reformatted stored date or the picked date in device
	 * format.
	 */
	public String getExpiryDate() {
		return mExpiryDateSpinnerWithErrorText.getSelectedText();
	}

	public void passportNumberValidationSucceeded() {
		mEtPassportNumber.hideError();
	}

	public void showPassportNumberValidationError(String errorTitle) {
		mEtPassportNumber.setErrorText(errorTitle);
	}

	/**
	 * Every text change in the number field triggers validation of that field.
	 */
	@Override
	public void OnTextChanged(View view, String text) {
		mListener.validateInputData(view);
	}

	public SpinnerWithErrorText getCountryOfIssueSpinner() {
		return mCountryOfIssueSpinnerWithErrorText;
	}

	public SpinnerWithErrorText getExpiryDateSpinner() {
		return mExpiryDateSpinnerWithErrorText;
	}

	/**
	 * Returns the display name, not the code; getNationalityCode gives the code.
	 */
	public String getNationality() {
		return mNationalitySpinnerWithErrorText.getSelectedText();
	}

	public void setNationalityCode(String nationality) {
		mNationalityCode = nationality;
	}

	public SpinnerWithErrorText getNationalitySpinner() {
		return mNationalitySpinnerWithErrorText;
	}
	
	public String getNationalityCode() {
		return mNationalityCode;
	}
	

	private ActionBarAcceptClose.Listener mActionBarListener = new ActionBarAcceptClose.Listener() {

		// Closing acts as a back press, so the view's context has to be an Activity or the cast
		// fails.
		@Override
		public void onCloseButtonTouched(ActionBarAcceptClose view) {
			((Activity) getContext()).onBackPressed();
		}

		// Left empty; saving goes only through the save button.
		@Override
		public void onAcceptButtonTouched(ActionBarAcceptClose view) {

		}
	};

}
