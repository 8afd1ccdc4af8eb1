/*
 * Hosts the baggage allowance summary on the review itinerary screen. onCreateView inflates a
 * BaggageAllowanceView, wraps it in a BaggageAllowanceController with this fragment as the
 * controller's listener, and registers the controller as the view's click listener. A click
 * therefore travels from the view through the controller to this fragment, which opens either the
 * baggage details activity or the passenger-type popup activity. GSR notification requests are
 * passed on to a GSRUpdateFragment found in the host activity.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

/**
 * Baggage Allowance fragment
 */
public class BaggageAllowanceFragment extends BaseFragment implements
		BaggageAllowanceController.BaggageAllowanceControllerListener {

	private BaggageAllowanceView mRootView;

	private GSRUpdateFragment mGSRNotification;

	private BaggageAllowanceController baggageAllowanceController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, but onCreateView still runs for each
		// new view, so the view and controller are rebuilt every time.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without attaching to the container; the cast holds only if the layout's root
		// element is a BaggageAllowanceView.
		mRootView = (BaggageAllowanceView) inflater.inflate(
				R.layout.itinerary_baggage_allowance_view, container, false);

		baggageAllowanceController = new BaggageAllowanceController(mRootView,
				this);

		mRootView.setViewListener(baggageAllowanceController);

		mRootView.setTridionManager(TridionManagerHolder.getTridionManager());

		// Runs after the listener and manager are set; it fills the labels and reads the cached
		// itinerary to show or hide the passenger-type row.
		mRootView.initAfterDataSet();

		// showGSR and hideGSR use this reference, so the host activity must hold a fragment with
		// this id in its support fragment manager.
		mGSRNotification = (GSRUpdateFragment) getActivity()
				.getSupportFragmentManager().findFragmentById(
						R.id.gsr_fragment_review_itinerary);

		return mRootView;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.
	 * com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceController.
	 * BaggageAllowanceControllerListener#onBaggageRulesClicked()
	 */
	@Override
	public void onBaggageRulesClicked() {

		Intent openBaggageDetailsInfoAct = new Intent(getActivity(),
				BaggageDetailsInfoActivity.class);
		openBaggageDetailsInfoAct.putExtra("SOURCE_SCREEN", "RI");

		// The details screen opens only when the cache holds baggage details info; otherwise the
		// click has no effect.
		if (EmiratesCache.instance().getBaggageDetailsInfo() != null) {
			startActivity(openBaggageDetailsInfoAct);
			getActivity().overridePendingTransition(R.anim.slide_right,
					R.anim.hold);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.
	 * com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceController.
	 * BaggageAllowanceControllerListener#onPassengerTypeClicked()
	 */
	@Override
	public void onPassengerTypeClicked() {
		Intent passengerTypeIntent = new Intent(getActivity(),
				ReviewItineraryPopupActivity.class);
		
		// The popup activity receives the title text and the layout resource to show through these
		// two extras.
		passengerTypeIntent.putExtra("ITINERARY_POPUP_TITLE",
				TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.baggageAllowance"));
		passengerTypeIntent.putExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID",
				R.layout.itinerary_baggage_allowance_passenger_type_layout);

		startActivity(passengerTypeIntent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
	}
	
	
	@Override
	public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message) {
		mGSRNotification.showGsrNotification(gsrType, title, message);
	}

	@Override
	public void hideGSR() {
		mGSRNotification.hideGSRNotification();
	}

}
