/*
 * Hosts the trip detail screen. On create, and again on each new intent, it reads the booking
 * reference, surname, trip name, stored trip entity, chauffeur flag and flight number from the
 * intent, inflates the layout and hands them to a new TripDetailsFragment. The GSR notification
 * fragment found in the layout handles showGsrNotification and hideGSRNotification. While
 * doExitAnimation is true, pausing plays a slide-out transition.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

import java.util.List;

public class TripDetailsActivity extends BaseActivity {

	/**
	 * Set back to true on every resume; being public, it can be cleared before the activity pauses
	 * to skip the slide-out transition once.
	 */
	public boolean doExitAnimation = true;

	protected GSRUpdateFragment mGSRNotification;


	/**
	 * Intent extra key for the flag telling the fragment to show chauffeur details; it defaults to
	 * false when absent.
	 */
	public static final String SHOW_CHAUFFEUR = "SHOW_CHAUFFEUR";
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		Intent in = getIntent();
		if(getActionBar() != null)
		{
			getActionBar().setDisplayHomeAsUpEnabled(true);
			String title = in.getStringExtra("TRIPNAME");
			getActionBar().setTitle(title);
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
		}
		launchFragmentFromIntent(savedInstanceState, in);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);	
	}

	
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Passing null saved state means the fragment built for the new intent is always added.
		launchFragmentFromIntent(null,intent);
	}
	
    private void launchFragmentFromIntent(final Bundle savedInstanceState, final Intent intent) 
    {
    	String pnr = intent.getStringExtra("BOOKING_REF");
		String lastName = intent.getStringExtra("SURNAME");
		String mTripName = intent.getStringExtra("TRIPNAME"); 
		TripDetailsEntity td = (TripDetailsEntity)intent.getSerializableExtra("PNR_DETAILS");
		boolean shoudlShowChauffeur = intent.getBooleanExtra(TripDetailsActivity.SHOW_CHAUFFEUR, false);
		String flightNo = intent.getStringExtra("flightNo");
		
		// The layout must be inflated before findFragmentById, since the notification fragment is
		// declared in it; onNewIntent inflates it again.
		setContentView(R.layout.activity_trip_details);
		mGSRNotification= (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_tripdetail);
		TripDetailsFragment tripFragment = new TripDetailsFragment();

		tripFragment.setParams(pnr, lastName, mTripName, shoudlShowChauffeur, flightNo, td);

		// When the activity is recreated the fragment manager restores the earlier fragment, so
		// the newly configured one is not added.
		if (savedInstanceState == null) { 
			getSupportFragmentManager().beginTransaction()
			.add(R.id.container,tripFragment , tripFragment.getFragmentDefaultTag())
			.commit();
		}
	}	


	public void showGsrNotification(GSRNotification.GSR_TYPE errorType, String message,
			String errorCode) {
		// Relies on mGSRNotification, which is assigned in launchFragmentFromIntent, so this must
		// not be called before onCreate has run.
		mGSRNotification.showGsrNotification(errorType, message, errorCode);

	}

	public void hideGSRNotification() {
		mGSRNotification.hideGSRNotification();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		doExitAnimation = true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (doExitAnimation) {
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
		}		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		 
		 List<Fragment> list = getSupportFragmentManager().getFragments();
		 list.clear();
	}
	
}
