/*
 * Shows the flight status alert form and carries out its controller's requests. It builds
 * FlightStatusAlertView and the controller in onCreateView, finishes the activity on exit, starts
 * a country picker for the phone prefix, and forwards GSR notifications to a child fragment.
 * setFlightNumber must be called before onCreateView, because the number is copied into the
 * controller there.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class FlightStatusAlertFragment extends BaseFragment implements FlightStatusAlertController.Listener {

    private String mFlightNumber;
    private GSRUpdateFragment mGsrNotification;
    private FlightStatusAlertController mController;
    @Inject
    protected IMyTripsService mMyTripsService;
    @Inject
    protected TridionTripsUtils mTridionTripUtils;
    @Inject
    protected ITridionManager mTridionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must come before the controller construction below, which takes
        // mMyTripsService.
        EmiratesModule.getInstance().inject(this);

        FlightStatusAlertView view = (FlightStatusAlertView) inflater.inflate(R.layout.flightstatusalert_view, null);
        // The GSR fragment is looked up in the child fragment manager; if the layout lacks it,
        // mGsrNotification is null and the show and hide calls fail.
        mGsrNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_flight_status_alert);

        mController = new FlightStatusAlertController(view, this, mMyTripsService);
        mController.setFLightNumber(mFlightNumber);

        view.setViewListener(mController);
        view.setOnCountryCodeSelectedListener(mController);

        return view;
    }

    @Override
    public void onExit() {
        // The delayed exit after success can fire after the fragment has left its activity, so a
        // null activity is skipped.
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }
    }

    @Override
    public void onCountryCodeSelected(final String countryCode) {
        final String chooseCountryTridion = mTridionManager.getValueForTridionKey("choose_country");
        final String doneTxt = mTridionManager.getValueForTridionKey("search");
        final Intent intent = EkUtility.getGenericPickerIntent(getActivity(), chooseCountryTridion, doneTxt, countryCode,
                mTridionTripUtils.getMobileCountryListFromTridionWithShotNames(), 2,
                "Flight Status");
        // Request code 1005 is not checked in onActivityResult, which reacts to result code 1
        // alone.
        startActivityForResult(intent, 1005);

        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            // The picked code arrives in the PICKER_CODE_SELECTED extra, so data must be non-null
            // whenever the result code is 1.
            mController.setPhoneCountryCode(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    public void setFlightNumber(String flightNumber) {
        mFlightNumber = flightNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the country picker.
        mController.enableClicksOnView();
    }


    @Override
    public void showGSRNotification(final GSRNotification.GSR_TYPE gsrType, final String title, final String message) {
        mGsrNotification.showGsrNotification(gsrType, title, message);
    }

    @Override
    public void hideGsrNotification() {
        mGsrNotification.hideGSRNotification();
    }
}
