/*
 * Dialog fragment for choosing a chauffeur-drive option on a booking. Dependencies are injected in
 * onCreateView, and onViewCreated builds a SelectChauffuerPresenter from the injected services,
 * the SelectChauffuerView, the arguments and this fragment as its callback. The presenter drives
 * navigation through the callback methods, and the navigating flag stops a second address or
 * drop-off screen from starting until the fragment resumes. Results from those screens, under
 * request code 1654, put a fresh booking response into the presenter and pass the trip route to
 * the GTM utilities.
 */
package com.dalrobex.mytrips.tripdetail.chauffeur;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;

import o.ActivityTransitions;
import o.AppComponent;
import o.AppConfig2;
import o.BookingDetailsActivity;
import o.ChauffeurAddressContactActivity;
import o.ChauffeurDropOffActivity;
import o.ComponentHolder;
import o.GtmHelper;
import o.SelectChauffuerPresenter;
import o.TridionManager;

public class SelectChauffuerFragment extends BaseDialogFragment implements SelectChauffuerPresenter.Callback {

    private SelectChauffuerView chauffuerView;
    private SelectChauffuerPresenter presenter;
    private View progressView;
    /**
     * Set when an address or drop-off screen is launched and cleared in onViewCreated and
     * onResume, so repeated taps start at most one screen per visit.
     */
    private boolean navigating;

