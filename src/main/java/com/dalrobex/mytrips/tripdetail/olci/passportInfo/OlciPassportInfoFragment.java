/*
 * Shows and drives the passport-information form for one passenger in online check-in, inside an
 * OlciPassengerOverViewActivity. The passenger id and infant flag come from the arguments set by
 * newInstance, or from the saved state after a restore. onViewCreated builds an
 * OlciPassportInfoController from the activity's OlciData and the injected use cases and
 * schedulers. The controller then calls back into this fragment to open the country picker, show
 * or hide progress, and report a save, and a save returns to the previous screen. The view and
 * controller exist only between onViewCreated and onDestroyView.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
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
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment for the passport information section of online check-in.
 */

@AndroidEntryPoint
public class OlciPassportInfoFragment extends Hilt_OlciPassportInfoFragment implements OlciPassportInfoContoller.Listener, ProgressDisplayer {

    /**
     * Passed to the base class in onCreateView as the screen name id.
     */
    private static final String SCREEN_NAME_ID = "olci-passport-information";

    /**
     * Found in onViewCreated, so showProgressBar and hideProgressBar only work after that point.
     */
    private View progress;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    @Nullable private OlciPassportInfoView mOlciPassportInfoView;
    /**
     * Created in onViewCreated and disposed in onDestroyView; the picker listener checks it for
     * null because a result can arrive while no view exists.
     */
    @Nullable private OlciPassportInfoContoller mOlciPassportInfoContoller;
    private Toolbar mToolbar;
    /**
     * Read from the bundle under "apiRequestKeyPaxInfantStatus"; it stays false when there is no
     * bundle.
     */
    private boolean isInfant;
    /**
     * Read from the bundle under "apiRequestKeyPaxIdentifier" and handed to the controller to pick
     * the passenger.
     */
    private String mPaxIdentifier;
    /**
     * Returned by getBoxeverPageName as the analytics page name.
     */
    private static final String BOXEVER_NAME_OLCI_PASSPORT_DETAILS_PAGE = "Passenger Information | Passport Info";

    /**
     * Injected fields carry no access modifier so that the members injector in this package can
     * assign them directly.
     */
    @Inject
    TridionResponseStore tridionResponseStore;
    @Inject
    ITripsMetaDataHelper tripsMetaDataHelper;
    @Inject
    TranslationProvider translationProvider;
    @Inject
    TridionTripsUtils tridionTripsUtils;
    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;
    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;
    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;
    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    /**
     * The io and main-thread schedulers are passed only to the controller, which uses them for its
     * use-case calls.
     */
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
    UiUtils uiUtils;

