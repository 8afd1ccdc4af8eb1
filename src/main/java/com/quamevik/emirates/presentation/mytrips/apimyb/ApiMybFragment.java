/*
 * Hosts the passenger-details form for a booking. onViewCreated reads the PNR, last name and
 * e-ticket numbers from the arguments and builds an ApiMybPresenter with them and the injected
 * services; this fragment then acts as the presenter's View. The presenter asks for country, US
 * state, mobile-code or passport pickers, and each is started for a result. onActivityResult
 * writes the choice into the passenger form that the presenter's PassengerViewsManager currently
 * shows. pendingPickerKey connects each picker launch to its result.
 */
package com.quamevik.emirates.presentation.mytrips.apimyb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.search.MyTripServicesApi;
import com.dalrobex.network.skywards.models.SkywardsProfileDTO;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.api.PassengerInfoView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AddPassengerInformationAction;
import common.ApiMybFieldBase;
import common.ApiMybNatFields;
import common.ApiMybNatFieldsV2;
import common.ApiMybPresenter;
import common.BaseFragment;
import common.CacheDatabase;
import common.ComponentHolder;
import common.ComponentInjector;
import common.FlagResolver;
import common.GetMyAccountPersonalDetailsUseCase;
import common.GetMyAccountTravelMateUseCase;
import common.GetSkywardMemberUseCase;
import common.MyAccountService;
import common.MyPassportsActivity;
import common.MyTripsService;
import common.PassengerViewsManager;
import common.SchedulerProvider;
import common.SessionHandler;
import common.SkywardServicesRepository;
import common.TridionManager;
import common.TripsDetailsAction;
import common.UpdatePassportsAction;

