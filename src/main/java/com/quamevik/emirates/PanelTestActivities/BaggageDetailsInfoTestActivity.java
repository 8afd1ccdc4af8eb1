/*
 * Test screen that opens the baggage details screen for a fixed two-airport route, "DXB" then
 * "SGN". The route goes into the shared EmiratesCache singleton just before the Intent is sent. It
 * is not carried by the Intent, whose only extra is the "SOURCE_SCREEN" marker set to "SR".
 */
package com.quamevik.emirates.PanelTestActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoActivity;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * Test Activity launcher for Baggage Details Info Activity
 */
public class BaggageDetailsInfoTestActivity extends BaseActivity {
	
	private final String origin = "DXB";
	private final String destination = "SGN";
	/**
	 * Sizes the code array, so it must be at least 2 because onCreate writes indexes 0 and 1.
	 */
	private final int segmentCount = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baggage_details_info_test_activity);
		
		final String[] airportCodes = new String[segmentCount];
		airportCodes[0] = origin;
		airportCodes[1] = destination;
		
		Button btnOpenBaggage = (Button) findViewById(R.id.btnOpen);
		btnOpenBaggage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stored on every tap, before startActivity, so the cache already holds the codes
				// when the new screen is launched.
				EmiratesCache.instance().putBaggageAirportCodeArr(airportCodes);
				
				Intent intentBaggageAllowance = new Intent(BaggageDetailsInfoTestActivity.this.getApplicationContext(), BaggageDetailsInfoActivity.class);
				intentBaggageAllowance.putExtra("SOURCE_SCREEN", "SR");
				startActivity(intentBaggageAllowance);
				// The new screen slides up from the bottom, and 0 gives this screen no exit
				// animation.
				overridePendingTransition(R.anim.slide_up_from_bottom, 0);
			}
		});
	}
}
