/*
 * Inflates PassengersOverviewView and hands it to a PassengersOverviewController, then acts as
 * that controller's listener. Through that listener it opens the passenger details, pre-departure
 * questions, contact details and map screens, and shows or hides a GSR notification. setDetails
 * must be called before the view is created, because onViewCreated passes the stored fields into
 * the controller's constructor. A contact-details result goes both to the controller and to the
 * host activity, so the activity can return it when it closes. Each navigation casts the host to
 * PassengersOverviewActivity and clears its mDoExitAnimation first.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapActivity;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsActivity;

public class PassengersOverviewFragment extends BaseFragment implements PassengersOverviewController.Listener{
	private PassengersOverviewController mPassengersOverviewController ; 
	private TripDetailsEntity mPNREntity;
	private String mPnr;
	private String mLastName;
	private boolean mIsCheckInMode;
	/**
	 * Matches the startActivityForResult call in showContactDetailScreen with the check in
	 * onActivityResult.
	 */
	private final int REQUEST_CODE_CONTACT_SCREEN = 2;
	private PassengersOverviewView mRootView;
	private GSRUpdateFragment mGsrNotification;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = (PassengersOverviewView)inflater.inflate(R.layout.mytrips_passengers_overview, container, false);
		// The GSR fragment is nested in the inflated layout, so it is found through the child
		// fragment manager; both GSR callbacks use it.
		mGsrNotification= (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_passenger_overview);
		return mRootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Uses the values stored by setDetails; onResume and onActivityResult depend on the
		// controller existing by then.
		mPassengersOverviewController = new PassengersOverviewController(mRootView, mPnr, mLastName, mIsCheckInMode, mPNREntity, this);
	}
	
	@Override
	public void onGoToPassengerDetailsScreen(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mPassenger) {
		((PassengersOverviewActivity)getActivity()).mDoExitAnimation = false;
		// No PNR_DETAILS extra is added, so the details screen receives a null trip entity.
		Intent intent = new Intent(getActivity(), PassengerDetailsActivity.class);
		intent.putExtra(PassengerDetailsActivity.FIRSTNAME, mPassenger.firstName);
		intent.putExtra(PassengerDetailsActivity.LASTNAME, mPassenger.lastname);
		intent.putExtra(PassengerDetailsActivity.BOOKING_REF, mPnr);
		intent.putExtra("SURNAME", mLastName);
		// PassengersOverviewActivity.PASSENGER_SURNAME has the same string value as
		// PassengerDetailsActivity.PASSENGER_SURNAME, so the details screen reads the surname from
		// this extra.
		intent.putExtra(PassengersOverviewActivity.PASSENGER_SURNAME, mLastName);
		// Falls back to an empty string when the passenger has no e-ticket receipt; otherwise it
		// takes the ticket number with all whitespace stripped.
		String apiTicket = mPassenger.eTicketRecept != null ? TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(mPassenger)) : ""; 
		intent.putExtra(PassengerDetailsActivity.E_TICKET_NUMBER,apiTicket );
		// SINGLE_TOP reuses the details activity instead of stacking a new copy if it is already
		// on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
	@Override
	public void onGoToPreDepartureQuestions(final String[] eTicketNumbers,
			final String[] flightNumbers) {
		((PassengersOverviewActivity)getActivity()).mDoExitAnimation = false;
		Intent intent = new Intent(getActivity(), PreDepartureQuestionsActivity.class);
		intent.putExtra("KEY_LAST_NAME", mLastName);
		intent.putExtra("KEY_PNR", mPnr);
		// The two arrays travel as parallel extras, in the order the controller supplied them.
		intent.putExtra("KEY_E_TICKETS", eTicketNumbers);
		intent.putExtra("KEY_FLIGHT_NOS", flightNumbers);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
	@Override
	public void showContactDetailScreen() {
		((PassengersOverviewActivity)getActivity()).mDoExitAnimation = false;
		Intent intent =  new Intent(getActivity(), ContactDetailsActivity.class);
		intent.putExtra("BOOKING_REF", mPnr);
		intent.putExtra("SURNAME", mLastName);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Uses request code 2, so the result comes back to this fragment's onActivityResult.
		startActivityForResult(intent, REQUEST_CODE_CONTACT_SCREEN);
		// The contact screen slides up from the bottom; 0 means no exit animation for the current
		// screen.
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}
	@Override
	public void onMapIconCliked(String flightdestination) {
		((PassengersOverviewActivity)getActivity()).mDoExitAnimation = false;
		Intent intent = new Intent(getActivity(), AirportLocationMapActivity.class);
		intent.putExtra("KEY_FLIGHT_DESTINATION", flightdestination);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}
	
	public void setDetails(String orgPNR, String orgLastName,boolean checkInMode, TripDetailsEntity orgPNREntity){
		mPnr = orgPNR;
		mLastName = orgLastName;
		mIsCheckInMode = checkInMode;
		mPNREntity = orgPNREntity;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables clicks each time the screen returns from one of the screens opened above.
		mPassengersOverviewController.enableClicksOnView();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result from the contact screen is handled; other results and other request
		// codes are ignored.
		if(requestCode == REQUEST_CODE_CONTACT_SCREEN && resultCode == Activity.RESULT_OK){
			/*update view*/
			String phoneNo = data.getStringExtra("extra_phone_no");
			String email = data.getStringExtra("extra_email");
			// A missing sms_alert extra reads as false.
			boolean smsAlert = data.getBooleanExtra("sms_alert", false);
			// Updates the visible view first, then stores the same values on the activity for its
			// back handling.
			mPassengersOverviewController.setContactDetail(phoneNo, email, smsAlert);
			/* update activity so it can return the data as its result */
			PassengersOverviewActivity activity = (PassengersOverviewActivity)getActivity();
			activity.setContactDetailsData(phoneNo, email, smsAlert);
		}
    }
	@Override
	public void showGSRNotification(GSRNotification.GSR_TYPE gsrNotificationType, String gsrTitle, String message){
		// Forwards the type, title and message unchanged to the nested GSR fragment.
		mGsrNotification.showGsrNotification(gsrNotificationType, gsrTitle, message);
	}
	
	@Override
	public void hideGsrNotification() {
		mGsrNotification.hideGSRNotification();
		
	}
}
