/*
 * Hosts one BPDeliveryOptionsFragment in a container layout with no title bar. onCreate reads the
 * booking reference, last name, departure-destination text, e-ticket and flight-number arrays and
 * the seat-info string from the launching Intent, and passes them to the fragment through
 * setDetails before adding it. onPause plays a slide transition while mDoExitAnimation is true,
 * and onResume sets the flag back to true.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class BPDeliveryOptionsActivity extends BaseActivity {

	/**
	 * Public so other code can clear it and skip the exit transition on the next pause; onResume
	 * re-arms it each time the screen returns.
	 */
	public boolean mDoExitAnimation = true;
	public static final String BOOKING_REF = "BOOKING_REF";
	public static final String LAST_NAME = "LASTNAME";
	public static final String E_TICKET = "eTicket";
	public static final String SEATS_INFO = "SEATS_INFO";
	public static final String FLIGHT_NOS ="FLIGHT_NOS";
	public static final String DEPT_DESTINATION ="deptDestination";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this runs ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_container);
		BPDeliveryOptionsFragment fragment = new BPDeliveryOptionsFragment();
		Intent intent = getIntent();

		String bookingRefNo = intent.getStringExtra(BOOKING_REF);
		String lastName = intent.getStringExtra(LAST_NAME);
		String deptDestination = intent.getStringExtra(DEPT_DESTINATION);
		String[] eTicket = intent.getStringArrayExtra(E_TICKET);
		String[] flightNos = intent.getStringArrayExtra(FLIGHT_NOS);
		String seatsinfo = intent.getStringExtra(SEATS_INFO);
		fragment.setDetails(bookingRefNo,lastName,eTicket,deptDestination,flightNos,seatsinfo);

		// After a recreation the fragment manager restores the earlier fragment on its own, so the
		// fragment is added only on a first start; adding it again would stack a second copy in
		// the container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, fragment,fragment.getFragmentDefaultTag()).commit();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mDoExitAnimation) {
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mDoExitAnimation = true;
	}
}
