/*
 * Shows the trip overview panel of the review itinerary screen. A subclass sets mLayoutId in its
 * constructor, and onCreateView inflates that layout once as a TripOverviewView. The fragment then
 * registers itself as the listener of that view and of a TripOverviewController it creates. Taps
 * on the panel, the upgrade choice, on-time performance and benefits either go to the controller
 * or start another activity. The controller answers through the callbacks here: GSR notices go to
 * the ReviewItineraryListener, a finished miles lookup opens the breakdown popup, and an upgrade
 * result updates the view and the ITripOverview listener.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.benefitsmodal.BenefitsModalActivity;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;

public abstract class TripOverviewFragment extends BaseFragment implements TripOverviewController.TripOverviewControllerListener, TripOverviewView.TripOverviewListener {
	/**
	 * Kept across view recreation, so the same inflated view and its state are returned on later
	 * onCreateView calls.
	 */
	protected TripOverviewView mRootView;
	private TripOverviewController mTripOverViewControler;
	/**
	 * Layout resource that must be set by the subclass constructor before onCreateView runs; its
	 * root must be a TripOverviewView for the cast to succeed.
	 */
	protected int mLayoutId;
	/**
	 * May be null; every callback that uses it checks first and otherwise does nothing.
	 */
	private ReviewItineraryListener mReviewItineraryListener;
	private ITripOverview mTripOverviewListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The controller is created with the view, so onPanelClick and onUpgradeFlightSelected
		// work only after the first onCreateView.
		if (mRootView == null) {
			mRootView = (TripOverviewView) inflater.inflate(mLayoutId, container, false);
			mRootView.setListener(this);
			mTripOverViewControler = new TripOverviewController(this, getActivity());
		}
		return mRootView;
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String tag, String errorMessage) {
		if (mReviewItineraryListener != null) {
			mReviewItineraryListener.showGSR(type, tag, errorMessage);
		}
	}

	@Override
	public void hideGSR() {
		if (mReviewItineraryListener != null) {
			mReviewItineraryListener.hideGSR();
		}
	}

	@Override
	public void onRetrieveMileBDComplete() {
		showMileBreakdown();
	}

	@Override
	public void onUpgradeFlightComplete(int index, boolean isSuccess) {
		if (isSuccess) {
			// index picks the leg in the cached brand details list, and the same index is passed
			// to the view and the listener.
			BrandDetailsDTO bdDTO = ReviewItineraryUtils.getDataFromCache().brandDetailList.get(index);
			mRootView.updateCabinClass(bdDTO.cabinClass, bdDTO.brandCode, index);
			mRootView.updateMileEarn();
			if (mTripOverviewListener != null) {
				mTripOverviewListener.onFlightUpgradeComplete(index);
			}
		} else {
			// On failure the view's upgrade control for that leg is put back as it was.
			mRootView.restoreUpgradeStatus(index);
		}
	}

	public void showMileBreakdown() {
		Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
		intent.putExtra("ITINERARY_POPUP_TITLE", TridionHelper.getTridionString("FL_ReviewItinerary.Milesbreakdown.Title"));
		// popup type 3: miles breakdown
		intent.putExtra("ITINERARY_POPUP_TYPE", 3);
		startActivity(intent);
		// The transition is applied to the host activity right after the popup starts.
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
	}

	@Override
	public void onPanelClick() {

		// This only requests the data; the popup opens later, when the controller calls
		// onRetrieveMileBDComplete.
		mTripOverViewControler.retrieveMileBD();

	}

	public void setReviewItineraryListener(ReviewItineraryListener reviewItineraryListener) {
		mReviewItineraryListener = reviewItineraryListener;
	}

	public void setTripOverviewListener(ITripOverview tripOverviewListener) {
		mTripOverviewListener = tripOverviewListener;
	}

	@Override
	public void onOTPTouched() {
		Intent intent = new Intent(getActivity(), OnTimePerformanceActivity.class);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_right, R.anim.slide_left_leave);
	}

	@Override
	public void onUpgradeFlightSelected(BookFlightLegDTO selectedLeg) {
		mTripOverViewControler.upgradeFlight(selectedLeg);
	}

	@Override
	public void onBenefitClick(String cabinClass) {
		Intent intent = new Intent(getActivity(), BenefitsModalActivity.class);
		intent.putExtra("ClassKey", cabinClass);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
	}

	/**
	 * Reads the view, so it works only after onCreateView has inflated it.
	 */
	public boolean hasUpgrade() {
		return mRootView.hasUpgrade();
	}

	/**
	 * Called after a successful upgrade with the index of the upgraded leg.
	 */
	public interface ITripOverview {
		void onFlightUpgradeComplete(int index);
	}
}
