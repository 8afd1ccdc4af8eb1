/*
 * Hosts the boarding pass screen. onCreate reads the booking identifiers from the launching
 * Intent, passes them to a new BoardingPassMainFragment, and adds that fragment to the container
 * only on first creation. The GSR fragment declared in the layout is looked up afterwards, and the
 * three notification methods forward to it. A public flag decides whether pausing plays a
 * slide-down exit transition, and onResume sets it again each time.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.app.ActionBar;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class BoardingPassActivity extends BaseActivity {

	/**
	 * Of these keys, only PNR, LAST_NAME, SURNAME, ETICKET_NO and IS_LAST_VIEWED_BP are read in
	 * this class; a missing string extra arrives as null, and a missing IS_LAST_VIEWED_BP defaults
	 * to false.
	 */
	public static final String LAST_VIEWED_BP_ETICKET_NO = "LAST_VIEWED_BP_ETICKET_NO";
	public static final String LAST_VIEWED_BP_PNR = "LAST_VIEWED_BP_PNR";
	public static final String LAST_VIEWED_BP_LAST_NAME = "LAST_VIEWED_BP_LAST_NAME";
	public static final String LAST_VIEWED_BP_OWNER_PASSENGER_SURNAME = "LAST_VIEWED_BP_OWNER_PASSENGER_SURNAME";
	public static final String PNR = "pnr";
	public static final String LAST_NAME = "lastName";
	public static final String SURNAME = "surname";
	public static final String ETICKET_NO = "eTicketNo";
	public static final String DEPT_DESTINATION = "deptDestination";
	public static final String PASSENGER_FIRST_NAME = "extra_first_name";
	public static final String FLIGHT_NO = "flightNo";
	public static final String IS_LAST_VIEWED_BP = "IS_LAST_VIEWED_BP";
	public static final String KEY_BP_FROM_GN = "is_intent_from_gobal_navigation";

    private BoardingPassMainFragment fragment;
    protected GSRUpdateFragment mGSRNotification;
	/**
	 * Callers set this to false to skip the exit transition for the next pause; onResume sets it
	 * back to true, so the skip lasts for one pause only.
	 */
	public boolean mDoExitAnimation = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boarding_pass);
		setUpActionBar();

		// The fragment is built and given its details on every creation, but after recreation
		// (savedInstanceState not null) this instance is never added; the fragment manager
		// restores the earlier one instead.
		fragment = new BoardingPassMainFragment();
		fragment.setDetails(getIntent().getStringExtra(PNR),
								getIntent().getStringExtra(LAST_NAME),
										getIntent().getStringExtra(SURNAME),
												getIntent().getStringExtra(ETICKET_NO),
													getIntent().getBooleanExtra(IS_LAST_VIEWED_BP, false));

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
		}

		// Looked up after setContentView because the fragment is declared in the layout; if the
		// layout lacks that id, the field is null and the forwarding methods below fail.
		mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_boarding_pass);
	}

	/**
	 * this method is used to set up the legacy action bar.
	 */
	private void setUpActionBar() {
		final ActionBar actionBar = getActionBar();
		// Using DISPLAY_SHOW_CUSTOM as the whole mask clears every other display option, so only
		// the custom accept/close view is drawn.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_acceptclose_layout);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		actionBar.setDisplayShowHomeEnabled(false);

	}

	public void showGsrNotification(GSRNotification.GSR_TYPE type, String message, String statusCode) {
		mGSRNotification.showGsrNotification(type, message, statusCode);
	}

	public void hideGSRNotification() {
        mGSRNotification.hideGSRNotification();
	}

	public boolean isGSRShowing() {
		return mGSRNotification.isGSRShowing();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (mDoExitAnimation) {
			// An enter animation of 0 means none; only the leaving screen slides down to the
			// bottom.
			overridePendingTransition(0, R.anim.slide_down_to_bottom);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mDoExitAnimation = true;
	}
}