    /**
     * Receives the country the user picks in CountryPickerActivity and hands it to the controller.
     * Cancelling does nothing.
     */
    private final PickerManager<CountryPickerActivity, PickerData> pickerManager = new PickerManager<>(
            CountryPickerActivity.class,
            new PickerManager.Listener<PickerData>() {
                @Override
                public void onSelected(PickerData item) {
                    if (mOlciPassportInfoContoller != null) {
                        mOlciPassportInfoContoller.setSelectedCountry(item);
                    }
                }

                @Override
                public void onCanceled() {}
            }
    );

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as AndroidX requires. The result's data intent goes to the picker manager, which
     * calls the listener above.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> pickerManager.onActivityResult(result.getData())
    );

    /**
     * Stores both values under the same keys that onSaveInstanceState writes, so
     * initDataFromBundle reads either source the same way.
     */
    public static OlciPassportInfoFragment newInstance(String paxIdentifier, boolean isInfant) {
        OlciPassportInfoFragment fragment = new OlciPassportInfoFragment();
        Bundle args = new Bundle();
        args.putString("apiRequestKeyPaxIdentifier", paxIdentifier);
        args.putBoolean("apiRequestKeyPaxInfantStatus", isInfant);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.setScreenNameId(SCREEN_NAME_ID);
        return inflater.inflate(R.layout.olci_passport_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails at once with the given message if the layout has no progress view.
        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");

        // Saved state is used first so that a recreated fragment keeps the passenger it last
        // showed; otherwise the creation arguments are used.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        initDataFromBundle(bundle);

        // The host must be an OlciPassengerOverViewActivity, because the cast throws for any other
        // activity.
        final OlciPassengerOverViewActivity OlciPassengerOverViewActivity = (OlciPassengerOverViewActivity) getActivity();
        OlciData olciData = OlciPassengerOverViewActivity.getOlciData();

        mOlciPassportInfoView = view.findViewById(R.id.passportView);
        mOlciPassportInfoView.initialize(translationProvider, tripsMetaDataHelper, tridionTripsUtils, asianDateFormatter);
        // The fragment is passed twice, once as the controller's Listener and once as its
        // ProgressDisplayer.
        mOlciPassportInfoContoller = new OlciPassportInfoContoller(getActivity(), translationProvider, tridionTripsUtils, mOlciPassportInfoView,
                this, this, olciData, mPaxIdentifier, isInfant, onlineCheckInWithApdUseCaseV1,
                umrahFlightCheckInUseCase, retrieveBoardingPassUseCase, getCheckInFlightListUseCase,
                ioScheduler, mainThread, configurationsRepository, analyticFacade, analyticsHelper, checkInUseCaseV2, tridionResponseStore);

        setUpToolbar(view);
        mOlciPassportInfoView.setTextWatcherToTextFields();

        // Sets the view's starting network state, which later onNetworkConnected and
        // onNetworkDisconnected calls update.
        mOlciPassportInfoView.isNetworkConnected(connectivityUtil.isNetworkAvailable());
    }

    private void initDataFromBundle(Bundle bundle) {
        if (bundle != null) {
            mPaxIdentifier = bundle.getString("apiRequestKeyPaxIdentifier");
            isInfant = bundle.getBoolean("apiRequestKeyPaxInfantStatus");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }

        // Writes the same keys that newInstance uses, so the passenger survives recreation.
        outState.putString("apiRequestKeyPaxIdentifier", mPaxIdentifier);
        outState.putBoolean("apiRequestKeyPaxInfantStatus", isInfant);
        super.onSaveInstanceState(outState);
    }

    public void setUpToolbar(View v) {
        mToolbar = v.findViewById(R.id.olci_toolbar_id);
        // The title text comes from a translation key and is styled by uiUtils before it is set.
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(), translationProvider.getValueForTridionKey("olciRewrite.passenger.info_passport_info")));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fragment's root view captured from setUpToolbar, not the clicked
                // view, so the keyboard is hidden against the whole screen.
                onToolbarNavigationClicked(v);
            }
        });
    }

    public void onToolbarNavigationClicked(View view) {
        if (getActivity() != null) {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            Utility.showHideKeyboard(getContext(), false, view);
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onNetworkConnected() {
        mOlciPassportInfoView.isNetworkConnected(true);
    }

    @Override
    public void onNetworkDisconnected() {
        mOlciPassportInfoView.isNetworkConnected(false);
    }

    @Override
    public void onCountryClick(String countryCode) {
        // The picker is not started when the fragment is detached or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            PickerData selectedItem = null;

            // A null code opens the picker with nothing selected. Otherwise the code is mapped to
            // a country name to build the preselected item.
            if (countryCode != null) {
                String countryNameFromCountryCode = tridionTripsUtils.getCountryNameFromCountryCode(countryCode);
                selectedItem = new PickerData(countryNameFromCountryCode, countryCode, 1, null);
            }

            Intent intent = pickerManager.prepareStartPickerIntent(
                    requireActivity(),
                    selectedItem
            );
            launcher.launch(intent);
        }
    }

    @Override
    public void onDestroyView() {
        mOlciPassportInfoView = null;
        // The controller is disposed before its reference is dropped, because after this point
        // nothing can reach it to release it.
        mOlciPassportInfoContoller.dispose();
        mOlciPassportInfoContoller = null;
        mToolbar = null;
        super.onDestroyView();
    }

    @Override
    public void onDataSaved() {
        // Once the controller reports a save, the user returns to the previous screen unless the
        // activity is already closing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }


    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_OLCI_PASSPORT_DETAILS_PAGE;
    }

}