public class ApiMybFragment extends BaseFragment implements ApiMybPresenter.View {
    @Inject
    public AddPassengerInformationAction addPassengerInformationAction;
    @Inject
    public CacheDatabase cacheDAO;
    private int[] eTicketNumbers;
    @Inject
    public GetMyAccountPersonalDetailsUseCase getMyAccountPersonalDetailsUseCase;
    @Inject
    public GetMyAccountTravelMateUseCase getMyAccountTravelMateUseCase;
    @Inject
    public GetSkywardMemberUseCase getSkywardMemberUseCase;
    @Inject
    @Named("ioScheduler")
    public SchedulerProvider ioScheduler;
    private String lastName;
    @Inject
    public SessionHandler mSessionHandler;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    @Named("mainThreadScheduler")
    public SchedulerProvider mainThread;
    @Inject
    public MyAccountService myAccountService;
    @Inject
    public MyTripServicesApi myTripServicesApi;
    @Inject
    public MyTripsService myTripsService;
    /**
     * Names the form field that the open picker will fill. Each show*Picker method sets it, and
     * onActivityResult clears it after every result.
     */
    private String pendingPickerKey;
    private GSRUpdateFragment gsrFragment;
    private String pnr;
    private ApiMybPresenter presenter;
    @Inject
    public SkywardServicesRepository skywardServicesRepository;
    @Inject
    public TridionManager tridionManager;
    @Inject
    public TripsDetailsAction tripsDetailsAction;
    @Inject
    public UpdatePassportsAction updatePassportsAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent, so root layout params from the XML are not applied here.
        ViewGroup rootView = (ViewGroup) inflater.inflate(2131493077, null);
        if (ComponentHolder.component != null) {
            ((ComponentInjector) ComponentHolder.component).fragmentComponent().inject(this);
            return rootView;
        }
        throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain this child fragment; showNotification, isNotificationShown and
        // dismissNotification all dereference it.
        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_api);
        pendingPickerKey = null;
        // Arguments must be present. A missing key gives null, which is passed to the presenter
        // unchanged.
        pnr = getArguments().getString("apiRequestKeyPnr");
        lastName = getArguments().getString("apiRequestKeyLastname");
        eTicketNumbers = getArguments().getIntArray("apiRequestKeyETicketNumbers");
        // The PassengerViewsManager wraps the root view; onActivityResult later uses its views
        // list and currentIndex to find the form being edited.
        presenter = new ApiMybPresenter(tridionManager, getSkywardMemberUseCase, mSessionHandler, myAccountService, myTripsService, mTridionTripsUtils, new PassengerViewsManager((ViewGroup) view, tridionManager), addPassengerInformationAction, ioScheduler, mainThread, this, pnr, lastName, eTicketNumbers, updatePassportsAction, cacheDAO, tripsDetailsAction, skywardServicesRepository, getMyAccountPersonalDetailsUseCase, getMyAccountTravelMateUseCase);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any presenter request still running, so no result reaches a destroyed view.
        presenter.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes back from the picker screen
        if (resultCode == 1) {
            // Only showUsaStatePicker sets this extra. A null or different value therefore means
            // the country or mobile-code picker answered, and the picked code goes to the field
            // named by pendingPickerKey.
            String additionalInfo = data.getStringExtra("PICKER_ADDITIONAL_INFO");
            String selectedKey = data.getStringExtra("PICKER_CODE_SELECTED");
            if (additionalInfo == null || !additionalInfo.equalsIgnoreCase("USA_STATES_PICKER_ADDITIONAL_INFO")) {
                String pickerKeyToUpdate = pendingPickerKey;
                PassengerViewsManager passengerViews = presenter.passengerViews;
                passengerViews.views.get(passengerViews.currentIndex).setFieldValue(false, pickerKeyToUpdate, selectedKey);
                // A nationality change updates the address layout under the residence field,
                // checking "cor" before "prc". "US" gets one visibility value and every other code
                // the other. The field class differs by mode, so the cast follows isApiMyb.
                if ("nat".equalsIgnoreCase(pickerKeyToUpdate)) {
                    PassengerInfoView passengerView = passengerViews.views.get(passengerViews.currentIndex);
                    ApiMybFieldBase residenceField = passengerView.findField("cor");
                    if (residenceField == null) {
                        residenceField = passengerView.findField("prc");
                    }
                    if (residenceField != null) {
                        int visibility = "US".equalsIgnoreCase(selectedKey) ? 8 : 0;
                        if (passengerView.isApiMyb) {
                            ((ApiMybNatFieldsV2) residenceField).fieldsView.setLayoutAddressPrcVisibility(visibility);
                        } else {
                            ((ApiMybNatFields) residenceField).fieldsView.setLayoutAddressPrcVisibility(visibility);
                        }
                    }
                }
            } else {
                // A US state goes to the residence field, but this branch tries "prc" before
                // "cor", the opposite order to the nationality branch; if neither field exists,
                // the state is ignored.
                PassengerInfoView passengerView = presenter.passengerViews.views.get(presenter.passengerViews.currentIndex);
                ApiMybFieldBase field = passengerView.findField("prc");
                if (field == null) {
                    field = passengerView.findField("cor");
                }
                if (field != null) {
                    if (passengerView.isApiMyb) {
                        ((ApiMybNatFieldsV2) field).fieldsView.setUsaStateValue(selectedKey);
                    } else {
                        ((ApiMybNatFields) field).fieldsView.setUsaStateValue(selectedKey);
                    }
                }
            }
        } else {
            getActivity();
            // Request code 11111 matches launchPassportPicker, and -1 is the result
            // MyPassportsFragment sets in finishWithPassport.
            if (resultCode == -1 && requestCode == 11111) {
                // If the extra is missing this is 0. The loop applies the first passport whose
                // sequenceNumber matches; for example, a choice of 2 among passports numbered 1
                // and 2 applies the second. With no match, nothing changes.
                int selectedSequenceNumber = data.getIntExtra("extra_passport_sequence_number_tag", 0);
                for (SkywardsProfileDTO.PassportDetails.PassportDetail passport : presenter.passengers) {
                    if (selectedSequenceNumber == passport.sequenceNumber) {
                        presenter.selectedPassport = passport;
                        presenter.applySelectedPassport();
                        break;
                    }
                }
            }
        }
        // Cleared on every path, including cancelled or unrelated results, so a later result never
        // reuses an old key.
        pendingPickerKey = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void showCountryPicker(String pickerKey, String currentKey) {
        pendingPickerKey = pickerKey;
        ArrayList<String> countries = mTridionTripsUtils.getCountryListFromTridionWithShotNames();
        // All three pickers use request code 1005. Results are therefore told apart by resultCode
        // and the additional-info extra, not by requestCode; the mode argument is 1 here, 4 for
        // states and 2 for mobile codes.
        Intent pickerIntent = FlagResolver.buildPickerIntent(getActivity(), tridionManager.getString("choose_country"), tridionManager.getString("search"), currentKey, countries, 1, "MYB / My Trips");
        pickerIntent.setFlags(131072);
        startActivityForResult(pickerIntent, 1005);
        ActivityTransitions.applyTransition(getActivity(), 2130772027, 0);
    }

    @Override
    public final void showUsaStatePicker(String pickerKey, String currentKey) {
        pendingPickerKey = pickerKey;
        ArrayList<String> countries = mTridionTripsUtils.getUsaStates();
        Intent pickerIntent = FlagResolver.buildPickerIntent(getActivity(), tridionManager.getString("choose_country"), tridionManager.getString("search"), currentKey, countries, 4, "MYB / My Trips");
        // This extra alone sends the result to setUsaStateValue instead of setFieldValue.
        pickerIntent.putExtra("PICKER_ADDITIONAL_INFO", "USA_STATES_PICKER_ADDITIONAL_INFO");
        startActivityForResult(pickerIntent, 1005);
        ActivityTransitions.applyTransition(getActivity(), 2130772027, 0);
    }

    @Override
    public final void showMobileCountryCodePicker(String pickerKey, String currentKey) {
        pendingPickerKey = pickerKey;
        ArrayList<String> countries = mTridionTripsUtils.getMobileCountryListFromTridionWithShotNames();
        Intent pickerIntent = FlagResolver.buildPickerIntent(getActivity(), tridionManager.getString("cm.fly.flightstatus.countrycode.mobile"), tridionManager.getString("search"), currentKey, countries, 2, "MYB / My Trips");
        pickerIntent.setFlags(131072);
        startActivityForResult(pickerIntent, 1005);
        ActivityTransitions.applyTransition(getActivity(), 2130772027, 0);
    }

    @Override
    public final void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public final void launchPassportPicker(int sequenceNumber) {
        // Sends the current sequence number to the passport list; the reply comes back to
        // onActivityResult under request code 11111.
        Intent intent = new Intent(getActivity(), MyPassportsActivity.class);
        intent.putExtra("extra_passport_sequence_number_tag", sequenceNumber);
        startActivityForResult(intent, 11111);
    }

    @Override
    public final void showNotification(GSRNotification.NotificationType type, String title, String message) {
        GSRUpdateFragment gSRUpdateFragment = this.gsrFragment;
        gSRUpdateFragment.gsrView.showNotification(type, title, message);
        gSRUpdateFragment.gsrView.setPullToDismissText(gSRUpdateFragment.mTridionManager.getString("Pull_Up_To_Dismiss"));
    }

    @Override
    public final boolean isNotificationShown() {
        // Reads the GSR view's shown flag directly, with no lookup or side effect.
        return this.gsrFragment.gsrView.shown;
    }

    @Override
    public final void dismissNotification() {
        this.gsrFragment.gsrView.dismissNotification();
    }
}
