/*
 * Fragment that runs the flight status search screen. It inflates the search view and wires a
 * controller to it as listener; the controller calls back here. Departure and destination picks
 * open the airport selector with request codes 12 and 21, and the replies go back to the view
 * through onActivityResult. Results are serialized to JSON bytes and passed to the results
 * activity. Server errors are logged to GTM, and GSR banners are shown by the host activity, which
 * must be a GlobalNavigationActivity.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorActivity;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.flightstatus.searchresult.FlightStatusSearchResultsActivity;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;

public class FlightStatusSearchFragment extends BaseNavigationFragment implements FlightStatusSearchController.FlightStatusSearchControllerListener {
    private static final String CM_FLY_FLIGHTSTATUS_ARRIVAL_AIRPORT = "cm.fly.flightstatus.ArrivalAirport";
    public static final String CM_FLY_FLIGHTSTATUS_DEPARTURE_AIRPORT = "cm.fly.flightstatus.departureAirport";

    @Inject
    protected IGTMUtilities mGTMUtilities;
    @Inject
    protected ITridionManager mTridionManager;
    private FlightStatusSearchView mRootView;
    private FlightStatusSearchController mFlightStatusSearchController;
    private static final String MODULE_FLIGHT_STATUS = "flightstatus";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Until this runs, mGTMUtilities and mTridionManager are null.
        EmiratesModule.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getActionBar().show();
        mRootView = (FlightStatusSearchView) inflater.inflate(R.layout.flight_status_search, container, false);
        // onViewCreated builds a second controller and rebinds the route listener, so this one is
        // the listener only until then.
        mFlightStatusSearchController = new FlightStatusSearchController(mRootView, this);
        mRootView.setRouteSelectionListener(mFlightStatusSearchController);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFlightStatusSearchController = new FlightStatusSearchController(mRootView, this);
        mRootView.setRouteSelectionListener(mFlightStatusSearchController);

        // The general view listener is wired only here, to the controller made in onViewCreated.
        mRootView.setListener(mFlightStatusSearchController);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes 12 (departure) and 21 (destination) arrive here and are passed to the
        // view unchanged, together with the selector's result.
        mRootView.updateOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestinationSelected() {
        try {
            EmiratesApplication mmtikcagent = (EmiratesApplication) getActivity().getApplicationContext();
            mmtikcagent.a(null);

            Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
            // The selector gets the current destination as AIRPORT_CODE and the departure as
            // AIRPORT_EJECT_CODE; onDepartureSelected swaps the two.
            intent.putExtra("TITLE", mTridionManager.getValueForTridionKey(CM_FLY_FLIGHTSTATUS_ARRIVAL_AIRPORT));
            intent.putExtra("MODULE", MODULE_FLIGHT_STATUS);
            intent.putExtra("AIRPORT_CODE", mRootView.getSelectedDestination());
            intent.putExtra("AIRPORT_EJECT_CODE",mRootView.getSelectedDeparture());
            intent.putExtra("moduleName", "Flight Status");
            startActivityForResult(intent, 21);
            getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDepartureSelected() {
        try {
            EmiratesApplication mmtikcagent = (EmiratesApplication) getActivity().getApplicationContext();
            mmtikcagent.a(null);

            Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
            intent.putExtra("TITLE", mTridionManager.getValueForTridionKey(CM_FLY_FLIGHTSTATUS_DEPARTURE_AIRPORT));
            intent.putExtra("MODULE", MODULE_FLIGHT_STATUS);
            intent.putExtra("AIRPORT_CODE", mRootView.getSelectedDeparture());
            intent.putExtra("AIRPORT_EJECT_CODE",mRootView.getSelectedDestination());
            intent.putExtra("moduleName", "Flight Status");
            startActivityForResult(intent, 12);
            getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorOccurred(String message) {
         // The error is tagged with the module label "Flight Status".
         mGTMUtilities.onServerSiteError("Flight Status", message);
    }

    @Override
    public void onFlightStatusResults(FlightStatusDTO flightStatusDTO, FlightStatusSearchType searchType) {
        try {
            // Jackson turns the DTO into JSON bytes for the intent extra; an IOException is
            // rethrown unchecked, so a serialization failure stops the app instead of being
            // ignored.
            byte[] jsonSearchResult = new ObjectMapper().writeValueAsBytes(flightStatusDTO);
            Intent intent = new Intent(getActivity(), FlightStatusSearchResultsActivity.class);
            intent.putExtra("flight_status_search_results", jsonSearchResult);
            // The enum is passed as a Serializable extra.
            intent.putExtra("flight_status_search_type", searchType);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are re-enabled on every resume; this needs the controller, so onCreateView must
        // already have run.
        mFlightStatusSearchController.enableClicksOnView();
    }

    @Override
    public void onLeftDrawerStateChange(boolean openState) {
        // Focus is cleared only when the drawer opens; closing it does nothing here.
        if (openState) {
            mRootView.clearFocus();
        }
    }

    @Override
    public void onLeftDrawerStateClosed(String menuItemName) {

    }

    /**
     * The cast throws ClassCastException if the host activity is not a GlobalNavigationActivity;
     * hideGSR below depends on the same cast.
     */
    @Override
    public void showGSR(GSRNotification.GSR_TYPE GSR_TYPE, String message, String errorCode) {
        ((GlobalNavigationActivity) getActivity()).showGSR(GSR_TYPE, message, errorCode);
    }

    @Override
    public void hideGSR() {
        ((GlobalNavigationActivity) getActivity()).hideGSR();
    }
}
