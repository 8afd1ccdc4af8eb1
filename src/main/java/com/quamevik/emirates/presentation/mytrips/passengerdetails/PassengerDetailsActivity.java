/*
 * Hosts one PassengerDetailsFragment in a plain container and copies the passenger and booking
 * extras from the launching intent into it on every creation. On recreation the fragment restored
 * by its default tag replaces the new instance, so the details reach the fragment that is actually
 * shown. The add transaction runs only on first creation. Pause and back apply a left-to-right
 * slide, and back first lets the fragment consume the press.
 */
package com.quamevik.emirates.presentation.mytrips.passengerdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class PassengerDetailsActivity extends BaseActivity{
	private PassengerDetailsFragment passengerDetailsFragment;

	public static final String REQUEST_KEY_ID = "passengerDetailsRequestId";
	public static final String PASSENGER_SURNAME = "PASSENGER_SURNAME";
	public static final String FIRSTNAME = "FIRSTNAME";
	public static final String LASTNAME = "LASTNAME";
	public static final String BOOKING_REF = "BOOKING_REF";
	public static final String E_TICKET_NUMBER = "E_TICKET_NUMBER";
	public static final String PNR_DETAILS = "PNR_DETAILS";
	/**
	 * When true, onPause applies the slide-out transition; onResume sets it back to true each time
	 * the screen returns.
	 */
	public boolean mDoExitAnimation = true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // Must run before setContentView, because window features can no longer be requested once
	    // content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
		
		passengerDetailsFragment = new PassengerDetailsFragment();
		// A saved state means the fragment manager has already re-added the old fragment, so that
		// instance is used instead of the fresh one.
		if (savedInstanceState != null) {
			PassengerDetailsFragment restored = (PassengerDetailsFragment) getSupportFragmentManager()
					.findFragmentByTag(passengerDetailsFragment.getFragmentDefaultTag());
			if (restored != null) {
				passengerDetailsFragment = restored;
			}
		}
		
		/*Retrieve details*/
		Intent intent = getIntent(); 
		String ETicketNumber = intent.getStringExtra(E_TICKET_NUMBER);
		String bookingRef = intent.getStringExtra(BOOKING_REF);
		String passengerSurname = intent.getStringExtra(PASSENGER_SURNAME);
		String firstName = intent.getStringExtra(FIRSTNAME);
		String lastName = intent.getStringExtra(LASTNAME);
		// Null when the caller sent no PNR_DETAILS extra; PassengersOverviewFragment's launch, for
		// example, sends none.
		TripDetailsEntity tripDetails = (TripDetailsEntity)intent.getSerializableExtra(PNR_DETAILS);
		passengerDetailsFragment.setDetails(ETicketNumber, bookingRef, passengerSurname ,firstName, lastName, tripDetails);
		// Adding again after recreation would stack a second fragment over the restored one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, passengerDetailsFragment, passengerDetailsFragment.getFragmentDefaultTag())
					.commit();
		}
    }
	

	/** 
	 * Activity change transition animation
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (mDoExitAnimation) {
			this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}
	
	/** 
	 * Re-enables the exit transition animation
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mDoExitAnimation = true;
	}

	@Override
	public void onBackPressed() {
		// A true return means the fragment handled back itself and the activity stays; otherwise
		// the result code is set before super.onBackPressed finishes the activity.
		if (!passengerDetailsFragment.onBackPressed()) {		
			passengerDetailsFragment.setResultCode();	
			super.onBackPressed();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}
}
