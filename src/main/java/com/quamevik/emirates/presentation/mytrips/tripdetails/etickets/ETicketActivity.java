/*
 * Shows the e-tickets of one booking: it reads the booking reference and ticket numbers from the
 * launching intent, logs the view to analytics, and hosts a fragment that displays them and gets
 * the first say on back presses.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class ETicketActivity extends BaseActivity {
	
	@Inject
	protected IGTMUtilities	mGTMUtilities;
	
	private ETicketFragment mFragment;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before launchFragmentFromIntent, which calls mGTMUtilities.
        EmiratesModule.getInstance().inject(this);

        ActionBar actionBar = getActionBar();
        if(actionBar != null)
        	actionBar.setDisplayHomeAsUpEnabled(true);
        launchFragmentFromIntent(savedInstanceState, getIntent());
    }

	private void launchFragmentFromIntent(final Bundle _savedInstanceState, final Intent _intent) {
		Intent mIntent = _intent;		
		String pnr = (String)mIntent.getStringExtra("pnr");
		ArrayList<String> eTicketNos = (ArrayList<String>)mIntent.getStringArrayListExtra("eticketno");

		setContentView(R.layout.mytrips_eticket_activity);
		mGTMUtilities.onETicketViewedMYB(pnr);
		mFragment = new ETicketFragment();
		mFragment.setParams(pnr, eTicketNos);
		
		// After recreation the fragment manager has already restored a fragment, so the reference
		// switches to it and the freshly built one is never attached.
		if (_savedInstanceState == null) {
			getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.container, mFragment, mFragment.getFragmentDefaultTag())
				.commit();
		} else {
			mFragment = (ETicketFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
	}
	
	@Override
    public void onBackPressed() {
		// True means the fragment handled the key; otherwise the activity closes with a slide-down
		// exit and no enter animation.
		if(!mFragment.onBackKeyPressed()){
			super.onBackPressed();
	        overridePendingTransition(0, R.anim.slide_down_to_bottom);
		}
    }

}
