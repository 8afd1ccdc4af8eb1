/*
 * Shows the flight search results for one leg inside a SearchResultActivity, which every host call
 * here casts getActivity() to. The host first stores the index, results, request and sort/filter
 * state through setSearchResult. onCreateView then builds a BookFlightSearchResultView and a
 * BookFlightSearchResultController and hands that state to the controller. The controller calls
 * back through the Listener and popup methods, and the fragment passes most of them on to the host
 * activity. The fare-selected flag mSelected is kept in step with the activity each time it
 * changes, and the update methods rebuild the list for new state.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.bookflight.farefamiliesmodal.FareFamiliesModalActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.ObservableScrollView;
import com.quamevik.emirates.presentation.custom.module.CabinFamilyView;

import java.util.List;

public class BookFlightSearchResultFragment extends BaseFragment implements
		BookFlightSearchResultController.Listener, SearchResultPopupView.SearchResultPopupListener {

	public BookFlightSearchResultController mController;
	/**
	 * Leg position of this fragment; it is sent to the activity in callbacks and picks the leg in
	 * checkBaggageRuleApply.
	 */
	public int mCurrentIndex;

	public BookFlightSearchResultView mSearchResultView;

	private BrandedPowResDTO mBrandedPowSearchResultDTO;
	private SearchObject mRequestVO;
	private SortAndFilterType mFilterType;
	private SortAndFilterType mSortType;
	private View mRootView;
	private EmiratesCache mCache;
	public List<Integer> mGroundSegments;
	/**
	 * Set by the controller through setOnClickListener; onResume calls enableView on it when it is
	 * present.
	 */
	private OnClickListener onClickListener;
	/**
	 * Keyed by index, filled only through setSelectedCabin.
	 */
	public SparseArray<CabinFamilyView> mCabinFamilyViews = new SparseArray<CabinFamilyView>();
	private boolean mSelected = false;
	/**
	 * Copied to the view only when non-empty and only in the normal branch at view creation; later
	 * calls do not reach an existing view.
	 */
	private String mNextCabinClass = null;
	/**
	 * Like mNextCabinClass, passed to the view only if set before the normal view is created.
	 */
	private List<String[]> mNotAvailableFareBrands;
	private boolean mShouldCheckUpgradeInfo;

	/**
	 * Read only by the multi-city branch; the normal branch uses mRequestVO instead.
	 */
	private MultiSearchRequestVO mMultiRequestVO;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The same layout is inflated in both branches; they differ only in where results come
		// from and which controller overload is used.
		if (FareBrandingUtils.isMultiCitySearch()) {
			mRootView = onCreateMultiView(inflater, container,
					savedInstanceState);
		} else {
			mRootView = onCreateNormalView(inflater, container,
					savedInstanceState);
		}

		return mRootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// checkBaggageRuleApply dereferences mSearchResultView, so it is skipped until the view
		// exists.
		if (mSearchResultView != null)
			checkBaggageRuleApply();
	}

	/**
	 * Init a normal searching view.
	 */
	private View onCreateNormalView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mCache = EmiratesCache.instance();
		// The normal branch replaces any result stored by setSearchResult with the cached search
		// results; the flexi DTO also comes from the cache.
		mBrandedPowSearchResultDTO = mCache.getSearchResults();
		GetFlexiSearchResultDTO flexiSearchResultDTO = mCache
				.getFlexiSearchResultDTO();
		mSearchResultView = (BookFlightSearchResultView) inflater.inflate(
				R.layout.flight_search_search_results_view, container, false);

		mSearchResultView.setRootActivity((SearchResultActivity) getActivity());
		if (StringUtils.isNotEmpty(mNextCabinClass))
			mSearchResultView.mNextLowestCabinClass = mNextCabinClass;
		if (mNotAvailableFareBrands != null)
			mSearchResultView.mNotAvailableFareBrands = mNotAvailableFareBrands;
		mController = new BookFlightSearchResultController(getActivity(),
				mSearchResultView, this, this);
		mController.setSearchResult(mCurrentIndex, mBrandedPowSearchResultDTO,
				mRequestVO, flexiSearchResultDTO, mFilterType, mSortType);
		return mSearchResultView;
	}

	public void checkMultiNextDay() {
		if (mController != null) {
			mController.showPrevNextSearch();
		}
	}

	/**
	 * Needs onCreateView to have run first, because mController is used without a null check. It
	 * reuses the stored result but re-reads the flexi DTO from the cache.
	 */
	public void updateNormalView() {
		mCache = EmiratesCache.instance();
		GetFlexiSearchResultDTO flexiSearchResultDTO = mCache
				.getFlexiSearchResultDTO();
		mController.reset();
		// Clearing the flag also pushes the unselected state to the activity, since the previous
		// selection no longer matches the rebuilt list.
		setHashFlightFareSelected(false);
		mController.setSearchResult(mCurrentIndex, mBrandedPowSearchResultDTO,
				mRequestVO, flexiSearchResultDTO, mFilterType, mSortType);
		if (mSearchResultView != null) {
			mSearchResultView.scrollToTop();
		}
		// update BookButton
		mController.updateConfirmSelectionButton();
	}

	/**
	 * Init a multiple searching view.
	 */
	private View onCreateMultiView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mCache = EmiratesCache.instance();
		mSearchResultView = (BookFlightSearchResultView) inflater.inflate(
				R.layout.flight_search_search_results_view, container, false);
		mSearchResultView.setRootActivity((SearchResultActivity) getActivity());
		mController = new BookFlightSearchResultController(getActivity(),
				mSearchResultView, this, this);
		// Unlike the normal branch, this uses the result stored by setSearchResult, not the cache.
		mController.setSearchResult(mCurrentIndex, mBrandedPowSearchResultDTO,
				mMultiRequestVO, mFilterType, mSortType);
		return mSearchResultView;
	}

	/**
	 * Multi-city counterpart of updateNormalView, with the same need for mController to be set.
	 */
	public void updateMultiView() {
		mController.reset();
		mController.setSearchResult(mCurrentIndex, mBrandedPowSearchResultDTO,
				mMultiRequestVO, mFilterType, mSortType);
		if (mSearchResultView != null) {
			mSearchResultView.scrollToTop();
		}
		setHashFlightFareSelected(false);
		mController.updateConfirmSelectionButton();
	}

	@Override
	public void processNextAction() {
		((SearchResultActivity) getActivity()).fragmentCallback(this,
				mCurrentIndex);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((SearchResultActivity) getActivity()).checkOTP(mSearchResultView,
				mCurrentIndex);
	}

	@Override
	public void scrollToY(int y, ObservableScrollView scrollView) {
		// Scrolls vertically only; x stays at 0.
		scrollView.smoothScrollTo(0, y);
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String title, String message) {
		((SearchResultActivity) getActivity())
				.showGSR(type, title, message);
	}

	@Override
	public void hideGSR() {
		((SearchResultActivity) getActivity()).hideGSR();
	}

	/**
	 * Only for single trip
	 */
	public void setSearchResult(int index, BrandedPowResDTO result,
			SearchObject requestVO, GetFlexiSearchResultDTO flexiResultDTO,
			SortAndFilterType oldFilterType, SortAndFilterType oldSortType) {
		// Only stores values; they take effect at the next onCreateView or update call.
		mBrandedPowSearchResultDTO = result;
		mRequestVO = requestVO;
		mCurrentIndex = index;
		mFilterType = oldFilterType;
		mSortType = oldSortType;
	}

	public void setSearchResult(int index, BrandedPowResDTO result,
			MultiSearchRequestVO requestVO, SortAndFilterType oldFilterType,
			SortAndFilterType oldSortType) {
		mBrandedPowSearchResultDTO = result;
		mMultiRequestVO = requestVO;
		mCurrentIndex = index;
		mFilterType = oldFilterType;
		mSortType = oldSortType;
	}

	public void showAdjustView() {
		if (mSearchResultView != null) {
			mSearchResultView.showAdjustingView();
		}
	}

	public void hideAdjustView() {
		if (mSearchResultView != null) {
			mSearchResultView.hideAdjustingView();
		}
	}

	@Override
	public void showBaggageDetailsInfo() {
		Intent intent = new Intent(getActivity(),
				BaggageDetailsInfoActivity.class);
		// Tells the baggage screen which screen opened it.
		intent.putExtra("SOURCE_SCREEN", "SR");
		// Nothing is launched when the cache holds no baggage details, so a tap then does nothing.
		if (EmiratesCache.instance().getBaggageDetailsInfo() != null) {
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.slide_right,
					R.anim.slide_left_leave);
		}
	}

	@Override
	public void processComparisonDialog() {

		startActivity(
				new Intent(this.getActivity(), FareFamiliesModalActivity.class));
		this.getActivity().overridePendingTransition(
				R.anim.slide_up_from_bottom, 0);

		// GTM
		mGTMUtilities.gridInteractionFareComparisonIBE();
	}

	@Override
	public void onCloseButtonTouched() {
		// Closes the whole host activity, not just this fragment, and slides it down as it exits.
		this.getActivity().finish();
		this.getActivity().overridePendingTransition(0,
				R.anim.slide_down_to_bottom);
	}

	@Override
	public void onMenuButtonTouched() {

	}

	public boolean hasFlightFareSelected() {
		return mSelected;
	}

	/**
	 * The flag is stored locally, saved to the activity's fragment cache under mCurrentIndex, then
	 * passed to the activity. getActivity() must be non-null here.
	 */
	public void setHashFlightFareSelected(boolean selected) {
		mSelected = selected;
		SearchResultActivity activity = (SearchResultActivity) getActivity();
		activity.updateFragmentStatusToCache(this, mCurrentIndex);
		activity.setHashFlightFareSelected(selected);
	}

	@Override
	public void navigateToFlexActivity() {
		// Marks the flexible search in the cache before the flexible results screen opens.
		mCache.putFlexibleSearchToCache(true);
		startActivity(new Intent(getActivity(),
				SearchResultFlexibleActivity.class));
		getActivity().overridePendingTransition(R.anim.slide_in_bottom,
				R.anim.slide_out_bottom);
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		onClickListener = listener;
	}

	@Override
	public void backToFlexibleSearchResults() {
		// RESULT_OK tells the activity that started this one to go back to the flexible results.
		getActivity().setResult(Activity.RESULT_OK);
		this.getActivity().finish();
		this.getActivity().overridePendingTransition(R.anim.slide_in_bottom,
				R.anim.slide_out_bottom);
	}

	@Override
	public void onResume() {
		// Re-enables the click target on each resume, then rechecks the baggage panel and the Book
		// button before super.onResume.
		if (onClickListener != null)
			onClickListener.enableView();
		if (mSearchResultView != null)
			checkBaggageRuleApply();
		if (mController != null) {
			mController.updateConfirmSelectionButton();
		}
		super.onResume();
	}

	public void setSelectedCabin(int index, CabinFamilyView cabinFamilyView) {
		mCabinFamilyViews.put(index, cabinFamilyView);
	}

	public void setNextCabinClass(String cabinClass) {
		mNextCabinClass = cabinClass;
	}

	public void setNotAvailableFareBrands(List<String[]> mapResultList) {
		mNotAvailableFareBrands = mapResultList;
	}

	@Override
	public void onDestroyView() {
		if (mController != null) {
			// Marks the controller inactive when the view is torn down; the controller itself
			// stays in the field.
			mController.setActive(false);
		}
		super.onDestroyView();
	}

	public int getCurrentIndex() {
		return mCurrentIndex;
	}

	/**
	 * Directly update the Book button's status.
	 */
	public void updateConfirmSelectionButton() {
		if (mController != null) {
			mController.updateConfirmSelectionButton();
		}
	}

	@Override
	public void updateFareViewStatus() {
		SearchResultActivity activity = (SearchResultActivity) getActivity();
		// Null when the fragment is detached, so the update is skipped.
		if (activity != null) {
			activity.updateFareViewStatus(this);
		}
	}

	/**
	 * Reads mBrandedPowSearchResultDTO.legs without a null check, so results must be set before
	 * this runs.
	 */
	public void checkBaggageRuleApply() {
		boolean showBaggageRuleApplyPanel = false;
		if (FareBrandingUtils.isMultiCitySearch()) {
			showBaggageRuleApplyPanel = FareBrandingUtils
					.isDOTBaggageRequired(mBrandedPowSearchResultDTO.legs.leg[mCurrentIndex]);
		} else {
			// For non-multi-city trips only the fragment at index 0 checks leg 0. For example, the
			// fragment at index 1 of a return trip always hides the panel.
			showBaggageRuleApplyPanel = mCurrentIndex == 0
					&& FareBrandingUtils
							.isDOTBaggageRequired(mBrandedPowSearchResultDTO.legs.leg[0]);
		}
		if (showBaggageRuleApplyPanel) {
			mSearchResultView.showBaggageRuleApplyPanel();
		} else {
			mSearchResultView.hideBaggageRuleApplyPanel();
		}
	}

	public boolean isShouldCheckUpgradeInfo() {
		return mShouldCheckUpgradeInfo;
	}

	public void setShouldCheckUpgradeInfo(boolean mShouldCheckUpgradeInfo) {
		this.mShouldCheckUpgradeInfo = mShouldCheckUpgradeInfo;
	}
}
