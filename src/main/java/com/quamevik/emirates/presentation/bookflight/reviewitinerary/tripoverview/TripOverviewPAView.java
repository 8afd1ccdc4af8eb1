/*
 * Trip overview view that sets mIsUpgradeFlightShowing to false in each constructor after the base
 * constructor returns, so this value replaces any the base assigned.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.content.Context;
import android.util.AttributeSet;

public class TripOverviewPAView extends TripOverviewView{
	public TripOverviewPAView(Context context) {
		super(context);
		mIsUpgradeFlightShowing = false;
	}

	public TripOverviewPAView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mIsUpgradeFlightShowing = false;
	}

	public TripOverviewPAView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mIsUpgradeFlightShowing = false;
	}
}
