/*
 * Hosts the passport add or edit form in a single fragment container. On first creation it copies
 * the launch Intent's extras into a new NewPassportFragment through setData and adds that fragment
 * under its default tag; on back it plays a slide-down exit.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class NewPassportActivity extends BaseActivity {

	/**
	 * These are the extra keys a launcher must use. A missing string extra reaches the fragment as
	 * null.
	 */
	public static final String KEY_PASSPORT_COI = "extra_passport_coi";
	public static final String KEY_PASSPORT_NATIONALITY = "extra_passport_nationality";
	public static final String KEY_PASSPORT_NUMBER = "extra_passport_number";
	public static final String KEY_PASSPORT_EXPIRY_DATE = "extra_passport_expiry_date";
	public static final String KEY_IS_PREFERRED_PASSPORT = "extra_is_preferred";
	public static final String KEY_IS_EDIT_PASSPORT = "extra_is_edit_passport";
	public static final String KEY_VIEW_TAG = "extra_view_tag";
	public static final String KEY_VIEW_PASSPORT_INDEX = "extra_passport_index";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.single_fragment_container);

		// After recreation the fragment manager restores the earlier fragment, so adding it again
		// here would stack a second copy in the container.
		if (savedInstanceState == null) {
			NewPassportFragment newPassportFragment = new NewPassportFragment();

			String passportCOI = getIntent().getStringExtra(KEY_PASSPORT_COI);
			String passPortNationality = getIntent().getStringExtra(KEY_PASSPORT_NATIONALITY);
			String passportNumber = getIntent().getStringExtra(KEY_PASSPORT_NUMBER);
			String passportExpiryDate = getIntent().getStringExtra(KEY_PASSPORT_EXPIRY_DATE);
			String isPreferredPassport = getIntent().getStringExtra(KEY_IS_PREFERRED_PASSPORT);
			String tag = getIntent().getStringExtra(KEY_VIEW_TAG);
			// The index falls back to -1 and isEdit falls back to false when the launcher leaves
			// them out.
			int passportIndex = getIntent().getIntExtra(KEY_VIEW_PASSPORT_INDEX,-1);
			boolean isEdit = getIntent().getBooleanExtra(KEY_IS_EDIT_PASSPORT, false);
			newPassportFragment.setData(passportCOI, passportNumber, passportExpiryDate, isPreferredPassport, isEdit, tag, passPortNationality, passportIndex);

			getSupportFragmentManager().beginTransaction()
							.add(R.id.container, newPassportFragment, newPassportFragment.getFragmentDefaultTag())
							.commit();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// This runs after super.onBackPressed(), which finishes the activity in the default case,
		// so the pair replaces the finish transition: hold for the screen underneath and
		// slide_down_to_bottom for this one.
		overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
	}
}