    @Inject
    public TridionManager tridionManager;
    @Inject
    public AppConfig2 config;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen here, before onViewCreated, because tridionManager and config
        // are handed to the presenter there.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        component.selectChauffuerComponent().inject(this);
        return inflater.inflate(2131493095, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View progress = view.findViewById(R.id.progress);
        // The layout must contain a view with the progress id. Without it, view creation fails at
        // once and not later inside hideProgress.
        if (progress == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progressView = progress;
        this.chauffuerView = (SelectChauffuerView) view.findViewById(R.id.selectChauffuerView);
        navigating = false;
        this.presenter = new SelectChauffuerPresenter(tridionManager, chauffuerView, getArguments(), this, config);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Clearing the flag here lets the user navigate again after returning from a launched
        // screen.
        navigating = false;
        super.onResume();
    }

    @Override
    public final View getSnackBarAnchorView() {
        return chauffuerView;
    }

    @Override
    public final void onNetworkOnline() {
    }

    @Override
    public final void onNetworkOffline() {
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // Pressing back on the dialog finishes the whole hosting activity instead of only
        // dismissing the dialog.
        return new Dialog(getActivity(), getDialogTheme()) {
            @Override
            public final void onBackPressed() {
                getActivity().finish();
            }
        };
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

    @Override
    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final void openAddressContactInfo(String BOOKING_REF, String SURNAME, String NAME) {
        // Calls are ignored while a launch is pending. Request code 1654 routes the child's result
        // to onActivityResult.
        if (!navigating) {
            navigating = true;
            Intent intent = new Intent(getActivity(), ChauffeurAddressContactActivity.class);
            intent.putExtra("requestPnr", BOOKING_REF);
            intent.putExtra("requestTicketBuyerSurname", SURNAME);
            intent.putExtra("requestAddressContactInfo", NAME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1654);
            ActivityTransitions.applyTransition(getActivity(), 2130772004, 2130772006);
        }
    }

    @Override
    public final void openFlightDropOff(String BOOKING_REF, String SURNAME, String FLIGHT_NUMBER, boolean DROPOFF_STATUS, Boolean IS_NON_DXB_ALLOWED, int CUT_OFF_TIME, int NON_DXB_CUT_OFF_TIME) {
        if (!navigating) {
            navigating = true;
            Intent intent = new Intent(getActivity(), ChauffeurDropOffActivity.class);
            intent.putExtra("requestDropOffStatus", DROPOFF_STATUS);
            intent.putExtra("requestPnr", BOOKING_REF);
            intent.putExtra("requestTicketBuyerSurname", SURNAME);
            intent.putExtra("requestFlightNo", FLIGHT_NUMBER);
            // The boxed Boolean matches the Serializable overload of putExtra without unboxing, so
            // a null value is stored as null and does not throw.
            intent.putExtra("requestIsNonDxbAllowed", IS_NON_DXB_ALLOWED);
            intent.putExtra("requestCutOffTime", CUT_OFF_TIME);
            intent.putExtra("requestNonDxbCutOffTime", NON_DXB_CUT_OFF_TIME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1654);
            ActivityTransitions.applyTransition(getActivity(), 2130772004, 2130772006);
        }
    }

    @Override
    public final void openBookingDetails(String BOOKING_REF, String SURNAME) {
        Intent intent = new Intent(getActivity(), BookingDetailsActivity.class);
        intent.putExtra("BOOKING_REF", BOOKING_REF);
        intent.putExtra("SURNAME", SURNAME);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address or drop-off screens with code 512, 513 or 4107 are
        // handled. The activity's own result is then set to 513, whatever the payload holds.
        if ((requestCode == 1654) && (resultCode == 512 || resultCode == 513 || resultCode == 4107)) {
            getActivity().setResult(513);
            // There are three outcomes. A present response is rebound and reported, a key mapped
            // to null closes the activity, and a missing key or null data only sets the result.
            if (data != null && data.hasExtra("RETRIEVE_PNR_RESPONSE")
                    && data.getExtras().getSerializable("RETRIEVE_PNR_RESPONSE") != null) {
                // The response is stored on the presenter and kept in a local variable, and both
                // refer to the same object.
                RetrievePnrResponse response = presenter.pnrResponse = (RetrievePnrResponse) data.getExtras()
                        .getSerializable("RETRIEVE_PNR_RESPONSE");
                // The response is bound before the adapter refresh, so the list redraws from the
                // new data; the progress indicator is hidden afterwards.
                presenter.bindPnrResponse(presenter.pnrResponse);
                presenter.refreshAdapter();
                presenter.callback.hideProgress();
                // The helper is created on first use, but its utilities must already have been set
                // elsewhere, or a NullPointerException is thrown.
                if (GtmHelper.instance == null) {
                    GtmHelper.instance = new GtmHelper();
                }
                GtmHelper gtmHelper = GtmHelper.instance;
                if (gtmHelper.gtmUtilities == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                IGTMUtilities utilities = gtmHelper.gtmUtilities;
                // Route is built as "origin-destination-destination..." over all flight segments
                StringBuilder route = new StringBuilder();
                // Null segments are skipped. Segments DXB→LHR and LHR→JFK give "DXB-LHR-JFK",
                // because only the first segment adds its departure.
                for (int i = 0; i
                        < presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails().length; i++) {
                    if (presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()[i] != null) {
                        if (i == 0) {
                            route.append(presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails
                                    .getTripsFlightDetails()[i].deptDestination).append("-")
                                    .append(presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails
                                    .getTripsFlightDetails()[i].arrivalDestination);
                        } else if (i > 0) {
                            route.append("-")
                                    .append(presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails
                                    .getTripsFlightDetails()[i].arrivalDestination);
                        }
                    }
                }
                // The passenger count is sent as a string, so two passengers become "2".
                utilities.routeForChaufferDriveMYB(route.toString(),
                        String.valueOf(presenter.pnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers().length),
                        response.getResponse().getMyTripsDomainObject().tripDetails);
            } else if (data != null && data.hasExtra("RETRIEVE_PNR_RESPONSE")) {
                if (data.getExtras().getSerializable("RETRIEVE_PNR_RESPONSE") == null) {
                    // Closes the screen with the same transition used when the child screens were
                    // opened.
                    getActivity().finish();
                    ActivityTransitions.applyTransition(getActivity(), 2130772004, 2130772006);
                }
            }
        }
    }
}
