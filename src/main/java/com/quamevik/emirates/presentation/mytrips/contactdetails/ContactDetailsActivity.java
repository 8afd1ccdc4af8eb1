/*
 * Hosts the contact-details screen. It reads a booking reference, a surname and a mandatory flag
 * from the launching intent and hands them to a new ContactDetailsFragment. That fragment is added
 * to the container only on first creation. Back navigation finishes the activity with an exit
 * animation.
 */
package com.quamevik.emirates.presentation.mytrips.contactdetails;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class ContactDetailsActivity extends BaseActivity {
	
	//bundle keys
	public static final String KEY_EMAIL = "extra_email";
	public static final String KEY_PHONE_NO = "extra_phone_no";
	public static final String KEY_ALERT_STATUS = "sms_alert";
	
	//param defaults
	public static final boolean KEY_SMS_ALERT_DEFAULT = false;
	
	private ContactDetailsFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		launchFragmentFromIntent(savedInstanceState, getIntent());
	}

	private void launchFragmentFromIntent(Bundle savedInstanceState, Intent data) {
		String bookingRef = data.getStringExtra("BOOKING_REF");
		String surname = data.getStringExtra("SURNAME");
		// MANDATORY falls back to false when the intent does not carry it.
		boolean mandatory = data.getBooleanExtra("MANDATORY", false);
		setContentView(R.layout.mytrips_contactdetails_activity);
        fragment = new ContactDetailsFragment();
        fragment.setParams(bookingRef, surname, mandatory);
        // When savedInstanceState is non-null, the fragment manager restores the earlier fragment
        // itself, so the add runs only on first creation to keep a second copy out of the
        // container.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }
    }
	
	@Override
	public void onBackPressed(){
        super.onBackPressed();
        finish();
        // Zero means no enter animation for the screen underneath, while this activity slides out
        // with out_to_right.
        overridePendingTransition(0, R.anim.out_to_right);
    }
	
}
