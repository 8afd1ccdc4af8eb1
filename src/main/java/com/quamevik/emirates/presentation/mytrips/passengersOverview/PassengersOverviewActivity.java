/*
 * Shows the passengers of one booking by placing a PassengersOverviewFragment in a single
 * container. The booking reference, surname, check-in flag and trip entity come from the launching
 * intent and go to the fragment before it is added. ITridionManager is injected on create and
 * supplies the action bar title. Contact details that the fragment reports after the contact
 * screen are kept here, and back or the home button returns them as the activity result only when
 * they have been set.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class PassengersOverviewActivity extends BaseActivity {
	
	public static final String BOOKING_REF = "BOOKING_REF";
	public static final String PASSENGER_SURNAME = "PASSENGER_SURNAME";
	public static final String CHECK_IN_MODE = "CHECK_IN_MODE";
	public static final String PNR_DETAILS = "PNR_DETAILS";
	/**
	 * The fragment clears this before opening another screen, and onResume sets it back to true.
	 */
	public boolean mDoExitAnimation = true;
	/**
	 * Set only by setContactDetailsData; while false, onBackPressed sets no result.
	 */
	private boolean isContactDetailUpdated= false;
	private String mPhoneNumber;
	private String mEmail;
	private boolean mSMSAlert;
	/**
	 * Key looked up through mTridionManager for the action bar title.
	 */
	private static final String TRIDION_KEY_MYTRIPS_PSG_DET_TITLE = "FL_Common.Passengers.Text";

	@Inject
	protected ITridionManager mTridionManager; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((EmiratesModule) EmiratesModule.getInstance()).inject(this);	
		/* set title in action bar */
		if (getActionBar() != null) {
			getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_PSG_DET_TITLE));
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_mytrips));
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));

		}
	    setContentView(R.layout.single_fragment_container);
	
		PassengersOverviewFragment passengersOverviewFragment = new PassengersOverviewFragment();
		
		Intent intent = getIntent();
		String bookingRef = intent.getStringExtra(BOOKING_REF);
		String surname = intent.getStringExtra(PASSENGER_SURNAME);
		// Defaults to false when the caller sent no flag.
		boolean checkInMode = intent.getBooleanExtra(CHECK_IN_MODE, false);
		
		passengersOverviewFragment.setDetails(bookingRef, surname, checkInMode  , (TripDetailsEntity)intent.getSerializableExtra(PNR_DETAILS));
		/*
  	      * Used to avoid overlapping on a couple of orientation changes
	      */
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, passengersOverviewFragment, passengersOverviewFragment.getFragmentDefaultTag())
					.commit();
		}
	}

	/**
	 * Called by the fragment after the contact screen returns RESULT_OK; the values are handed
	 * back when the activity closes.
	 */
	public void setContactDetailsData(String phoneNumber, String email , boolean smsAlert) {
		isContactDetailUpdated = true;
		this.mPhoneNumber = phoneNumber;
		this.mEmail = email;
		this.mSMSAlert = smsAlert;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean mReturn;
		switch (item.getItemId()) {
		// The action bar home button is routed through onBackPressed, so it also returns the
		// contact details.
		case android.R.id.home:
			onBackPressed();
			mReturn = true;
			break;
		default:
			mReturn = super.onOptionsItemSelected(item);
			break;
		}
		return mReturn;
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
		// When nothing was updated, setResult is never called and the caller gets the default
		// RESULT_CANCELED.
		if(isContactDetailUpdated){
			Intent returnIntent = new Intent();
			returnIntent.putExtra("extra_phone_no", mPhoneNumber);
			returnIntent.putExtra("extra_email", mEmail);
			returnIntent.putExtra("sms_alert", mSMSAlert);
			setResult(RESULT_OK,returnIntent);
		}
		// Finishes directly instead of calling super.onBackPressed, then overrides the transition
		// for this exit.
		finish();
		PassengersOverviewActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
}
