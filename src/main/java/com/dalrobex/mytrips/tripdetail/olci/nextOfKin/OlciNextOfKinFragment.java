/*
 * Shows the next-of-kin form that one passenger fills in during online check-in. The form has an
 * opt-out checkbox, a full name, a relationship spinner and a phone number with a dialing code.
 * onViewCreated reads the passenger id and infant flag, wires every view and builds an
 * OlciNextOfKinController from the host activity's OlciData and the injected use cases, then calls
 * loadData. The controller answers through the contract callbacks (dataLoadComplete,
 * enableSaveButton, setSelectedCountryCode, onDataSaved) and through the progress methods. Each
 * edit is pushed into the controller and validated, and the error text is kept on the shared
 * NextOfKinModel. The dialing code comes from PickerActivity, whose result goes back to the
 * controller.
 */
package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.basepicker.PickerManager;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.common.PhoneNumberView;
import com.dalrobex.newmytrips.common.PickerActivity;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.tripdetail.olci.nextofkin.INextOfKinContract;
import com.dalrobex.newmytrips.tripdetail.olci.nextofkin.NextOfKinModel;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * UI part for OLCI next of kin which include showing UI and handle user input and
 * forwards it to business logic class(controller)
 */
@AndroidEntryPoint
public class OlciNextOfKinFragment extends Hilt_OlciNextOfKinFragment implements INextOfKinContract,ProgressDisplayer{


    /**
     * Passed to setScreenNameId before the layout is inflated.
     */
    private static final String SCREEN_NAME_ID = "olci-next-of-kin";

    /**
     * The same key is used for the fragment arguments and for saved state, so initDataFromBundle
     * can read either kind of bundle.
     */
    private static final String KEY_PAX_ID = "apiRequestKeyPaxIdentifier";

    private static final String KEY_IS_INFANT = "apiRequestKeyPaxInfantStatus";

    private CheckBox mOlciNextOfKinCheckbox;

    private LinearLayout mFieldsRootLayout;

    private ClearableEditText mOlciNextOfKinFullNameEditText;

    private TextInputLayoutNoPadding mOlciNextOfKinFullNameLayout;

    private Button mOlciNextOfKinSaveButton;

    private View progress;

    /**
     * Comes from the arguments or saved state and is handed to the controller once, when it is
     * built in onViewCreated.
     */
    private String mPaxIdentifier;

    private TextView mInformationTextView;

    private boolean isInfant;

    private Toolbar mToolbar;

    private PhoneNumberView phoneNumberView;

    /**
     * Created empty in onViewCreated, then replaced by the instance passed to dataLoadComplete,
     * and set to null in onDestroyView. Listeners that can fire late check it for null first.
     */
    private NextOfKinModel nextOfKinModel;

    private TextInputLayoutSpinner mOlciNextOfKinRelationSpinner;

    /**
     * Exists only between onViewCreated and onDestroyView. Any callback that reaches it outside
     * that window would find null.
     */
    private OlciNextOfKinController olciNextOfKinContoller;

    @Inject
    TranslationProvider translationProvider;

    @Inject
    ConfigurationsRepository configurationsRepository;

    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;

    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;

    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;

    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;
    /**
     * Both schedulers are passed unchanged to the controller, which runs the use cases with them.
     */
    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;

    @Inject
    UiUtils uiUtils;

    private TextInputLayoutSpinner.TextInputLayoutArrayAdapter relationshipAdapter;
    private static final String BOXEVER_NAME_NEXT_OF_KIN_PAGE = "Passenger Information | Next of Kin";

