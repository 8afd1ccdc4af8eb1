/*
 * Shows the check-in confirmation screen by hosting one confirmation fragment in a single
 * container. onCreate reads booking reference, surname, ticket numbers, flight numbers, seats,
 * route and check-in flags from the launching intent and passes them to the fragment before the
 * fragment's view is built. Back presses go to the fragment. A shared exit-animation flag lets the
 * fragment suppress this activity's backward slide when it moves forward to another screen.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class CheckInConfirmationActivity extends BaseActivity {

	private CheckInConfirmationFragment mFragment;
	
	// to disable exit animation
	public boolean mDoExitAnimation = true;
	public static final String LAST_NAME = "LASTNAME";
	public static final String BOOKING_REF = "BOOKING_REF";
	public static final String E_TICKET = "eTicket";
	public static final String DEPT_DESTINATION = "deptDestination";
	public static final String FLIGHT_NOS = "flightNos";
	public static final String SEATS_INFO = "SEATS_INFO";
	public static final String IS_FRESH_CHECK_IN="isFreshCheckIn";
	public static final String CHECK_IN_ROUTES = "checkInRoutes";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, otherwise Android throws,
		// so this precedes setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_container);
		mFragment = new CheckInConfirmationFragment();
		// After a restore the fragment manager has already re-created the fragment, so that
		// instance is reused; setDetails below still runs so the restored fragment gets the intent
		// data again.
		if (savedInstanceState != null) {
			mFragment = (CheckInConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		
		Intent intent = getIntent();
		String pnr = intent.getStringExtra(BOOKING_REF);
		String lastname = intent.getStringExtra(LAST_NAME);
		String[] eTickets =intent.getStringArrayExtra(E_TICKET);
		String[] flightNos =intent.getStringArrayExtra(FLIGHT_NOS);
		String deptDestination =intent.getStringExtra(DEPT_DESTINATION);
		String seatsInfo =intent.getStringExtra(SEATS_INFO);
		boolean isFreshCheckIn =intent.getBooleanExtra(IS_FRESH_CHECK_IN, false);
		String []checkInRoutes =intent.getStringArrayExtra(CHECK_IN_ROUTES);
		mFragment.setDetails(pnr,lastname,eTickets,deptDestination,seatsInfo,flightNos,isFreshCheckIn,checkInRoutes);

		// The fragment is added only on first creation, because a restored activity already has it
		// attached to the container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, mFragment.getFragmentDefaultTag()).commit();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The fragment clears mDoExitAnimation before starting a forward screen, so the
		// left-to-right exit slide plays only when this screen is really being left backwards.
		if(mDoExitAnimation) overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-arms the exit slide on every return, so a suppression applies to one navigation only.
		mDoExitAnimation = true; 
	}


	@Override
	public void onBackPressed() {
		// super is not called, so Back does not finish the activity by itself; the fragment's
		// controller decides what happens.
		mFragment.onBackButtonPressed();
	}

}
