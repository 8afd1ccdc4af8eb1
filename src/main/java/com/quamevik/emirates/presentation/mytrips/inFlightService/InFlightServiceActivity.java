/*
 * Hosts an InFlightServiceFragment in a single container and lets callers show or hide a status
 * notification through a GSRUpdateFragment nested in that fragment. onCreate adds the fragment, or
 * looks up the restored one. onPostCreate then finds the notification fragment among the
 * fragment's children and asks the fragment to set its service list. showGSR and hideGSR depend on
 * that lookup, so they work only after onPostCreate.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class InFlightServiceActivity extends BaseActivity  {

	/**
	 * Intent extra keys for the flight fields. The flight number's key string is
	 * "extra_flight_date", so senders must use these constants rather than guess at literals.
	 */
	public static String KEY_FLIGHT_NUMBER = "extra_flight_date";
	public static String KEY_DESTINATION_DEP_DATE = "extra_destination_dep_date";
	public static String KEY_CONFIGURATION = "extra_configuration";
	public static String KEY_ORIGIN_CODE = "extra_origin_code";
	public static String KEY_DESTINATION_CODE = "extra_destination_code";
	public static String KEY_AIRCRAFT_TYPE = "extra_aircraft_type";
	private InFlightServiceFragment mFragment;
	private GSRUpdateFragment mGSRNotification;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EmiratesModule.getInstance().inject(this);
		setContentView(R.layout.single_fragment_container);
		if (savedInstanceState == null) {
			mFragment = new InFlightServiceFragment();
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.container, mFragment, mFragment.getFragmentDefaultTag())
					.commit();
		} else {
			// After recreation the restored fragment is looked up by container, so onPostCreate
			// still has a fragment to work with.
			mFragment = (InFlightServiceFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
	}

	@Override
	protected void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The lookup runs here because onStart has executed the commit by now, so the fragment's
		// child fragments exist. The result is null if no child has this ID.
		mGSRNotification = (GSRUpdateFragment) mFragment.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_in_flight_services);
		mFragment.setInFlightServiceList();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The "hold" enter animation keeps the screen underneath in place while this screen slides
		// down and out.
		overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
	}

	/**
	 * Forwards to the notification fragment found in onPostCreate. The third argument is shown as
	 * the notification's sub-message.
	 */
	public void showGSR(GSRNotification.GSR_TYPE type, String message, String subMessage) {
		mGSRNotification.showGsrNotification(type, message, subMessage);
	}

	public void hideGSR() {
		mGSRNotification.hideGSRNotification();
	}
}
