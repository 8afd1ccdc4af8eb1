/*
 * Drives an edit screen for one passenger's (or that passenger's infant's) US travel details:
 * first and second address lines, city, state, zip, country of residence, permanent-resident card
 * number, redress number and KTN. onCreateView reads the passenger from the host activity's shared
 * OlciData and copies its USA metadata into a second object. Edits go into mUpdatedMetaData, while
 * mOriginalData stays as the baseline that the save button compares against. Each field's watcher
 * stores the edited value, asks OlciUSInfoPresenter to validate it and re-evaluates the save
 * button. The presenter answers through the view-interface methods below, which show sections, set
 * error text and open pickers. Saving hands the edited data and the visible sections to the
 * presenter, writes the returned passenger back into OlciData and navigates back.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.common.TextInputLayoutSpinner;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.commoncomponent.TextInputLayoutNoPadding;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.mytrips.viewmodel.OlciUSMetaData;
import com.dalrobex.pickers.country.PickerData;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.BaseFragment;
import common.ComponentHolder;
import common.ComponentInjector;
import common.FlagResolver;
import common.OlciFieldTypes;
import common.PickerIntents;
import common.ResourceUtils;
import common.SimpleTextWatcher;
import common.StringUtils;
import common.TridionManager;
import common.UiUtils;
import common.ViewClickBinder;

/**
 * Serves as the presenter's view and as the listener for the info icons on the redress and KTN
 * fields. The presenter is created anew in each onCreateView and given this fragment through
 * setView.
 */
public class OlciUSInfoFragment extends BaseFragment implements OlciUSContract.OlciUSInfoViewInterface, ClearableEditTextWIthInfo.InformationIconListener {

    /**
     * Argument and saved-state keys. newInstance, onSaveInstanceState and initDataFromBundle all
     * use this same pair, so a value written by either path is read back by the same code.
     */
    private static final String API_REQUEST_KEY_PAX_INFANT_STATUS = "apiRequestKeyPaxInfantStatus";
    private static final String API_REQUEST_KEY_PAX_IDENTIFIER = "apiRequestKeyPaxIdentifier";
    /**
     * Content keys of error templates that get placeholder substitution in the set*Error methods.
     * Any other error key is shown exactly as resolved by tridionManager.
     */
    private static final String OLCI_REWRITE_APD_MIN_NUMBER_COUNT_ERROR = "olciRewrite.apd_min_number_count_error";
    private static final String OLCI_REWRITE_APD_MIN_COUNT_ERROR_NUMBERS_LETTERS = "olciRewrite.apd_min_count_error_numbers_letters";
    private static final String OLCI_REWRITE_VALIDATION_ONE_DIGIT_MANDATORY = "olciRewrite.validation_one_digit_mandatory";
    private static final String OLCI_REWRITE_APD_MIN_LETTER_COUNT_ERROR = "olciRewrite.apd_min_letter_count_error";
    /**
     * Placeholders inside those templates. Each is passed to replaceAll with a leading backslash,
     * so the regex becomes \[FIELD_NAME] and the opening bracket is matched literally instead of
     * starting a character class.
     */
    private static final String FIELD_NAME = "[FIELD_NAME]";

    private static final String MIN_COUNT = "[MIN_COUNT]";
    /**
     * Minimum counts are kept as strings because they are spliced straight into message text: 4
     * for redress and the residence card, 1 for city, 3 for the address line and KTN, 5 for zip.
     */
    private static final String MIN_NUMBER_COUNT = "4";
    private static final String MIN_LETTER_COUNT = "1";
    private static final String MIN_AC_AD_COUNT = "3";
    private static final String MIN_ZIP_COUNT = "5";
    /**
     * When the stored zip contains this key, init leaves the zip field without its 5-character
     * cap, so the resolved on-record text is not cut short.
     */
    private final static String OLCI_REWRITE_APD_ONFILE_RECORD = "olciRewrite.apd_onfile_record";

    /**
     * Exists only after onCreateView has run; onActivityResult checks it for null before
     * forwarding a picker result.
     */
    private OlciUSInfoPresenter mOlciUSInfoPresenter;

    /**
     * Field-injected in onCreate; labels, hints, the toolbar title and error messages are resolved
     * through getValue on this.
     */
    @Inject
    TridionManager tridionManager;
    /**
     * Turns a country or state code into a display name when the stored value is not an on-record
     * value.
     */
    @Inject
    TridionTripsUtils tridionTripsUtils;

    /**
     * Chooses whether loadMetaData edits the passenger itself or the infant attached to that
     * passenger.
     */
    private boolean mIsInfant;

    /**
     * mOriginalData is the metadata as loaded and is only read here. mUpdatedMetaData is the
     * working copy that watchers, pickers and the checkbox write into, and shouldEnableSaveButton
     * compares the two through isDifferent.
     */
    private OlciUSMetaData mOriginalData;
    private OlciUSMetaData mUpdatedMetaData;

