/*
 * Hosts the visa-requirement view of online check-in and builds its controller once the view
 * exists. The controller takes its shared OlciData from the host activity, and this fragment
 * serves as both its back listener and its progress displayer. Two picker activities, one for visa
 * type and one for country, are started through result launchers. Their results pass through
 * PickerManager listeners to the controller and on to the view. Network changes update the view's
 * connection state and re-run its visa and PRC field validation.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.utils.Util;
import com.dalrobex.basepicker.PickerManager;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.newPicker.schengencountrypicker.SchengenCountryPickerActivity;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class OlciVisaRequirementFragment extends Hilt_OlciVisaRequirementFragment implements
        OlciVisaRequirementController.VisaRequirementControllerListener, ProgressDisplayer {

    @Inject
    TranslationProvider translationProvider;

    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;

    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;

    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;

    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;

    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;

    @Inject
    ConfigurationsRepository configurationsRepository;

    @Inject
    BaseAsianDateFormatter asianDateFormatter;

    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;

    @Inject
    UiUtils uiUtils;

    @Inject
    ITripsMetaDataHelper tripsMetaDataHelper;

    @Inject
    TridionTripsUtils tridionTripsUtils;

    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;

    private OlciVisaRequirementView mOlciVisaRequirementView;
    private OlciVisaRequirementController mOlciVisaRequirementController;
    private View progress;
    /**
     * Declared as field initializers because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. On selection the value goes through the controller
     * built in onViewCreated.
     */
    private final PickerManager<SchengenCountryPickerActivity, PickerData> visaTypePickerManager = new PickerManager<>(SchengenCountryPickerActivity.class, new PickerManager.Listener<PickerData>() {
        @Override
        public void onSelected(PickerData value) {
            mOlciVisaRequirementController.setSelectedVisaType(value);
        }

        @Override
        public void onCanceled() {
            // do nothing
        }
    });

    private final ActivityResultLauncher<Intent> visaTypePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> visaTypePickerManager.onActivityResult(result.getData()));

    /**
     * Uses the same picker activity class as the visa-type picker; the two are told apart by the
     * picker-type extra set when launching.
     */
    private final PickerManager<SchengenCountryPickerActivity, PickerData> countryPickerManager = new PickerManager<>(SchengenCountryPickerActivity.class, new PickerManager.Listener<PickerData>() {
        @Override
        public void onSelected(PickerData value) {
            mOlciVisaRequirementController.setSelectedCountry(value);
        }

        @Override
        public void onCanceled() {
            // do nothing
        }
    });

    private final ActivityResultLauncher<Intent> countryPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> countryPickerManager.onActivityResult(result.getData()));

    public static OlciVisaRequirementFragment newInstance() {
        return new OlciVisaRequirementFragment();
    }

    public OlciVisaRequirementFragment() {
        // Required empty public constructor
    }

    private static final String SCREEN_NAME_ID = "olci-german-visa-details";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The screen id is set before inflation so it is in place before the base fragment needs
        // it.
        setScreenNameId(SCREEN_NAME_ID);
        return inflater.inflate(R.layout.n_olci_visa_requirement_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout is expected to include the shared progress bar; the string is the message
        // given to Util.nonNull for a missing view.
        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");
        mOlciVisaRequirementView = view.findViewById(R.id.visaRequirementsView);
        mOlciVisaRequirementView.initialize(translationProvider, tridionTripsUtils, baggageAllowanceUtility, uiUtils,
                tripsMetaDataHelper, asianDateFormatter);
        // Only ACTION_UP of the back key is handled, so one press, which delivers both a down and
        // an up event, triggers the view's back handling once. Returning true consumes it; other
        // keys pass through.
        mOlciVisaRequirementView.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                ((OlciVisaRequirementView) v).handleBackClick();
                return true;
            }
            return false;
        });
        // The current network state is pushed before the controller exists, so the view starts
        // with the right state even if no network callback arrives.
        mOlciVisaRequirementView.setConnectionState(isNetworkConnected());
        // The host activity must be an OlciPassengerOverViewActivity, or the cast fails. The
        // fragment is passed twice, as controller listener and as ProgressDisplayer.
        mOlciVisaRequirementController = new OlciVisaRequirementController(
                getActivity(),
                translationProvider,
                mOlciVisaRequirementView,
                ((OlciPassengerOverViewActivity) getActivity()).getOlciData(),
                this,
                this,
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

    }

    @Override
    public void onNetworkConnected() {
        // The view reference is null before onViewCreated and after onDestroyView, so network
        // callbacks in those windows do nothing.
        if (null != mOlciVisaRequirementView) {
            mOlciVisaRequirementView.setConnectionState(true);
            mOlciVisaRequirementView.validateVisaFields();
            mOlciVisaRequirementView.validatePrcFields();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        if (null != mOlciVisaRequirementView) {
            mOlciVisaRequirementView.setConnectionState(false);
            mOlciVisaRequirementView.validateVisaFields();
            mOlciVisaRequirementView.validatePrcFields();
        }
    }

    @Override
    public void onDestroyView() {
        // The view reference is dropped and the controller disposed before the base class tears
        // the view down. The controller is disposed before being cleared so its base class can
        // release its work.
        mOlciVisaRequirementView = null;
        mOlciVisaRequirementController.dispose();
        mOlciVisaRequirementController = null;
        super.onDestroyView();
    }

    @Override
    public void onBackClick() {
        // Visa status is cleared on the activity's shared OlciData before back is dispatched, so
        // the shared data no longer holds visa status for its passengers after leaving.
        if (getActivity() != null) {
            ((OlciPassengerOverViewActivity) getActivity()).getOlciData().clearVisaStatusFromPax();
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public void onVisaTypeSelectorClick(String selectedVisaType) {
        // Returns without doing anything when the activity is gone or finishing, as
        // requireActivity would otherwise fail or the launch would be pointless.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        PickerData selectedPickerData = null;
        // A pre-selection is built only when a code is given. Its display name is looked up from
        // the code, and a null code opens the picker with nothing selected.
        if (selectedVisaType != null) {
            String name = tridionTripsUtils.getVisaTypeNameFromVisaTypeCode(selectedVisaType);
            selectedPickerData = new PickerData(name, selectedVisaType, 6, null);
        }

        String title = translationProvider.getValueForTridionKey("olci.common.visa.type");

        Intent intent = visaTypePickerManager.prepareStartPickerIntent(requireActivity(), selectedPickerData, title);
        intent.putExtra("EXTRA_PICKER_TYPE", 6);
        visaTypePickerLauncher.launch(intent);

    }

    public void onCountrySelectorClick(String selectedCountry) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        PickerData preSelectedValues = null;
        if (selectedCountry != null) {
            String name = tridionTripsUtils.getCountryNameFromCountryCode(selectedCountry);
            preSelectedValues = new PickerData(name, selectedCountry, 1, null);
        }

        // Unlike the visa-type picker, this one is prepared without a title, and its PickerData
        // type and extra picker type differ.
        Intent intent = countryPickerManager.prepareStartPickerIntent(requireActivity(), preSelectedValues);
        intent.putExtra("EXTRA_PICKER_TYPE", 5);
        countryPickerLauncher.launch(intent);
    }

    @Override
    public void showProgressBar() {
        // Called by the controller's base class as the ProgressDisplayer; relies on progress being
        // found in onViewCreated.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    private static final String BOXEVER_NAME_VISA_REQUIREMENT_PAGE = "Passenger Information | Visa Info";

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_VISA_REQUIREMENT_PAGE;
    }
}
