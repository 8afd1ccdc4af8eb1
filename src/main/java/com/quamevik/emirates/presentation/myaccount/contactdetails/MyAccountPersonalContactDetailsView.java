/*
 * Builds and runs a contact-details form for a member profile: an email field, three phone panels,
 * spinners for the preferred number, mailing address, country and industry, address fields and
 * occupation fields. onFinishInflate binds the child views and wires focus, text, editor-action
 * and click callbacks, which mostly forward to a Listener given by setListener; that Listener
 * validates input and answers through the show...Error and ...ValidationSucceeded methods.
 * renderWithTridion loads the labels and hints and builds the two preferred-choice spinner
 * adapters. setPersonalContactDetails then fills the fields from a MyAccountPersonalDetails and
 * records the initial ISD codes and industry that later change checks compare against.
 * getPreferredContactType and getPreferredAddressType match spinner text against the labels that
 * renderWithTridion stores.
 */
package com.quamevik.emirates.presentation.myaccount.contactdetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountConstant;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The view is its own focus and text listener for the seven plain EditText fields, and its own
 * item-selected listener for the preferred-number and preferred-address spinners.
 */
public class MyAccountPersonalContactDetailsView extends LinearLayout implements EditText.OnFocusChangedListener,
        EditText.OnTextChangedListener, Spinner.OnSpinnerItemSelectedListener {

    /**
     * Used as "no drawable" in setCompoundDrawablesWithIntrinsicBounds, where Android treats 0 as
     * none, and also as the first spinner position.
     */
    private static final int NO_RESOURCE_ID = 0;

    /**
     * Each key is resolved through getValueForTridionKey; the three phone-title keys are used
     * twice, as spinner entries and as panel subtitles.
     */
    private static final String TRIDION_KEY_TITLE_MOBILE_PHONE = "title_mobile_phone";

    private static final String TRIDION_KEY_TITLE_HOME_PHONE = "title_home_phone";

    private static final String TRIDION_KEY_TITLE_WORK_PHONE = "title_work_phone";

    /**
     * Hint text for the preferred-number spinner.
     */
    private static final String TRIDION_KEY_TITLE_PREF_OPTION_FOR_CONTACT = "title_pref_option_for_contact";

    /**
     * This key and the next give the two preferred-address spinner entries, in home-then-work
     * order.
     */
    private static final String TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_ADDRESS1 = "cm_myprofile_contactdetails_preferred_address1";

    private static final String TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_ADDRESS2 = "cm_myprofile_contactdetails_preferred_address2";

    /**
     * Hint text for the preferred-mailing-address spinner.
     */
    private static final String TRIDION_KEY_TITLE_MAILING_LIST = "title_mailing_list";

    /**
     * Hint text for the country-of-residence spinner.
     */
    private static final String TRIDION_KEY_TITLE_RESIDENCE_COUNTRY = "title_residence_country";

    /**
     * Hint text for the industry spinner.
     */
    private static final String TRIDION_KEY_TITLE_INDUSTRY = "title_industry";

    private static final String TRIDION_KEY_TITLE_EMAIL_ADDRESS = "title_email_address";

    private static final String TRIDION_KEY_TITLE_ADDRESS_LINE1 = "title_address_line1";

    private static final String TRIDION_KEY_TITLE_ADDRESS_LINE2 = "title_address_line2";

    private static final String TRIDION_KEY_TITLE_CITY_TOWN = "title_city_town";

    private static final String TRIDION_KEY_TITLE_POSTCODE_ZIP = "title_postcode_zip";

    /**
     * Hint for the company-name field, not a section title.
     */
    private static final String TRIDION_KEY_MYACCOUNT_PREFERENCES_COMPANYSECTION = "myAccount.preferences.companySection";

    private static final String TRIDION_KEY_TITLE_JOB_ROLE = "title_job_role";

    /**
     * Text of the save button.
     */
    private static final String TRIDION_KEY_SAVE = "myAccount.addNewTM.save";

    /**
     * Subtitle above the occupation fields.
     */
    private static final String TRIDION_KEY_MYACCOUNT_CONTACTDETAIL_OCCUPATIONHEADER = "myAccount.contactDetail.occupationHeader";

    /**
     * Subtitle above the address fields.
     */
    private static final String TRIDION_KEY_MAIN_TITLE_ADDRESS = "main_title_address";

    //View
    private EditText mEmailAddress;

    /**
     * Positions follow the mobile, home, work order in which initPreferredPhoneNumber builds its
     * entries.
     */
    private SpinnerWithErrorText mPreferredNumberSpinnerWithErrorText;

    /**
     * Positions follow the home, work order in which initPreferredMailingAddress builds its
     * entries.
     */
    private SpinnerWithErrorText mPreferredAddressSpinnerWithErrorText;

    private EditText mPostCode;

    private EditText mAddressLine1;

    private EditText mAddressLine2;

    private EditText mTown;

    /**
     * Opens no list itself; taps go to mOnClickListener, which tells the Listener to show a
     * country selector.
     */
    private SpinnerWithErrorText mCountryResidenceSpinnerWithErrorText;

    private EditText mCompanyName;

    private SpinnerWithErrorText mIndustrySpinnerWithErrorText;

    private EditText mJobTitle;

    //Phone number panels
    private PhoneNumberPanel mPhoneNumberMobile, mPhoneNumberBusiness, mPhoneNumberHome;

    /**
     * One selector instance shared by all three phone panels.
     */
    private PrefixPhoneNumberSelector mPrefixPhoneNumberSelector;

    private Button mSaveButton;

    /**
     * May be null; only onViewClick and onSpinnerItemSelected check for that before calling it.
     */
    private Listener mListener;

    /**
     * Holds whatever setResidenceCountryCode received, an ISO region code from an address or a
     * selection; fillSelectedAddressDetails sets it to an empty string when no address matches.
     */
    private String mCountryResidenceCode;

    /**
     * Set from the name-to-code map in setIndustryCode, where a missing name gives null, or
     * straight from getIntCode in setOccupationSection.
     */
    private String mIndustryCode;

    /**
     * Only stored and returned through the setters and getters; nothing in this view reads them.
     */
    private String mAddressId, mLocationId;

    /**
     * Spinner position of the mandatory phone number, compared with SelectPreferredNumber
     * ordinals; it stays 0 until setPersonalContactDetails or selectMandatoryPhoneNumber sets it.
     */
    private int mMandatoryPhoneIndex;

    /**
     * Set either to the HOME ordinal when no address type is given or to the array position of the
     * preferred address.
     */
    private int mPreferredAddressIndex;

    /**
     * "HOME" or "WORK" once set; a non-null value is what lets setOccupationSection enable and
     * fill the occupation fields.
     */
    private String mPreferredAddress;

    /**
     * This and the four labels below are null until renderWithTridion runs, and are the texts the
     * two preferred-type getters compare against.
     */
    public String mPrefferedAddressHome;

    public String mPrefferedAddressWork;

    public String mPrefferedNumberHome;

    public String mPrefferedNumberOffice;

    public String mPrefferedNumberMobile;

    /**
     * The three initial ISD codes are kept as received, "+" included, and stay null when that
     * number is absent; they are the baselines for the isUserUpdatedPhoneNumber checks.
     */
    private String mInitialHomeISD;

    private String mInitialWorkISD;

    private String mInitialMobileISD;

    /**
     * Industry display name for the initial code, the baseline that isUserHasUpdatedData compares
     * the industry spinner against.
     */
    private String mInitialIndustry;

    private ProgressDialog mProgressDialog;

    /**
     * Filled by the generated members injector when onFinishInflate calls inject;
     * setPersonalContactDetails uses it to turn a phone prefix into a country code.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /**
     * Shared by the country and industry spinners; enableClicksOnView calls enableView on it.
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        @Override
        public void onViewClick(View v) {
            // Dispatches on view id; a tap on any other view is ignored.
            switch (v.getId()) {
                case R.id.contactDetails_textField_country:
                    if (mListener != null) {
                        mListener.onCountryOfResidenceSelectorTouched();
                    }
                    break;
                case R.id.contactDetails_textField_industry:
                    if (mListener != null) {
                        mListener.onIndustrySelectorTouched();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflation constructor; child views do not exist yet, so every lookup and wiring step waits
     * for onFinishInflate.
     */
    public MyAccountPersonalContactDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must come first, because the phone setup in setPersonalContactDetails
        // dereferences mTridionTripsUtils.
        EmiratesModule.getInstance().inject(this);

        //Default layout
        mEmailAddress = (EditText) findViewById(R.id.contactDetails_textField_email);
        mPreferredNumberSpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.contactDetails_textField_preferredNumber);
        mPreferredAddressSpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.contactDetails_textField_preferredMailingAddress);
        mPostCode = (EditText) findViewById(R.id.contactDetails_textField_zipCode);
        mAddressLine1 = (EditText) findViewById(R.id.contactDetails_textField_addressLine1);
        mAddressLine2 = (EditText) findViewById(R.id.contactDetails_textField_addressLine2);
        mTown = (EditText) findViewById(R.id.contactDetails_textField_city);
        mCountryResidenceSpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.contactDetails_textField_country);
        // Routes taps to the shared click listener, so the Listener can present its own selector
        // in place of a dropdown.
        mCountryResidenceSpinnerWithErrorText.setSpinnerOnClickListener(mOnClickListener);
        mCompanyName = (EditText) findViewById(R.id.contactDetails_textField_company);
        mIndustrySpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.contactDetails_textField_industry);
        mIndustrySpinnerWithErrorText.setSpinnerOnClickListener(mOnClickListener);
        mJobTitle = (EditText) findViewById(R.id.contactDetails_textField_jobTitle);

        // Created once and handed to all three panels below, so they share one prefix selector.
        mPrefixPhoneNumberSelector = new PrefixPhoneNumberSelector(getContext());

        mPhoneNumberMobile = (PhoneNumberPanel) findViewById(R.id.contactDetails_panel_Phone_mobile);
        mPhoneNumberMobile.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);
        mPhoneNumberBusiness = (PhoneNumberPanel) findViewById(R.id.contactDetails_panel_Phone_work);
        mPhoneNumberBusiness.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);
        mPhoneNumberHome = (PhoneNumberPanel) findViewById(R.id.contactDetails_panel_Phone_home);
        mPhoneNumberHome.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);

        // Focus loss on these seven fields reaches OnFocusLose below, which asks the Listener to
        // validate the field.
        mEmailAddress.setOnCustomFocusChangedListener(this);
        mPostCode.setOnCustomFocusChangedListener(this);
        mAddressLine1.setOnCustomFocusChangedListener(this);
        mAddressLine2.setOnCustomFocusChangedListener(this);
        mTown.setOnCustomFocusChangedListener(this);
        mCompanyName.setOnCustomFocusChangedListener(this);
        mJobTitle.setOnCustomFocusChangedListener(this);

        // Each phone panel gets its own callback so the Listener learns which panel lost focus;
        // gaining focus does nothing.
        mPhoneNumberHome.setOnFocusChangedListener(new EditText.OnFocusChangedListener() {
            @Override
            public void onFocusSet(View v) {

            }

            @Override
            public void OnFocusLose(View v) {
                // Calls the Listener without a null check, so setListener must have run before any
                // panel can lose focus; the same holds for the other panel callbacks and the save
                // button.
                mListener.OnHomePhoneFocusChangeListener();
            }
        });

        mPhoneNumberBusiness.setOnFocusChangedListener(new EditText.OnFocusChangedListener() {
            @Override
            public void onFocusSet(View v) {

            }

            @Override
            public void OnFocusLose(View v) {
                mListener.OnWorkPhoneFocusChangeListener();
            }
        });
        mPhoneNumberMobile.setOnFocusChangedListener(new EditText.OnFocusChangedListener() {
            @Override
            public void onFocusSet(View v) {

            }

            @Override
            public void OnFocusLose(View v) {
                mListener.OnMobilePhoneFocusChangeListener();
            }
        });

        // Every edit in these seven fields reaches OnTextChanged below, which asks the Listener to
        // check the input length.
        mEmailAddress.setOnTextChangedListener(this);
        mPostCode.setOnTextChangedListener(this);
        mAddressLine1.setOnTextChangedListener(this);
        mAddressLine2.setOnTextChangedListener(this);
        mTown.setOnTextChangedListener(this);
        mCompanyName.setOnTextChangedListener(this);
        mJobTitle.setOnTextChangedListener(this);

        // Forwards the new text of the home panel so the Listener can check it without reading the
        // panel.
        mPhoneNumberHome.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View v, String newText) {
                mListener.OnHomePhoneTextChangeListener(newText);
            }
        });

        // Same forwarding for the work panel.
        mPhoneNumberBusiness.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View v, String newText) {
                mListener.OnWorkPhoneTextChangeListener(newText);
            }
        });
        // Same forwarding for the mobile panel.
        mPhoneNumberMobile.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View v, String newText) {
                mListener.OnMobilePhoneTextChangeListener(newText);
            }
        });

        // Each panel holds a field with the same id, so each search starts at its own panel to
        // reach that panel's number field.
        final EditText phoneMobileNumber = (EditText) mPhoneNumberMobile.findViewById(R.id.panel_phone_number);
        final EditText phoneWorkNumber = (EditText) mPhoneNumberBusiness.findViewById(R.id.panel_phone_number);
        final EditText phoneHomeNumber = (EditText) mPhoneNumberHome.findViewById(R.id.panel_phone_number);

        mEmailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    phoneMobileNumber.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        // Mobile number moves on to the work number.
        phoneMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    phoneWorkNumber.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        // Work number moves on to the home number.
        phoneWorkNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    phoneHomeNumber.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        phoneHomeNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mAddressLine1.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        // Postcode moves on to company name; setOccupationSection also sets the postcode action to
        // Next so this handler receives it.
        mPostCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCompanyName.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        // Company name moves on to job title, which closes the chain.
        mCompanyName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mJobTitle.requestFocus();
                    action = true;
                }
                return action;
            }
        });

        // Job title is the last field, so its keyboard action is Done.
        mJobTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mSaveButton = (Button) findViewById(R.id.myAccount_button_save);
        // Saving is handled entirely by the Listener; this view collects and validates nothing on
        // click.
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSaveButtonClick();
            }
        });
    }

    /**
     * The label fields must be stored before the init calls, because initPreferredPhoneNumber and
     * initPreferredMailingAddress build their entries from them; run in the other order, the
     * spinners would list nulls.
     */
    public void renderWithTridion(ITridionManager tridionManager) {
        mPrefferedNumberMobile = tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_MOBILE_PHONE);
        mPrefferedNumberHome = tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_HOME_PHONE);
        mPrefferedNumberOffice = tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_WORK_PHONE);

        mPrefferedAddressHome = tridionManager.getValueForTridionKey(TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_ADDRESS1);
        mPrefferedAddressWork = tridionManager.getValueForTridionKey(TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_ADDRESS2);

        initPreferredPhoneNumber(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_PREF_OPTION_FOR_CONTACT));
        initPreferredMailingAddress(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_MAILING_LIST));
        intCountryOfResidence(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_RESIDENCE_COUNTRY));
        initPreferredIndustry(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_INDUSTRY));

        // Hints for the free-text fields; the phone panels get no hint here.
        mEmailAddress.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_EMAIL_ADDRESS));
        mAddressLine1.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_ADDRESS_LINE1));
        mAddressLine2.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_ADDRESS_LINE2));
        mTown.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_CITY_TOWN));
        mPostCode.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_POSTCODE_ZIP));
        mCompanyName.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PREFERENCES_COMPANYSECTION));
        mJobTitle.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_JOB_ROLE));

        mSaveButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));

        ((TextView) findViewById(R.id.contactDetails_textField_subtitleMobile)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_MOBILE_PHONE));
        ((TextView) findViewById(R.id.contactDetails_textField_subtitleBusiness)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_WORK_PHONE));
        ((TextView) findViewById(R.id.contactDetails_textField_subtitleHome)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_HOME_PHONE));
        ((TextView) findViewById(R.id.contactDetails_textField_subtitleAddress)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_MAIN_TITLE_ADDRESS));
        ((TextView) findViewById(R.id.contactDetails_textField_subtitleOccupation)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_CONTACTDETAIL_OCCUPATIONHEADER));

        // Applies the medium font to the same five subtitles that were just given their text.
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView) findViewById(R.id.contactDetails_textField_subtitleMobile));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView) findViewById(R.id.contactDetails_textField_subtitleBusiness));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView) findViewById(R.id.contactDetails_textField_subtitleHome));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView) findViewById(R.id.contactDetails_textField_subtitleAddress));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView) findViewById(R.id.contactDetails_textField_subtitleOccupation));
    }

    /**
     * One listener serves all three panels, so it has to tell from its own arguments which panel
     * picked a code.
     */
    public void setOnCountryCodeSelectedListener(PhoneNumberPanel.OnCountryCodeSelectedListener listener) {
        mPhoneNumberHome.setOnCountryCodeListener(listener);
        mPhoneNumberBusiness.setOnCountryCodeListener(listener);
        mPhoneNumberMobile.setOnCountryCodeListener(listener);
    }

    /**
     * Must be called before user interaction, since several callbacks use mListener without
     * checking for null.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * A null argument is ignored. The value is stored as the residence code and shown through
     * Locale, so for example "FR" is stored as is and shown as the country's display name, such as
     * "France" in an English locale.
     */
    public void updateCountrySelectionSelectorState(String countryName) {
        if (countryName != null) {
            setResidenceCountryCode(countryName);
            mCountryResidenceSpinnerWithErrorText.setSelectedText(getFullCountryNameFor(countryName));
        }
    }

    /**
     * A null argument is ignored. The same text serves as the lookup key for setIndustryCode and
     * as the shown text, so it is a display name; a name missing from the value map leaves
     * mIndustryCode null.
     */
    public void updateIndustrySelection(String industryCode) {
        if (industryCode != null) {
            setIndustryCode(industryCode);
            mIndustrySpinnerWithErrorText.setSelectedText(industryCode);
        }
    }

    /**
     * Sets the mobile panel's prefix and flag and clears any error on it; the two methods below do
     * the same for work and home.
     */
    public void updateMobilePhoneCountryCode(String countryCode) {
        mPhoneNumberMobile.setCountryCodeAndFlag(countryCode);
        mPhoneNumberMobile.hideError();
    }

    public void updateBusinessPhoneCountryCode(String countryCode) {
        mPhoneNumberBusiness.setCountryCodeAndFlag(countryCode);
        mPhoneNumberBusiness.hideError();
    }

    public void updateHomePhoneCountryCode(String countryCode) {
        mPhoneNumberHome.setCountryCodeAndFlag(countryCode);
        mPhoneNumberHome.hideError();

    }

    /**
     * Returns whatever code each panel reports as selected; the two getters below do the same.
     */
    public String getMobilePhoneCountryCode() {
        return mPhoneNumberMobile.getCountryCodeSelected();
    }

    public String getBusinessPhoneCountryCode() {
        return mPhoneNumberBusiness.getCountryCodeSelected();
    }

    public String getHomePhoneCountryCode() {
        return mPhoneNumberHome.getCountryCodeSelected();
    }

    /**
     * An empty language with the code as region gives a Locale whose display country uses the
     * default locale; Java falls back to the code itself when it has no name for it.
     */
    private String getFullCountryNameFor(String isoCode) {
        return new Locale("", isoCode).getDisplayCountry();
    }

    /**
     * Returns the stored region code, not the name shown in the spinner.
     */
    public String getResidenceCountryCode() {
        return mCountryResidenceCode;
    }

    /**
     * Stores the value unchanged; no check or mapping is done.
     */
    public void setResidenceCountryCode(String mCountryName) {
        this.mCountryResidenceCode = mCountryName;
    }

    public String getIndustryCode() {
        return mIndustryCode;
    }

    /**
     * Converts a display name into a code through getIndustryValueMap, the reverse of the
     * getIndustryCodeMap lookup used in setOccupationSection; a missing name yields null.
     */
    public void setIndustryCode(String mIndustryName) {
        this.mIndustryCode = MyAccountTridionUtility.getIndustryValueMap().get(mIndustryName);
    }

    /**
     * Returns the shown industry text, whereas getIndustryCode returns the code.
     */
    public String getIndustryText() {
        return mIndustrySpinnerWithErrorText.getSelectedText();
    }

    /**
     * Only the preferred-number and preferred-address spinners register this listener; the
     * position is forwarded unchanged and the Listener decides what follows.
     */
    @Override
    public void onSpinnerItemSelected(View view, int selectedPosition) {
        switch (view.getId()) {
            case R.id.contactDetails_textField_preferredNumber:
                if (mListener != null) {
                    mListener.onPhoneNumberSelection(selectedPosition);
                }
                break;
            case R.id.contactDetails_textField_preferredMailingAddress:
                if (mListener != null) {
                    mListener.onAddressSelection(selectedPosition);
                }
                break;
        }
    }

    /**
     * Unguarded, so it needs a Listener in place before any of the seven fields loses focus.
     */
    @Override
    public void OnFocusLose(View v) {
        mListener.validateDataOnFocusChange(v);
    }

    @Override
    public void onFocusSet(View v) {

    }

    /**
     * Fires on each edit of the seven plain fields, with no debounce.
     */
    @Override
    public void OnTextChanged(View v, String newText) {
        mListener.validateInputDataLength(v);
    }


    /**
     * Set Personal Profile Details
     */
    public void setPersonalContactDetails(final MyAccountPersonalDetails personalDetails) {
        // A null details object leaves every field as it is.
        if (personalDetails != null) {

            //Set Email Address
            mEmailAddress.setText(personalDetails.getEmailAddress());

            // Phone fields and the preferred number are set only when contacts exist.
            if (personalDetails.getContacts() != null) {

                if (personalDetails.getPreferredContactMethod() != null) {
                    // Maps the API value to a spinner position and keeps it as the mandatory index
                    // for isRequiredPanel; selectMandatoryPhoneNumber is not called here, so
                    // asterisks and errors are not refreshed on this path.
                    mMandatoryPhoneIndex = selectPreferredContactNumber(personalDetails.getPreferredContactMethod());
                    mPreferredNumberSpinnerWithErrorText.setSelection(mMandatoryPhoneIndex);

                } else {
                    // With no preferred method, the first position is selected, position 0 is made
                    // mandatory, and "MOBIL" is written back into the caller's details object.
                    mPreferredNumberSpinnerWithErrorText.setSelection(0);
                    selectMandatoryPhoneNumber(0);
                    personalDetails.setPreferredContactMethod("MOBIL");

                }

                // The panel gets the ISD code without "+" joined to the country code looked up for
                // it; for "+44" that is "44" followed by the lookup result, while mInitialHomeISD
                // keeps "+44".
                if (personalDetails.hasHomeNumber()) {
                    mInitialHomeISD = personalDetails.getHomeIsdCode();
                    mPhoneNumberHome
                            .setCountryCodeAndFlag(removePlusSignFromContactNumber(personalDetails.getHomeIsdCode())
                                    + mTridionTripsUtils
                                    .getMobileCountryCodeFromPhoneCode(removePlusSignFromContactNumber(personalDetails
                                            .getHomeIsdCode())));
                    mPhoneNumberHome.setPhoneNumber(personalDetails.getHomeContactNumber());

                }
                // Same setup for the work number, with its ISD kept in mInitialWorkISD.
                if (personalDetails.hasWorkNumber()) {
                    mInitialWorkISD = personalDetails.getWorkIsdCode();
                    mPhoneNumberBusiness
                            .setCountryCodeAndFlag(removePlusSignFromContactNumber(personalDetails.getWorkIsdCode())
                                    + mTridionTripsUtils
                                    .getMobileCountryCodeFromPhoneCode(removePlusSignFromContactNumber(personalDetails
                                            .getWorkIsdCode())));
                    mPhoneNumberBusiness.setPhoneNumber(personalDetails.getWorkContactNumber());

                }
                // Same setup for the mobile number, with its ISD kept in mInitialMobileISD.
                if (personalDetails.hasMobileNumber()) {
                    mInitialMobileISD = personalDetails.getMobileIsdCode();
                    mPhoneNumberMobile
                            .setCountryCodeAndFlag(removePlusSignFromContactNumber(personalDetails.getMobileIsdCode())
                                    + mTridionTripsUtils.getMobileCountryCodeFromPhoneCode(removePlusSignFromContactNumber(personalDetails
                                    .getMobileIsdCode())));
                    mPhoneNumberMobile.setPhoneNumber(personalDetails.getMobileContactNumber());
                }
            }
            // With no address type, HOME becomes the default and is written back into the caller's
            // details object.
            if (personalDetails.getPreferredAddressType() == null) {
                mPreferredAddressIndex = MyAccountConstant.SelectPreferredAddress.HOME.ordinal();
                mPreferredAddress = "HOME";


                personalDetails.setPreferredAddressType("HOME");

            }
            // Each address flagged preferred fills the fields; nothing breaks out of the loop, so
            // with several flagged the last one wins.
            if (personalDetails.getAddress() != null) {
                SkywardsProfileDTO.Addresses.Address[] primaryAddress = personalDetails.getAddress();
                for (int a = 0; a < primaryAddress.length; a++) {
                    if (primaryAddress[a].isPreferred) {

                        mPreferredAddressIndex = a;
                        mPreferredAddress = primaryAddress[a].usages;
                        // Enum valueOf requires usages to exactly match a SelectPreferredAddress
                        // constant name; any other text throws IllegalArgumentException, and null
                        // throws NullPointerException.
                        mPreferredAddressSpinnerWithErrorText
                                .setSelection(MyAccountConstant.SelectPreferredAddress.valueOf(mPreferredAddress).ordinal());

                        //Set postal code
                        mPostCode.setText(primaryAddress[a].postCode);

                        //Set Address Line 1
                        mAddressLine1.setText(primaryAddress[a].address1);

                        //Set Address Line 2
                        mAddressLine2.setText(primaryAddress[a].address2);

                        //Set Town/city
                        mTown.setText(primaryAddress[a].town);

                        // get full country name from country code
                        mCountryResidenceSpinnerWithErrorText.setSelectedText(getFullCountryNameFor(primaryAddress[a].country));
                        // Stores the raw code after the name is shown, so getResidenceCountryCode
                        // returns the code.
                        setResidenceCountryCode(primaryAddress[a].country);

                    }
                }
                if (personalDetails != null) {
                    // Baseline industry display name for later change checks; a code missing from
                    // the map gives null.
                    mInitialIndustry = MyAccountTridionUtility.getIndustryCodeMap()
                            .get(personalDetails.getIntCode());
                }
                // The occupation section is filled only on this path, where an address array
                // exists.
                setOccupationSection(personalDetails);
            }
        }
    }

    /**
     * These ids are the ones bound to EditText fields in onFinishInflate, which is why the cast
     * holds; other views are left alone.
     */
    public void hideViewError(View v) {
        switch (v.getId()) {
            case R.id.contactDetails_textField_email:
            case R.id.contactDetails_textField_addressLine1:
            case R.id.contactDetails_textField_addressLine2:
            case R.id.contactDetails_textField_city:
            case R.id.contactDetails_textField_zipCode:
            case R.id.contactDetails_textField_company:
            case R.id.contactDetails_textField_jobTitle:
                ((EditText) v).hideError();
                break;
        }
    }


    /**
     * Removes every "+", not only a leading one, so "+971" becomes "971"; empty or plus-free input
     * comes back unchanged, and null input throws on isEmpty.
     */
    private String removePlusSignFromContactNumber(String contactNumberText) {
        String isd;
        if (contactNumberText.isEmpty() || !contactNumberText.contains("+")) {
            isd = contactNumberText;
        } else {
            isd = contactNumberText.replace("+", "");
        }
        return isd;
    }

    /**
     * Maps an API contact type to its spinner position through SelectPreferredNumber.
     */
    private int selectPreferredContactNumber(String preferredContactNumberType) {
        return MyAccountConstant.SelectPreferredNumber.getPreferredNumber(preferredContactNumberType);
    }

    /**
     * Turns the shown text back into an API value by case-insensitive comparison with the stored
     * labels; if the text equals the home label the result is "HOME", and any unmatched or missing
     * selection gives "MOBIL".
     */
    public String getPreferredContactType() {
        String mPreferredType = mPreferredNumberSpinnerWithErrorText.getSelectedText();
        String preferredType;
        if (mPreferredType != null && mPrefferedNumberMobile != null
                && mPreferredType.equalsIgnoreCase(mPrefferedNumberHome)) {
            preferredType = "HOME";
        } else if (mPreferredType != null && mPrefferedNumberMobile != null
                && mPreferredType.equalsIgnoreCase(mPrefferedNumberOffice)) {
            preferredType = "WORK";
        } else {
            preferredType = "MOBIL";
        }
        return preferredType;
    }

    /**
     * Entries go in home-then-work order, which has to line up with the SelectPreferredAddress
     * ordinals passed to setSelection elsewhere.
     */
    private void initPreferredMailingAddress(String hintText) {
        String[] preferredAddressValues = new String[]{mPrefferedAddressHome, mPrefferedAddressWork};

        CustomSpinnerAdapter<String> stringCustomSpinnerAdapter = new CustomSpinnerAdapter<String>(getContext(), true,
                preferredAddressValues);
        stringCustomSpinnerAdapter.setHintText(hintText);
        mPreferredAddressSpinnerWithErrorText.setAdapter(stringCustomSpinnerAdapter);
        // Starts at position 0 and registers this view for later selections.
        mPreferredAddressSpinnerWithErrorText.setSelection(NO_RESOURCE_ID);
        mPreferredAddressSpinnerWithErrorText.setOnSpinnerItemSelectedListener(this);
    }

    /**
     * Entries go in mobile, home, work order to match the SelectPreferredNumber ordinals used in
     * selectMandatoryPhoneNumber.
     */
    private void initPreferredPhoneNumber(String hintText) {
        String[] preferredPhoneValues = new String[]{mPrefferedNumberMobile, mPrefferedNumberHome,
                mPrefferedNumberOffice};

        CustomSpinnerAdapter<String> stringCustomSpinnerAdapter = new CustomSpinnerAdapter<String>(getContext(), true,
                preferredPhoneValues);
        stringCustomSpinnerAdapter.setHintText(hintText);
        // Unlike the address spinner, this adapter's default height is set to wrap its content.
        stringCustomSpinnerAdapter.setAdapterSpinnerDefaultHeightToWrapContent();
        mPreferredNumberSpinnerWithErrorText.setAdapter(stringCustomSpinnerAdapter);
        mPreferredNumberSpinnerWithErrorText.setSelection(NO_RESOURCE_ID);
        mPreferredNumberSpinnerWithErrorText.setOnSpinnerItemSelectedListener(this);
    }

    /**
     * Builds an adapter without entries; the value arrives through setSelectedText after the
     * Listener handles a tap.
     */
    private void initPreferredIndustry(String hintText) {
        CustomSpinnerAdapter<String> stringCustomSpinnerAdapter = new CustomSpinnerAdapter<String>(getContext(),
                false);
        stringCustomSpinnerAdapter.setHintText(hintText);
        mIndustrySpinnerWithErrorText.setAdapter(stringCustomSpinnerAdapter);
    }

    /**
     * Also builds an adapter without entries, filled through setSelectedText the same way as the
     * industry spinner.
     */
    private void intCountryOfResidence(String hintText) {
        CustomSpinnerAdapter<String> stringCustomSpinnerAdapter = new CustomSpinnerAdapter<String>(getContext(),
                false);
        stringCustomSpinnerAdapter.setHintText(hintText);
        mCountryResidenceSpinnerWithErrorText.setAdapter(stringCustomSpinnerAdapter);
    }

    /**
     * Shows the address whose usages matches the spinner position ("HOME" or "WORK") and copies
     * its postCode into the postcode field. If none matches, or the position maps to neither type, the
     * address fields and country are cleared. The parameter hides the field of the same name, so
     * mPreferredAddressIndex is not updated here.
     */
    public void fillSelectedAddressDetails(MyAccountPersonalDetails myPersonalDetails, int mPreferredAddressIndex) {
        // Turns the position into "HOME" or "WORK" through getValue; the string comparisons below
        // depend on it.
        mPreferredAddress = MyAccountConstant.SelectPreferredAddress.getValue(mPreferredAddressIndex);
        boolean isAddressMatched = false;
        if (myPersonalDetails != null) {
            if (myPersonalDetails.getAddresses() != null) {
                if (myPersonalDetails.getAddresses().address != null) {
                    String fullCountryName;
                    // Matching reads usages from getAddress() but copies fields from
                    // getAddresses().address, so both must point at the same array; the HOME and
                    // WORK branches do the same work.
                    if (mPreferredAddress.equalsIgnoreCase("HOME")) {
                        for (int a = 0; a < myPersonalDetails.getAddress().length; a++) {
                            if (mPreferredAddress
                                    .equalsIgnoreCase(myPersonalDetails.getAddress()[a].usages)) {
                                mPostCode.setText(myPersonalDetails.getAddresses()
                                        .address[a].postCode);
                                mAddressLine1
                                        .setText(myPersonalDetails.getAddresses().address[a].address1);
                                mAddressLine2
                                        .setText(myPersonalDetails.getAddresses().address[a].address2);
                                mTown.setText(myPersonalDetails.getAddresses().address[a].town);
                                fullCountryName = getFullCountryNameFor(myPersonalDetails.getAddresses().address[a].country);
                                mCountryResidenceSpinnerWithErrorText.setSelectedText(fullCountryName);
                                setResidenceCountryCode(myPersonalDetails.getAddresses().address[a].country);
                                isAddressMatched = true;
                            }
                        }
                    } else if (mPreferredAddress.equalsIgnoreCase("WORK")) {
                        for (int a = 0; a < myPersonalDetails.getAddress().length; a++) {
                            if (mPreferredAddress
                                    .equalsIgnoreCase(myPersonalDetails.getAddress()[a].usages)) {
                                mPostCode.setText(myPersonalDetails.getAddresses()
                                        .address[a].postCode);
                                mAddressLine1
                                        .setText(myPersonalDetails.getAddresses().address[a].address1);
                                mAddressLine2
                                        .setText(myPersonalDetails.getAddresses().address[a].address2);
                                mTown.setText(myPersonalDetails.getAddresses().address[a].town);
                                fullCountryName = getFullCountryNameFor(myPersonalDetails.getAddresses().address[a].country);
                                mCountryResidenceSpinnerWithErrorText.setSelectedText(fullCountryName);
                                setResidenceCountryCode(myPersonalDetails.getAddresses().address[a].country);
                                isAddressMatched = true;
                            }
                        }
                    }
                }
            }
        }
        // With no match, or null details or addresses, the address fields and country are reset so
        // no earlier address stays visible.
        if (!isAddressMatched){
            mPostCode.setText("");
            mAddressLine1.setText("");
            mAddressLine2.setText("");
            mTown.setText("");
            mCountryResidenceSpinnerWithErrorText.restSpinner();
            setResidenceCountryCode("");
        }
        // The occupation section is refreshed whether or not an address matched.
        setOccupationSection(myPersonalDetails);
    }

    /**
     * Returns "HOME", "WORK", or null if no details or address selection has set it yet.
     */
    public String getPreferredAddress() {
        // Getter for Preferred address
        return mPreferredAddress;
    }

    /**
     * Like the getters below, returns the current field text, edits included.
     */
    public String getEmailAddress() {
        // Getter for Email address
        return mEmailAddress.getText();
    }

    public String getPostCode() {
        // Getter for Post code
        return mPostCode.getText();
    }

    public String getAddressLine1() {
        // Getter for Address line1
        return mAddressLine1.getText();
    }

    public String getAddressLine2() {
        // Getter for Address line2
        return mAddressLine2.getText();

    }

    public String getTown() {
        // Getter for Town/City
        return mTown.getText();
    }

    public String getCompanyName() {
        // Getter for Company name
        return mCompanyName.getText();
    }

    public String getJobTitle() {
        // Getter for Job Title
        return mJobTitle.getText();
    }

    /**
     * Hands out the panel itself so callers can read it or pass it back to showPhoneNumberError
     * and hidePhonePanelError.
     */
    public PhoneNumberPanel getPhoneNumberHome() {
        // Getter for HomeNumber
        return mPhoneNumberHome;
    }

    public PhoneNumberPanel getPhoneNumberBusiness() {
        // Getter for Office Number
        return mPhoneNumberBusiness;
    }

    public PhoneNumberPanel getPhoneNumberMobile() {
        // Getter for MobileNo
        return mPhoneNumberMobile;
    }

    /**
     * Only stored here for callers; nothing in this view uses it.
     */
    public String getAddressId() {
        return mAddressId;
    }

    public void setAddressId(String mAddressId) {
        this.mAddressId = mAddressId;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public void setLocationId(String mLocationId) {
        this.mLocationId = mLocationId;
    }

    /**
     * Each show...Error method puts the given message on one field; the matching
     * ...ValidationSucceeded method removes it.
     */
    public void showEmailValidationError(String errorMsg) {
        // show Email address Validation Error
        mEmailAddress.setErrorText(errorMsg);
    }

    public void showPostCodeValidationError(String errorMsg) {
        // show Post Validation error
        mPostCode.setErrorText(errorMsg);
    }

    public void showAddressLine2ValidationError(String errorMsg) {
        // show Address Line2 Validation error
        mAddressLine2.setErrorText(errorMsg);
    }

    public void showAddressLine1ValidationError(String errorMsg) {
        // show Address Line1 Validation error
        mAddressLine1.setErrorText(errorMsg);
    }

    public void showTownValidationError(String errorMsg) {
        // show Town Validation error
        mTown.setErrorText(errorMsg);
    }

    public void showCompanyNameValidationError(String errorMsg) {
        // show Company Name Validation error
        mCompanyName.setErrorText(errorMsg);
    }

    public void showJobTitleValidationError(String errorMsg) {
        // show Job Title Validation error
        mJobTitle.setErrorText(errorMsg);
    }

    /**
     * Takes the panel as an argument, so one method covers all three phone panels.
     */
    public void showPhoneNumberError(PhoneNumberPanel phoneNumber, String errorMsg) {
        // show PhoneNumber Validation error
        phoneNumber.setErrorText(errorMsg);
    }

    public void emailValidationSucceeded() {
        // Remove the email address Validation error
        mEmailAddress.hideError();
    }

    public void postCodeValidationSucceeded() {
        // Remove the post code Validation error
        mPostCode.hideError();
    }

    public void addressLine2ValidationSucceeded() {
        // Remove address line 2 Validation error
        mAddressLine2.hideError();
    }

    public void addressLine1ValidationSucceeded() {
        // Remove address line 1 Validation error
        mAddressLine1.hideError();
    }

    public void townValidationSucceeded() {
        // Remove Town/City Validation error
        mTown.hideError();
    }

    public void companyNameValidationSucceeded() {
        // Remove Company Name Validation error
        mCompanyName.hideError();
    }

    public void jobTitleValidationSucceeded() {
        // Remove Job Title Validation error
        mJobTitle.hideError();
    }

    /**
     * Enum valueOf throws IllegalArgumentException when the text is not exactly a
     * SelectPreferredAddress constant name.
     */
    private int selectPreferredAddressType(String preferredAddress) {
        return MyAccountConstant.SelectPreferredAddress.valueOf(preferredAddress).ordinal();
    }

    /**
     * Shown text equal to the work label, ignoring case, gives "WORK"; anything else, including no
     * selection or a missing label, gives "HOME".
     */
    public String getPreferredAddressType() {
        String mPreferredType = mPreferredAddressSpinnerWithErrorText.getSelectedText();
        String preferredType;
        if (mPreferredType != null && mPrefferedAddressWork != null
                && mPreferredType.equalsIgnoreCase(mPrefferedAddressWork)) {
            preferredType = "WORK";
        } else {
            preferredType = "HOME";
        }
        return preferredType;
    }

    /**
     * Stores the index and clears errors and asterisks on the other two panels; the chosen panel
     * shows an asterisk only while it is empty, and an index matching no ordinal is stored but
     * changes nothing on screen.
     */
    public void selectMandatoryPhoneNumber(int mandatoryPhoneIndex) {
        mMandatoryPhoneIndex = mandatoryPhoneIndex;
        if (mandatoryPhoneIndex == MyAccountConstant.SelectPreferredNumber.MOBILE.ordinal()) {
            mPhoneNumberHome.getPhoneNumberView().hideError();
            mPhoneNumberBusiness.getPhoneNumberView().hideError();
            if (mPhoneNumberMobile.getPhoneNumber().length() == 0) {
                mPhoneNumberMobile.getPhoneNumberView().showAsteriskSymbol();
            }
            mPhoneNumberHome.getPhoneNumberView().hideAsteriskSymbol();
            mPhoneNumberBusiness.getPhoneNumberView().hideAsteriskSymbol();
        } else if (mandatoryPhoneIndex == MyAccountConstant.SelectPreferredNumber.HOME.ordinal()) {
            mPhoneNumberMobile.getPhoneNumberView().hideError();
            mPhoneNumberBusiness.getPhoneNumberView().hideError();
            mPhoneNumberMobile.getPhoneNumberView().hideAsteriskSymbol();
            if (mPhoneNumberHome.getPhoneNumber().length() == 0) {
                mPhoneNumberHome.getPhoneNumberView().showAsteriskSymbol();
            }
            mPhoneNumberBusiness.getPhoneNumberView().hideAsteriskSymbol();
        } else if (mandatoryPhoneIndex == MyAccountConstant.SelectPreferredNumber.WORK.ordinal()) {
            mPhoneNumberMobile.getPhoneNumberView().hideError();
            mPhoneNumberHome.getPhoneNumberView().hideError();
            mPhoneNumberMobile.getPhoneNumberView().hideAsteriskSymbol();
            mPhoneNumberHome.getPhoneNumberView().hideAsteriskSymbol();
            if (mPhoneNumberBusiness.getPhoneNumber().length() == 0) {
                mPhoneNumberBusiness.getPhoneNumberView().showAsteriskSymbol();
            }
        }
    }

    /**
     * Works only once mPreferredAddress is set; it enables the occupation fields and points the
     * postcode action to Next so the keyboard chain reaches company name.
     */
    public void setOccupationSection(MyAccountPersonalDetails myPersonalDetails) {
        if (mPreferredAddress != null) {
            mCompanyName.setEnabled(true);
            mCompanyName.setFocusable(true);
            mIndustrySpinnerWithErrorText.setEnabled(true);
            mJobTitle.setEnabled(true);
            mJobTitle.setFocusable(true);
            mPostCode.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            if (myPersonalDetails != null) {
                mJobTitle.setText(myPersonalDetails.getJobTitle());
                mCompanyName.setText(myPersonalDetails.getCompanyName());
                // getIntCode must not be null here; an empty code resets the industry spinner, and
                // any other code is kept as the code and shown by its name from the code map.
                if (!(myPersonalDetails.getIntCode()).equalsIgnoreCase("")) {
                    mIndustryCode = myPersonalDetails.getIntCode();
                    mIndustrySpinnerWithErrorText.setSelectedText(MyAccountTridionUtility.getIndustryCodeMap()
                            .get(myPersonalDetails.getIntCode()));
                } else {
                    mIndustryCode = "";
                    mIndustrySpinnerWithErrorText.restSpinner();
                }
            }
        }
    }
    /**
     * Turns clicks back on for the shared spinner listener and for each phone panel's own
     * controls.
     */
    public void enableClicksOnView() {
        // enables the clicks globally
        mOnClickListener.enableView();
        // enables the clicks on particular view
        mPhoneNumberHome.enableClickForView();
        mPhoneNumberBusiness.enableClickForView();
        mPhoneNumberMobile.enableClickForView();
    }
    //Manage required field

    public boolean isRequiredPanel(int index) {
        // True when the index equals the mandatory phone position chosen last.
        return mMandatoryPhoneIndex == index;
    }

    /**
     * Puts the asterisk on the right only for the required panel while its text is empty; every
     * other case passes 0 for all four sides, which also removes any left, top or bottom drawable.
     */
    public void manageRequiredField(EditText editText, String text, int requiredIndex) {
        int drawableElement = NO_RESOURCE_ID;
        if (text.length() == 0 && isRequiredPanel(requiredIndex)) {
            drawableElement = R.drawable.icn_asterisk;
        }
        editText.getEditText().setCompoundDrawablesWithIntrinsicBounds(NO_RESOURCE_ID, NO_RESOURCE_ID, drawableElement, NO_RESOURCE_ID);
    }

    /**
     * Exposes the spinner itself, for example so the Listener can show an error on it.
     */
    public SpinnerWithErrorText getIndustrySpinner() {
        return mIndustrySpinnerWithErrorText;
    }

    public SpinnerWithErrorText getCountryResidenceSpinner() {
        return mCountryResidenceSpinnerWithErrorText;
    }


    /**
     * Short-circuits on the first changed field; phone panels are compared against their initial
     * ISD codes and the industry spinner against mInitialIndustry.
     */
    public boolean isUserHasUpdatedData() {
        return mEmailAddress.isDataSelectedChanged()
                || mPostCode.isDataSelectedChanged()
                || mCompanyName.isDataSelectedChanged()
                || mAddressLine1.isDataSelectedChanged()
                || mAddressLine2.isDataSelectedChanged()
                || mTown.isDataSelectedChanged()
                || mJobTitle.isDataSelectedChanged()
                || mPhoneNumberHome.isUserUpdatedPhoneNumber(mInitialHomeISD)
                || mPhoneNumberBusiness.isUserUpdatedPhoneNumber(mInitialWorkISD)
                || mPhoneNumberMobile.isUserUpdatedPhoneNumber(mInitialMobileISD)
                || mPreferredNumberSpinnerWithErrorText.isDataSelectionChanged()
                || mPreferredAddressSpinnerWithErrorText.isDataSelectionChanged()
                || mCountryResidenceSpinnerWithErrorText.isDataSelectionChanged()
                || mIndustrySpinnerWithErrorText.isSpinnerDataChanged(mInitialIndustry)
                ;
    }

    /**
     * Same check as isEmailUpdated.
     */
    public boolean hasUserChangedEmailId() {
        return mEmailAddress.isDataSelectedChanged();
    }

    /**
     * Package-private; it compares against mInitialMobileISD, unlike isMobileNumberUpdated, which
     * calls the overload without an ISD.
     */
    boolean hasUserChangedMobileNo() {
        return mPhoneNumberMobile.isUserUpdatedPhoneNumber(mInitialMobileISD);
    }

    // The following methods tell whether each profile field has been changed

    public boolean isEmailUpdated() {
        // Each of the checks below asks a single field or spinner whether its value has changed.
        return mEmailAddress.isDataSelectedChanged();
    }

    public boolean isPreferContactUpdated() {
        return mPreferredNumberSpinnerWithErrorText.isDataSelectionChanged();
    }

    public boolean isMobileNumberUpdated() {
        // Uses the panel's overload without an initial ISD code.
        return mPhoneNumberMobile.isUserUpdatedPhoneNumber();
    }

    public boolean isOfficeNumberUpdated() {
        return mPhoneNumberBusiness.isUserUpdatedPhoneNumber();
    }

    public boolean isHomeNumberUpdated() {
        return mPhoneNumberHome.isUserUpdatedPhoneNumber();
    }

    public boolean isAddressLine1Updated() {
        return mAddressLine1.isDataSelectedChanged();
    }

    public boolean isAddressLine2Updated() {
        return mAddressLine2.isDataSelectedChanged();
    }

    public boolean isPostcodeUpdated() {
        return mPostCode.isDataSelectedChanged();
    }

    public boolean isCityUpdated() {
        return mTown.isDataSelectedChanged();
    }

    public boolean isCountryUpdated() {
        return mCountryResidenceSpinnerWithErrorText.isDataSelectionChanged();
    }

    public boolean isPreferAddressUpdated() {
        return mPreferredAddressSpinnerWithErrorText.isDataSelectionChanged();
    }

    public boolean isCompanyUpdated() {
        return mCompanyName.isDataSelectedChanged();
    }

    public boolean isIndustryUpdated() {
        // Uses isDataSelectionChanged, whereas isUserHasUpdatedData uses isSpinnerDataChanged with
        // mInitialIndustry.
        return mIndustrySpinnerWithErrorText.isDataSelectionChanged();
    }

    public boolean isJobTitleUpdated() {
        return mJobTitle.isDataSelectedChanged();
    }

    //Hide Phone Panel Error

    public void hidePhonePanelError(PhoneNumberPanel mPhonePanel) {
        // Clears the error on whichever panel it is given.
        mPhonePanel.hideError();
    }


    /**
     * Listener for My account listener
     */
    public interface Listener {
        /**
         * Called from the save button, with no data passed along.
         */
        void onSaveButtonClick();

        /**
         * This and the next two receive the new text of the work, home and mobile number panels.
         */
        void OnWorkPhoneTextChangeListener(String data);

        void OnHomePhoneTextChangeListener(String data);

        void OnMobilePhoneTextChangeListener(String data);

        /**
         * This and the next two are called when the work, home or mobile panel loses focus.
         */
        void OnWorkPhoneFocusChangeListener();

        void OnHomePhoneFocusChangeListener();

        void OnMobilePhoneFocusChangeListener();

        /**
         * Receives the position in the mobile, home, work order of the preferred-number spinner.
         */
        void onPhoneNumberSelection(int selectedPosition);

        /**
         * Receives the position in the home, work order of the preferred-address spinner.
         */
        void onAddressSelection(int selectedPosition);

        /**
         * Called from the shared click listener when the country spinner is tapped.
         */
        void onCountryOfResidenceSelectorTouched();

        /**
         * Called from the shared click listener when the industry spinner is tapped.
         */
        void onIndustrySelectorTouched();

        /**
         * Receives any of the seven plain text fields after each edit.
         */
        void validateInputDataLength(View v);

        /**
         * Receives any of the seven plain text fields when it loses focus.
         */
        void validateDataOnFocusChange(View v);
    }


}
