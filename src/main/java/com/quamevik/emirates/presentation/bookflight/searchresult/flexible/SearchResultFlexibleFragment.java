/*
 * Builds the flexible-results screen from state held in the EmiratesCache singleton: the flexi
 * search response, its request and the flexible-search flag. With a response it inflates
 * SearchResultFlexibleView and hands it, with this fragment as listener, to a
 * SearchResultFlexibleController; without one it finishes the host activity. It then serves the
 * controller's callbacks by exiting, opening SearchResultActivity on a cell touch, and showing or
 * hiding the GSR notification held in a child fragment.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlexiRes;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class SearchResultFlexibleFragment extends BaseFragment implements SearchResultFlexibleController.ControllerListener {

	private GSRUpdateFragment mGSRNotification;
	private FlexiSearchRequest mFlexiSearchResultRequestVO;
	private EmiratesCache mCache;
	private FlexiRes mFlexiRes;
	private boolean mIsFlexibleSearch;
	private SearchResultFlexibleView mSearchResultView;
	private SearchResultFlexibleController mController;
	private static final int CONSTANT_ZERO_NUMBER = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mCache = EmiratesCache.instance();
		mIsFlexibleSearch = mCache.isFlexibleSearch();

		mFlexiRes = mCache.getFlexiSearchRes();
		mFlexiSearchResultRequestVO = mCache.getFlexiSearchResultRequestVO();

		mSearchResultView = (SearchResultFlexibleView) inflater.inflate(R.layout.search_result_flexible_view, container, false);

		mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_flexible);

		// With no response the activity closes and mController stays null, which onDestroyView
		// checks for.
		if (mFlexiRes == null) {
			getActivity().finish();
		} else {
			mController = new SearchResultFlexibleController(getActivity(), mSearchResultView, this);
			mController.setFlexiSearchResult(mIsFlexibleSearch, mFlexiRes, mFlexiSearchResultRequestVO);
		}
		return mSearchResultView;
	}

	/**
	 * Closes the screen with a slide-down transition.
	 */
	@Override
	public void onExit() {
		getActivity().finish();
		// Zero means no enter animation for the screen beneath, while the closing one slides down.
		getActivity().overridePendingTransition(CONSTANT_ZERO_NUMBER, R.anim.slide_down_to_bottom);
		mGTMUtilities.gridInteractionViewedGridIBE();
	}

	@Override
	public void onDestroyView() {
		if (mController != null) {
			// Tells the controller its view is going away before the view is torn down.
			mController.setViewActive(false);
		}
		super.onDestroyView();
	}
	
	@Override
	public void onCellTouched() {
		startActivity(new Intent(getActivity(), SearchResultActivity.class));
		getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String event, String scope) {
		mGSRNotification.showGsrNotification(type, event, scope);
	}
	
	@Override
	public void hideGSR() {
		mGSRNotification.hideGSRNotification();
	}
	
	/**
	 * Lets the activity decide whether back should only dismiss the notification.
	 */
	public boolean isGSRShowing(){
		return mGSRNotification.isGSRShowing();
	}

}
