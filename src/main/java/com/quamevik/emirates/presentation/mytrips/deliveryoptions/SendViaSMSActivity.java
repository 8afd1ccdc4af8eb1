/*
 * Hosts SendViaSMSFragment in a single-container layout and passes it five strings read from
 * intent extras under the public key constants. The fragment is created only on first creation; on
 * recreation the fragment manager restores it, and mSendViaSMSFragment stays null. The GSR
 * notification methods do nothing while mGSRNotification is null.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class SendViaSMSActivity extends BaseActivity {

	public static final String PNR = "pnr";
	public static final String LAST_NAME = "lastName";
	public static final String SURNAME = "surname";
	public static final String DEPT_DESTINATION = "deptDestination";
	public static final String ETICKET_NO = "eTicketNo";
	private SendViaSMSFragment mSendViaSMSFragment;
	protected GSRUpdateFragment mGSRNotification;

	@Override  
	protected void onCreate(Bundle savedInstanceState) {  

		super.onCreate(savedInstanceState);  
		setContentView(R.layout.single_fragment_container);
		// A saved state means the fragment manager already restores the fragment, so adding
		// another here would duplicate it.
		if(savedInstanceState==null){
			mSendViaSMSFragment=new SendViaSMSFragment();
			mSendViaSMSFragment.setDetails(getIntent().getStringExtra(PNR),getIntent().getStringExtra(LAST_NAME),getIntent().getStringExtra(SURNAME),getIntent().getStringExtra(DEPT_DESTINATION),getIntent().getStringExtra(ETICKET_NO));
			getSupportFragmentManager().beginTransaction().add(R.id.container, mSendViaSMSFragment, mSendViaSMSFragment.getFragmentDefaultTag()).commit();
		}
	}
	@Override
	public void onBackPressed() {   
		super.onBackPressed();
		this.finish();
		// After finishing, plays the slide-down exit animation with no enter animation (0).
		overridePendingTransition(0, R.anim.slide_down_to_bottom);
	}
	public void showGsrNotification(GSRNotification.GSR_TYPE gsrType,String title,String message) {
		if (mGSRNotification != null) {
			mGSRNotification.showGsrNotification(gsrType, title, message);
		}
	}

	public void hideGSRNotification() {
		if (mGSRNotification != null) {
			mGSRNotification.hideGSRNotification();
		}
	}

}
