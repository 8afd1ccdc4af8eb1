/*
 * Trip overview fragment bound to the PA layout: the constructor sets mLayoutId before the base
 * onCreateView inflates it, and nothing else is added.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;

public class TripOverviewPAFragment extends TripOverviewFragment{
	public TripOverviewPAFragment() {
		mLayoutId = R.layout.itinerary_trip_overview_pa_layout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}
}