    /**
     * The passenger (or infant) being edited; on save it is replaced by the presenter's result
     * before being written back into OlciData.
     */
    private OlciTripPassenger mPax;

    private String mPaxIdentifier;

    private Toolbar mToolbar;

    private LinearLayout rootLayout;

    private LinearLayout mIsPermanentResidentContain;
    private TextView mIsPermanentResText;
    private CheckBox mIsPermanentRes;

    private LinearLayout mIsNonResidentContainer;
    private TextInputLayoutNoPadding mAddressMandatoryLayout;
    private TextInputLayoutNoPadding mAddressOptionalLayout;
    private TextInputLayoutNoPadding mAddressCityLayout;
    private TextInputLayoutNoPadding mAddressZipLayout;
    private TextInputLayoutNoPadding mRedressLayout;
    private TextInputLayoutNoPadding mKtnLayout;
    private TextInputLayoutNoPadding mResidenceCardNoLayout;

    private ClearableEditText mAddressMandatory;
    private ClearableEditText mAddressOptional;
    private ClearableEditText mAddressCity;
    private ClearableEditText mAdressZip;
    private ClearableEditText mRcn;

    private ClearableEditTextWIthInfo mKtn;
    private ClearableEditTextWIthInfo mRedress;

    private TextInputLayoutSpinner mCorSpinner;
    private TextInputLayoutSpinner mStateSpinner;
    private Button mSaveButton;
    /**
     * Picker type from the most recent showPicker call, passed back to the presenter in
     * onActivityResult alongside the result.
     */
    private int pickerType;
    /**
     * Starts false and is changed only by the network callbacks; while it is false, save stays
     * disabled.
     */
    private boolean mIsConnected;

    private OlciData mOlciData;

    /**
     * Holds the views registered in init; clearViewData passes a cleared view on to it.
     */
    private FormDataManager formDataManager;
    /**
     * True when any original field holds an on-record value (see setIsFormDataOnRecord).
     * clearViewData sets it to false, and only another run of loadMetaData can set it back.
     */
    private boolean isFormDataOnRecord;

    /**
     * Used by the redress field alone: set when an on-record redress is cleared and consumed by
     * the redress text watcher.
     */
    private boolean isFieldDirty;


    public OlciUSInfoFragment() {

    }

