/*
 * Opens the chauffeur booking screen from intent extras, meaning a booking reference, surname,
 * flight number and a drop-off flag. It hands them to a ChauffeurBookFragment, which is added on a
 * fresh start or looked up again after a restore. The activity sets a custom accept/close action
 * bar, forwards activity results to the fragment, and exposes notification show and hide calls
 * backed by a fragment declared in the layout. On each pause it plays a slide-out transition
 * unless mDoExitAnimation has been cleared since the last resume.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class ChauffeurBookActivity extends BaseActivity {

    private ChauffeurBookFragment fragment;
	protected GSRUpdateFragment mGSRNotification;
	// Whether the exit animation is played when the activity pauses
	public boolean mDoExitAnimation = true;

	public static final String REQUEST_KEY_PNR = "requestPnr";
	public static final String REQUEST_KEY_TICKET_BUYER_SURNAME = "requestTicketBuyerSurname";
	public static final String REQUEST_KEY_FLIGHT_NO = "requestFlightNo";
	public static final String REQUEST_KEY_DROP_OFF_STATUS = "requestDropOffStatus";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_chauffeur_activity);
		// Taken from the layout rather than added, so the layout must declare it; both
		// notification methods below delegate to it.
		mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_chauffeurBook);
		
		Intent intent = getIntent();
		// The three string extras are required, and a missing one throws NullPointerException
		// here, before any fragment exists.
		String pnr = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_PNR));
		String ticketBuyerSurname = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_TICKET_BUYER_SURNAME));
		String flightNo = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_FLIGHT_NO));
		// getBooleanExtra falls back to false when the extra is absent, so unlike the strings this
		// value never fails the check.
		boolean status = Preconditions.checkNotNull(intent.getBooleanExtra(REQUEST_KEY_DROP_OFF_STATUS, false));

		// A fresh fragment receives the intent data every time. On a restore it is replaced below
		// by the instance found under the same tag, and this code does not call setData on that
		// instance.
		fragment = new ChauffeurBookFragment();
		fragment.setData(pnr, ticketBuyerSurname, flightNo, status);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
		} else {
			fragment = (ChauffeurBookFragment) getSupportFragmentManager().findFragmentByTag(fragment.getFragmentDefaultTag());
		}
		setUpActionBar();
	}

	/**
	 * setDisplayOptions with DISPLAY_SHOW_CUSTOM alone clears the other display flags, leaving
	 * only the custom accept/close layout visible.
	 */
	private void setUpActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.actionbar_acceptclose_layout);
		actionBar.setDisplayShowHomeEnabled(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Forwards the result to whichever instance the field holds, either the one added or the
		// one found after a restore.
		fragment.onActivityResult(requestCode, resultCode, data);
	}

	public void showGsrNotification(GSRNotification.GSR_TYPE state, String output, String errorMsg) {
		mGSRNotification.showGsrNotification(state, output, errorMsg);
	}

	public void hideGSRNotification() {
		mGSRNotification.hideGSRNotification();
	}

	@Override
	protected void onPause() {// Override activity pause method
		super.onPause();
		if (mDoExitAnimation) {
			// Applies the slide-out animation to the transition away from this screen.
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is re-set on every resume, so clearing it skips the exit animation only for the
		// next pause.
		mDoExitAnimation = true;
	}

}
