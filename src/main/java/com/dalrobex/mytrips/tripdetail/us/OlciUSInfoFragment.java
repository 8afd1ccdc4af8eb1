/*
 * Edits one passenger's US entry details (address, residence country, state, permanent-resident
 * card, redress and KTN) during online check-in, working on a copy of the passenger's USA
 * metadata. onCreate creates the view model, onCreateView reads the passenger and builds the
 * working copy, and onViewCreated binds every field and then asks the view model for the layout.
 * Each field's watcher writes into the working copy and re-evaluates the save button. View-model
 * state drives visibility, picker results and error text, and one-shot events drive pickers, focus
 * and in-transit prefill. A map screen or an in-transit lookup can fill the address fields, and
 * saving writes the copy back into the shared trip data for one or all selected passengers before
 * navigating back.
 */
package com.dalrobex.mytrips.tripdetail.us;

import static org.apache.commons.lang3.StringUtils.EMPTY;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AfterTextChangedTextWatcher;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.basepicker.PickerManager;
import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.common.dialog.DialogMakerImpl;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.newmytrips.common.PickerActivity;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.utils.AdapterItem;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment capturing the US entry details of an OLCI passenger.
 */
@AndroidEntryPoint
public class OlciUSInfoFragment extends Hilt_OlciUSInfoFragment implements ClearableEditTextWIthInfo.InformationIconClickListener {
    /**
     * Fixed page name returned by the page-name override at the end of the class.
     */
    private static final String BOXEVER_NAME_US_DETAIL_PAGE = "Passenger Information | US Entry Details";
    /**
     * Screen id registered through setScreenNameId in onCreateView.
     */
    private static final String OLCI_SCREEN_NAME_ID = "olci-us-travel-details";
    private RelativeLayout rootLayout;
    private Toolbar mToolbar;
    /**
     * Shared check-in data taken from the host activity; passengers are read from it and saved
     * passengers are written back into it.
     */
    private OlciData mOlciData;
    /**
     * Collects the input views that clearViewData blanks, every one except the view that triggered
     * the clear. A new instance is made for each view creation because init registers the fresh
     * views again.
     */
    private FormDataManager formDataManager;
    DialogMaker dialogMaker;
    private View progressBar;
    private ClearableEditText mAddressMandatory;
    private ClearableEditText mAddressOptional;
    private ClearableEditText mAddressDetails;
    private ClearableEditText mAddressCity;
    private ClearableEditText mAdressZip;
    private ClearableEditText mRcn;
    private ClearableEditTextWIthInfo mRedress;
    private ClearableEditTextWIthInfo mKtn;
    private TextInputLayoutNoPadding mAddressMandatoryLayout;
    private TextInputLayoutNoPadding mAddressOptionalLayout;
    private TextInputLayoutNoPadding mAddressDetailsLayout;
    private TextInputLayoutNoPadding mAddressCityLayout;
    private TextInputLayoutNoPadding mAddressZipLayout;
    private TextInputLayoutSpinner mAddressTypeSpinner;
    private TextInputLayoutNoPadding mResidenceCardNoLayout;
    private LinearLayout mIsNonResidentContainer;
    private TextInputLayoutSpinner mCorSpinner;
    private TextInputLayoutSpinner mStateSpinner;
    private TextInputLayoutNoPadding mRedressLayout;
    private TextInputLayoutNoPadding mKtnLayout;
    private LinearLayout mUseGoogleMapsRow;
    private TextView mUseGoogleMapsText;
    private LinearLayout mUseAddressRow;
    private TextView mUseAddressText;
    private SwitchCompat mUseAddressSwitch;
    private Button mSaveButton;
    private TextView mIsPermanentResText;
    private ComposeView mIsPermanentResComposeView;
    /**
     * True when any original value is masked on record or the address type is masked. While it is
     * true, editing or clearing one such field blanks all the other registered fields through
     * clearViewData, which also resets this flag.
     */
    private boolean isFormDataOnRecord;
    private String mPaxIdentifier;
    private boolean mIsInfant;
    private TextView mAddressInfoText;
    /**
     * Metadata as loaded from the passenger. It is never edited here and serves as the baseline
     * for the view model's isDifferent check.
     */
    private OlciUSMetaData mOriginalData;
    /**
     * Working copy that every watcher, picker, map result and prefill writes into; it is what gets
     * saved.
     */
    private OlciUSMetaData mUpdatedMetaData;
    /**
     * The passenger being edited. For an infant this is the infant attached to the passenger named
     * by mPaxIdentifier.
     */
    private OlciTripPassenger mPax;
    private AlertDialog errorDialog;
    /**
     * Set when the on-record redress value is cleared. The redress watcher then skips the next
     * non-empty text change once, without storing or validating it, and resets the flag.
     */
    private boolean isFieldDirty;
    /**
     * True only after applyMapAddress accepts a confirmed map result. Reset by onGoogleMapsPress
     * and resetMapPopulatedFieldState. While true, the field setup methods fill from the cached
     * map values below and lock those fields.
     */
    private boolean pickedAddressFromMap;
    private String mapAddress;
    private String mapCity;
    private String mapZip;
    /**
     * Display name for the state spinner, while mapStateCode is the value stored in the working
     * copy.
     */
    private String mapState;
    private String mapStateCode;
    /**
     * Mirrors the latest view-model state. When true, address-type visibility logic is skipped and
     * address errors are ignored by isError.
     */
    private boolean isShowCountryOfResidenceOnly;
    /**
     * Read once in init from the view model. It switches between the two-line address layout and
     * the address-type plus address-details layout, and decides which address fields are
     * validated.
     */
    private boolean isOlciUSAddressComplianceEnabled;
    private OlciUSInfoViewModel viewModel;
    /**
     * Picker results are not applied directly: they go to the view model, which returns them in
     * its state for handlePickerSelections. The viewModel field is assigned in onCreate, before
     * any picker can return.
     */
    private final PickerManager<PickerActivity, PickerData> pickerManager =
            new PickerManager<>(PickerActivity.class, new PickerManager.Listener<PickerData>() {
                @Override
                public void onSelected(@NonNull PickerData data) {
                    viewModel.onCountryOrStateSelected(data);
                }

                @Override
                public void onCanceled() {
                    // Nothing to do here!
                }
            });
    @Inject
    TranslationProvider translationProvider;
    @Inject
    TranslationContentProvider translationContentProvider;
    @Inject
    TridionTripsUtils tridionTripsUtils;
    @Inject
    UiUtils uiUtils;
    /**
     * Result launchers must be registered before the fragment is created, which is why they are
     * field initialisers. The picker result's intent is handed to pickerManager, which calls the
     * listener above.
     */
    private final ActivityResultLauncher<Intent> pickerActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> pickerManager.onActivityResult(result.getData()));
    private final ActivityResultLauncher<Intent> mapActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries an intent reaches applyMapAddress, which also
                // requires the confirmed flag inside the extras.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    applyMapAddress(result.getData().getExtras());
                }
            });
    private static final String RIGHT_BRACKET = ")";
    private static final String LEFT_BRACKET = "(";


    /**
     * Argument keys match the ones read by initDataFromBundle and written by onSaveInstanceState,
     * so a recreated fragment finds the same passenger.
     */
    public static OlciUSInfoFragment newInstance(String paxIdentifier, boolean isInfant) {
        OlciUSInfoFragment olciUSInfoFragment = new OlciUSInfoFragment();
        Bundle args = new Bundle();
        args.putString("apiRequestKeyPaxIdentifier", paxIdentifier);
        args.putBoolean("apiRequestKeyPaxInfantStatus", isInfant);
        olciUSInfoFragment.setArguments(args);
        return olciUSInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its state outlive view recreation.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(OlciUSInfoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        formDataManager = new FormDataManager();

        // Saved state is preferred over the original arguments. Both hold the same two keys.
        if (savedInstanceState != null) {
            initDataFromBundle(savedInstanceState);
        } else {
            initDataFromBundle(getArguments());
        }

        rootLayout = (RelativeLayout) inflater.inflate(R.layout.olci_us_details_view, null);
        progressBar = rootLayout.findViewById(R.id.progressBar);
        // Assumes the host is OlciPassengerOverViewActivity. Any other host makes this cast throw
        // ClassCastException.
        mOlciData = ((OlciPassengerOverViewActivity) getActivity()).getOlciData();
        mPax = mOlciData.getPassengerInfo(mPaxIdentifier);
        // mPaxIdentifier stays the carrying passenger's id, and only mPax switches to the infant.
        if (mIsInfant) {
            mPax = mOlciData.getPassengerInfo(mPaxIdentifier).getInfantPax();
        }

        // Must run before onViewCreated, because init reads mUpdatedMetaData and
        // isFormDataOnRecord when it fills the fields.
        loadMetaData();

        setScreenNameId(OLCI_SCREEN_NAME_ID);

        return rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields get their initial text before their watchers are attached, so loading values does
        // not count as an edit or trigger validation.
        init();

        setUpToolbar(view);

        // Hides the state-driven sections first, so that only the sections named by the view
        // model's next state become visible.
        hideAll();

        // The layout is derived from the original travel type, nationality, residency and feature
        // flags. The resulting state arrives through the collector below.
        viewModel.initLayout(
                mOriginalData.getUsaSectorTravelType(),
                mOriginalData.isUsNational(),
                mOriginalData.isUSPermanentResident(),
                mOriginalData.isRedressEnabled(),
                mOriginalData.isKTNEnabled());
        // Evaluates the save button once before the first state emission renders errors and
        // visibility.
        shouldEnableSaveButton();

        // Each emitted state is rendered by handleStateUpdate.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, continuation) -> {
            handleStateUpdate(state);
            return Unit.INSTANCE;
        });

        // One-shot events (pickers, focus requests, in-transit prefill) are dispatched by
        // handleViewModelEvent.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            handleViewModelEvent(events);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the passenger id and infant flag are persisted. On recreation loadMetaData rebuilds
        // the working copy from the passenger's stored metadata, so unsaved field edits are not
        // part of this bundle.
        outState.putString("apiRequestKeyPaxIdentifier", mPaxIdentifier);
        outState.putBoolean("apiRequestKeyPaxInfantStatus", mIsInfant);
        super.onSaveInstanceState(outState);
    }

    private void loadMetaData() {
        mOriginalData = mPax.getUsaMetadata();

        // Builds the working copy from the original values. When the original address details are
        // empty, the mandatory address line is used instead, so an older one-line address appears
        // in the details field. The US-national flag set to false here is overwritten below with
        // the original value.
        mUpdatedMetaData = new OlciUSMetaData.BuildUSData()
                .setTravelType(mOriginalData.getUsaSectorTravelType())
                .setMandatoryAddress(mOriginalData.getMandatoryAddress())
                .setOptionalAddress(mOriginalData.getOptionalAddress())
                .setAddressType(mOriginalData.getAddressType())
                .setAddressDetails(StringUtils.isNotEmpty(mOriginalData.getAddressDetails()) ? mOriginalData.getAddressDetails()
                        : mOriginalData.getMandatoryAddress())
                .setApplyAddressToAllPassengers(mOriginalData.isApplyAddressToAllPassengers())
                .setCity(mOriginalData.getCity())
                .setState(mOriginalData.getState())
                .setZip(mOriginalData.getZip())
                .setUsNational(false)
                .setUsaCountryOfResidence(mOriginalData.getUsaCountryOfResidence())
                .setIsGoogleMapsEligible(mOriginalData.getIsGoogleMapsEligible())
                .build();
        // The remaining fields are copied with setters after the build.
        mUpdatedMetaData.setRedress(mOriginalData.getRedress());

        mUpdatedMetaData.setKTN(mOriginalData.getKTN());
        mUpdatedMetaData.setUSPermanentResident(mOriginalData.isUSPermanentResident());
        mUpdatedMetaData.setIsUsNational(mOriginalData.isUsNational());
        mUpdatedMetaData.setPRC(mOriginalData.getPRC());
        mUpdatedMetaData.setCtn(mOriginalData.getCtn());
        mUpdatedMetaData.setAddressTypeMasked(mOriginalData.isAddressTypeMasked());

        // A card number on file implies permanent residency. For example, a PRC of "****" makes
        // the toggle start at yes even if the original residency flag was false.
        if (StringUtils.isNotEmpty(mUpdatedMetaData.getPRC())) {
            mUpdatedMetaData.setUSPermanentResident(true);
        }
        // Needs mOriginalData, which is why it runs last.
        setIsFormDataOnRecord();
    }

    private void initDataFromBundle(Bundle bundle) {
        // A null bundle leaves both fields untouched, so a fragment without arguments keeps a null
        // id and false infant flag.
        if (bundle != null) {
            mPaxIdentifier = bundle.getString("apiRequestKeyPaxIdentifier");
            mIsInfant = bundle.getBoolean("apiRequestKeyPaxInfantStatus");
        }
    }

    public void setUpToolbar(View view) {
        mToolbar = view.findViewById(com.dalrobex.ek.android.R.id.olci_toolbar_id);
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle")));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationIcon((com.dalrobex.userinterface.R.drawable.ic_back_red));
        // Hides the keyboard before dispatching back, so it does not stay open over the previous
        // screen.
        mToolbar.setNavigationOnClickListener(
                v -> {
                    if (getActivity() != null) {
                        Utility.showHideKeyboard(getContext(), false, rootLayout);
                        getActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                }
        );
    }

    private void init() {
        // Order matters here. The compliance flag must be read before the field setups that depend
        // on it, and mSaveButton and the error layouts must exist before shouldEnableSaveButton
        // runs. The address-details layout is bound only after the address-type spinner, so the
        // spinner's own visibility update finds it null and skips it. That is why
        // updateAddressTypeDependentVisibility runs again near the end.
        viewModel.clearAllFieldErrors();
        isOlciUSAddressComplianceEnabled = viewModel.isOlciUSAddressComplianceEnabled();

        setupMandatoryAddressField();
        setupOptionalAddressField();
        setAddressTypeSpinner();
        setAddressDetails();
        setAddressCity();
        setAddressZip();
        setRcn();
        setRedress();
        setKtn();
        setCorSpinner();
        setStateSpinner();
        setupSaveButtonAndPermanentResident();
        initTridionValues();
        updateAddressTypeDependentVisibility();
        shouldEnableSaveButton();
    }

    private void setupMandatoryAddressField() {
        mAddressMandatoryLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_add_mandatory);
        mAddressMandatory = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_add_mandatory_edit);
        formDataManager.registerViewsToBeCleared(mAddressMandatory);
        // The callback receives whether the cleared text was the on-file value.
        mAddressMandatory.setListener(this::onMandatoryAddressOnFileCleared);
        mAddressMandatory.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_ADD1_Max_length))});
        // The helper's result is resolved as a translation key. The zip setup compares it against
        // the on-file record key, which shows that a masked value becomes that key and is
        // displayed as its translated label.
        mAddressMandatory.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getMandatoryAddress())), isFormDataOnRecord);
        mAddressMandatory.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onMandatoryAddressTextChanged(s);
            }
        });
    }

    /**
     * Clearing a masked line also blanks the other registered fields, excluding this one. The
     * stored line is emptied in every case, masked or not.
     */
    private void onMandatoryAddressOnFileCleared(boolean isOnfileCleared) {
        if (isOnfileCleared && isFormDataOnRecord) {
            clearViewData(mAddressMandatory);
        }
        mUpdatedMetaData.setMandatoryAddress(EMPTY);
    }

    /**
     * Trimmed, so trailing spaces alone never make the copy differ from the original. The legacy
     * address rule applies only outside compliance mode, where this field is visible.
     */
    private void onMandatoryAddressTextChanged(Editable value) {
        mUpdatedMetaData.setMandatoryAddress(value.toString().trim());
        if (!isOlciUSAddressComplianceEnabled) {
            viewModel.validateAddressForErrorState(mUpdatedMetaData.getMandatoryAddress());
        }
        shouldEnableSaveButton();
    }

    private void setupOptionalAddressField() {
        mAddressOptionalLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_add_optional);
        mAddressOptional = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_add_optional_edit);
        formDataManager.registerViewsToBeCleared(mAddressOptional);
        mAddressOptional.setListener(this::onOptionalAddressOnFileCleared);
        mAddressOptional.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_ADD2_Max_length))});
        mAddressOptional.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getOptionalAddress())), isFormDataOnRecord);
        mAddressOptional.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onOptionalAddressTextChanged(s);
            }
        });
    }

    private void onOptionalAddressOnFileCleared(boolean isOnfileCleared) {
        if (isOnfileCleared && isFormDataOnRecord) {
            clearViewData(mAddressOptional);
        }
        mUpdatedMetaData.setOptionalAddress(EMPTY);
    }

    private void onOptionalAddressTextChanged(Editable value) {
        // The optional second line has no validation; it only affects whether the copy differs
        // from the original.
        mUpdatedMetaData.setOptionalAddress(value.toString().trim());
        shouldEnableSaveButton();
    }

    private void setupSaveButtonAndPermanentResident() {
        // The visibility of this container decides whether address errors count in isError,
        // whether the address type is required, and whether the address is saved.
        mIsNonResidentContainer = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_us_isnot_res_container);
        mSaveButton = (Button) rootLayout.findViewById(R.id.olci_passenger_us_save_button);
        mSaveButton.setOnClickListener(view -> onSaveButtonClicked());

        LinearLayout mIsPermanentResLayout = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_layout);
        mIsPermanentResText = (TextView) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_option_textview);
        mIsPermanentResComposeView = (ComposeView) rootLayout.findViewById(R.id.olci_passenger_is_permanent_res_compose);
        // US nationals never see the permanent-resident question.
        mIsPermanentResLayout.setVisibility(mOriginalData.isUsNational() ? View.GONE : View.VISIBLE);
    }

    /**
     * With the apply-to-all switch on and shown, every selected passenger receives this data.
     * Otherwise only this passenger is saved with the flag off, and the flag is also cleared on
     * the other selected passengers so none keeps a stale apply-to-all mark.
     */
    private void onSaveButtonClicked() {
        Utility.showHideKeyboard(getContext(), false, rootLayout);

        if (shouldApplyToAllSelectedPassengers()) {
            saveUSDataForSelectedPassengers();
        } else {
            mUpdatedMetaData.setApplyAddressToAllPassengers(false);
            mPax = saveUSDataForPassenger(mPax, mPaxIdentifier, mIsInfant);
            clearApplyToAllForOtherPassengers();
        }

        // Navigates back only while the activity is alive; the save itself has already happened in
        // memory.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

//region initialize controls

    private void setAddressTypeSpinner() {
        // The controls are bound even when there are no address-type options, because other
        // methods use the maps row and the switch regardless. Without options the spinner is
        // hidden and no selection is made.
        bindAddressTypeControls();

        if (!tridionTripsUtils.hasUsAddressTypeOptions()) {
            mAddressTypeSpinner.setVisibility(View.GONE);
            return;
        }

        setupAddressTypeAdapter();
        // Resolving the initial id may erase an id that is unknown to the current option list
        // before it is shown.
        applyAddressTypeSpinnerSelection(resolveInitialAddressTypeId());
    }

    private void bindAddressTypeControls() {
        mAddressInfoText = (TextView) rootLayout.findViewById(R.id.olci_passenger_us_address_info_text);
        mAddressTypeSpinner = (TextInputLayoutSpinner) rootLayout.findViewById(R.id.olci_passenger_us_address_type_spinner);
        mUseGoogleMapsRow = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_us_google_maps_row);
        mUseGoogleMapsText = (TextView) rootLayout.findViewById(R.id.olci_passenger_us_google_maps_text);
        mUseAddressRow = (LinearLayout) rootLayout.findViewById(R.id.olci_passenger_us_use_address_row);
        mUseAddressText = (TextView) rootLayout.findViewById(R.id.olci_passenger_us_use_address_text);
        mUseAddressSwitch = (SwitchCompat) rootLayout.findViewById(R.id.olci_passenger_us_use_address_switch);

        mUseGoogleMapsText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        View.OnClickListener googleMapsClickListener = view -> onGoogleMapsPress();
        mUseGoogleMapsRow.setOnClickListener(googleMapsClickListener);
        mUseGoogleMapsText.setOnClickListener(googleMapsClickListener);
        // The switch starts from the working copy's flag, and the listener writes every change
        // back to it.
        mUseAddressSwitch.setChecked(mUpdatedMetaData.isApplyAddressToAllPassengers());
        mUseAddressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mUpdatedMetaData.setApplyAddressToAllPassengers(isChecked);
            shouldEnableSaveButton();
        });
    }

    @NonNull
    private TextInputLayoutSpinner.TextInputLayoutArrayAdapter setupAddressTypeAdapter() {
        // The spinner's edit text is registered so that an on-record clear also empties the
        // selected type text.
        formDataManager.registerViewsToBeCleared(mAddressTypeSpinner.getEditText());
        mAddressTypeSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);

        ItemListResponse.ItemListDetails addressTypeListDetails = tridionTripsUtils.getUsAddressTypeList();
        // When no list details are available, null items are passed to the adapter helper.
        TextInputLayoutSpinner.TextInputLayoutArrayAdapter addressTypeAdapter = Utility.getUsAddressTypeAdapterItems(requireContext(),
                addressTypeListDetails != null ? addressTypeListDetails.item : null);
        mAddressTypeSpinner.setAdapter(addressTypeAdapter);
        mAddressTypeSpinner.setOnItemClickListener(position -> onAddressTypeItemSelected(addressTypeAdapter, position));
        return addressTypeAdapter;
    }

    /**
     * The order is: drop the map lock, clear fields for a plain type change, store the new type,
     * then handle in-transit. Example: changing type A to B, neither in transit, clears details,
     * city, zip and state. Changing A to in-transit skips the plain clearing, stores the type,
     * clears details and requests a prefill. Changing in-transit to B wipes the prefilled fields
     * instead.
     */
    private void onAddressTypeItemSelected(@NonNull TextInputLayoutSpinner.TextInputLayoutArrayAdapter addressTypeAdapter, int position) {
        // Picking a type while data is masked drops every other on-file value; the spinner itself
        // is excluded.
        if (isFormDataOnRecord) {
            clearViewData(mAddressTypeSpinner.getEditText());
        }
        AdapterItem selectedAddressType = addressTypeAdapter.getItem(position);
        if (selectedAddressType == null) {
            return;
        }

        String selectedAddressTypeId = selectedAddressType.getItemKey();
        String currentAddressTypeId = mUpdatedMetaData.getAddressType();
        // Only a real change of type releases map-filled fields; picking the same type again keeps
        // them locked.
        if (!StringUtils.equalsIgnoreCase(currentAddressTypeId, selectedAddressTypeId)) {
            resetMapPopulatedFieldState();
        }

        clearAddressFieldsOnNonInTransitTypeChange(currentAddressTypeId, selectedAddressTypeId);
        applyAddressTypeSelection(selectedAddressType, selectedAddressTypeId);
        handleInTransitOnAddressTypeChange(currentAddressTypeId, selectedAddressTypeId);

        // Errors are cleared because the fields they referred to may have just been emptied.
        viewModel.clearAllFieldErrors();
        shouldEnableSaveButton();
    }

    private void clearAddressFieldsOnNonInTransitTypeChange(String previousAddressTypeId, String selectedAddressTypeId) {
        // Picking the same type again clears nothing.
        if (StringUtils.equalsIgnoreCase(previousAddressTypeId, selectedAddressTypeId)) {
            return;
        }
        // Changes into or out of in-transit are handled by handleInTransitOnAddressTypeChange
        // instead.
        if (OlciUSAddressTypeRules.isInTransit(previousAddressTypeId)
                || OlciUSAddressTypeRules.isInTransit(selectedAddressTypeId)) {
            return;
        }
        clearAddressDetailsField();
        // Each field is reset only when it currently holds a non-blank value.
        if (mAddressCity != null && StringUtils.isNotBlank(mUpdatedMetaData.getCity())) {
            mUpdatedMetaData.setCity(EMPTY);
            mAddressCity.setText(EMPTY, false);
        }
        if (mAdressZip != null && StringUtils.isNotBlank(mUpdatedMetaData.getZip())) {
            mUpdatedMetaData.setZip(EMPTY);
            mAdressZip.setText(EMPTY, false);
        }
        if (mStateSpinner != null && StringUtils.isNotBlank(mUpdatedMetaData.getState())) {
            // The state selection is also cleared in the view model, so its picker state matches
            // the empty spinner.
            viewModel.clearSelectedState();
            mUpdatedMetaData.setState(StringUtils.EMPTY);
            mStateSpinner.setText(StringUtils.EMPTY);
        }
    }

    private void applyAddressTypeSelection(AdapterItem selectedAddressType, String selectedAddressTypeId) {
        mUpdatedMetaData.setAddressType(selectedAddressTypeId);
        // A type picked by the user is concrete, so the masked mark no longer applies.
        mUpdatedMetaData.setAddressTypeMasked(false);
        mAddressTypeSpinner.setText(selectedAddressType.getItemValue());
        updateAddressTypeDependentVisibility();
    }

    /**
     * For in-transit the view model looks up an address from the booking reference and flight
     * list. It returns the address as a PrefillInTransitAddress event, which applyInTransitPrefill
     * handles. Leaving in-transit empties state, details, city and zip.
     */
    private void handleInTransitOnAddressTypeChange(String previousAddressTypeId, String selectedAddressTypeId) {
        if (OlciUSAddressTypeRules.isInTransit(selectedAddressTypeId)) {
            clearAddressDetailsField();
            viewModel.onInTransitAddressTypeSelected(
                    mOlciData.getPnr(),
                    mPaxIdentifier,
                    mOlciData.getTripFlightList()
            );
            return;
        }
        if (OlciUSAddressTypeRules.isInTransit(previousAddressTypeId)) {
            clearInTransitAddressFields();
        }
    }

    /**
     * A masked type is kept as is, and a type found in the option list is kept. Anything else, for
     * example an id whose position lookup returns -1, is erased from the working copy and the
     * spinner starts empty.
     */
    private String resolveInitialAddressTypeId() {
        String initialAddressTypeId = mUpdatedMetaData.getAddressType();
        if (mUpdatedMetaData.isAddressTypeMasked()) {
            return initialAddressTypeId;
        }
        if (tridionTripsUtils.findUsAddressTypePositionById(initialAddressTypeId) >= 0) {
            return initialAddressTypeId;
        }
        mUpdatedMetaData.setAddressType(EMPTY);
        return EMPTY;
    }

    private void applyAddressTypeSpinnerSelection(String addressTypeId) {
        if (mUpdatedMetaData.isAddressTypeMasked()) {
            // A masked type is displayed through the same on-record key path as the other masked
            // fields, and nothing is selected in the list.
            mAddressTypeSpinner.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData("****")));
            updateAddressTypeDependentVisibility();
            return;
        }
        if (StringUtils.isNotBlank(addressTypeId)) {
            int addressTypePosition = tridionTripsUtils.findUsAddressTypePositionById(addressTypeId);
            // A negative position means the id is not in the list, so the selection is left unset.
            if (addressTypePosition >= 0) {
                mAddressTypeSpinner.setSelection(addressTypePosition);
            }
        }
        updateAddressTypeDependentVisibility();
    }

    /**
     * A masked type counts as selected. Otherwise both the stored id and the spinner's visible
     * text must be non-blank.
     */
    private boolean isAddressTypeSelected() {
        if (mUpdatedMetaData == null) {
            return false;
        }
        if (mUpdatedMetaData.isAddressTypeMasked()) {
            return true;
        }
        return StringUtils.isNotBlank(mUpdatedMetaData.getAddressType())
                && mAddressTypeSpinner != null
                && StringUtils.isNotBlank(mAddressTypeSpinner.getSelectedText());
    }

    /**
     * Does nothing unless the compliance layout is active and the full address is shown.
     */
    private void updateAddressTypeDependentVisibility() {
        if (!isOlciUSAddressComplianceEnabled || isShowCountryOfResidenceOnly) {
            return;
        }
        boolean isAddressTypeSelected = isAddressTypeSelected();
        if (mAddressDetailsLayout != null) {
            mAddressDetailsLayout.setVisibility(isAddressTypeSelected ? View.VISIBLE : View.GONE);
        }
        if (isAddressTypeSelected) {
            updateAddressDetailsHint(mUpdatedMetaData.getAddressType());
        }
        // Hiding the details field also empties it, so text that is no longer visible is not kept
        // in the working copy.
        if (!isAddressTypeSelected) {
            clearAddressDetailsField();
        }
        updateGoogleMapsEntryVisibility();
    }

    /**
     * Without a map pick, the field gets its clear listener, on-record text, type-based length cap
     * and watcher. The map branch runs only when the view is rebuilt after applyMapAddress has set
     * the flag: it shows the map address locked and attaches no listener or watcher.
     */
    private void setAddressDetails() {
        mAddressDetailsLayout = rootLayout.findViewById(R.id.olci_passenger_us_address_details);
        mAddressDetails = rootLayout.findViewById(R.id.olci_passenger_us_address_details_edit);
        formDataManager.registerViewsToBeCleared(mAddressDetails);
        if (!pickedAddressFromMap) {
            mAddressDetails.setListener((onFileCleared) -> {
                if (onFileCleared && isFormDataOnRecord) {
                    clearViewData(mAddressDetails);
                }
                mUpdatedMetaData.setAddressDetails(EMPTY);
            });
            mAddressDetails.setText(
                    translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getAddressDetails())),
                    isFormDataOnRecord);
            applyAddressDetailsLengthFilter(mUpdatedMetaData.getAddressType());
            mAddressDetails.addTextChangedListener(new AfterTextChangedTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The details text is trimmed like the mandatory line, then validated only in
                    // compliance mode.
                    mUpdatedMetaData.setAddressDetails(s.toString().trim());
                    validateAddressDetailsErrorStateIfCompliance();
                    shouldEnableSaveButton();
                }
            });
        } else {
            mAddressDetails.setText(mapAddress);
            setMapFieldDisabled(mAddressDetails);
            mUpdatedMetaData.setAddressDetails(mapAddress);
            shouldEnableSaveButton();
        }
    }

    /**
     * The maximum length depends on the selected address type and is updated each time the type
     * hint changes.
     */
    private void applyAddressDetailsLengthFilter(String addressTypeId) {
        if (mAddressDetails == null) {
            return;
        }
        int maxAddressLength = OlciUSAddressTypeRules.addressDetailsMaxLength(addressTypeId);
        mAddressDetails.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxAddressLength)});
    }

    /**
     * Validates the details against the same per-type maximum that the input filter enforces. A
     * null value is treated as empty.
     */
    private void validateAddressDetailsErrorStateIfCompliance() {
        if (!isOlciUSAddressComplianceEnabled) {
            return;
        }
        String addressTypeId = mUpdatedMetaData.getAddressType();
        String addressDetails = mUpdatedMetaData.getAddressDetails() != null
                ? mUpdatedMetaData.getAddressDetails()
                : EMPTY;
        viewModel.validateAddressDetailsForErrorState(
                addressDetails,
                OlciUSAddressTypeRules.addressDetailsMaxLength(addressTypeId)
        );
    }

    /**
     * Does nothing when the view is not bound yet, which leaves the working copy's details
     * untouched in that case.
     */
    private void clearAddressDetailsField() {
        if (mAddressDetails != null) {
            mAddressDetails.setText(EMPTY, false);
            mUpdatedMetaData.setAddressDetails(EMPTY);
        }
    }

    /**
     * Gives the validators an empty string instead of null.
     */
    private static String metadataValue(@Nullable String field) {
        return field == null ? "" : field;
    }

    /**
     * Used after map and in-transit fills, which set city and zip without going through their
     * watchers.
     */
    private void revalidateCityAndZipFields() {
        if (mUpdatedMetaData == null) {
            return;
        }
        viewModel.validateCityForErrorState(metadataValue(mUpdatedMetaData.getCity()));
        viewModel.validateZip(metadataValue(mUpdatedMetaData.getZip()));
    }

    /**
     * Compliance mode checks details, city and zip. Legacy mode checks the mandatory line and zip,
     * which are the fields visible in that layout.
     */
    private void revalidateAddressFields() {
        if (mUpdatedMetaData == null) {
            return;
        }
        if (isOlciUSAddressComplianceEnabled) {
            validateAddressDetailsErrorStateIfCompliance();
            revalidateCityAndZipFields();
        } else {
            viewModel.validateAddressForErrorState(metadataValue(mUpdatedMetaData.getMandatoryAddress()));
            viewModel.validateZip(metadataValue(mUpdatedMetaData.getZip()));
        }
    }

    /**
     * Only visible optional fields are validated, so hidden sections never gain an error that
     * isError would ignore anyway.
     */
    private void revalidateOptionalFields() {
        if (mUpdatedMetaData == null) {
            return;
        }
        if (mKtnLayout != null && mKtnLayout.getVisibility() == View.VISIBLE) {
            viewModel.validateKtn(metadataValue(mUpdatedMetaData.getKTN()));
        }
        if (mRedressLayout != null && mRedressLayout.getVisibility() == View.VISIBLE) {
            viewModel.validateRedress(metadataValue(mUpdatedMetaData.getRedress()));
        }
        if (mResidenceCardNoLayout != null && mResidenceCardNoLayout.getVisibility() == View.VISIBLE) {
            viewModel.validatePRC(metadataValue(mUpdatedMetaData.getPRC()));
        }
    }

    /**
     * Revalidates field error messages from the current form values.
     * When {@code includeOptionalFields} is false only address-related fields are validated.
     */
    private void revalidateVisibleFieldErrors(boolean includeOptionalFields) {
        revalidateAddressFields();
        if (includeOptionalFields) {
            revalidateOptionalFields();
        }
    }

    /**
     * Reads the view model's current state value and renders its errors at once, instead of
     * waiting for the collector's next emission.
     */
    private void syncFieldErrorsToView() {
        handleErrorStates(viewModel.getState().getValue());
    }

    private void revalidateVisibleFieldErrorsAndSyncView(boolean includeOptionalFields) {
        revalidateVisibleFieldErrors(includeOptionalFields);
        syncFieldErrorsToView();
    }

    /**
     * The hint and the length cap both follow the address type, so they change together.
     */
    private void updateAddressDetailsHint(String addressTypeId) {
        if (mAddressDetailsLayout == null) {
            return;
        }
        mAddressDetailsLayout.setHint(tridionTripsUtils.getUsAddressTypeHintById(addressTypeId));
        applyAddressDetailsLengthFilter(addressTypeId);
    }

    /**
     * Hidden when values are on record, no type is selected, the passenger is not eligible for
     * maps, the spinner is hidden, or the type is in-transit. Outside compliance mode or in the
     * country-only view it is left as displayAddress set it.
     */
    private void updateGoogleMapsEntryVisibility() {
        if (mUseGoogleMapsRow == null) {
            return;
        }
        if (!isOlciUSAddressComplianceEnabled || isShowCountryOfResidenceOnly) {
            return;
        }
        if (isFormDataOnRecord || !isAddressTypeSelected() || !mUpdatedMetaData.getIsGoogleMapsEligible()) {
            mUseGoogleMapsRow.setVisibility(View.GONE);
            return;
        }
        if (mAddressTypeSpinner == null || mAddressTypeSpinner.getVisibility() != View.VISIBLE) {
            mUseGoogleMapsRow.setVisibility(View.GONE);
            return;
        }
        String addressTypeId = mUpdatedMetaData.getAddressType();
        mUseGoogleMapsRow.setVisibility(
                OlciUSAddressTypeRules.isInTransit(addressTypeId) ? View.GONE : View.VISIBLE
        );
    }

    /**
     * The clear listener is attached in both modes. In the map branch no watcher is added, so the
     * locked city never triggers validation.
     */
    private void setAddressCity() {
        mAddressCityLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_city);
        mAddressCity = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_city_edit);
        formDataManager.registerViewsToBeCleared(mAddressCity);
        mAddressCity.setListener(onFileCleared -> {
            if (onFileCleared && isFormDataOnRecord) {
                clearViewData(mAddressCity);
            }
            mUpdatedMetaData.setCity(EMPTY);
        });
        mAddressCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_CITY_Max_length))});
        if (!pickedAddressFromMap) {
            mAddressCity.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getCity())), isFormDataOnRecord);
            mAddressCity.addTextChangedListener(new AfterTextChangedTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    mUpdatedMetaData.setCity(s.toString().trim());
                    viewModel.validateCityForErrorState(mUpdatedMetaData.getCity());
                    shouldEnableSaveButton();
                }
            });
        } else {
            mAddressCity.setText(mapCity);
            setMapFieldDisabled(mAddressCity);
            mUpdatedMetaData.setCity(mapCity);
            shouldEnableSaveButton();
        }
    }

    /**
     * When the map supplied a zip, the field is locked and returns before any clear listener or
     * watcher is attached. Unlike address and city, the zip is stored untrimmed.
     */
    private void setAddressZip() {
        mAddressZipLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_zip);
        mAdressZip = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_zip_edit);
        formDataManager.registerViewsToBeCleared(mAdressZip);
        String zipValue = Utility.checkForOnRecordData(mUpdatedMetaData.getZip());
        if (pickedAddressFromMap && mapZip != null) {
            mAdressZip.setText(mapZip);
            mUpdatedMetaData.setZip(mapZip);
            setMapFieldDisabled(mAdressZip);
            shouldEnableSaveButton();
            return;
        }
        mAdressZip.setText(translationProvider.getValueForTridionKey(zipValue), isFormDataOnRecord);
        // The length cap is skipped while the translated on-file label is displayed, so the label
        // is not cut short. The clear listener restores the cap once the field is emptied.
        if (!("olciRewrite.apd_onfile_record".equals(zipValue))) {
            mAdressZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_ZIP_Max_length))});
        }
        mAdressZip.setListener(onFileCleared -> {
            if (onFileCleared && isFormDataOnRecord) {
                clearViewData(mAdressZip);
            }
            mUpdatedMetaData.setZip(EMPTY);
            mAdressZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_ZIP_Max_length))});
        });
        mAdressZip.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mUpdatedMetaData.setZip(s.toString());
                viewModel.validateZip(mUpdatedMetaData.getZip());
                shouldEnableSaveButton();
            }
        });
    }

    /**
     * The length cap is installed before the on-file text is set, so that text is also subject to
     * the cap. The card number is stored untrimmed.
     */
    private void setRcn() {
        mResidenceCardNoLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_rcn);
        mRcn = (ClearableEditText) rootLayout.findViewById(R.id.olci_passenger_us_rcn_edit);
        mRcn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_PRC_Max_length))});
        formDataManager.registerViewsToBeCleared(mRcn);
        mRcn.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getPRC())), isFormDataOnRecord);
        mRcn.setListener(onFileCleared -> {
            if (onFileCleared && isFormDataOnRecord) {
                clearViewData(mRcn);
            }
            mUpdatedMetaData.setPRC(EMPTY);
        });
        mRcn.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mUpdatedMetaData.setPRC(s.toString());
                viewModel.validatePRC(mUpdatedMetaData.getPRC());
                shouldEnableSaveButton();
            }
        });
    }

    /**
     * The clear listener marks the field dirty before clearViewData runs, which the watcher below
     * relies on.
     */
    private void setRedress() {
        mRedressLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_redress);
        mRedress = (ClearableEditTextWIthInfo) rootLayout.findViewById(R.id.olci_passenger_us_redress_edit);
        formDataManager.registerViewsToBeCleared(mRedress);
        mRedress.setListener(onFileCleared -> {
            if (onFileCleared && isFormDataOnRecord) {
                isFieldDirty = true;
                clearViewData(mRedress);
            }
            mUpdatedMetaData.setRedress(EMPTY);
        });
        mRedress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_REDRESS_Max_length))});
        mRedress.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getRedress())), isFormDataOnRecord);
        mRedress.setOnInformationIconClickListener(this, AppConstant.UsAdditionalInfo.REDRESS);
        mRedress.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With the flag set, one non-empty change is skipped and the flag reset. Any empty
                // text, or any text while the flag is clear, is stored and validated.
                if (!s.toString().isEmpty() && isFieldDirty) {
                    isFieldDirty = false;
                } else {
                    mUpdatedMetaData.setRedress(s.toString());
                    viewModel.validateRedress(mUpdatedMetaData.getRedress());
                }
                shouldEnableSaveButton();
            }
        });
    }

    /**
     * Like the redress field, it has an information icon whose tap is handled by
     * onInformationIconClicked.
     */
    private void setKtn() {
        mKtnLayout = (TextInputLayoutNoPadding) rootLayout.findViewById(R.id.olci_passenger_us_ktn);
        mKtn = (ClearableEditTextWIthInfo) rootLayout.findViewById(R.id.olci_passenger_us_ktn_edit);
        formDataManager.registerViewsToBeCleared(mKtn);
        mKtn.setListener(onFileCleared -> {
            if (onFileCleared && isFormDataOnRecord) {
                clearViewData(mKtn);
            }
            mUpdatedMetaData.setKTN(EMPTY);
        });
        mKtn.setOnInformationIconClickListener(this, AppConstant.UsAdditionalInfo.KTN);
        mKtn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.US_KTN_Max_length))});
        mKtn.setText(translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(mUpdatedMetaData.getKTN())), isFormDataOnRecord);
        mKtn.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mUpdatedMetaData.setKTN(s.toString());
                viewModel.validateKtn(mUpdatedMetaData.getKTN());
                shouldEnableSaveButton();
            }
        });
    }

    /**
     * The spinner never accepts typed input. Tapping it makes the view model emit a ShowPicker
     * event with no preselected code, and the result comes back through pickerManager, the view
     * model's state and setSelectedCountry.
     */
    private void setCorSpinner() {
        mCorSpinner = (TextInputLayoutSpinner) rootLayout.findViewById(R.id.olci_passenger_us_cor_spinner);
        formDataManager.registerViewsToBeCleared(mCorSpinner.getEditText());
        mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        mCorSpinner.setOnClickListener(view -> {
            viewModel.showPicker(null, getCountryType());
            shouldEnableSaveButton();
        });

        String usaCor = mUpdatedMetaData.getUsaCountryOfResidence();
        if (StringUtils.isNotEmpty(usaCor)) {
            // A masked country is shown through the on-record key path; a real code is turned into
            // a country name.
            String displayName = isDataOnRecord(usaCor) ? translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(usaCor))
                    : tridionTripsUtils.getCountryNameFromCountryCode(usaCor);
            mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mCorSpinner.setText(displayName);
        }
        mCorSpinner.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only blank text is written back, for example after an on-record clear. Non-blank
                // codes are stored only by setSelectedCountry.
                if (StringUtils.isBlank(s.toString())) {
                    mUpdatedMetaData.setUsaCountryOfResidence(EMPTY);
                }
            }
        });
    }

    /**
     * Same pattern as the country spinner with picker type 2. In the map branch the display name
     * and the stored code come from different map fields, and the spinner is locked.
     */
    private void setStateSpinner() {
        mStateSpinner = (TextInputLayoutSpinner) rootLayout.findViewById(R.id.olci_passenger_us_state_spinner);
        formDataManager.registerViewsToBeCleared(mStateSpinner.getEditText());
        mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);

        if (!pickedAddressFromMap) {
            configureStateSpinnerClickListener();

            String state = mUpdatedMetaData.getState();
            if (StringUtils.isNotEmpty(state)) {
                String displayName = isDataOnRecord(state) ? translationProvider.getValueForTridionKey(Utility.checkForOnRecordData(state))
                        : tridionTripsUtils.getUsaStateNameByCode(state);
                mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
                mStateSpinner.setText(displayName);
            }
            mStateSpinner.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isBlank(s.toString())) {
                        mUpdatedMetaData.setState(EMPTY);
                    }
                }
            });
        } else {
            mStateSpinner.setText(mapState);
            setMapStateSpinnerDisabled();
            mUpdatedMetaData.setState(mapStateCode);
            shouldEnableSaveButton();
        }
    }

    /**
     * Returns 1 for US nationals whose travel type is one of the three listed sector values, and 3
     * otherwise. The value is passed through as the picker type.
     */
    private int getCountryType() {
        return mOriginalData.isUsNational()
                && (AppConstant.UsSectorValues.ARR == mOriginalData.getUsaSectorTravelType()
                || AppConstant.UsSectorValues.CON_US == mOriginalData.getUsaSectorTravelType()
                || AppConstant.UsSectorValues.CON_NON_US == mOriginalData.getUsaSectorTravelType())
                ? 1
                : 3;
    }

    /**
     * The address type is required only in compliance mode, with options available, the spinner
     * and address container visible, and the full address shown.
     */
    private boolean isAddressTypeRequiredAndVisible() {
        return isOlciUSAddressComplianceEnabled
                && tridionTripsUtils.hasUsAddressTypeOptions()
                && mAddressTypeSpinner != null
                && mAddressTypeSpinner.getVisibility() == View.VISIBLE
                && mIsNonResidentContainer.getVisibility() == View.VISIBLE
                && !isShowCountryOfResidenceOnly;
    }

    /**
     * Passes when the type is not required. Otherwise it needs a stored, unmasked type that is
     * also shown in the spinner, so a masked type blocks saving until a type is picked.
     */
    private boolean isAddressTypeSelectionValid() {
        return !isAddressTypeRequiredAndVisible()
                || mUpdatedMetaData == null
                || (StringUtils.isNotBlank(mUpdatedMetaData.getAddressType())
                && !mUpdatedMetaData.isAddressTypeMasked()
                && StringUtils.isNotBlank(mAddressTypeSpinner.getSelectedText()));
    }

    /**
     * There are two ways to enable saving. The full path needs a change from the original, a
     * complete form, a valid type, network and no errors. The optional-screen path needs only no
     * errors and a valid type, so it ignores unchanged data and network state. The apply-to-all
     * switch is refreshed every time.
     */
    private void shouldEnableSaveButton() {
        boolean isCompleteAndValid = viewModel.isDifferent(mOriginalData, mUpdatedMetaData)
                && viewModel.isComplete(mUpdatedMetaData)
                && isAddressTypeSelectionValid()
                && isNetworkConnected()
                && !isError();

        boolean isDummyNotRequired = !isError()
                && isAddressTypeSelectionValid()
                && mUpdatedMetaData.getFeatureStatus() == AppConstant.ScreenType.OPTIONAL;

        mSaveButton.setEnabled(isCompleteAndValid || isDummyNotRequired);
        updateApplyToAllSwitchState();
    }

    /**
     * Reads error flags from the layouts, so the result reflects the errors last rendered by
     * handleErrorStates. Address errors count only when the address container is shown and the
     * full address is visible. Compliance mode checks zip, city and details; legacy mode checks
     * the mandatory line and zip.
     */
    private boolean isError() {
        boolean isError = false;
        if (mIsNonResidentContainer.getVisibility() == View.VISIBLE && !isShowCountryOfResidenceOnly) {
            if (isOlciUSAddressComplianceEnabled) {
                isError = mAddressZipLayout.isErrorEnabled()
                        || mAddressCityLayout.isErrorEnabled()
                        || mAddressDetailsLayout.isErrorEnabled();
            } else {
                isError = mAddressMandatoryLayout.isErrorEnabled()
                        || mAddressZipLayout.isErrorEnabled();
            }
        }

        // Optional sections contribute only while visible, so a hidden field's old error never
        // blocks saving.
        if (mKtnLayout.getVisibility() == View.VISIBLE) {
            isError = isError || mKtnLayout.isErrorEnabled();
        }

        if (mRedressLayout.getVisibility() == View.VISIBLE) {
            isError = isError || mRedressLayout.isErrorEnabled();
        }

        if (mResidenceCardNoLayout.getVisibility() == View.VISIBLE) {
            isError = isError || mResidenceCardNoLayout.isErrorEnabled();
        }
        return isError;
    }

    private void initTridionValues() {
        mAddressMandatoryLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.USAddress1"));
        // Optional fields get their label followed by the translated optional word in brackets,
        // for example "<label> (<optional>)".
        mAddressOptionalLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.USAddress2")
                + " " + LEFT_BRACKET + translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional") + RIGHT_BRACKET);
        mAddressCityLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.CityTown"));
        mAddressZipLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ZipCode"));
        mResidenceCardNoLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber"));
        mRedressLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber") + " " + LEFT_BRACKET +
                translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional") + RIGHT_BRACKET);
        mKtnLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber") + " " + LEFT_BRACKET +
                translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional") + RIGHT_BRACKET);
        mCorSpinner.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.CountryOfResidence"));
        mStateSpinner.setHint(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.State"));
        mAddressInfoText.setText(translationProvider.getValueForTridionKey("olci.pax.info.us.details.address.requirement"));
        mAddressTypeSpinner.setHint(translationProvider.getValueForTridionKey("olci.pax.info.us.details.address.type"));
        mUseGoogleMapsText.setText(translationProvider.getValueForTridionKey("olci.pax.info.us.details.google.maps.title"));
        mUseAddressText.setText(translationProvider.getValueForTridionKey("olci.pax.info.us.details.address.use.for.all.passengers"));
        mSaveButton.setText(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save"));
        mIsPermanentResText.setText(translationProvider.getValueForTridionKey("olci.pax.info.us.details.permanent.resident"));
        // Binds the permanent-resident toggle unless the passenger is a US national.
        bindPermanentResidentCompose(mOriginalData.isUsNational());
    }

    @Override
    public void onDestroyView() {
        // Only the root and toolbar references are cleared here. The other view fields keep
        // pointing at the old hierarchy until init runs for a new view.
        rootLayout = null;
        mToolbar = null;
        super.onDestroyView();
    }
//endregion initialize

//region UI control
    private void hideAll() {
        // These four sections appear only when the view model's state asks for them. PRC is never
        // hidden by displayPRC itself, so this is the only place it is hidden.
        mRedressLayout.setVisibility(View.GONE);
        mKtnLayout.setVisibility(View.GONE);
        mIsNonResidentContainer.setVisibility(View.GONE);
        mResidenceCardNoLayout.setVisibility(View.GONE);
    }

//endregion UI control

//region Screen navigation

    private void showPicker(String code, int type) {

        // Skips launching while the activity is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utility.showHideKeyboard(getContext(), false, rootLayout);
        PickerData data = null;
        // Without a code no picker data is built, so the picker starts with no current selection.
        // The state spinner passes its stored code.
        if (code != null) {
            data = new PickerData(null /* won't be used */, code, type, null);
        }
        Intent intent = pickerManager.prepareStartPickerIntent(
                requireActivity(),
                data);
        intent.putExtra("EXTRA_PICKER_TYPE", type);
        pickerActivityLauncher.launch(intent);
    }
//endregion Screen navigation

//region set data to layout
    private void setSelectedCountry(PickerData data) {
        // The text is set before the on-record clear, which excludes this spinner, so the new name
        // stays while other masked fields are emptied. The working copy stores the code, not the
        // display name.
        if (mCorSpinner != null) {
            mCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mCorSpinner.setText(data.getDisplayName());
            if (isFormDataOnRecord) {
                clearViewData(mCorSpinner.getEditText());
            }
            mUpdatedMetaData.setUsaCountryOfResidence(data.getCode());
            shouldEnableSaveButton();
        }
    }

    /**
     * Same as setSelectedCountry, storing the state code.
     */
    private void setSelectedState(PickerData data) {
        if (mStateSpinner != null) {
            mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
            mStateSpinner.setText(data.getDisplayName());
            if (isFormDataOnRecord) {
                clearViewData(mStateSpinner.getEditText());
            }
            mUpdatedMetaData.setState(data.getCode());
            shouldEnableSaveButton();
        }
    }

    private void displayPRC() {
        mResidenceCardNoLayout.setVisibility(View.VISIBLE);
    }

    private void displayRedress(boolean isRedressRequired) {
        mRedressLayout.setVisibility(isRedressRequired ? View.VISIBLE : View.GONE);
    }

    private void displayKTN(boolean isKTNRequired) {
        mKtnLayout.setVisibility(isKTNRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * Country-only mode hides every address field. Otherwise compliance mode shows the info text,
     * type spinner, details and switch, while legacy mode shows the two address lines. City, zip
     * and state appear in both full layouts. The container itself is shown in every case.
     */
    private void displayAddress(boolean isShowCountryOfResidenceOnly) {
        if (isShowCountryOfResidenceOnly) {
            mAddressMandatoryLayout.setVisibility(View.GONE);
            mAddressOptionalLayout.setVisibility(View.GONE);
            mAddressInfoText.setVisibility(View.GONE);
            mAddressTypeSpinner.setVisibility(View.GONE);
            mUseGoogleMapsRow.setVisibility(View.GONE);
            mAddressDetailsLayout.setVisibility(View.GONE);
            mUseAddressRow.setVisibility(View.GONE);
            mAddressCityLayout.setVisibility(View.GONE);
            mAddressZipLayout.setVisibility(View.GONE);
            mStateSpinner.setVisibility(View.GONE);
        } else {
            if (isOlciUSAddressComplianceEnabled) {
                mAddressMandatoryLayout.setVisibility(View.GONE);
                mAddressOptionalLayout.setVisibility(View.GONE);
                mAddressInfoText.setVisibility(View.VISIBLE);
                mAddressTypeSpinner.setVisibility(tridionTripsUtils.hasUsAddressTypeOptions() ? View.VISIBLE : View.GONE);
                // Runs after the spinner's visibility is set, because it checks that visibility
                // when deciding whether to show the maps row.
                updateAddressTypeDependentVisibility();
                mUseAddressRow.setVisibility(shouldShowApplyToAllSwitch() ? View.VISIBLE : View.GONE);
                updateApplyToAllSwitchState();
            } else {
                mAddressMandatoryLayout.setVisibility(View.VISIBLE);
                mAddressOptionalLayout.setVisibility(View.VISIBLE);
                mAddressInfoText.setVisibility(View.GONE);
                mAddressTypeSpinner.setVisibility(View.GONE);
                mUseGoogleMapsRow.setVisibility(View.GONE);
                mAddressDetailsLayout.setVisibility(View.GONE);
                mUseAddressRow.setVisibility(View.GONE);
            }
            mAddressCityLayout.setVisibility(View.VISIBLE);
            mAddressZipLayout.setVisibility(View.VISIBLE);
            mStateSpinner.setVisibility(View.VISIBLE);
        }
        mIsNonResidentContainer.setVisibility(View.VISIBLE);
    }

    private void setAddressError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_count_error_numbers_letters".equals(errorKey)) {
                // Both placeholders are replaced in the translated text: the field name comes from
                // the layout's hint and the count from address_min_length. Other error keys are
                // shown unchanged.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", String.valueOf(mAddressMandatoryLayout.getHint())).replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.address_min_length)));
            }
            mAddressMandatoryLayout.setErrorEnabled(true);
            mAddressMandatoryLayout.setError(errorMsg);
        } else {
            // A null key clears this field's error, which isError then stops counting.
            mAddressMandatoryLayout.setErrorEnabled(false);
            mAddressMandatoryLayout.setError(null);
        }
    }

    private void setCityError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_letter_count_error".equals(errorKey)) {
                // Same substitution as the address error, using the city hint and city_min_length.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", String.valueOf(mAddressCityLayout.getHint())).replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.city_min_length)));
            }
            mAddressCityLayout.setErrorEnabled(true);
            mAddressCityLayout.setError(errorMsg);
        } else {
            mAddressCityLayout.setErrorEnabled(false);
            mAddressCityLayout.setError(null);
        }
    }

    private void setZipError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_number_count_error".equals(errorKey)) {
                // The count for this message is taken from the zip maximum-length resource.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", String.valueOf(mAddressZipLayout.getHint())).replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.US_ZIP_Max_length)));
            }
            mAddressZipLayout.setErrorEnabled(true);
            mAddressZipLayout.setError(errorMsg);
        } else {
            mAddressZipLayout.setErrorEnabled(false);
            mAddressZipLayout.setError(null);
        }
    }

    /**
     * Does nothing before the details layout is bound. The details error has no placeholders.
     */
    private void setAddressDetailsError(String errorKey) {
        if (mAddressDetailsLayout == null) {
            return;
        }
        if (errorKey != null) {
            mAddressDetailsLayout.setErrorEnabled(true);
            mAddressDetailsLayout.setError(translationProvider.getValueForTridionKey(errorKey));
        } else {
            mAddressDetailsLayout.setErrorEnabled(false);
            mAddressDetailsLayout.setError(null);
        }
    }

    private void setKtnError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_count_error_numbers_letters".equals(errorKey)) {
                // The field name comes from the label key rather than the hint, because the hint
                // carries the optional suffix.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber"))
                        .replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.US_KTN_Min_length)));
            } else if ("olciRewrite.validation_one_digit_mandatory".equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber"));
            }
            mKtnLayout.setErrorEnabled(true);
            mKtnLayout.setError(errorMsg);
        } else {
            mKtnLayout.setErrorEnabled(false);
            mKtnLayout.setError(null);
        }
    }

    private void setRedressError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_count_error_numbers_letters".equals(errorKey)) {
                // Same as the KTN error, using the redress label and redress minimum length.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"))
                        .replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.US_REDRESS_Min_length)));
            } else if ("olciRewrite.validation_one_digit_mandatory".equals(errorKey)){
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"));
            }
            mRedressLayout.setErrorEnabled(true);
            mRedressLayout.setError(errorMsg);
        } else {
            mRedressLayout.setErrorEnabled(false);
            mRedressLayout.setError(null);
        }
    }

    private void setPRCError(String errorKey) {
        if (errorKey != null) {
            String errorMsg = translationProvider.getValueForTridionKey(errorKey);
            if ("olciRewrite.apd_min_count_error_numbers_letters".equals(errorKey)) {
                // The PRC hint has no optional suffix, so the hint itself serves as the field
                // name.
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", String.valueOf(mResidenceCardNoLayout.getHint()))
                        .replaceAll("\\[MIN_COUNT]", String.valueOf(getResources().getInteger(R.integer.US_PRC_Min_length)));
            } else if ("olciRewrite.validation_one_digit_mandatory".equals(errorKey)) {
                errorMsg = errorMsg.replaceAll("\\[FIELD_NAME]", String.valueOf(mResidenceCardNoLayout.getHint()));
            }
            mResidenceCardNoLayout.setErrorEnabled(true);
            mResidenceCardNoLayout.setError(errorMsg);
        } else {
            mResidenceCardNoLayout.setErrorEnabled(false);
            mResidenceCardNoLayout.setError(null);
        }
    }

    /**
     * Focuses the field and opens the keyboard, whereas focusAddressField moves focus to the
     * container and closes it.
     */
    private void focusRedressField() {
        mRedress.requestFocus();
        Utility.showHideKeyboard(getContext(), true, mRedress);
    }

    private void focusPRCField() {
        mRcn.requestFocus();
        Utility.showHideKeyboard(getContext(), true, mRcn);
    }

    private void focusAddressField() {
        mIsNonResidentContainer.requestFocus();
        Utility.showHideKeyboard(getContext(), false, mIsNonResidentContainer);
    }

    /**
     * The stored status is what the optional-screen path of shouldEnableSaveButton compares
     * against.
     */
    private void setScreenType(AppConstant.ScreenType screenType) {
        mUpdatedMetaData.setFeatureStatus(screenType);
    }