    /**
     * The arguments carry only the passenger key and the infant flag; the passenger itself is
     * looked up later from the host activity's OlciData.
     */
    public static OlciUSInfoFragment newInstance(String paxIdentifier, boolean isInfant) {
        OlciUSInfoFragment fragment = new OlciUSInfoFragment();
        Bundle args = new Bundle();
        args.putString(API_REQUEST_KEY_PAX_IDENTIFIER, paxIdentifier);
        args.putBoolean(API_REQUEST_KEY_PAX_INFANT_STATUS, isInfant);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before onCreateView, because init uses tridionManager and
        // tridionTripsUtils. A missing injector throws at this point instead of leaving both
        // fields null.
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        injector.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh manager for each view, so registrations from an earlier view are dropped.
        formDataManager = new FormDataManager();
        // Saved state takes priority over the arguments. Both paths set mPaxIdentifier and
        // mIsInfant before loadMetaData needs them.
        if (savedInstanceState != null) {
            initDataFromBundle(savedInstanceState);
        } else {
            initDataFromBundle(getArguments());
        }

        // Inflated without a parent; the cast requires the layout's root to be a LinearLayout.
        rootLayout = (LinearLayout) inflater.inflate(2131493182, null);
        mOlciUSInfoPresenter = new OlciUSInfoPresenter();
        mOlciUSInfoPresenter.setView(this);
        // The host must be OlciPassengerOverViewActivity, or this cast throws. mOlciData must be
        // set before loadMetaData, which reads the passenger from it.
        mOlciData = ((OlciPassengerOverViewActivity) getActivity()).getOlciData();
        loadMetaData();
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because it finds the layouts that hideAll and the display callbacks
        // act on.
        init();
        setUpToolbar(view);
        // displayPRC and displayAddress can only show their sections, never hide them. So every
        // section is hidden first, and initLayout then decides what becomes visible from the
        // original travel type, nationality, residency and the redress and KTN switches.
        hideAll();
        mOlciUSInfoPresenter.initLayout(mOriginalData.getUsaSectorTravelType(),
                mOriginalData.isUsNational(),
                mOriginalData.isUSPermanentResident(),
                mOriginalData.isRedressEnabled(),
                mOriginalData.isKTNEnabled());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the identifier and the infant flag are saved. Edited field values are rebuilt from
        // OlciData when the view is created again.
        outState.putString(API_REQUEST_KEY_PAX_IDENTIFIER, mPaxIdentifier);
        outState.putBoolean(API_REQUEST_KEY_PAX_INFANT_STATUS, mIsInfant);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the working copy field by field from the original, so edits never touch
     * mOriginalData. Redress, KTN, residency, nationality and the card number are set after
     * build(); the setUsNational(false) given to the builder is overwritten by setIsUsNational a
     * few lines later.
     */
    private void loadMetaData() {

        mPax = mOlciData.getPassengerInfo(mPaxIdentifier);
        // For an infant, the adult is looked up first and its attached infant passenger replaces
        // it.
        if (mIsInfant) {
            mPax = mOlciData.getPassengerInfo(mPaxIdentifier).getInfantPax();
        }
        mOriginalData = mPax.getUsaMetadata();
        mUpdatedMetaData = new OlciUSMetaData.BuildUSData()
                .setTravelType(mOriginalData.getUsaSectorTravelType())
                .setMandatoryAddress(mOriginalData.getMandatoryAddress())
                .setOptionalAddress(mOriginalData.getOptionalAddress())
                .setCity(mOriginalData.getCity())
                .setState(mOriginalData.getState())
                .setZip(mOriginalData.getZip())
                .setUsNational(false)
                .setUsaCountryOfResidence(mOriginalData.getUsaCountryOfResidence())
                .build();
        mUpdatedMetaData.setRedress(mOriginalData.getRedress());
        mUpdatedMetaData.setKTN(mOriginalData.getKTN());
        mUpdatedMetaData.setUSPermanentResident(mOriginalData.isUSPermanentResident());
        mUpdatedMetaData.setIsUsNational(mOriginalData.isUsNational());
        mUpdatedMetaData.setPRC(mOriginalData.getPRC());

        // A non-empty card number marks the working copy as a permanent resident even when the
        // original flag is false. Only the working copy changes; mOriginalData keeps its own flag.
        String prc = mUpdatedMetaData.getPRC();
        boolean isPrcNotEmpty = prc != null && prc.length() != 0;
        if (isPrcNotEmpty) {
            mUpdatedMetaData.setUSPermanentResident(true);
        }

        // Must run after mOriginalData is set, because it reads only the original values.
        setIsFormDataOnRecord();
    }

    /**
     * A null bundle leaves both fields untouched, which means a null identifier and a false infant
     * flag on a new fragment.
     */
    private void initDataFromBundle(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPaxIdentifier = savedInstanceState.getString(API_REQUEST_KEY_PAX_IDENTIFIER);
            mIsInfant = savedInstanceState.getBoolean(API_REQUEST_KEY_PAX_INFANT_STATUS);
        }
    }

