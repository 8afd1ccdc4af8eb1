/*
 * Trip overview view that sets mIsUpgradeFlightShowing to true in each constructor after the base
 * constructor returns, so this value replaces any the base assigned.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.content.Context;
import android.util.AttributeSet;

public class TripOverviewRIView extends TripOverviewView {
	public TripOverviewRIView(Context context) {
		super(context);
		mIsUpgradeFlightShowing = true;
	}

	public TripOverviewRIView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mIsUpgradeFlightShowing = true;
	}

	public TripOverviewRIView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mIsUpgradeFlightShowing = true;
	}
}
