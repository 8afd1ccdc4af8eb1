/*
 * Shows two clickable rows, fare conditions and fare breakdown, whose labels are set from
 * localized strings once inflation finishes. Clicks go to a single registered listener through a
 * debounce: holdView lets one click through, and releaseView reopens the gate DELAY_MILLIS later.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;

public class FareConditionsView extends LinearLayout implements View.OnClickListener {

	public interface FareConditionsViewListener {
		void onFareConditionsApplyClicked();

		void onFareBreakdownClicked();
	}

	private LabelAndValueRightIconView mFareBreakDownLayout;
	private LabelAndValueRightIconView mFareConditionsApplyLayout;
	private FareConditionsViewListener mViewListener;

	private Context mContext;

	public FareConditionsView(Context context) {
		super(context);
		mContext = context;
	}

	public FareConditionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public FareConditionsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Both children must exist in the inflated layout. A missing id makes findViewById return
		// null, and the calls that follow throw.
		mFareConditionsApplyLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_fare_condition_apply);
		mFareBreakDownLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_fare_breakdown);
		mFareConditionsApplyLayout.setOnClickListener(this);
		mFareBreakDownLayout.setOnClickListener(this);

		mFareConditionsApplyLayout.setText(TridionHelper.getTridionString("myTrips.upgrade.FareCodn"));
		mFareBreakDownLayout.setText(TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
	}

	public void setViewListener(FareConditionsViewListener listener) {
		mViewListener = listener;
	}

	@Override
	public void onClick(View v) {
		// A click that arrives while the flag is held is dropped. A click on an unrecognized id
		// still takes the hold and schedules the release.
		if (holdView()) {
			switch (v.getId()) {
				case R.id.itinerary_fare_condition_apply:
					if (mViewListener != null) {
						mViewListener.onFareConditionsApplyClicked();
					}

					break;
				case R.id.itinerary_fare_breakdown:
					if (mViewListener != null) {
						mViewListener.onFareBreakdownClicked();
					}
					break;
			}
			// The release is scheduled after the listener returns, so the one-second window counts
			// from the end of dispatch.
			releaseView();
		}

	}

	public static final int DELAY_MILLIS = 1000;
	private boolean mIsHoldView = false;

	// Blocks repeated clicks until releaseView() clears the flag
	public synchronized boolean holdView() {
		if (mIsHoldView) {
			return false;
		} else {
			// The assignment sets the flag and also yields true, so only the call that flips it
			// gets true; synchronized keeps the check and set together.
			return mIsHoldView = true;
		}
	}

	public void releaseView() {
		// The flag is cleared by a runnable posted to this view's queue to run after DELAY_MILLIS.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mIsHoldView = false;
			}
		}, DELAY_MILLIS);
	}

}