    public void setUpToolbar(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.olci_toolbar_id);
        mToolbar.setTitle(ResourceUtils.getText(getContext(), tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle")));
        mToolbar.setNavigationContentDescription(2131689524);
        Drawable navigation_back = ResourceUtils.getDrawable(getContext(), R.drawable.icn_back_toolbar_red);
        mToolbar.setNavigationIcon(navigation_back);
        // Back navigation hides the keyboard first and then hands off to the activity's back
        // handling. The activity null check skips clicks that arrive after detach.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    UiUtils.setKeyboardVisible(getContext(), false, rootLayout);
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void init() {

        // Each text field follows the same steps: find the layout and edit view, register the edit
        // view with formDataManager, attach a clear listener, cap the length, load the stored
        // value, then add the text watcher. Because the stored value is loaded before the watcher
        // is added, the initial text is neither validated nor written back.
        mAddressMandatoryLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_add_mandatory);
        mAddressMandatory = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_add_mandatory_edit);
        formDataManager.registerViewsToBeCleared(mAddressMandatory);
        // Every callback from the clear control sets the working value to an empty string,
        // whatever isCleared is. Only a real clear while the form holds on-record data also resets
        // the on-record state through clearViewData.
        mAddressMandatory.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mAddressMandatory);
                }
                mUpdatedMetaData.setMandatoryAddress("");
            }
        });
        getResources();
        mAddressMandatory.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        mAddressMandatory.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getMandatoryAddress())), isFormDataOnRecord);
        // The address is stored trimmed, so surrounding spaces do not count toward isDifferent or
        // toward the presenter's address check.
        mAddressMandatory.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mUpdatedMetaData.setMandatoryAddress(s.toString().trim());
                mOlciUSInfoPresenter.validateAddressForErrorState(mUpdatedMetaData.getMandatoryAddress());
                shouldEnableSaveButton();
            }
        });

        mAddressOptionalLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_add_optional);
        mAddressOptional = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_add_optional_edit);
        formDataManager.registerViewsToBeCleared(mAddressOptional);
        mAddressOptional.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mAddressOptional);
                }
                mUpdatedMetaData.setOptionalAddress("");
            }
        });
        getResources();
        mAddressOptional.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
        mAddressOptional.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getOptionalAddress())), isFormDataOnRecord);
        mAddressOptional.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The second line is stored but never validated, so it never sets an error on its
                // layout.
                mUpdatedMetaData.setOptionalAddress(s.toString().trim());
                shouldEnableSaveButton();
            }
        });


        mAddressCityLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_city);
        mAddressCity = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_city_edit);
        formDataManager.registerViewsToBeCleared(mAddressCity);
        mAddressCity.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mAddressCity);
                }
                mUpdatedMetaData.setCity("");
            }
        });


        getResources();
        mAddressCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mAddressCity.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getCity())), isFormDataOnRecord);
        mAddressCity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The city is trimmed and validated like the first address line, and its error
                // text comes back through setCityError.
                mUpdatedMetaData.setCity(s.toString().trim());
                mOlciUSInfoPresenter.validateCityForErrorState(mUpdatedMetaData.getCity());
                shouldEnableSaveButton();
            }
        });


        mAddressZipLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_zip);
        mAdressZip = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_zip_edit);
        formDataManager.registerViewsToBeCleared(mAdressZip);

        String zipValue = UiUtils.nullToEmpty(mUpdatedMetaData.getZip());

        mAdressZip.setText(tridionManager.getValue(zipValue), isFormDataOnRecord);

        // An on-record zip is shown without the 5-character cap. Once the user clears it, the
        // clear listener restores the cap for fresh input.
        if (!StringUtils.contains(zipValue, OLCI_REWRITE_APD_ONFILE_RECORD)) {
            getResources();
            mAdressZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        mAdressZip.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mAdressZip);
                }
                mUpdatedMetaData.setZip("");
                getResources();
                mAdressZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            }
        });
        mAdressZip.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Zip, card number, KTN and redress are stored untrimmed, unlike the address lines
                // and the city.
                mUpdatedMetaData.setZip(s.toString());
                mOlciUSInfoPresenter.validateZip(mUpdatedMetaData.getZip());
                shouldEnableSaveButton();
            }
        });

        mResidenceCardNoLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_rcn);
        mRcn = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_rcn_edit);
        // The card number is capped at 15 characters, the same as redress; here the filter is set
        // before the stored value is loaded.
        getResources();
        mRcn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        formDataManager.registerViewsToBeCleared(mRcn);
        mRcn.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getPRC())), isFormDataOnRecord);
        mRcn.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mRcn);
                }
                mUpdatedMetaData.setPRC("");
            }
        });
        mRcn.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mUpdatedMetaData.setPRC(s.toString());
                mOlciUSInfoPresenter.validatePRC(mUpdatedMetaData.getPRC());
                shouldEnableSaveButton();
            }
        });


        mRedressLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_redress);
        mRedress = (ClearableEditTextWIthInfo) rootLayout.findViewById(R.id.olci_passenger_us_redress_edit);
        formDataManager.registerViewsToBeCleared(mRedress);
        mRedress.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    // Only the redress clear listener marks the field dirty, and only when
                    // on-record data is being cleared.
                    isFieldDirty = true;
                    clearViewData(mRedress);
                }
                mUpdatedMetaData.setRedress("");
            }
        });
        getResources();
        mRedress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        mRedress.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getRedress())), isFormDataOnRecord);
        // Registers this fragment for the info icon, tagged REDRESS; onInformationIconClicked
        // picks the dialog text by that tag.
        mRedress.setOnInformationIconClickListener(this, OlciFieldTypes.InformationField.REDRESS);
        // Trace: an on-record redress is cleared, so isFieldDirty becomes true and the working
        // value becomes an empty string. The next change with non-empty text only resets
        // isFieldDirty, leaving the working value empty and skipping validation. Changes after
        // that are stored and validated normally, and the button is re-evaluated every time.
        mRedress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // the first non-empty change after clearing an on-record value is skipped
                if (s.toString().isEmpty() || !isFieldDirty) {
                    mUpdatedMetaData.setRedress(s.toString());
                    mOlciUSInfoPresenter.validateRedress(mUpdatedMetaData.getRedress());

                } else {
                    isFieldDirty = false;
                }
                shouldEnableSaveButton();
            }
        });


        mKtnLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_ktn);
        mKtn = (ClearableEditTextWIthInfo) rootLayout.findViewById(R.id.olci_passenger_us_ktn_edit);
        formDataManager.registerViewsToBeCleared(mKtn);
        mKtn.setListener(new ClearableEditText.ClearListener() {
            @Override
            public void didClearText(boolean isCleared) {
                if (isCleared && isFormDataOnRecord) {
                    clearViewData(mKtn);
                }
                mUpdatedMetaData.setKTN("");
            }
        });


        mKtn.setOnInformationIconClickListener(this, OlciFieldTypes.InformationField.KTN);
        getResources();
        // KTN is capped at 25 characters, the same as the first address line.
        mKtn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        mKtn.setText(tridionManager.getValue(UiUtils.nullToEmpty(mUpdatedMetaData.getKTN())), isFormDataOnRecord);
        mKtn.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stored as typed and validated on every change; errors come back through
                // setKtnError.
                mUpdatedMetaData.setKTN(s.toString());
                mOlciUSInfoPresenter.validateKtn(mUpdatedMetaData.getKTN());
                shouldEnableSaveButton();
            }
        });

        // For country of residence, picker type 3 is sent with no preselected item. The state
        // picker below sends type 2 with the current state code.
        mCorSpinner = (TextInputLayoutSpinner) rootLayout.findViewById(R.id.olci_passenger_us_cor_spinner);
        formDataManager.registerViewsToBeCleared(mCorSpinner.getEditText());
        mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_chevron_down, 0);
        ViewClickBinder.bind(mCorSpinner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOlciUSInfoPresenter.showPicker(null, 3);
                // Re-evaluated right after the picker is launched, before any result exists.
                // setSelectedCountry re-evaluates again when a value comes back.
                shouldEnableSaveButton();
            }
        });

        String usaCountryOfResidence = mUpdatedMetaData.getUsaCountryOfResidence();
        boolean isCountryOfResidenceNotEmpty = usaCountryOfResidence != null && usaCountryOfResidence.length() != 0;

        if (isCountryOfResidenceNotEmpty) {
            // An on-record country is resolved through tridionManager; any other value is treated
            // as a country code and turned into its country name. In both cases the flag is looked
            // up from the raw stored value.
            String entryDisplayText = (isDataOnRecord(usaCountryOfResidence)) ? tridionManager.getValue(UiUtils.nullToEmpty(usaCountryOfResidence)) : tridionTripsUtils.getCountryNameFromCountryCode(usaCountryOfResidence);
            mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(FlagResolver.getFlagResId(usaCountryOfResidence, getContext()), 0, R.drawable.icn_chevron_down, 0);
            mCorSpinner.setText(entryDisplayText);
        }

        // This watcher writes back only when the field becomes empty, setting the country to an
        // empty string. Non-empty text is ignored, because the stored value is the code that
        // setSelectedCountry writes, not the name shown.
        mCorSpinner.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    mUpdatedMetaData.setUsaCountryOfResidence("");
                }
            }
        });

        mStateSpinner = (TextInputLayoutSpinner) rootLayout.findViewById(R.id.olci_passenger_us_state_spinner);
        formDataManager.registerViewsToBeCleared(mStateSpinner.getEditText());
        mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_chevron_down, 0);
        ViewClickBinder.bind(mStateSpinner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored state, which setSelectedState fills with the picked code
                // rather than the shown name, as the preselected item.
                String pickerItemDisplayName = (null != mUpdatedMetaData) ? mUpdatedMetaData.getState() : "";
                mOlciUSInfoPresenter.showPicker(pickerItemDisplayName, 2);
            }
        });

        String state = mUpdatedMetaData.getState();

        boolean isStateNonEmpty = state != null && state.length() != 0;

        if (isStateNonEmpty) {
            // An on-record state is resolved through tridionManager; any other value is treated as
            // a US state code and shown as its name.
            String entryDisplayText = (isDataOnRecord(state)) ? tridionManager.getValue(UiUtils.nullToEmpty(state)) : tridionTripsUtils.getUsaStateNameByCode(state);
            mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_chevron_down, 0);
            mStateSpinner.setText(entryDisplayText);
        }
        // As with the country, only an emptied field writes back, setting the state to an empty
        // string.
        mStateSpinner.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    mUpdatedMetaData.setState("");
                }
            }
        });

        // Holds the address fields. Its visibility decides whether isError checks address and zip
        // errors and is one of the flags passed to onSave.
        mIsNonResidentContainer = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_us_isnot_res_container);


        mSaveButton = (Button) rootLayout.findViewById(R.id.olci_passenger_us_save_button);

        ViewClickBinder.bind(mSaveButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.setKeyboardVisible(getContext(), false, rootLayout);
                // The four visibility flags tell onSave which sections are shown. Its returned
                // passenger replaces mPax, which is then written into OlciData at the index of
                // mPaxIdentifier with mIsInfant passed along. The screen goes back afterwards
                // unless the activity is finishing.
                mPax = mOlciUSInfoPresenter.onSave(mUpdatedMetaData,
                        mPax,
                        mResidenceCardNoLayout.getVisibility() == View.VISIBLE,
                        mIsNonResidentContainer.getVisibility() == View.VISIBLE,
                        mRedressLayout.getVisibility() == View.VISIBLE,
                        mKtnLayout.getVisibility() == View.VISIBLE);
                int passengerIndex = mOlciData.getPassengerIndexFromList(mPaxIdentifier);
                mOlciData.updatePaxList(mPax, passengerIndex, mIsInfant);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().onBackPressed();
                }
            }
        });

        mIsPermanentResidentContain = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_layout);
        mIsPermanentResText = (TextView) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_option_textview);
        // US nationals never see the residency question; for them mIsPermanentRes is never looked
        // up and stays null.
        mIsPermanentResidentContain.setVisibility(mOriginalData.isUsNational() ? View.GONE : View.VISIBLE);

        if (!mOriginalData.isUsNational()) {
            mIsPermanentRes = (CheckBox) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_option_checkbox);
            mIsPermanentRes.setChecked(mOriginalData.isUSPermanentResident());
            // Toggling re-runs the same hide-then-initLayout sequence as onViewCreated, but with
            // the new checked value instead of the original residency, so sections switch without
            // rebuilding the view.
            mIsPermanentRes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    hideAll();
                    mUpdatedMetaData.setUSPermanentResident(isChecked);
                    mOlciUSInfoPresenter.initLayout(mOriginalData.getUsaSectorTravelType(),
                            mOriginalData.isUsNational(),
                            isChecked,
                            mOriginalData.isRedressEnabled(),
                            mOriginalData.isKTNEnabled());
                    shouldEnableSaveButton();
                }
            });

            // Tapping the question text flips the checkbox, which fires the listener above.
            ViewClickBinder.bind(mIsPermanentResText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsPermanentRes.setChecked(!mIsPermanentRes.isChecked());
                }
            });
        }

        // Hints are set here; setAddressError, setCityError, setZipError and setPRCError later
        // read them as the field name in their messages.
        initTridionValues();

        // Evaluated once after every view exists, since the watchers run only on later edits.
        shouldEnableSaveButton();
    }

    /**
     * Save is enabled only when all four hold: the working copy differs from the original, the
     * presenter finds it complete, a network connection was reported, and isError finds no error.
     * The network callbacks do not call this, so a change in connectivity shows only on the next
     * edit or pick.
     */
    private void shouldEnableSaveButton() {
        mSaveButton.setEnabled(
                mOlciUSInfoPresenter.isDifferent(mOriginalData, mUpdatedMetaData)
                        && mOlciUSInfoPresenter.isComplete(mUpdatedMetaData)
                        && mIsConnected && !isError());
    }

    /**
     * Only sections that are currently visible count, so errors left on hidden fields do not block
     * saving. Example: address container hidden and KTN visible with hasError true gives true,
     * whatever the address layouts hold.
     */
    private boolean isError() {
        boolean isError = false;
        if (mIsNonResidentContainer.getVisibility() == View.VISIBLE) {
            isError = mAddressMandatoryLayout.hasError || mAddressZipLayout.hasError ? true : false;
        }
        if (mKtnLayout.getVisibility() == View.VISIBLE) {
            // Parsed as (isError || hasError) ? true : false, so a true from an earlier section is
            // carried forward.
            isError = isError || mKtnLayout.hasError ? true : false;
        }
        if (mRedressLayout.getVisibility() == View.VISIBLE) {
            isError = isError || mRedressLayout.hasError ? true : false;
        }
        if (mResidenceCardNoLayout.getVisibility() == View.VISIBLE) {
            isError = isError || mResidenceCardNoLayout.hasError ? true : false;
        }
        return isError;
    }

    private void initTridionValues() {
        mAddressMandatoryLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.USAddress1"));
        // Optional fields get the resolved optional label appended in parentheses, for example
        // "<second line label> (<optional label>)".
        mAddressOptionalLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.USAddress2") + " ("
                + tridionManager.getValue("olciRewrite.passenger.info_optional") + ")");
        mAddressCityLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.CityTown"));
        mAddressZipLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.ZipCode"));
        mResidenceCardNoLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber"));
        mRedressLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber") + " ("
                + tridionManager.getValue("olciRewrite.passenger.info_optional") + ")");
        mKtnLayout.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber") + " ("
                + tridionManager.getValue("olciRewrite.passenger.info_optional") + ")");

        mCorSpinner.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.CountryOfResidence"));
        mStateSpinner.setHint(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.State"));
        mSaveButton.setText(tridionManager.getValue("olciRewrite.passenger.info_save"));

        mIsPermanentResText.setText(tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.Question.PermanentResident"));
    }


    @Override
    public void onNetworkConnected() {
        // Only records the state; see shouldEnableSaveButton for when it takes effect.
        mIsConnected = true;
    }

    @Override
    public void onNetworkDisconnected() {
        mIsConnected = false;
    }

    @Override
    public void onDestroyView() {
        // Drops the root and toolbar references; the other view fields keep pointing at the old
        // views until init runs again.
        rootLayout = null;
        mToolbar = null;
        super.onDestroyView();
    }

    /**
     * Hides the four sections the presenter controls; the residency question is shown or hidden
     * separately in init.
     */
    private void hideAll() {
        mRedressLayout.setVisibility(View.GONE);
        mKtnLayout.setVisibility(View.GONE);
        mIsNonResidentContainer.setVisibility(View.GONE);
        mResidenceCardNoLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a PickerData extra under EXTRA_RETURN_RESULT is forwarded. The
        // request code is not checked; the stored pickerType is passed along with the value
        // instead.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Parcelable parcelable = data.getExtras().getParcelable(Intent.EXTRA_RETURN_RESULT);
            if (parcelable != null && parcelable instanceof PickerData && mOlciUSInfoPresenter != null) {
                mOlciUSInfoPresenter.setSelectedValue(PickerData.class.cast(parcelable), pickerType);
            }
        }
    }


    @Override
    public void showPicker(String selectedItem, int pickerType) {
        // Does nothing while the activity is gone or finishing. Otherwise it hides the keyboard,
        // remembers pickerType for onActivityResult and starts the picker with request code 0.
        if (getActivity() != null && !getActivity().isFinishing()) {
            UiUtils.setKeyboardVisible(getContext(), false, rootLayout);
            this.pickerType = pickerType;
            Intent pickerIntent = PickerIntents.createIntent(getActivity(), selectedItem, pickerType);
            startActivityForResult(pickerIntent, 0);
        }
    }

    @Override
    public void setSelectedCountry(PickerData value) {
        // Shows the picked name and flag but stores the code. Picking any value while the form
        // holds on-record data goes through clearViewData, which drops the on-record flag, so
        // later picks do not repeat it.
        if (mCorSpinner != null) {
            mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(value.flagResId, 0, R.drawable.icn_chevron_down, 0);
            mCorSpinner.setText(value.displayName);
            if (isFormDataOnRecord) {
                clearViewData(mCorSpinner.getEditText());
            }
            mUpdatedMetaData.setUsaCountryOfResidence(value.code);
            shouldEnableSaveButton();
        }
    }

    @Override
    public void setSelectedState(PickerData value) {
        // Same flow as the country, without a flag: the name is shown and the code is stored.
        if (mStateSpinner != null) {
            mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_chevron_down, 0);
            mStateSpinner.setText(value.displayName);
            if (isFormDataOnRecord) {
                clearViewData(mStateSpinner.getEditText());
            }
            mUpdatedMetaData.setState(value.code);
            shouldEnableSaveButton();
        }
    }

    @Override
    public void displayPRC() {
        // Only shows the card field; hiding it is left to hideAll, which runs before every
        // initLayout here.
        mResidenceCardNoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayRedress(boolean shouldDisplay) {
        // Unlike displayPRC and displayAddress, this method and displayKTN can also hide their
        // section.
        mRedressLayout.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayKTN(boolean shouldDisplay) {
        mKtnLayout.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayAddress() {
        mIsNonResidentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAddressError(String errorKey, String errorDescription) {
        // A null key clears the error. Otherwise the key is resolved to text. Example: for the
        // numbers-and-letters key, [FIELD_NAME] becomes the first address line's hint and
        // [MIN_COUNT] becomes 3. isError later reads hasError on this layout.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_COUNT_ERROR_NUMBERS_LETTERS.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, String.valueOf(mAddressMandatoryLayout.getHint()));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_AC_AD_COUNT);
            }
            mAddressMandatoryLayout.setErrorEnabled(true);
            mAddressMandatoryLayout.setError(errorMsg);
        } else {
            mAddressMandatoryLayout.setErrorEnabled(false);
            mAddressMandatoryLayout.setError(null);
        }
    }

    @Override
    public void setCityError(String errorKey, String errorDescription) {
        // Substitution happens only for the minimum-letter key, using the city hint and a count of
        // 1.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_LETTER_COUNT_ERROR.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, String.valueOf(mAddressCityLayout.getHint()));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_LETTER_COUNT);
            }
            mAddressCityLayout.setErrorEnabled(true);
            mAddressCityLayout.setError(errorMsg);
        } else {
            mAddressCityLayout.setErrorEnabled(false);
            mAddressCityLayout.setError(null);
        }
    }

    @Override
    public void setZipError(String errorKey, String errorDescription) {
        // Only the minimum-number key gets substitution, using the zip hint and a count of 5.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_NUMBER_COUNT_ERROR.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, String.valueOf(mAddressZipLayout.getHint()));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_ZIP_COUNT);
            }
            mAddressZipLayout.setErrorEnabled(true);
            mAddressZipLayout.setError(errorMsg);
        } else {
            mAddressZipLayout.setErrorEnabled(false);
            mAddressZipLayout.setError(null);
        }
    }

    @Override
    public void setKtnError(String errorKey, String errorDescription) {
        // The field name comes from the KTN label key rather than the layout hint, so the optional
        // suffix added in initTridionValues is left out. The numbers-and-letters count is 3, and
        // the one-digit message gets only the field name.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_COUNT_ERROR_NUMBERS_LETTERS.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber"));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_AC_AD_COUNT);
            } else if (OLCI_REWRITE_VALIDATION_ONE_DIGIT_MANDATORY.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME,
                        tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber"));
            }
            mKtnLayout.setErrorEnabled(true);
            mKtnLayout.setError(errorMsg);
        } else {
            mKtnLayout.setErrorEnabled(false);
            mKtnLayout.setError(null);
        }
    }

    @Override
    public void setRedressError(String errorKey, String errorDescription) {
        // Same as the KTN case, but with the redress label and a count of 4 for the
        // numbers-and-letters message.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_COUNT_ERROR_NUMBERS_LETTERS.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME,
                        tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_NUMBER_COUNT);
            } else if (OLCI_REWRITE_VALIDATION_ONE_DIGIT_MANDATORY.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"));
            }
            mRedressLayout.setErrorEnabled(true);
            mRedressLayout.setError(errorMsg);
        } else {
            mRedressLayout.setErrorEnabled(false);
            mRedressLayout.setError(null);
        }
    }

    @Override
    public void setPRCError(String errorKey, String errorDescription) {
        // Uses the layout hint as the field name; this hint carries no optional suffix. The count
        // for the numbers-and-letters message is 4.
        if (errorKey != null) {
            String errorMsg = tridionManager.getValue(errorKey);
            if (OLCI_REWRITE_APD_MIN_COUNT_ERROR_NUMBERS_LETTERS.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, String.valueOf(mResidenceCardNoLayout.getHint()));
                getResources();
                errorMsg = errorMsg.replaceAll("\\" + MIN_COUNT, MIN_NUMBER_COUNT);
            } else if (OLCI_REWRITE_VALIDATION_ONE_DIGIT_MANDATORY.equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\" + FIELD_NAME, String.valueOf(mResidenceCardNoLayout.getHint()));
            }
            mResidenceCardNoLayout.setErrorEnabled(true);
            mResidenceCardNoLayout.setError(errorMsg);
        } else {
            mResidenceCardNoLayout.setErrorEnabled(false);
            mResidenceCardNoLayout.setError(null);
        }
    }

    @Override
    public void focusRedressField() {
        // Moves focus to the redress field and shows the keyboard on it; focusPRCField does the
        // same for the card field.
        mRedress.requestFocus();
        UiUtils.setKeyboardVisible(getContext(), true, mRedress);
    }

    @Override
    public void focusPRCField() {
        mRcn.requestFocus();
        UiUtils.setKeyboardVisible(getContext(), true, mRcn);
    }

    @Override
    public void focusAddressField() {
        // Focuses the address container and hides the keyboard, unlike the redress and card focus
        // methods.
        mIsNonResidentContainer.requestFocus();
        UiUtils.setKeyboardVisible(getContext(), false, mIsNonResidentContainer);
    }

    @Override
    public void setScreenType(OlciFieldTypes.ScreenType type) {
        // Stored on the working copy, so the screen type reaches onSave along with the edited
        // values.
        mUpdatedMetaData.setFeatureStatus(type);
    }

    @Override
    public void onInformationIconClicked(OlciFieldTypes.InformationField field) {
        String title;
        String message;
        // KTN gets the KTN title and message; every other field, REDRESS included, gets the
        // redress text.
        if (OlciFieldTypes.InformationField.KTN.equals(field)) {
            title = tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber");
            message = tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber.Alert.Message");
        } else {
            title = tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber");
            message = tridionManager.getValue("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber.Alert.Message");
        }
        UiUtils.showAlertDialog(getContext(), tridionManager, title, message);
    }

    private void clearViewData(View view) {
        // The flag is dropped before formDataManager acts. If clearing fires clear listeners, they
        // see isFormDataOnRecord as false and do not call back into here.
        isFormDataOnRecord = false;
        formDataManager.clearViewData(view);
    }

    // values already on record are recognised by a '*' in them
    private boolean isDataOnRecord(String dataValue) {
        return !StringUtils.isEmpty(dataValue) && StringUtils.containsText(dataValue, "*");
    }

    private void setIsFormDataOnRecord() {
        // True if any of the nine original fields is on record. Example: a zip on record is enough
        // for the whole form to count as on record, even when every other field is empty.
        isFormDataOnRecord = isDataOnRecord(mOriginalData.getPRC())
                || isDataOnRecord(mOriginalData.getUsaCountryOfResidence())
                || isDataOnRecord(mOriginalData.getMandatoryAddress())
                || isDataOnRecord(mOriginalData.getOptionalAddress())
                || isDataOnRecord(mOriginalData.getCity())
                || isDataOnRecord(mOriginalData.getState())
                || isDataOnRecord(mOriginalData.getZip())
                || isDataOnRecord(mOriginalData.getRedress())
                || isDataOnRecord(mOriginalData.getKTN());
    }

}
