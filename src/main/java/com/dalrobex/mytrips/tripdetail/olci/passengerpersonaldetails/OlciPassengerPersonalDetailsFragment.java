/*
 * Hosts the personal-details editing screen for one passenger or for that passenger's infant.
 * newInstance packs the passenger identifier and the infant flag into arguments. onCreateView
 * inflates the layout, initialises the custom view, builds the controller from the host activity's
 * OlciData and from date bounds derived from the first flight open for check-in, and wires the
 * save listener. onViewCreated then sets up the toolbar and passes the arguments to the view to
 * populate. Saving writes the edited fields into the shared passenger model and goes back to the
 * previous screen, and connectivity changes are forwarded to the view.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper.DatePickerBoundsHelperFromConfig;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * This {@link Fragment} contains all related information for Passenger Personal Details Screen
 */
@AndroidEntryPoint
public class OlciPassengerPersonalDetailsFragment extends Hilt_OlciPassengerPersonalDetailsFragment {

    private static final String SCREEN_NAME_ID = "olci-personal-details";
    private static final String BOXEVER_NAME_OLCI_PASSENGER_PERSONAL_DETAILS_PAGE = "Passenger Information | Personal Details";
    @Inject
    TranslationProvider translationProvider;
    @Inject
    ITripsMetaDataHelper tripsMetaDataHelper;
    @Inject
    BaseAsianDateFormatter asianDateFormatter;
    @Inject
    UiUtils uiUtils;
    private Toolbar mToolbar;
    private OlciPassengerPersonalDetailsView mPaxPersonalDetailsView;
    private OlciPassengerPersonalDetailsController mPaxPersonalDetailsController;

    public OlciPassengerPersonalDetailsFragment() {
    }

    /**
     * @param isInfant is used here to identify the infant passenger of the current Passenger, if any
     * @param paxIdentifier It is the passenger identifier that helps to create the Passenger object
     * @return A fragment instance with the passenger identifier and infant status as bundle arguments.
     */
    public static OlciPassengerPersonalDetailsFragment newInstance(String paxIdentifier, boolean isInfant) {
        Bundle bundle = new Bundle();
        // These keys must match the ones OlciPassengerPersonalDetailsController.populateData
        // reads.
        bundle.putString("apiRequestKeyPaxIdentifier", paxIdentifier);
        bundle.putBoolean("apiRequestKeyPaxInfantStatus", isInfant);

        OlciPassengerPersonalDetailsFragment fragment = new OlciPassengerPersonalDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.olci_passenger_personal_details_fragment, container, false);
        mToolbar = view.findViewById(R.id.olci_toolbar_id);

        mPaxPersonalDetailsView = view.findViewById(R.id.olci_passenger_personal_details_view);
        mPaxPersonalDetailsView.initialize(translationProvider, asianDateFormatter);
        // The controller field is read when save fires, not when the lambda is created, so
        // assigning it a few lines below is enough.
        mPaxPersonalDetailsView.setListener((title, firstName, middleName, lastName, apdDob, gender) -> {
            mPaxPersonalDetailsController.saveToDataSet(title, firstName, middleName, lastName, apdDob, gender);
            onSaveButtonClicked();
        });

        // Assumes the host is OlciPassengerOverViewActivity; any other host fails this cast.
        OlciPassengerOverViewActivity olciPassengerOverViewActivity = (OlciPassengerOverViewActivity) getActivity();

        TripItinerary firstFlight = olciPassengerOverViewActivity.getFirstFlightOpenForCheckin();
        // Without a flight open for check-in, a null trip start date is passed to the bounds
        // helper.
        mPaxPersonalDetailsController = new OlciPassengerPersonalDetailsController(olciPassengerOverViewActivity.getOlciData(),
                new DatePickerBoundsHelperFromConfig(tripsMetaDataHelper, firstFlight == null ? null : firstFlight.getRawTripStartDate()));
        mPaxPersonalDetailsView.setController(mPaxPersonalDetailsController);
        // Connectivity is pushed here and again in onViewCreated, after the view has been
        // populated.
        mPaxPersonalDetailsView.setIsConnected(isNetworkConnected());

        setScreenNameId(SCREEN_NAME_ID);

        return view;
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // Runs after onCreateView, so the controller is already attached to the view when the
        // arguments are handed over.
        mPaxPersonalDetailsView.populateData(getArguments());
        mPaxPersonalDetailsView.setIsConnected(isNetworkConnected());
    }

    private void setupToolbar() {
        // The same translated title serves as the toolbar's accessibility description and, after
        // typeface styling, as its visible title.
        mToolbar.setContentDescription(translationProvider.getValueForTridionKey("olciRewrite.passenger.personal_details_screen_title"));

        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),
                translationProvider.getValueForTridionKey("olciRewrite.passenger.personal_details_screen_title")));
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
        // Sends the toolbar back icon through the activity's back dispatcher, so registered back
        // callbacks still run.
        mToolbar.setNavigationOnClickListener(view-> {
            if (getActivity() != null) {
                getActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void onSaveButtonClicked() {
        // Unlike onCreateView, the save path checks the host type, and only then goes back and
        // applies the left-to-right transition animation.
        if ((getActivity() != null) && (getActivity() instanceof OlciPassengerOverViewActivity)) {
            ((OlciPassengerOverViewActivity) getActivity()).getOnBackPressedDispatcher().onBackPressed();
            AnimationViewHelper.rtlAnimations(this, R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping these references stops the fragment from holding the destroyed view hierarchy.
        // The network callbacks below check for null because they can arrive after this point.
        mToolbar = null;
        mPaxPersonalDetailsView = null;
        mPaxPersonalDetailsController = null;
        super.onDestroyView();
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_OLCI_PASSENGER_PERSONAL_DETAILS_PAGE;
    }
    @Override

    public void onNetworkConnected() {
        if (mPaxPersonalDetailsView != null) {
            mPaxPersonalDetailsView.setIsConnected(true);
        }
    }

    @Override
    public void onNetworkDisconnected() {
        if (mPaxPersonalDetailsView != null) {
            mPaxPersonalDetailsView.setIsConnected(false);
        }
    }
}