//endregion setting data to layout

//region US permanent residence

    private void onPermanentResidentSelectionChanged(boolean isPermanentResident) {
        // Resets the state-driven sections, then re-derives the layout with the new residency
        // answer. This is how the PRC field disappears when the answer changes to no.
        hideAll();
        mUpdatedMetaData.setUSPermanentResident(isPermanentResident);
        viewModel.initLayout(
                mOriginalData.getUsaSectorTravelType(),
                mOriginalData.isUsNational(),
                isPermanentResident,
                mOriginalData.isRedressEnabled(),
                mOriginalData.isKTNEnabled());
        shouldEnableSaveButton();
    }

    private void onGoogleMapsPress() {
        // Without an itinerary nothing happens. Otherwise any previous map result is discarded
        // before the map screen opens, so a cancelled map leaves no cached values.
        List<TripItinerary> flightItinerary = mOlciData.getFlightItinerary();
        if (flightItinerary != null && flightItinerary.size() > 0) {
            // The map is centred on the arrival airport of the last segment
            String arrivalAirport = flightItinerary.get(flightItinerary.size() - 1).getArrivalAirport();
            pickedAddressFromMap = false;
            mapAddress = null;
            mapCity = null;
            mapZip = null;
            mapState = null;
            mapStateCode = null;
            mapActivityLauncher.launch(OlciUSInfoMapActivity.getIntent(requireContext(), mPaxIdentifier, mIsInfant, arrivalAirport));
        }
    }

    private void applyMapAddress(@Nullable Bundle mapData) {
        // Ignores results that were not confirmed or that have a blank address; the form stays as
        // it was.
        if (mapData == null || !mapData.getBoolean("olci_us_map_result_confirmed", false)) {
            return;
        }

        String address = mapData.getString("olci_us_map_result_address");
        if (StringUtils.isBlank(address)) {
            return;
        }

        mapAddress = address;
        mapCity = mapData.getString("olci_us_map_result_city");
        mapZip = mapData.getString("olci_us_map_result_zip");
        mapState = mapData.getString("olci_us_map_result_state");
        mapStateCode = mapData.getString("olci_us_map_result_state_code");
        pickedAddressFromMap = true;
        // A map address forces not-permanent-resident and not-US-national. The toggle is rebound
        // and the layout re-derived from these values instead of the originals.
        mUpdatedMetaData.setUSPermanentResident(false);
        mUpdatedMetaData.setIsUsNational(false);
        bindPermanentResidentCompose(mUpdatedMetaData.isUsNational());
        viewModel.initLayout(
                mOriginalData.getUsaSectorTravelType(),
                mUpdatedMetaData.isUsNational(),
                mUpdatedMetaData.isUSPermanentResident(),
                mOriginalData.isRedressEnabled(),
                mOriginalData.isKTNEnabled());

        // The fields are filled first, then validated (including visible optional fields) and
        // rendered. Finally any map field that failed validation is unlocked so it can be
        // corrected.
        applyMapAddressToFields();
        revalidateVisibleFieldErrorsAndSyncView(true);
        enableMapFieldsWithValidationErrors();
        shouldEnableSaveButton();
    }

    /**
     * The details always take the map address and are locked. City, zip and state are locked only
     * when the map provided them; otherwise they are emptied and left editable. The state shows
     * the map's display name but stores its code.
     */
    private void applyMapAddressToFields() {
        if (mAddressDetails != null) {
            mAddressDetails.setText(mapAddress, false);
            setMapFieldDisabled(mAddressDetails);
            mUpdatedMetaData.setAddressDetails(mapAddress);
        }
        if (mAddressCity != null) {
            if (StringUtils.isNotBlank(mapCity)) {
                mAddressCity.setText(mapCity, false);
                setMapFieldDisabled(mAddressCity);
                mUpdatedMetaData.setCity(mapCity);
            } else {
                mAddressCity.setText(EMPTY, false);
                setMapFieldEnabled(mAddressCity);
                mUpdatedMetaData.setCity(EMPTY);
            }
        }
        if (mAdressZip != null) {
            if (StringUtils.isNotBlank(mapZip)) {
                mAdressZip.setText(mapZip, false);
                setMapFieldDisabled(mAdressZip);
                mUpdatedMetaData.setZip(mapZip);
            } else {
                mAdressZip.setText(EMPTY, false);
                setMapFieldEnabled(mAdressZip);
                mUpdatedMetaData.setZip(EMPTY);
            }
        }
        if (mStateSpinner != null) {
            if (StringUtils.isNotBlank(mapStateCode)) {
                mStateSpinner.setText(mapState);
                setMapStateSpinnerDisabled();
                mUpdatedMetaData.setState(mapStateCode);
            } else {
                mStateSpinner.setText(EMPTY);
                setMapStateSpinnerEnabled();
                mUpdatedMetaData.setState(EMPTY);
            }
        }
    }

    /**
     * Only a field whose layout currently shows an error is unlocked. Details are checked only in
     * compliance mode, where the details validation applies.
     */
    private void enableMapFieldsWithValidationErrors() {
        if (!pickedAddressFromMap) {
            return;
        }
        if (isOlciUSAddressComplianceEnabled && mAddressDetailsLayout != null && mAddressDetailsLayout.isErrorEnabled()) {
            setMapFieldEnabled(mAddressDetails);
        }
        if (mAddressCityLayout != null && mAddressCityLayout.isErrorEnabled()) {
            setMapFieldEnabled(mAddressCity);
        }
        if (mAddressZipLayout != null && mAddressZipLayout.isErrorEnabled()) {
            setMapFieldEnabled(mAdressZip);
        }
    }

    /**
     * Runs only after a map pick. It forgets the cached map values and unlocks details, city, zip
     * and state.
     */
    private void resetMapPopulatedFieldState() {
        if (!pickedAddressFromMap) {
            return;
        }
        pickedAddressFromMap = false;
        mapAddress = null;
        mapCity = null;
        mapZip = null;
        mapState = null;
        mapStateCode = null;
        setMapFieldEnabled(mAddressDetails);
        setMapFieldEnabled(mAddressCity);
        setMapFieldEnabled(mAdressZip);
        setMapStateSpinnerEnabled();
    }

    private void configureStateSpinnerClickListener() {
        // A state locked by the map keeps no click listener. A map result without a state code
        // still allows picking.
        if (mStateSpinner == null || (pickedAddressFromMap && StringUtils.isNotBlank(mapStateCode))) {
            return;
        }
        mStateSpinner.setClickable(true);
        mStateSpinner.setOnClickListener(view -> {
            String selectedState = mUpdatedMetaData != null ? mUpdatedMetaData.getState() : EMPTY;
            // Opens the state picker (type 2) with the currently stored code as its starting
            // selection.
            viewModel.showPicker(selectedState, 2);
        });
    }

    /**
     * A locked field is disabled and greyed; setMapFieldEnabled reverses both.
     */
    private void setMapFieldDisabled(@Nullable ClearableEditText editText) {
        if (editText == null) {
            return;
        }
        editText.setEnabled(false);
        editText.setTextColor(ContextCompat.getColor(requireContext(),
                com.dalrobex.userinterface.R.color.edittext_disabled));
    }

    private void setMapFieldEnabled(@Nullable ClearableEditText editText) {
        if (editText == null) {
            return;
        }
        editText.setEnabled(true);
        editText.setTextColor(ContextCompat.getColor(requireContext(),
                com.dalrobex.userinterface.R.color.text_color));
    }

    /**
     * Removing the click listener stops the picker from opening, and disabling the edit text stops
     * direct input.
     */
    private void setMapStateSpinnerDisabled() {
        if (mStateSpinner == null) {
            return;
        }
        mStateSpinner.setClickable(false);
        mStateSpinner.setOnClickListener(null);
        mStateSpinner.getEditText().setEnabled(false);
        mStateSpinner.getEditText().setTextColor(ContextCompat.getColor(requireContext(),
                com.dalrobex.userinterface.R.color.edittext_disabled));
    }

    /**
     * The click listener is reattached through configureStateSpinnerClickListener, whose guard
     * passes once the map state is no longer locked.
     */
    private void setMapStateSpinnerEnabled() {
        if (mStateSpinner == null) {
            return;
        }
        mStateSpinner.getEditText().setEnabled(true);
        mStateSpinner.getEditText().setTextColor(ContextCompat.getColor(requireContext(),
                com.dalrobex.userinterface.R.color.text_color));
        mStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalrobex.base.R.drawable.icn_chevron_down, 0);
        configureStateSpinnerClickListener();
    }

    private void bindPermanentResidentCompose(Boolean isUsNational) {
        // Does nothing for US nationals or before the compose view is bound. The toggle starts
        // from the working copy's residency flag.
        if (mIsPermanentResComposeView == null || isUsNational) {
            return;
        }
        String yes = translationProvider.getValueForTridionKey("olci.pax.info.us.details.yes");
        String no = translationProvider.getValueForTridionKey("olci.pax.info.us.details.no");
        OlciUSPermanentResidentComposeBinder.bind(
                mIsPermanentResComposeView,
                mUpdatedMetaData.isUSPermanentResident(),
                yes,
                no,
                isPermanentResident -> {
                    onPermanentResidentSelectionChanged(isPermanentResident);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The country-only flag is stored first because displayAddress and the visibility helpers read
     * it. Picker selections, layout, screen type and errors are then applied in that order.
     */
    private void handleStateUpdate(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        isShowCountryOfResidenceOnly = state.isShowCountryOfResidenceOnly();
        showProgress(state.isLoadingInTransitAddress());

        handlePickerSelections(state);
        handleAddressDisplay(state);
        handleFieldVisibility(state);
        handleScreenType(state);
        handleErrorStates(state);
    }

    /**
     * The state goes through the view model as if picked, so it comes back through state into
     * setSelectedState. A missing state code clears the selection instead. City and zip are filled
     * unlocked and then revalidated.
     */
    private void applyInTransitPrefill(@NonNull UsArrivalAddress address) {
        if (mStateSpinner != null) {
            if (StringUtils.isNotBlank(address.getStateCode())) {
                PickerData stateData = new PickerData(
                        address.getStateDisplayName(),
                        address.getStateCode(),
                        2,
                        null);
                viewModel.onCountryOrStateSelected(stateData);
            } else {
                viewModel.clearSelectedState();
            }
        }
        if (mAddressCity != null) {
            mAddressCity.setText(address.getCity(), false);
            mUpdatedMetaData.setCity(address.getCity());
        }
        if (mAdressZip != null) {
            mAdressZip.setText(address.getZipCode(), false);
            mUpdatedMetaData.setZip(address.getZipCode());
        }
        revalidateCityAndZipFields();
        shouldEnableSaveButton();
    }

    /**
     * Empties everything an in-transit prefill may have set, including the view model's state
     * selection and all field errors.
     */
    private void clearInTransitAddressFields() {
        viewModel.clearSelectedState();
        clearAddressDetailsField();
        if (mAddressCity != null) {
            mAddressCity.setText(EMPTY, false);
            mUpdatedMetaData.setCity(EMPTY);
        }
        if (mAdressZip != null) {
            mAdressZip.setText(EMPTY, false);
            mUpdatedMetaData.setZip(EMPTY);
        }
        if (mStateSpinner != null) {
            mStateSpinner.setText(EMPTY);
            mUpdatedMetaData.setState(EMPTY);
        }
        viewModel.clearAllFieldErrors();
        shouldEnableSaveButton();
    }

    private void handlePickerSelections(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        // Each selection is applied and then reported to the view model as consumed.
        if (state.getSelectedCountry() != null) {
            setSelectedCountry(state.getSelectedCountry());
            viewModel.consumeSelectedCountry();
        }
        if (state.getSelectedState() != null) {
            setSelectedState(state.getSelectedState());
            viewModel.consumeSelectedState();
        }
    }

    private void handleAddressDisplay(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        // When both flags are set the second call wins, so the country-only layout is what
        // remains.
        if (state.getDisplayAddress()) {
            displayAddress(false);
        }
        if (state.isShowCountryOfResidenceOnly()) {
            displayAddress(true);
        }
    }

    private void handleFieldVisibility(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        // PRC can only be shown here; hiding it relies on hideAll.
        if (state.getDisplayPRC()) {
            displayPRC();
        }
        displayKTN(state.getDisplayKTN());
        displayRedress(state.getDisplayRedress());
    }

    private void handleScreenType(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        if (state.getScreenType() != null) {
            setScreenType(state.getScreenType());
        }
    }

    /**
     * Every field is set on each state, so a null key in the state clears that field's error.
     */
    private void handleErrorStates(@NonNull OlciUSInfoViewModel.OlciUSInfoState state) {
        setAddressError(state.getAddressErrorMessageKey());
        setCityError(state.getCityErrorMessageKey());
        setZipError(state.getZipErrorMessageKey());
        setAddressDetailsError(state.getAddressDetailsErrorMessageKey());
        setKtnError(state.getKtnErrorMessageKey());
        setRedressError(state.getRedressErrorMessageKey());
        setPRCError(state.getPrcErrorMessageKey());
    }

    private void handleViewModelEvent(@NonNull OlciUSInfoViewModel.Events event) {
        // Event types not listed here are ignored.
        if (event instanceof OlciUSInfoViewModel.Events.ShowPicker) {
            OlciUSInfoViewModel.Events.ShowPicker showPicker = (OlciUSInfoViewModel.Events.ShowPicker) event;
            showPicker(showPicker.getSelectedCode(), showPicker.getPickerType());
        } else if (event instanceof OlciUSInfoViewModel.Events.FocusAddressField) {
            focusAddressField();
        } else if (event instanceof OlciUSInfoViewModel.Events.FocusPRCField) {
            focusPRCField();
        } else if (event instanceof OlciUSInfoViewModel.Events.FocusRedressField) {
            focusRedressField();
        } else if (event instanceof OlciUSInfoViewModel.Events.PrefillInTransitAddress) {
            applyInTransitPrefill(((OlciUSInfoViewModel.Events.PrefillInTransitAddress) event).getAddress());
        }
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void navigateBack() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onInformationIconClicked(AppConstant.UsAdditionalInfo usAdditionalInfo) {
        String title;
        String message;

        if (AppConstant.UsAdditionalInfo.KTN.equals(usAdditionalInfo)) {
            title = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber");
            message = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.KTNNumber.Alert.Message");
        } else {
            title = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber");
            message = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber.Alert.Message");
        }
        Utility.showDialogWithTitleAndContent(getContext(), translationProvider, title, message);
    }

//endregion UI control

//region Saving data

    private void clearViewData(View viewToBeExcluded) {
        isFormDataOnRecord = false;
        formDataManager.clearViewData(viewToBeExcluded);
        viewModel.clearAllFieldErrors();
        if (mAddressTypeSpinner != null && StringUtils.isBlank(mAddressTypeSpinner.getSelectedText())) {
            mUpdatedMetaData.setAddressType(EMPTY);
            mUpdatedMetaData.setAddressTypeMasked(false);
        }
        updateAddressTypeDependentVisibility();
        shouldEnableSaveButton();
    }

    /**
     * The switch applies only in compliance mode with more than one selected check-in passenger.
     */
    private boolean shouldShowApplyToAllSwitch() {
        return isOlciUSAddressComplianceEnabled && hasMultipleSelectedCheckInPassengers();
    }

    /**
     * The switch can be turned on only when the form is complete, has a valid type and has no
     * errors. Unlike saving, it does not require a change from the original.
     */
    private boolean shouldEnableApplyToAllSwitch() {
        return shouldShowApplyToAllSwitch()
                && viewModel.isComplete(mUpdatedMetaData)
                && isAddressTypeSelectionValid()
                && !isError();
    }

    private void updateApplyToAllSwitchState() {
        if (mUseAddressSwitch == null) {
            return;
        }
        // Runs on every save-button evaluation, so the switch follows the form's validity as it
        // changes.
        boolean shouldEnableSwitch = shouldEnableApplyToAllSwitch();
        mUseAddressSwitch.setEnabled(shouldEnableSwitch);
        if (mUseAddressText != null) {
            mUseAddressText.setTextColor(ContextCompat.getColor(requireContext(),
                    shouldEnableSwitch
                            ? com.dalrobex.userinterface.R.color.text_color
                            : com.dalrobex.userinterface.R.color.edittext_disabled));
        }
        // A switch that cannot be enabled is forced off. Its listener is detached while
        // unchecking, because that listener calls shouldEnableSaveButton, which calls this method
        // again. The apply-to-all flag is cleared in the working copy either way.
        if (!shouldEnableSwitch) {
            if (mUseAddressSwitch.isChecked()) {
                mUseAddressSwitch.setOnCheckedChangeListener(null);
                mUseAddressSwitch.setChecked(false);
                mUseAddressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mUpdatedMetaData.setApplyAddressToAllPassengers(isChecked);
                    shouldEnableSaveButton();
                });
            }
            mUpdatedMetaData.setApplyAddressToAllPassengers(false);
        }
    }

    private boolean hasMultipleSelectedCheckInPassengers() {
        // Counts the selected passenger references; a single or missing list returns false.
        return mOlciData != null
                && mOlciData.getSelectedPaxRefList() != null
                && mOlciData.getSelectedPaxRefList().size() > 1;
    }

    private boolean shouldApplyToAllSelectedPassengers() {
        return shouldShowApplyToAllSwitch()
                && mUseAddressSwitch != null
                && mUseAddressSwitch.isChecked();
    }

    /**
     * The visibility flags tell the view model which sections apply to the save. The result
     * replaces the passenger in the shared data at the index found by its reference. A null
     * passenger saves nothing and returns null.
     */
    private OlciTripPassenger saveUSDataForPassenger(
            OlciTripPassenger passenger,
            String paxRefId,
            boolean isInfant) {
        if (passenger == null) {
            return null;
        }
        OlciTripPassenger savedPassenger = viewModel.onSave(
                mUpdatedMetaData,
                passenger,
                mResidenceCardNoLayout.getVisibility() == View.VISIBLE,
                mIsNonResidentContainer.getVisibility() == View.VISIBLE,
                mRedressLayout.getVisibility() == View.VISIBLE,
                mKtnLayout.getVisibility() == View.VISIBLE);
        mOlciData.updatePaxList(
                savedPassenger,
                mOlciData.getPassengerIndexFromList(paxRefId),
                isInfant);
        return savedPassenger;
    }

    private void saveUSDataForSelectedPassengers() {
        // Without a selected list this falls back to saving only the current passenger.
        if (mOlciData == null || mOlciData.getSelectedPaxRefList() == null) {
            mPax = saveUSDataForPassenger(mPax, mPaxIdentifier, mIsInfant);
            return;
        }

        mUpdatedMetaData.setApplyAddressToAllPassengers(true);
        // Every selected passenger present in the data is saved as an adult. When the current
        // passenger is an infant, its carrying passenger's entry is saved by the loop and the
        // infant is saved separately.
        for (String paxRefId : mOlciData.getSelectedPaxRefList()) {
            OlciTripPassenger passenger = mOlciData.getPassengerInfo(paxRefId);
            if (passenger == null) {
                continue;
            }
            OlciTripPassenger saved = saveUSDataForPassenger(
                    passenger,
                    paxRefId,
                    false);
            if (StringUtils.equals(paxRefId, mPaxIdentifier)) {
                mPax = mIsInfant ? saveUSDataForPassenger(mPax, mPaxIdentifier, true) : saved;
            }
        }
    }

    /**
     * Passengers without USA metadata, and the current passenger, are skipped.
     */
    private void clearApplyToAllForOtherPassengers() {
        if (mOlciData == null || mOlciData.getSelectedPaxRefList() == null) {
            return;
        }
        for (String paxRefId : mOlciData.getSelectedPaxRefList()) {
            if (StringUtils.equals(paxRefId, mPaxIdentifier)) {
                continue;
            }
            OlciTripPassenger passenger = mOlciData.getPassengerInfo(paxRefId);
            if (passenger != null && passenger.getUsaMetadata() != null) {
                passenger.getUsaMetadata().setApplyAddressToAllPassengers(false);
            }
        }
    }

    /**
     * A value counts as on record when it is non-blank and consists only of asterisks. Example:
     * "****" is on record, while "" and "12*4" are not.
     */
    private boolean isDataOnRecord(String value) {
        return StringUtils.isNotBlank(value) && StringUtils.containsOnly(value, "*");
    }

    /**
     * Any single masked field, or a masked address type, puts the whole form into on-record mode.
     */
    private void setIsFormDataOnRecord() {
        isFormDataOnRecord = isDataOnRecord(mOriginalData.getPRC())
                || isDataOnRecord(mOriginalData.getUsaCountryOfResidence())
                || isDataOnRecord(mOriginalData.getMandatoryAddress())
                || isDataOnRecord(mOriginalData.getOptionalAddress())
                || isDataOnRecord(mOriginalData.getAddressDetails())
                || isDataOnRecord(mOriginalData.getCity())
                || isDataOnRecord(mOriginalData.getState())
                || isDataOnRecord(mOriginalData.getZip())
                || isDataOnRecord(mOriginalData.getRedress())
                || isDataOnRecord(mOriginalData.getKTN())
                || mOriginalData.isAddressTypeMasked();
    }
//endregion Saving data

//region error dialog

    private void showError(String errorKey) {
        if (isErrorDialogShowing()) {
            return;
        }
        dialogMaker = new DialogMakerImpl(translationContentProvider, getContext());
        errorDialog = dialogMaker.prepare()
                .tridionMessage(errorKey)
                .tridionYes("Ok_Button")
                .yesCallback((dialog, which) -> {
                    dismissDialog();
                })
                .cancellable(false)
                .create();
        errorDialog.show();
    }

    private void dismissDialog() {
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    private boolean isErrorDialogShowing() {
        return errorDialog != null && errorDialog.isShowing();
    }
//endregion error dialog

    @Override
    protected String getBoxeverPageCategory() {
        // Fixed page category paired with the page name above.
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_US_DETAIL_PAGE;
    }
}
