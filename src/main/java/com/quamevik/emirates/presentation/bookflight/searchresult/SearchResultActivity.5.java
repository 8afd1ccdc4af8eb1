package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import com.quamevik.emirates.datapipeline.request.vo.AirPriceRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSearchResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerSubTotalPanel;
import com.quamevik.emirates.tridion.ITridionManager;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultActivity extends BaseActivity implements
		SimpleGestureFilter.SimpleGestureListener {
	// ----------------------------------------------------------------------------
	// Other UI Views
	// ----------------------------------------------------------------------------
	public FlightDrawerSubTotalPanel mFlightDrawerSubTotalPanel;

	/**
	 * Animation duration in milliseconds for sliding views back into place.
	 */
	private static int DELAY_TIME = 400;
	// ----------------------------------------------------------------------------
	// Search result data
	// ----------------------------------------------------------------------------
	public BrandedPowResDTO mBrandedPowSearchResultDTO;
	private MultiSearchRequestVO mMultiSearchRequestVO;
	private int mCurrentIndex;

	@Inject
	protected IGTMUtilities mGTMUtilities;
	// =============================================
	// views
	// ---------------------------------------------
	// =============================================
	public ViewPager mViewPager;
	protected ITridionManager mTridionManager;

	/**
	 * Flight Drawer Panel
	 */
	public FlightDrawerPanel mFlightDrawerPanel;
	public boolean isOpenFlightDrawer;
	public SearchResultPagerAdapter mViewPagerAdapter;

	private void processMultiSearchResult(final int pCurrentPageIndex) {
		// Capture the old index before overwriting it, so the summary check below can tell whether
		// the page changed.
		int previousPageIndex = mCurrentIndex;
		mCurrentIndex = pCurrentPageIndex;
		mBrandedPowSearchResultDTO = EmiratesCache.instance()
				.getSearchResults();

		BookFlightSearchResultFragment searchResultFragment = (BookFlightSearchResultFragment) mViewPagerAdapter
				.getItem(pCurrentPageIndex);
		// The adapter returns null for an index that has no fragment yet. In that case a new
		// fragment is created and registered; otherwise the existing one is refreshed in place.
		if (searchResultFragment == null) {
			searchResultFragment = new BookFlightSearchResultFragment();
			searchResultFragment.setSearchResult(pCurrentPageIndex,
					mBrandedPowSearchResultDTO, mMultiSearchRequestVO,
					SortAndFilterType.FILTER_NONE, SortAndFilterType.SORT_NONE);
			mViewPagerAdapter.addFragment(pCurrentPageIndex,
					searchResultFragment);
		} else {
			searchResultFragment.setSearchResult(pCurrentPageIndex,
					mBrandedPowSearchResultDTO, mMultiSearchRequestVO,
					SortAndFilterType.FILTER_NONE, SortAndFilterType.SORT_NONE);
			searchResultFragment.updateMultiView();
		}

		// Notify the adapter before moving, so the pager knows about a newly added page when
		// setCurrentItem targets it.
		mViewPagerAdapter.notifyDataSetChanged();
		mViewPager.setCurrentItem(pCurrentPageIndex, true);

		// Slide the subtotal panel and the pager back to translationY 0 over DELAY_TIME
		// milliseconds.
		ObjectAnimator anim = ObjectAnimator.ofFloat(
				mFlightDrawerSubTotalPanel, "translationY", 0);
		anim.setDuration(DELAY_TIME);
		anim.start();

		anim = ObjectAnimator.ofFloat(mViewPager, "translationY", 0);
		anim.setDuration(DELAY_TIME);
		anim.start();

		// The listener is attached to the ViewPager animator after start() has been called. It
		// still receives onAnimationEnd because that animation lasts DELAY_TIME. Only then is the
		// pager height reset to the available space.
		anim.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(final Animator animation) {

			}

			@Override
			public void onAnimationEnd(final Animator animation) {

				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewPager
						.getLayoutParams();
				lp.height = getAvailableSpace();
				mViewPager.setLayoutParams(lp);
				mViewPager.requestLayout();
			}

			@Override
			public void onAnimationCancel(final Animator animation) {

			}

			@Override
			public void onAnimationRepeat(final Animator animation) {

			}
		});

		// The drawer is only ever opened here, never closed. The activity flag and the panel flag
		// are set together so they stay in step.
		if (!isOpenFlightDrawer) {
			mFlightDrawerPanel.isOpenFlightDrawer = isOpenFlightDrawer = !isOpenFlightDrawer;
		}
		mFlightDrawerPanel.doExpandCollapse(isOpenFlightDrawer);
		// Show the summary only when the page index did not change
		if (pCurrentPageIndex == previousPageIndex) {
			showSearchSummary(pCurrentPageIndex);
		}
		hideGSR();

	}

	/**
	 * call WS for fetching multi search results info..
	 */
	private void callRetrieveSearchResults(
			final MultiSearchRequestVO multiSearchRequestVO,
			final int nextIndex) {
		final EmiratesCache mCache = EmiratesCache.instance();
		final IFlyService flyService = ServicesHolder.getFlyService();
		final ISessionHandler sessionHandler = ServicesHolder
				.getSessionHandler();
		// The current session's Skywards ID is stamped onto the request before it is sent.
		multiSearchRequestVO.skywardsId = sessionHandler
				.getCurrentSessionData().skywardsId;
		flyService.retrieveSearchResults(multiSearchRequestVO,
				new IFlyService.RetrieveSearchResultsCallback() {

					@Override
					public void onSuccess(final RetrieveSearchResultsDTO resultDto) {
						// isBackgroundTask is a String compared to "true". While it is "true", a
						// successful result is dropped entirely: nothing is cached and no page is
						// updated.
						if (!mCache.isBackgroundTask().equals("true")) {
							if (resultDto.error != null) {
								String errorMessage = FareBrandingUtils.getErrorMessage(SearchResultActivity.this, resultDto.error);
								hideGSR();
								showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,errorMessage,"");
							} else {
								try {
									RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes searchRes = resultDto.response.flyDomainObject.searchRes;
									BrandedPowResDTO mSearchResultDTO = mCache
											.getSearchResults();
									//code to set brazil flag
									List<Boolean> brazilOTPList = mCache
											.getBrazilOTPList();
									// The size check keeps set() inside the list. flightOptions
									// must still have an entry at nextIndex; if it does not, the
									// catch below reports the generic failure.
									if (brazilOTPList != null && nextIndex < brazilOTPList.size()) {
										boolean brazilOTPFlag = searchRes.flightOptions[nextIndex].isBrazilOTP;
										brazilOTPList.set(nextIndex, brazilOTPFlag);
									}
									
									FareBrandingUtils
											.updateBrandPowDTO(mSearchResultDTO,multiSearchRequestVO,searchRes, nextIndex, false);
									mCache.putMultiSearchResults(searchRes);
									mCache.putSearchTypeToCache(1);
									mCache.putSearchObjectMultiToCache(multiSearchRequestVO);
									processMultiSearchResult(nextIndex);
								} catch (Exception e) {
									String errorDetails = e.getMessage()
											+ e.getStackTrace()[0]
													.getClassName()
											+ e.getStackTrace()[0]
													.getLineNumber();
									showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),"");
								}
							}
						}
					}

					@Override
					public void onFailure(final Exception exception) {
						hideGSR();
						if (!mCache.isBackgroundTask().equals("true")) {
							showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,FareBrandingUtils.getErrorMessage(exception.getMessage()),"");
							mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
						}
					}

					@Override
					public void onNetworkFailure() {
						hideGSR();
						if (!mCache.isBackgroundTask().equals("true")) {
							String errorMessege = TridionHelper.getTridionString("001.detail");
							showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,errorMessege,"");
							mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
						}
					}
				});
		List<Boolean> brazilOTPList = EmiratesCache.instance().getBrazilOTPList();
		if (brazilOTPList == null) {
			brazilOTPList = new ArrayList<Boolean>();
			EmiratesCache.instance().putBrazilOTPListToCache(brazilOTPList);
		}
		// Inserts a false placeholder at nextIndex and shifts later entries along, instead of
		// overwriting. List.add throws IndexOutOfBoundsException when nextIndex is larger than the
		// list size. The success handler replaces this slot with set only when nextIndex falls
		// inside the list.
		brazilOTPList.add(nextIndex, false);
	}

	public void showDialogWithMessage(String title, String message, String okButtonText )
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(okButtonText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}
	
	/*
	 * When both legs offer upgrades to different cabin classes, only one
	 * upgrade is kept: leg1's is dropped if its cabin class is "F", else leg2's.
	 */
	private void checkMixedUpsell() {
		boolean removeUpsell = false;
		SelectedFlightVO selectedFlightVO = EmiratesCache.instance()
				.getSelectedFlight();
		// legList must have at least two entries, or get(1) throws.
		BookFlightLegDTO leg1 = selectedFlightVO.legList.get(0);
		BookFlightLegDTO leg2 = selectedFlightVO.legList.get(1);
		if (leg1 != null && leg2 != null) {
			BookFlightLegDTO.UpgradeFlightInfo info1 = leg1.upgradeFlightInfo;
			BookFlightLegDTO.UpgradeFlightInfo info2 = leg2.upgradeFlightInfo;
			if (info1 != null && info2 != null) {
				String cabinClass1 = info1.brandDetailsDTO.cabinClass;
				String cabinClass2 = info2.brandDetailsDTO.cabinClass;
				if (!cabinClass1.equals(cabinClass2)) {
					removeUpsell = true;
				}
			}
		}
		// removeUpsell is only true when both legs and both upgrades are non-null, and these
		// dereferences rely on that.
		if (removeUpsell) {
			if ("F".equals(leg1.upgradeFlightInfo.brandDetailsDTO.cabinClass)) {
				// clear the leg1
				leg1.upgradeFlightInfo = null;
			} else {
				// clear the leg2
				leg2.upgradeFlightInfo = null;
			}
		}
	}

	private void checkCombinableUpsell() {
		boolean combinable = true;

		SelectedFlightVO selectedFlightVO = EmiratesCache.instance()
				.getSelectedFlight();
		BookFlightLegDTO leg1 = selectedFlightVO.legList.get(0);
		BookFlightLegDTO leg2 = selectedFlightVO.legList.get(1);
		if (leg1 != null && leg2 != null) {
			BookFlightLegDTO.UpgradeFlightInfo info1 = leg1.upgradeFlightInfo;
			BookFlightLegDTO.UpgradeFlightInfo info2 = leg2.upgradeFlightInfo;
			if (info1 != null && info2 != null) {

				boolean combInd1 = info1.brandDetailsDTO.combInd;
				boolean combInd2 = info2.brandDetailsDTO.combInd;
				combinable = combInd1 & combInd2;

			}
		}
		// combinable starts as true and turns false only when both upgrades exist, so both infos
		// are non-null inside this block.
		if (!combinable) {
			BookFlightLegDTO.UpgradeFlightInfo info1 = leg1.upgradeFlightInfo;
			BookFlightLegDTO.UpgradeFlightInfo info2 = leg2.upgradeFlightInfo;
			String cabinClass1 = info1.brandDetailsDTO.cabinClass;
			String cabinClass2 = info2.brandDetailsDTO.cabinClass;
			boolean combInd1 = info1.brandDetailsDTO.combInd;
			boolean combInd2 = info2.brandDetailsDTO.combInd;
			// combinable is false here, so at least one combInd is false. If the flags are
			// true/false, both upgrades are cleared. If both are false with equal cabin classes,
			// both upgrades are kept.
			if (combInd1 != combInd2 || !cabinClass1.equals(cabinClass2)) {
				leg1.upgradeFlightInfo = null;
				leg2.upgradeFlightInfo = null;
			}
		}
	}

	/*
	 * Builds the air price request from the selected flight and calls get
	 * air price.
	 */

	private void callWebServicesAndMoveToReviewItinerary() {
		showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				TridionHelper.getTridionString("notification.PleaseWait.text"),
				"");
		EmiratesCache mCache = EmiratesCache.instance();

		List<String> airportCodeList = new ArrayList<String>();
		SearchObject searchObject = mCache.getSearchObjectFromCache();
		final SelectedFlightVO selectedFlightVO = mCache.getSelectedFlight();
		// Only trip type "RE" sends the second brand code and cabin class.
		final boolean isMixedCabinUpgrade = "RE".equals(mCache.getTripType());

		AirPriceRequestVO searchRequestCVO = prepareNewGetAirPriceResultsRequestVO();
		final StringBuilder optionID = new StringBuilder();
		OptionDetailsDTO optionDetails;

		// Prepare Leg1 request
		optionDetails = selectedFlightVO.legList.get(0).options.optionDetails[0];
		int segmentCount;
		optionID.append(optionDetails.optionId);
		FareBrandingUtils.getResultByParamForRetrieveDeliveryDetails();

		final String leg1DepartureDate, legrDepartureTime;
		final FlightDetailsDTO[] flightDetails0020 = selectedFlightVO.legList
				.get(0).options.optionDetails[0].flights0020.flightDetails;

		leg1DepartureDate = flightDetails0020[0].deptDate;
		legrDepartureTime = flightDetails0020[0].deptTime;
		// Built from the first flight of leg 1 as "date time", joined by a single space.
		final String departureDateTime = leg1DepartureDate + " "
				+ legrDepartureTime;

		// segmentCount starts at the number of leg-1 flights, although only leg 1's first flight
		// is written into the request lists below.
		segmentCount = flightDetails0020.length;
		{
			// Leg 1 details
			searchRequestCVO.cabinClasses += flightDetails0020[0].cabinclass;
			searchRequestCVO.bookingClasses += flightDetails0020[0].bookingClass;
			searchRequestCVO.deptAirports += flightDetails0020[0].deptAirport;
			searchRequestCVO.arrAirports += flightDetails0020[0].arrAirport;
			// Dates are converted from yyyy/MM/dd to dd/MM/yyyy for the request.
			searchRequestCVO.deptDates += FareBrandingUtils
					.formatDateToOtherPattern(flightDetails0020[0].deptDate,
							"yyyy/MM/dd",
							"dd/MM/yyyy");
			searchRequestCVO.deptTimes += FareBrandingUtils
					.replaceColonInTime(flightDetails0020[0].deptTime);
			searchRequestCVO.arrDates += FareBrandingUtils
					.formatDateToOtherPattern(flightDetails0020[0].arrDate,
							"yyyy/MM/dd",
							"dd/MM/yyyy");
			searchRequestCVO.arrTimes += FareBrandingUtils
					.replaceColonInTime(flightDetails0020[0].arrTime);
			searchRequestCVO.stops += flightDetails0020[0].stops;
			searchRequestCVO.connections += flightDetails0020[0].isConnection;
			searchRequestCVO.airlineCodes += flightDetails0020[0].airlineCode;
			searchRequestCVO.flightNumbers += 
					FareBrandingUtils.getFlightNumber(flightDetails0020[0].flightNumber);

			airportCodeList.add(flightDetails0020[0].deptAirport);
			airportCodeList.add(flightDetails0020[0].arrAirport);

			// This holds only leg 1's option ID. The comma-separated list that the loop extends
			// goes to getAirPriceResult instead.
			searchRequestCVO.optionIds = optionID.toString();

			BrandDetailsDTO brandDetailsDTO = selectedFlightVO.brandList.get(0);
			searchRequestCVO.brandCode = brandDetailsDTO.brandCode;
			// A comma-separated cabin class is cut to its first character, so "J,Y" becomes "J".
			searchRequestCVO.cabinClass = brandDetailsDTO.cabinClass.contains(",") ? brandDetailsDTO.cabinClass
					.substring(0, 1) : brandDetailsDTO.cabinClass;
		}

		{
			// Remaining legs
			for (int legLoop = 1; legLoop < selectedFlightVO.legList.size(); legLoop++) {

				FlightDetailsDTO[] flightDetails0020_SCI = null;
				
				optionDetails = selectedFlightVO.legList.get(legLoop).options.optionDetails[0];
				flightDetails0020_SCI = optionDetails.flights0020.flightDetails;
				
				// Every later leg uses the second brand, so brandList needs two entries whenever
				// legList has more than one.
				BrandDetailsDTO brandDetailsDTO = selectedFlightVO.brandList
						.get(1);
				// Starting at i = 1 skips each later leg's first flight. A leg with a single
				// flight adds only its option ID.
				for (int i = 1; i < flightDetails0020_SCI.length; i++) {
					FlightDetailsDTO flightDetails = flightDetails0020_SCI[i];

					searchRequestCVO.cabinClasses = searchRequestCVO.cabinClasses
							+ "," + flightDetails.cabinclass;
					searchRequestCVO.bookingClasses += flightDetails.bookingClass;
					searchRequestCVO.deptAirports = searchRequestCVO.deptAirports
							+ "," + flightDetails.deptAirport;
					searchRequestCVO.arrAirports += flightDetails.arrAirport;
					
					searchRequestCVO.deptDates = searchRequestCVO.deptDates
							+ ","
							+ FareBrandingUtils.formatDateToOtherPattern(
									flightDetails.deptDate,
									"yyyy/MM/dd",
									"dd/MM/yyyy");
					searchRequestCVO.deptTimes = searchRequestCVO.deptTimes
							+ ","
							+ FareBrandingUtils
									.replaceColonInTime(flightDetails.deptTime);
					searchRequestCVO.arrDates = searchRequestCVO.arrDates
							+ ","
							+ FareBrandingUtils.formatDateToOtherPattern(
									flightDetails.arrDate,
									"yyyy/MM/dd",
									"dd/MM/yyyy");
					searchRequestCVO.arrTimes = searchRequestCVO.arrTimes
							+ ","
							+ FareBrandingUtils
									.replaceColonInTime(flightDetails.arrTime);
					searchRequestCVO.stops = searchRequestCVO.stops + ","
							+ flightDetails.stops;
					searchRequestCVO.connections = searchRequestCVO.connections
							+ "," + flightDetails.isConnection;
					searchRequestCVO.airlineCodes = searchRequestCVO.airlineCodes
							+ "," + flightDetails.airlineCode;
					searchRequestCVO.flightNumbers = searchRequestCVO.flightNumbers
							+ ","
							+ FareBrandingUtils
									.getFlightNumber(flightDetails.flightNumber);
					segmentCount++;

					airportCodeList.add(flightDetails.deptAirport);
					airportCodeList.add(flightDetails.arrAirport);
				}
				// Builds the option ID list in leg order, for example "12,34" for two legs.
				optionID.append(",").append(optionDetails.optionId);

				// Second brand details are sent only for trip type "RE"
				if (isMixedCabinUpgrade) {
					// With more than two legs, each iteration overwrites these fields, so the last
					// leg's values are the ones sent.
					searchRequestCVO.optionId = String
							.valueOf(optionDetails.optionId);
					searchRequestCVO.secondBrandCode = brandDetailsDTO.brandCode;
					searchRequestCVO.secondCabinClass = brandDetailsDTO.cabinClass
							.contains(",") ? brandDetailsDTO.cabinClass
							.substring(0, 1) : brandDetailsDTO.cabinClass;
				}
			}
		}

		// Example: leg 1 with 2 flights and leg 2 with 3 flights gives 2 + (3 - 1) = 4.
		searchRequestCVO.segmentCount = String.valueOf(segmentCount);

		// Airport codes are converted to country codes and then joined with commas.
		String airportCodes = FareBrandingUtils.joinStringListWithComma(FareBrandingUtils.getCountryCodeFromAirportCode(airportCodeList));
		searchRequestCVO.remarks = "";

		searchRequestCVO.skywardsId = ServicesHolder.getSessionHandler()
				.getCurrentSessionData().skywardsId;

		searchRequestCVO.isOnlyEKFlights = "true";
		searchRequestCVO.isBookingFlow = "true";
		searchRequestCVO.searchId = searchObject.searchId;
		
		getAirPriceResult(searchRequestCVO, selectedFlightVO,
				optionID.toString(), airportCodes,
				"true",
				departureDateTime, "false");
	}
}
