/*
 * Inflates the fare-conditions view and wires it to a new controller. It also serves as that
 * controller's listener, forwarding notifications to the activity's review-itinerary GSR fragment
 * and opening popup screens for fare conditions and fare breakdown.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class FareConditionsFragment extends BaseFragment implements FareConditionsController.Listener {

	private GSRUpdateFragment mGSRNotification;
	private FareConditionsView mRootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout's root must be a FareConditionsView for this cast to succeed; the controller
		// created next registers itself on that view.
		mRootView = (FareConditionsView) inflater.inflate(R.layout.itinerary_fare_condition_view, container, false);
		// Looked up in the host activity's fragment manager, not this fragment's. It may be
		// absent, which is why showGSR and hideGSR check for null.
		mGSRNotification = (GSRUpdateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_review_itinerary);
		new FareConditionsController(mRootView, this, getActivity());
		return mRootView;
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String message, String errorCode) {
		if (mGSRNotification != null) {
			mGSRNotification.showGsrNotification(type, message, errorCode);
		}
	}

	@Override
	public void hideGSR() {
		if (mGSRNotification != null) {
			mGSRNotification.hideGSRNotification();
		}

	}

	@Override
	public void onFareConditionClicked() {
		// Both popups use the same activity and differ only in their extras: this one passes a
		// layout resource, while the breakdown one passes a popup type of 1.
		Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
		intent.putExtra("ITINERARY_POPUP_TITLE", TridionHelper.getTridionString("FL_TNC.Title"));
		intent.putExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID", R.layout.itinerary_summary_charges_terms_layout);
		startActivity(intent);
		// Called after startActivity so the new screen slides in from the right while the current
		// one holds.
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
	}

	@Override
	public void onFareBreakdownClicked() {
		Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
		intent.putExtra("ITINERARY_POPUP_TITLE", TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
		intent.putExtra("ITINERARY_POPUP_TYPE", 1);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
	}

}
