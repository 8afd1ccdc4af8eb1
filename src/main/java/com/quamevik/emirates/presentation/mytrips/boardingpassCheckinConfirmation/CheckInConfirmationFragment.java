/*
 * Connects the confirmation view to its controller and turns controller callbacks into navigation.
 * The activity first stores the booking data through setDetails. onCreateView then inflates the
 * overview layout, finds the child notification fragment and builds the controller from those
 * stored values. Callbacks open passenger details, boarding-pass delivery options or trip details,
 * and show or hide the notification banner. On resume, a shared-preference flag makes the
 * controller refresh its data.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsActivity;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity;

public class CheckInConfirmationFragment extends BaseFragment implements CheckInConfirmationController.Listener{

	private CheckInConfirmationOverview mRootView;
	private CheckInConfirmationController mCheckInConfirmationController;
	private GSRUpdateFragment mGsrNotification;
	private String mLastName;
	private String mPnr;
	private String []mEticket;
	private String mDeptDestintation;
	private String mSeatsInfo; 
	private String[] mFlightNos;
	private boolean mIsFreshCheckIn;
	private String[] mCheckInRoutes;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = (CheckInConfirmationOverview) inflater.inflate(R.layout.mytrips_check_in_confirmation, container, false);
		mGsrNotification = (GSRUpdateFragment)getChildFragmentManager().findFragmentById(R.id.gsr_fragment_check_in_confirmation_options);
		
		
		Intent intent = getActivity().getIntent();
		// Flight numbers are read again from the host intent under the same key the activity used,
		// overriding the value set through setDetails.
		mFlightNos=intent.getStringArrayExtra(CheckInConfirmationActivity.FLIGHT_NOS);
		// The controller receives the values stored by setDetails, so setDetails must run before
		// the view is created; the activity calls it in onCreate before committing the fragment.
		mCheckInConfirmationController = new CheckInConfirmationController(mRootView, mLastName,mPnr,mEticket,mFlightNos,this,mDeptDestintation,mSeatsInfo,mIsFreshCheckIn,mCheckInRoutes);
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * The activity is finished first, then trip details is opened with a null entity and an empty
	 * trip name; the transition set after finish makes the screen slide out to the right.
	 */
	@Override
	public void onExitButtonTouched() {
		getActivity().finish();
		onGoToTripDetailScreen(null, "");
		getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}

	/**
	 * Only stores the values; a controller that has already been built is not updated by a later
	 * call.
	 */
	public void setDetails(String pnr,String lastname,String []eTicket,String deptDestination,String seatsInfo,String []flightNos,boolean isFreshCheckIn,String []checkInRoutes){
		mPnr = pnr;
		mLastName=lastname ;
		mEticket=eTicket;
		mDeptDestintation=deptDestination;
		mFlightNos=flightNos;
		mSeatsInfo=seatsInfo;
		mIsFreshCheckIn=isFreshCheckIn;
		mCheckInRoutes=checkInRoutes;
	}


	/**
	 * The controller exists only after onCreateView, so this relies on the view having been
	 * created.
	 */
	public void onBackButtonPressed() {
		mCheckInConfirmationController.onBackButtonPressed();
	}

	@Override
	public void showGSRNotification(GSRNotification.GSR_TYPE type, String title, String subTitle) {
		mGsrNotification.showGsrNotification(type, title, subTitle);
	}

	@Override
	public void hideGsrNotification() {
		mGsrNotification.hideGSRNotification();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The flag is read from the default shared preferences and is not cleared here, so every
		// resume refreshes while it stays true.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		if(preferences.getBoolean("anydatagotupdatedontheuserinformations", false))
			mCheckInConfirmationController.updateTheDetails();
	}

	@Override
	public void onGoToPassengerDetailsScreen(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
		((CheckInConfirmationActivity)getActivity()).mDoExitAnimation = false;
		// The host's exit slide was disabled just above, so only the forward right-to-left
		// transition set after startActivity plays.
		Intent passengerDetailsIntent=new Intent(getActivity(), PassengerDetailsActivity.class);
		passengerDetailsIntent.putExtra("FIRSTNAME", passenger.firstName);
		passengerDetailsIntent.putExtra("LASTNAME", passenger.lastname);
		passengerDetailsIntent.putExtra("BOOKING_REF", mPnr);
		passengerDetailsIntent.putExtra("PASSENGER_SURNAME", mLastName);
		passengerDetailsIntent.putExtra("FLIGHT_INDEX", mFlightNos);
		// A passenger without an e-ticket receipt gets an empty ticket number; otherwise all
		// whitespace is stripped from the ticket number.
		passengerDetailsIntent.putExtra("E_TICKET_NUMBER",passenger.eTicketRecept != null ?TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(passenger)): "");
		passengerDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(passengerDetailsIntent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	public void onContinueButtonClicked() {
		((CheckInConfirmationActivity)getActivity()).mDoExitAnimation = false;
		// As with passenger details, the host's backward exit slide is suppressed before moving
		// forward.
		Intent deliveryOptionsIntent=new Intent(getActivity(), BPDeliveryOptionsActivity.class);
		deliveryOptionsIntent.putExtra(CheckInConfirmationActivity.LAST_NAME, mLastName);
		deliveryOptionsIntent.putExtra(CheckInConfirmationActivity.BOOKING_REF, mPnr);
		deliveryOptionsIntent.putExtra(CheckInConfirmationActivity.E_TICKET, mEticket);
		deliveryOptionsIntent.putExtra(CheckInConfirmationActivity.DEPT_DESTINATION, mDeptDestintation);
		// Flight numbers go under the literal key "FLIGHT_NOS", not under the FLIGHT_NOS
		// constant's value, so the receiver must read this literal key.
		deliveryOptionsIntent.putExtra("FLIGHT_NOS", mFlightNos);
		deliveryOptionsIntent.putExtra(CheckInConfirmationActivity.SEATS_INFO, mSeatsInfo);
		// REORDER_TO_FRONT brings an existing delivery-options activity in the task to the front
		// instead of starting a second one.
		deliveryOptionsIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(deliveryOptionsIntent);
		getActivity().overridePendingTransition(R.anim.in_from_right, 0);
	}

	@Override
	public void onGoToTripDetailScreen(TripDetailsEntity tripEntity, String tripName) {
		Intent tripDetailsIntent = new Intent(getActivity(),TripDetailsActivity.class);
		tripDetailsIntent.putExtra("BOOKING_REF", mPnr);
		tripDetailsIntent.putExtra("SURNAME", mLastName);
		tripDetailsIntent.putExtra("TRIPNAME", tripName);
		tripDetailsIntent.putExtra("PNR_DETAILS", tripEntity);
		// CLEAR_TOP finishes any activities above an existing trip-details activity in the task,
		// so the user returns to it rather than stacking a new copy.
		tripDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(tripDetailsIntent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
}