    /**
     * Stores both values as arguments, so they survive the fragment being recreated by the
     * framework.
     */
    public static OlciNextOfKinFragment newInstance(String paxIdentifier, boolean isInfant) {
        OlciNextOfKinFragment olciNextOfKinFragment = new OlciNextOfKinFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PAX_ID, paxIdentifier);
        args.putBoolean(KEY_IS_INFANT, isInfant);
        olciNextOfKinFragment.setArguments(args);
        return olciNextOfKinFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setScreenNameId(SCREEN_NAME_ID);
        View view = inflater.inflate(R.layout.olci_nextofkin_view, container, false);
        return view;
    }

    /**
     * In the fragment lifecycle this runs after onViewCreated, so the controller has already
     * received the argument values. Restoring here only refreshes the fields that
     * onSaveInstanceState writes again.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            initDataFromBundle(savedInstanceState);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");
        // Must run before the controller is constructed below, because mPaxIdentifier and isInfant
        // are passed into it.
        initDataFromBundle(getArguments());

        //get views
        mInformationTextView = (TextView) view.findViewById(R.id.olci_nextOfKin_info_text);
        mOlciNextOfKinCheckbox = (CheckBox) view.findViewById(R.id.olci_nextOfKin_checkbox);
        mFieldsRootLayout = (LinearLayout) view.findViewById(R.id.olci_nextOfKin_fields_root_view);
        mOlciNextOfKinFullNameLayout = (TextInputLayoutNoPadding) view.findViewById(R.id.olci_nextOfKin_fullName_layout);
        mOlciNextOfKinFullNameEditText = (ClearableEditText) view.findViewById(R.id.olci_nextOfKin_fullName_edit_text);
        mOlciNextOfKinRelationSpinner = view.findViewById(R.id.next_of_kin_relation_spinner);


        // Only afterTextChanged does work. Every change, including text set from code, is
        // validated through onAfterFullNameChanged.
        mOlciNextOfKinFullNameEditText.setTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                OlciNextOfKinFragment.this.onAfterFullNameChanged(s);
            }
        });

        // The listener receives a flag telling whether the text that was cleared was on-file data.
        mOlciNextOfKinFullNameEditText.setListener(this::onOnfileCleared);

        // Caps the name at 35 characters. LengthFilter cuts longer typed or pasted text down to
        // that length.
        mOlciNextOfKinFullNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});

        phoneNumberView = view.findViewById(R.id.nextOfKinPhoneNumberLayout);
        // Gives the view its translation source before any hint or listener is set on it.
        phoneNumberView.initialize(translationProvider);

        phoneNumberView.setOnOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Mirrors the name watcher, so each phone edit is validated immediately.
        phoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                OlciNextOfKinFragment.this.onAfterPhoneNumberChanged(s);
            }
        });

        phoneNumberView.setOnPhoneNumberClearListener(this::onPhoneNumberCleared);
        // Phone input is capped at 20 characters.
        phoneNumberView.setMaxLengthForPhoneNumber(20);
        // Tapping the dialing code opens the country picker with the code currently selected.
        phoneNumberView.setOnPhoneNumberClick(this::onPhoneNumberClicked);


        mOlciNextOfKinSaveButton = (Button) view.findViewById(R.id.olci_nextOfKin_save_button);
        mOlciNextOfKinSaveButton.setOnClickListener(v -> onSaveButtonClicked());

        mOlciNextOfKinCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckboxCheckChanged(isChecked));
        // All visible labels come from translation keys rather than string resources.
        mInformationTextView.setText(translationProvider.getValueForTridionKey("olciRewrite.nextofkin_describtion"));
        mOlciNextOfKinCheckbox.setText(translationProvider.getValueForTridionKey("olciRewrite.apd.nextOfKin.optional_info_messaage"));
        mOlciNextOfKinFullNameLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.apd.nextOfKin.fullname"));

        phoneNumberView.setPhoneNumberHint(translationProvider.getValueForTridionKey("olciRewrite.common.lbl_number"));
        mOlciNextOfKinSaveButton.setText(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save"));

        // Runs before the controller exists. This is only safe because the spinner's click lambda
        // reads olciNextOfKinContoller when an item is picked, not when the lambda is set.
        setUpRelationField();
        nextOfKinModel = new NextOfKinModel();
        // The host must be OlciPassengerOverViewActivity, otherwise this cast throws
        // ClassCastException.
        OlciData olciData = ((OlciPassengerOverViewActivity) getActivity()).getOlciData();
        // The fragment is passed twice, once as the contract view and once as the
        // ProgressDisplayer.
        olciNextOfKinContoller = new OlciNextOfKinController(getActivity(), translationProvider, this, this,
                olciData,
                mPaxIdentifier,
                isInfant,
                nextOfKinModel,
                onlineCheckInWithApdUseCaseV1,
                umrahFlightCheckInUseCase,
                retrieveBoardingPassUseCase,
                getCheckInFlightListUseCase,
                ioScheduler,
                mainThread,
                configurationsRepository,
                analyticFacade,
                analyticsHelper,
                checkInUseCaseV2);

        setUpToolbar(view);
        // Called last, after every view and the toolbar are ready, because the results arrive
        // through dataLoadComplete and touch those views.
        olciNextOfKinContoller.loadData();

    }

    /**
     * Choosing a relation means the user is entering new details, so on-file placeholders in the
     * other fields are dropped. A name on file is emptied, and a phone number equal to the
     * translated on-file marker is cleared.
     */
    private void setUpRelationField() {
        mOlciNextOfKinRelationSpinner.setHint(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relationship"));
        relationshipAdapter = Utility.getRelationAdapterItems(getActivity(), translationProvider);
        mOlciNextOfKinRelationSpinner.setAdapter(relationshipAdapter);
        mOlciNextOfKinRelationSpinner.setOnItemClickListener(position -> {
            olciNextOfKinContoller.setRelationValue(position);
            if (nextOfKinModel != null) {
                if (nextOfKinModel.isFullNameOnFile()) {
                    mOlciNextOfKinFullNameEditText.setText("");
                }
                // A phone number counts as on file when it equals this translated marker text
                // exactly.
                if (translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record").equals(nextOfKinModel.getPhoneNumber())) {
                    phoneNumberView.clearAllFieldsIfOnfileData();
                }
            }
        });
    }

    /**
     * Stores the text, clears the old error and validates. It then saves the error message on the
     * model, or null when valid, and shows it, so a null value removes the error from the view.
     */
    public void onAfterPhoneNumberChanged(Editable s) {
        olciNextOfKinContoller.setPhoneNumber(s.toString());
        phoneNumberView.clearError();
        ValidatorMessage message =  olciNextOfKinContoller.validatePhoneNumber();
        if(message.isError()){
            nextOfKinModel.setPhoneNumberErrorMessage(message.getErrorMsg());
        } else {
            nextOfKinModel.setPhoneNumberErrorMessage(null);
        }
        phoneNumberView.setPhoneNumberError(nextOfKinModel.getPhoneNumberErrorMessage());
    }


    /**
     * The old error is cleared before validating, so only a failing check sets new error text. A
     * valid name leaves the field without an error and the model's message null.
     */
    public void onAfterFullNameChanged(Editable s) {
        olciNextOfKinContoller.setFullName(s.toString());
        mOlciNextOfKinFullNameLayout.setError(null);
        ValidatorMessage message =  olciNextOfKinContoller.validateFullName();
        if(message.isError()) {
            nextOfKinModel.setFullNameErrorMessage(message.getErrorMsg());
            mOlciNextOfKinFullNameLayout.setErrorEnabled(true);
            mOlciNextOfKinFullNameLayout.setError(nextOfKinModel.getFullNameErrorMessage());
        }
        else {
            nextOfKinModel.setFullNameErrorMessage(null);
        }
    }

    /**
     * Runs when on-file data is cleared from the name field. The phone and relation on-file values
     * are cleared with it, so on-file data is kept all or nothing.
     */
    public void onOnfileCleared(boolean isOnfileClear) {
        if(isOnfileClear) {
            phoneNumberView.clearAllFieldsIfOnfileData();
            if (nextOfKinModel != null && nextOfKinModel.isRelationOnFile()) {
                mOlciNextOfKinRelationSpinner.setText(null);
            }
        }
    }


    /**
     * A checked box means the passenger skips this information. The fields are hidden, the model
     * is flagged and the controller recomputes whether saving is allowed.
     */
    public void onCheckboxCheckChanged(boolean isChecked) {
        if (isChecked) {
            mFieldsRootLayout.setVisibility(View.GONE);
        } else {
            mFieldsRootLayout.setVisibility(View.VISIBLE);
        }
        nextOfKinModel.setInformationIgnored(isChecked);
        olciNextOfKinContoller.toggleSaveButton();
    }

    /**
     * The country code is taken from the model, not from the phone view, while the name and number
     * are read from the views at click time.
     */
    public void onSaveButtonClicked() {
        olciNextOfKinContoller.saveData(mOlciNextOfKinCheckbox.isChecked(),
                mOlciNextOfKinFullNameEditText.getText().toString(),
                nextOfKinModel.getCountryCode(),
                phoneNumberView.getPhoneNumber());
    }

    public void onPhoneNumberClicked(String selectedDialingCode) {
        onCountryCodeViewClicked(selectedDialingCode);
    }

    /**
     * The same all-or-nothing clearing as onOnfileCleared, started from the phone field instead.
     */
    public void onPhoneNumberCleared(boolean isOnFileDataCleared) {
        if(isOnFileDataCleared) {
            if (nextOfKinModel != null && nextOfKinModel.isFullNameOnFile()) {
                mOlciNextOfKinFullNameEditText.setText("");
            }
            if (nextOfKinModel != null && nextOfKinModel.isRelationOnFile()) {
                mOlciNextOfKinRelationSpinner.setText(null);
            }
        }
    }

    /**
     * A null bundle leaves the current values unchanged.
     */
    private void initDataFromBundle(Bundle bundle) {
        if (null != bundle) {
            mPaxIdentifier = bundle.getString(KEY_PAX_ID);
            isInfant = bundle.getBoolean(KEY_IS_INFANT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Guards against a null bundle before the two keys are written.
        if (null == outState) {
            outState = new Bundle();
        }
        outState.putString(KEY_PAX_ID, mPaxIdentifier);
        outState.putBoolean(KEY_IS_INFANT, isInfant);
        super.onSaveInstanceState(outState);
    }

    /**
     * The navigation button hides the keyboard and then dispatches a back press, so it takes the
     * same path as system back.
     */
    public void setUpToolbar(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.olci_toolbar_id);
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.NextOfKin")));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                Utility.showHideKeyboard(getContext(), false, view);
                getActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


    /**
     * Either network change makes the controller re-evaluate the button, and enableSaveButton adds
     * the connection check.
     */
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        olciNextOfKinContoller.toggleSaveButton();
    }

    @Override
    public void onNetworkDisconnected() {
        super.onNetworkDisconnected();
        olciNextOfKinContoller.toggleSaveButton();
    }

    /**
     * Does nothing while the activity is missing or finishing. When a dialing code is known it is
     * passed in PickerData so the picker can start on it, otherwise no preset is sent.
     */
    private void onCountryCodeViewClicked(String selectedDialingCode) {
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        Utility.showHideKeyboard(getContext(), false, phoneNumberView);
        Intent startIntent;
        if (selectedDialingCode != null) {
            startIntent = pickerManager.prepareStartPickerIntent(requireActivity(), new PickerData(null, selectedDialingCode,0,null));
        } else {
            startIntent = pickerManager.prepareStartPickerIntent(requireActivity(), null);
        }
        startIntent.putExtra("EXTRA_PICKER_TYPE", 0);
        pickerActivityLauncher.launch(startIntent);
    }


    /**
     * Leaves the screen through the back dispatcher once saving is done, unless the activity is
     * already gone.
     */
    @Override
    public void onDataSaved() {
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Both conditions must hold. For example, if the controller passes true while the device is
     * offline, the button stays disabled.
     */
    @Override
    public void enableSaveButton(boolean isEnable) {
        mOlciNextOfKinSaveButton.setEnabled(isNetworkConnected() && isEnable);
    }

    @Override
    public void setSelectedCountryCode(String countryCode) {
        phoneNumberView.setCountryCode(countryCode);
    }

    /**
     * Replaces the fragment's model reference with the loaded one. Setting the checkbox calls
     * onCheckboxCheckChanged whenever the checked state changes, which hides the fields for an
     * ignored record.
     */
    @Override
    public void dataLoadComplete(NextOfKinModel nextOfKinModel) {
        this.nextOfKinModel = nextOfKinModel;
        mOlciNextOfKinCheckbox.setChecked(nextOfKinModel.isInformationIgnored());
        mOlciNextOfKinFullNameEditText.setText(nextOfKinModel.getFullName(), nextOfKinModel.isFullNameOnFile());
        phoneNumberView.setPhoneNumber(nextOfKinModel.getPhoneNumber());
        if (null != nextOfKinModel.getCountryCode()) {
            String countryCode = nextOfKinModel.getCountryCode();
            // The split happens at every boundary between a digit and a non-digit, and only the
            // first run is kept. For example, "AE971" splits into "AE" and "971", and "AE" is set.
            // A value with no boundary is passed through whole.
            String[] codes = countryCode.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
            phoneNumberView.setCountryCode(codes[0]);
        }
        if (nextOfKinModel.getRelation() != null) {
            // An on-file relation is shown as plain text. Otherwise the value is mapped to a
            // spinner position.
            if (nextOfKinModel.isRelationOnFile()) {
                mOlciNextOfKinRelationSpinner.setText(nextOfKinModel.getRelation());
            } else {
                // Only the friend key maps to position 0. Any other relation, including an unknown
                // key, becomes position 1. The position is also given to the controller directly.
                int position = nextOfKinModel.getRelation().equals("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_friend") ? 0 : 1;
                mOlciNextOfKinRelationSpinner.setSelection(position);
                olciNextOfKinContoller.setRelationValue(position);
            }
        }
    }

    /**
     * A cancelled pick changes nothing, and a null selection is ignored. A valid selection goes to
     * the controller, which can answer through setSelectedCountryCode.
     */
    private final PickerManager<PickerActivity, PickerData> pickerManager = new PickerManager<>(PickerActivity.class, new PickerManager.Listener<PickerData>() {
        @Override
        public void onCanceled() {}
        @SuppressLint("CheckResult")
        @Override
        public void onSelected(PickerData pickerData) {
            if (null != pickerData) {
                olciNextOfKinContoller.setSelectedCountry(pickerData);
            }
        }
    });

    /**
     * Registered in a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is created. The returned intent data is handed to
     * pickerManager, which calls onSelected or onCanceled.
     */
    private final ActivityResultLauncher<Intent> pickerActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult -> pickerManager.onActivityResult(activityResult.getData())
    );

    /**
     * The controller is disposed before the reference is dropped. The model is nulled too, so late
     * listeners that check it do nothing.
     */
    @Override
    public void onDestroyView() {
        nextOfKinModel = null;
        olciNextOfKinContoller.dispose();
        olciNextOfKinContoller = null;
        mToolbar = null;
        super.onDestroyView();
    }

    /**
     * The progress view is the one checked for in onViewCreated, so it is never null here.
     */
    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Both page hooks return constants, so the category and the name are the same for every
     * passenger.
     */
    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_NEXT_OF_KIN_PAGE;
    }

}
