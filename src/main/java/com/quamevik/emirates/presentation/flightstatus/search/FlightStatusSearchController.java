/*
 * Drives the flight status search screen. When the view reports a search tap, the controller reads
 * the chosen search type, day and arrival or departure choice and records them for analytics. It
 * then asks the trips service for flight status, either by flight number or by departure and
 * destination airport. A single callback object receives the result, hides the wait notice, and
 * either passes the flight status to the owning listener or shows a localized failure and
 * re-enables the view. The controller also validates the flight number field and forwards airport
 * selection taps to its listener.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlightSearchDTO;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FlightStatusSearchController implements RouteSelectionPanel.OnRouteSelectionListener, FlightStatusSearchView.FlightStatusSearchViewListener {

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    IMyTripsService mMyTripsService;

    /**
     * One callback instance serves every search, so the search type handed over with results is
     * read from the view when the response arrives, not when the request was sent.
     */
    private IMyTripsService.GetFlightSearchCallback mFlightStatusSearchCallback = new GetFlightSearchCallback();
    private final FlightStatusSearchView mView;
    private final FlightStatusSearchControllerListener mListener;
    
    private static final String SELECTED_DATE_FORMAT = "yyyy-MM-dd";
    private static final String TRIDION_KEY_MYTRIPS_ICE_NW_ERR = "pullToRefresh_noConnection_Extended";
    private static final String INVALID_FLIGHT_NUMBER = "Invalid Flight Number";
    private static final String EK = "EK ";
    private static final String WHITE_SPACE = " ";
    private static final String FLIGHT_NUMBER = "Flight Number";
    private static final String SEARCH_BY_ROUTE = "Search by Route";
    private static final String SEARCH_BY_FLIGHT_NUMBER = "cm.fly.flightstatus.ByFlightNumber.title";
    
    private static final String ROUTE = "Route";
    private static final String VERTICAL_BAR = "|";
    private static final String COLON = ":";
    private static final String DEPARTURE = "FSS_Departure";
	private static final String ARRIVAL = "FSS_Arrival";
	
    /**
     * Labels for the three timeline positions used as the analytics lead time: position 0 is
     * yesterday, 2 is tomorrow, and anything else is today.
     */
    public static final String TODAY = "Today";
    public static final String YESTERDAY = "Yesterday";
    public static final String TOMORROW = "Tomorrow";



    public interface FlightStatusSearchControllerListener {
        void onDepartureSelected();

        void onDestinationSelected();
        
        void onFlightStatusResults(FlightStatusDTO flightStatus, FlightStatusSearchType searchType);

        void showGSR(GSR_TYPE type, String msg, String title);

        void hideGSR();

        void onErrorOccurred(String message);
    }


    public FlightStatusSearchController(FlightStatusSearchView view, FlightStatusSearchController.FlightStatusSearchControllerListener listener) {

        // Injection runs first so the three service fields are set before the view can call back
        // into this controller.
        EmiratesModule.getInstance().inject(this);

        mView = view;
        mListener = listener;
        // Registers this controller for the view's search, click and validation events, so from
        // here on those events arrive here.
        mView.setListener(this);
    }

    @Override
    public void onSearchFlightButtonClick() {
    	
    	FlightStatusSearchType statusSearchType = mView.getSearchType();
    	 
        // Timeline position and flight movement are read again for the service call below and
        // converted by the same helpers.
        String selectedDate = getRequestDateString(mView.getFlightTimeline());
        String leadTime = getLeadTimeString(mView.getFlightTimeline());
        String flightMovement = resolveFlightMovementString(mView.getFlightMovement());
        mGTMUtilities.setBaseDataLayer_SelectedDateLeadTimeDepartArriveFlightStatus(selectedDate, leadTime, flightMovement);
		
		// Flight number searches send empty airport codes and route searches send an empty flight
		// number, so the service receives only one kind of criteria.
		if (statusSearchType.equals(FlightStatusSearchType.SEARCH_BY_NUMBER)) {
            String flightNumberText = mView.getFlightNumber();
            mGTMUtilities.setBaseDataLayer_FlightStatusSearchSearchByNumber(flightNumberText);
            mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
            mMyTripsService.getFlightSearch( flightNumberText,
            		getRequestDateString( mView.getFlightTimeline()),
            		resolveFlightMovementString( mView.getFlightMovement()),
            		"",
            		"",
            		mFlightStatusSearchCallback);
        } else {
        	// The selected departure and destination must be non-null here, since their airport
        	// codes are read before validation.
        	String departureAirportCode = mView.getSelectedDeparture().getAirportCode();
            String destinationAirportCode = mView.getSelectedDestination().getAirportCode();
            mGTMUtilities.setSearchTypeFlightStatus(SEARCH_BY_ROUTE);
            
        	if(validateAirportDetails(departureAirportCode, destinationAirportCode)) {
        		// With departure AAA and destination BBB the analytics value is "Route|AAA:BBB".
        		mGTMUtilities.onSearchByRouteSuccessFlightStatus(ROUTE + VERTICAL_BAR + departureAirportCode+
                        COLON + destinationAirportCode);
                mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
                mMyTripsService.getFlightSearch( "",
                		getRequestDateString( mView.getFlightTimeline()),
                		resolveFlightMovementString( mView.getFlightMovement()),
                        mView.getSelectedDeparture().getAirportCode(),
                        mView.getSelectedDestination().getAirportCode(),
                        mFlightStatusSearchCallback);
        	}else {
                // Identical or missing airport codes show a failure notice and re-enable the view
                // instead of calling the service.
                mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("cm.fly.flightstatus.InvalidRouteTtl"), "");
        		enableClicksOnView();
        	}
        }
    }

	/**
	 * Maps 0 to the English text for the departure key and 1 to the English text for the arrival
	 * key; any other value leaves the result null.
	 */
	private String resolveFlightMovementString(int flightMovement) {
		String movementString = null;
        switch( flightMovement) {
        case 0:
        	movementString = mTridionManager.getEnglishValueForTridionKey(DEPARTURE);
            break;
        case 1:
        	movementString = mTridionManager.getEnglishValueForTridionKey(ARRIVAL);
            break;
        }
        return movementString;
	}

	private String getLeadTimeString(int position) {
		String leadTime = TODAY;
		switch( position) {
		case 0:
			leadTime = YESTERDAY;
			break;
		case 2:
			leadTime = TOMORROW;
			break;
		}
		return leadTime;
	}

	/**
	 * Position 0 moves one day back from the device's current local date, 2 moves one day forward,
	 * and any other value keeps today. The result is printed as yyyy-MM-dd, so position 2 gives
	 * tomorrow's date in that form.
	 */
	private String getRequestDateString(int position) {
    	 DateTime todayLocal = new DateTime();
	       DateTimeFormatter formatter = DateTimeFormat.forPattern(SELECTED_DATE_FORMAT);
	       int daySelected =0;
	       switch( position) {
	       case 0:
	    	   daySelected = -1;
	    	   break;
	       case 2:
	    	   daySelected = 1;
	    	   break;
	       }
	       
	       DateTime dateSelected = todayLocal.plusDays(daySelected);
	       return formatter.print( dateSelected);
    }

    @Override
    public void onValidateInputDataLength(View view) {
    	// A length change refreshes the flight number button state and clears any error on the
    	// edited view.
    	mView.changeFlightNumberButtonState();
        mView.hideViewError(view);
    }
    
    @Override
    public void onDestinationClick() {
        mListener.onDestinationSelected();
    }
    
    @Override
    public void onDepartureClick() {
        mListener.onDepartureSelected();
    }


    /**
     * The success, failure and network failure handlers each first hide the wait notice shown
     * before the request. Every failure path also re-enables the view so the user can search
     * again.
     */
    private class GetFlightSearchCallback implements IMyTripsService.GetFlightSearchCallback {

        @Override
        public void onSuccess(GetFlightSearchDTO flightSearchDTO) {


            mListener.hideGSR();
            // A response counts as a result only when it is non-null, its status equals "success"
            // ignoring case, and it carries no error object.
            if( flightSearchDTO!= null && ( flightSearchDTO.status.equalsIgnoreCase("success"))  &&  flightSearchDTO.error == null) {
                mListener.onFlightStatusResults(flightSearchDTO.response.myTripsDomainObject.flightStatus, mView.getSearchType());
                mGTMUtilities.setBaseDataLayer_FlightSearchCallBackSuccess(flightSearchDTO.response.myTripsDomainObject.flightStatus.departureAirport.code,
                		flightSearchDTO.response.myTripsDomainObject.flightStatus.arrivalAirport.code);
            } else {
            	enableClicksOnView();
                // The server's error code, when present, is itself used as the content key for the message shown.
                String errorCode = (flightSearchDTO != null && flightSearchDTO.error != null) ? flightSearchDTO.error.errorCode : null;
                mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(errorCode), "");
                mGTMUtilities.onServerSiteError("Flight Status", errorCode);
            }
        }

        @Override
        public void onSuccessDBFetch(GetFlightSearchDTO flightSearchDTO) {
            
        }

        @Override
        public void onFailure(Exception error) {
            mListener.hideGSR();
            enableClicksOnView();
            // The exception message serves both as the content key for the shown text and as the
            // analytics error value.
            mListener.showGSR(GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(error.getMessage()), "");
            mGTMUtilities.onServerSiteError("Flight Status",error.getMessage());
       }

       @Override
       public void onNetworkFailure() {
           mListener.hideGSR();
           enableClicksOnView();
           // Network loss uses a fixed content key for both the message and the analytics error.
           mListener.showGSR(GSR_TYPE.GSR_FAIL,
                   mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_ICE_NW_ERR), "");
           mGTMUtilities.onServerSiteError("Flight Status",TRIDION_KEY_MYTRIPS_ICE_NW_ERR);
       }
    }

    @Override
    public void validateDataOnFocusChange(View view) {
    	// Only the flight number field is validated on focus loss; other views are left unchanged.
    	switch (view.getId()) {
	        case R.id.flightStatusSearch_textField_flightNumber:
        		String flightNumberText = mView.getFlightNumber();
        		validateFlightNumber(flightNumberText);
	            break;
    	}
    }
    
    private boolean validateAirportDetails(final String departureAirportCode, final String destinationAirportCode) {    	
    	// A route is valid only when both codes are present and different; for example, choosing
    	// the same code for departure and destination fails.
    	return (departureAirportCode != null && destinationAirportCode != null && !departureAirportCode.equals(destinationAirportCode));
    }
    
    /**
     * An empty value passes and clears the error. A non-empty value fails unless
     * EmailValidator.isNumeric accepts it with bounds 1 and 4; on failure the error is shown and
     * reported to analytics as a client error. Returns whether the value passed.
     */
    public boolean validateFlightNumber(String email) {
        ValidationContext validationContext= new ValidationContext();
        boolean validationSuccess;
        if (!email.isEmpty() && !EmailValidator.isNumeric(email, 1, 4)) {
            String errorMessgae = mView.getContext().getString(R.string.validation_fail_flight_number);
            mView.showFlightNumberValidationError(errorMessgae);
            mGTMUtilities.onClientSiteError("Flight Status", errorMessgae);
            validationSuccess = false;
        } else {
        	mView.fightNumberValidationSucceeded();
            validationSuccess = true;
        }
        return validationSuccess;
    }

    /**
     * Lets the view accept clicks again after a failed or rejected search.
     */
    public void enableClicksOnView() {
    	mView.enableClicksOnView();
    }

}
