/*
 * Trip overview fragment that inflates the RI layout, chosen by setting mLayoutId in its
 * constructor.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import com.dalrobex.ek.android.R;

public class TripOverviewRIFragment extends TripOverviewFragment {
	public TripOverviewRIFragment() {
		mLayoutId = R.layout.itinerary_trip_overview_ri_layout;
	}
}
