/*
 * Runs one leg of a flight search results screen: it loads a parsed branded search reply into an
 * expandable list adapter in pages of ten, keeps the previous-day and next-day panels in step with
 * either the leg dates or a flexible-date reply, and turns fare and cabin taps into chosen-city
 * entries, subtotals and confirm-button state on the host activity. The view and adapter call back
 * into it through BookFlightSearchResultView.Listener, and it reports outward through its own
 * Listener. A setSearchResult overload must run before paging or selection callbacks, because only
 * those calls create the adapter and fill the reply and request that every other method reads.
 * Selection state is shared three ways: the activity's chosen-city lists, the fragment's selected
 * flags and the cache singleton's chosen-legs array. It also chains flexi, branded and miles-quote
 * service calls, and it fetches flight routing for stop details.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveFlightRoutingDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlexiRes;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.MatrixCalendarType;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.ChosenCityInfo;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlightOption;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.SearchResults;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.ObservableScrollView;
import com.quamevik.emirates.presentation.custom.module.CabinFamilyView;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.Days;

public class BookFlightSearchResultController implements BookFlightSearchResultView.Listener {
	/**
	 * Set by setFragment from the fragment's host, and read again in setSearchResult if it is
	 * still null; every selection path writes chosen cities, subtotals and confirm buttons through
	 * it.
	 */
	public SearchResultActivity mActivity;
	private BookFlightSearchResultView mSearchResultView;
	/**
	 * Rebuilt by each setSearchResult call and null before the first one, which is why setActive
	 * checks it before forwarding.
	 */
	public SearchResultExpandableListAdapter mSearchResultListAdapter;
	private final Context mContext;
	/**
	 * Paged result model, created on the first showSearchResult call; reset() sets it back to null
	 * so the next call rebuilds it with the current filter and sort.
	 */
	private SearchResults mSearchResults;
	private int mTotalResult;
	private BrandedPowResDTO mBrandedPowSearchResultDTO;
	private Map<Integer, OptionDetailsDTO> mOptionDetails;
	private MultiSearchRequestVO mMultiSearchRequestVO;
	private SearchObject mSearchRequestVO;
	/**
	 * Both hold ddMMMyyyy strings copied from the flexi reply by showFlexibleSearch;
	 * updateSearchResult turns one of them into the request's departure date, so they stay null
	 * until such a reply has arrived.
	 */
	private String mNextDate;
	private String mPreviousDate;
	/**
	 * The sort and filter passed to setSearchResult only serve as defaults, because
	 * showSearchResult replaces them with the values the cache holds under its SEARCH_RESULT keys.
	 */
	private SortAndFilterType mSortType;
	private SortAndFilterType mFilterType;
	/**
	 * Departure city of the option chosen on this leg, filled by updateCityNameInStatus; a cleared
	 * multi-city selection sets it back to empty.
	 */
	public String mCityName;
	private BookFlightSearchResultFragment mFragment;
	/**
	 * Records shown so far, paired with mTotalResult for the "showing x of y" text.
	 */
	private int mCurrentResult;
	/**
	 * A total of at least this value is needed before the real counts go to the view; below it
	 * both numbers are sent as PAGING_NO_RESULT.
	 */
	private static int START_PAGING_DEFAULT_INDEX = 1;
	private static int PAGING_NO_RESULT = 0;
	/**
	 * Passed as group and index, together with EMPTY_STRING as brand code, to
	 * setSelectedFareFamily so the adapter holds no selection.
	 */
	private static int DEFAULT_UNSELECTED_VALUE = -1;
	private static String EMPTY_STRING = "";
	/**
	 * Brand codes are matched by their first character against these three letters in
	 * getColorCode.
	 */
	public static String CABIN_ECONOMY_INITIAL = "Y";
	public static String CABIN_BUSINESS_INITIAL = "J";
	public static String CABIN_FIRST_INITIAL = "F";
	/**
	 * DDMMYYYY parses flexi reply dates, YYYY_MM_DD parses flight detail dates, DD_MM_YYYY writes
	 * the request's departure date and DD_MMM is the short label format.
	 */
	public static String DD_MMM = "dd MMM";
	public static String YYYY_MM_DD = "yyyy/MM/dd";
	public static String DD_MM_YYYY = "dd-MM-yyyy";
	public static String DDMMYYYY = "ddMMMyyyy";
	/**
	 * Leg dates in the multi-city request are read and printed with this pattern in
	 * showPrevNextSearch.
	 */
	public static final String MULTI_SEARCH_DATE_FORMAT = "dd/MM/yyyy";
	/**
	 * Leg shown by this controller: it picks the leg from the branded reply, tags chosen-city
	 * entries and is the key into the cache's chosen-legs array.
	 */
	private int mIndex;
	private final Listener mControllerListener;
	private OnClickListener mOnClickListener;
	private BookFlightSearchType mTypeOfSearch;
	/**
	 * Raised once per miles-quote request; a reply whose request number no longer equals it is
	 * dropped, so only the latest request can write its result to the cache.
	 */
	private int mSectionCall;
	/**
	 * Cleared through setActive; miles-quote replies are stored only while it is true.
	 */
	private boolean mIsViewActive = true;
	/**
	 * Hour of day from which a previous date that equals today is passed to the view with the same
	 * flag as a past date.
	 */
	private static int TWENTY_TWO = 22;
	/**
	 * Positions in the flexi calendar array: 0 is read as the previous day and 2 as the next day,
	 * and position 1 is never read.
	 */
	private static final int NEXT_DAY_POS = 2;
	private static final int PREVIOUS_DAY_POS = 0;
	public static final int ONE = 1;
	public static final String COMMA = ",";
	private List<FlightOption> mFlightOptions;
	private AlertDialog.Builder mAlertDialog;
	/**
	 * Filled by updateCityNameInStatus; updateDisplayChosenCities reads it without fetching it
	 * again, so it depends on that method running first.
	 */
	private List<LocationsDTO.LocationDetails> mLocationEntity;
	
	@Inject
	protected IGTMUtilities mGTMUtilities;

	// Opens the flight drawer when a group is expanded
	SearchResultExpandableListAdapter.OnChangeViewGroupListener mOnChangeViewGroupListener = new SearchResultExpandableListAdapter.OnChangeViewGroupListener() {
		@Override
		public void onExpanded() {
			mActivity.openFlightDrawer();
		}
	};

	EmiratesCache mCache;
	/**
	 * Compared by equals with the cache's isBackgroundTask(); every service callback in
	 * callFlexSearchResult returns without effect while that reports true.
	 */
	private boolean CONSTANT_BACKGROUND_TASK_TRUE = true;
	
    /**
     * Airport codes of the current search, appended by both setSearchResult overloads and copied
     * to the cache as an array through putBaggageAirportCodeArr.
     */
    private ArrayList<String> mAirportCodeList = new ArrayList<String>();
    
    /**
	 * Get required dependencies to be injected from Dagger
	 */
	{
		// Instance initializers run before the constructor body, so mGTMUtilities is already
		// assigned by BookFlightSearchResultController$$InjectAdapter, which sets the field from
		// its IGTMUtilities binding, before any method can use it.
		EmiratesModule.getInstance().inject(this);
	}

    /**
	 * Tridion manager
	 */
    protected ITridionManager tridionManager = TridionManagerHolder
    		.getTridionManager();

	public BookFlightSearchResultController(Context context,
			BookFlightSearchResultView searchResultView,
			Listener controllerListener, BookFlightSearchResultFragment fragment) {
		// Registers itself as the view's listener; setFragment takes the activity from the
		// fragment, so mActivity stays null if the fragment is not yet attached, and
		// setActive(true) only records the flag because no adapter exists yet.
		mContext = context;
		mControllerListener = controllerListener;
		mSearchResultView = searchResultView;
		mSearchResultView.setViewListener(this);
		mSearchResultView = searchResultView;
		mSearchResultView.setViewListener(this);
		mCache = EmiratesCache.instance(); 
		setFragment(fragment);
		setActive(true);
	}

	/**
	 * Multi-city entry point: stores the leg index, the reply and the request, builds a fresh
	 * adapter wired to the view, the expand listener and this controller, loads the first page,
	 * then stores airport codes and sets the previous and next panels from the leg dates.
	 */
	public void setSearchResult(int index, BrandedPowResDTO brandedPowResDTO,
			MultiSearchRequestVO multiSearchRequestVO,
			SortAndFilterType filter, SortAndFilterType sort) {
		this.mIndex = index;
		this.mBrandedPowSearchResultDTO = brandedPowResDTO;
		this.mMultiSearchRequestVO = multiSearchRequestVO;
		this.mFilterType = filter;
		this.mSortType = sort;
		mSearchResultListAdapter = new SearchResultExpandableListAdapter(index,
				mContext, brandedPowResDTO, mMultiSearchRequestVO);
		mSearchResultListAdapter.setBookFlightSearchResultView(mSearchResultView);
		mSearchResultListAdapter
				.setOnExpandViewGroupListener(mOnChangeViewGroupListener);
		mSearchResultListAdapter.setControlListener(this);

		// Must follow the adapter setup above, because showSearchResult loads its rows into
		// mSearchResultListAdapter.
		showSearchResult(index, 10);
		mSearchResultView.addBaggageRuleApplyPanel();
		// Covers the case where the fragment had no activity yet when setFragment ran.
		if(null == mActivity){
		     mActivity = (SearchResultActivity)mFragment.getActivity();
		}
		
        // Both code fields are comma-separated; departure "A,B" and arrival "C,D" append A, B, C
        // and D in that order.
        final String[] from = mMultiSearchRequestVO.departureAirportCodes.split(COMMA);
    	for (int i = 0; i < from.length; i++) {
        	mAirportCodeList.add(from[i]);
    	}
        final String[] to = mMultiSearchRequestVO.arrivalAirportCodes.split(COMMA);
    	for (int i = 0; i < to.length; i++) {
        	mAirportCodeList.add(to[i]);
    	}
        
        // A sized array is handed to toArray so the cache receives a String[] rather than an
        // Object[].
        final String[] items = new String[mAirportCodeList.size()];
        mCache.putBaggageAirportCodeArr(mAirportCodeList.toArray(items));
        // In this overload the previous and next panels come from the leg dates alone, with no
        // flexi prices.
        showPrevNextSearch();
	}

	/**
	 * Single-search entry point: same adapter setup as the multi-city overload, but it also fills
	 * the previous and next panels from the flexi reply and stores only the origin and destination
	 * codes.
	 */
	public void setSearchResult(int index, BrandedPowResDTO brandedPowResDTO,
			SearchObject searchRequestVO,
			GetFlexiSearchResultDTO flexiSearchResultDTO,
			SortAndFilterType filter, SortAndFilterType sort) {
		this.mIndex = index;
		this.mBrandedPowSearchResultDTO = brandedPowResDTO;
		this.mSearchRequestVO = searchRequestVO;
		this.mFilterType = filter;
		this.mSortType = sort;
		mSearchResultListAdapter = new SearchResultExpandableListAdapter(index,
				mContext, mBrandedPowSearchResultDTO, mSearchRequestVO);
		mSearchResultListAdapter.setBookFlightSearchResultView(mSearchResultView);
		mSearchResultListAdapter
				.setOnExpandViewGroupListener(mOnChangeViewGroupListener);
		mSearchResultListAdapter.setControlListener(this);
		showSearchResult(index, 10);

		// The flexi reply is applied unless the cached trip type is "RE".
		if(!"RE".equals(EmiratesCache.instance().getTripType())){
			showFlexibleSearch(flexiSearchResultDTO);
		}
		mSearchResultView.addBaggageRuleApplyPanel();
		if(null == mActivity){
		     mActivity = (SearchResultActivity)mFragment.getActivity();
		}
		
        // Only the two codes of the single request are appended here.
        mAirportCodeList.add(mSearchRequestVO.originAirportCode);
        mAirportCodeList.add(mSearchRequestVO.destinationAirportCode);
        
        final String[] items = new String[mAirportCodeList.size()];
        mCache.putBaggageAirportCodeArr(mAirportCodeList.toArray(items));
	}

	/**
	 * Enables the previous-day panel only when the current leg date lies after today and, past the
	 * first leg, more than one day after the previous leg; it enables the next-day panel on the
	 * last leg when the date is under 329 days from today, and otherwise when the next leg is more
	 * than one day later. For example, with legs on days 10 and 13 and today on day 11, leg 1 gets
	 * an enabled previous panel (3 > 1 and 2 > 0).
	 */
	public void showPrevNextSearch() {
		// The previous and next functionality is disabled for dates in the
		// past or too far in the future
		// We get the selected Date from the MultisearchVO
		DateTimeFormatter dtf = DateTimeFormat.forPattern(MULTI_SEARCH_DATE_FORMAT);
		// Date String of the leg shown by the current search result
		DateTime currentDate = dtf.parseDateTime(FareBrandingUtils.getDateStringMulti(mIndex, mMultiSearchRequestVO));
		// Only the calendar date of this value is used below, through toLocalDate, except in the
		// next-leg comparison, which compares the parsed leg dates directly.
		DateTime todayDate = DateTime.now();
		Days diffCurrentFromToday;
		boolean enable = false;
		// Check the previous day button
		if (mIndex > 0) {
			DateTime dateOfPrevious = dtf.parseDateTime(FareBrandingUtils.getDateStringMulti(mIndex - ONE,
					mMultiSearchRequestVO));
			// Compare the current and previous date
			Days diffCurrentFromPrevious = Days.daysBetween(
					dateOfPrevious.toLocalDate(), currentDate.toLocalDate());
			diffCurrentFromToday = Days.daysBetween(todayDate.toLocalDate(),
					currentDate.toLocalDate());
			// Enabled if the previous leg is more than 1 day before and the
			// current date is after today
			if (diffCurrentFromPrevious.getDays() > 1
					&& diffCurrentFromToday.getDays() > 0) {
				enable = true;
			} else {
				enable = false;
			}
		} else {
			diffCurrentFromToday = Days.daysBetween(todayDate.toLocalDate(),
					currentDate.toLocalDate());
			if (diffCurrentFromToday.getDays() > 0) {
				enable = true;
			} else {
				enable = false;
			}
		}

		if (enable) {
			mSearchResultView.enablePreviousDayPanel(true);
		} else {
			mSearchResultView.enablePreviousDayPanel(false);
		}
		// Check the next day button
		int maxIndex = Integer.parseInt(mMultiSearchRequestVO.lastLegIndex);
		if (mIndex >= maxIndex) {
			// This compares calendar dates, so the current time of day does not reduce the
			// result. At 15:00, tomorrow's date counts as 1 day away.
			diffCurrentFromToday = Days.daysBetween(todayDate.toLocalDate(),
					currentDate.toLocalDate());
			// If current day is less than 329 days from today, next search is
			// enabled
			if (diffCurrentFromToday.getDays() < 329) {
				enable = true;
			} else {
				enable = false;
			}
		} else {
			// Parsed leg dates carry no time of day, so the count is in whole days: days 13 and 15
			// give 2 and enable the panel, while days 13 and 14 give 1 and disable it.
			DateTime dateOfNext = dtf.parseDateTime(FareBrandingUtils
					.getDateStringMulti(mIndex + ONE, mMultiSearchRequestVO));
			Days diffCurrentFromNext = Days.daysBetween(
					currentDate, dateOfNext);
			if (diffCurrentFromNext.getDays() > 1) {
				enable = true;
			} else {
				enable = false;
			}
		}
		if (enable) {
			mSearchResultView.enableNextDayPanel(true);
		} else {
			mSearchResultView.enableNextDayPanel(false);
		}

		// Proceed with the normal next and previous
		DateTime previousDate = currentDate.minusDays(ONE);
		DateTime nextDate = currentDate.plusDays(ONE);

		mSearchResultView.setVisiblePreviousPriceLayout(false);
		mSearchResultView.setVisibleNextPriceLayout(false);
		mSearchResultView.setPreviousDate(formatDateForDisplayOnly(dtf
				.print(previousDate), MULTI_SEARCH_DATE_FORMAT, DD_MMM));
		mSearchResultView.setNextDate(formatDateForDisplayOnly(dtf
				.print(nextDate), MULTI_SEARCH_DATE_FORMAT, DD_MMM));
	}

	// Method used to deselected all panels except for the one currently
	// selected
	// A check is performed to know first if the panel selected is from that
	// index position
	private void deselectOtherPanels(int groupPosition) {
		// Clears the selection in every group's FareFamiliesPanel except groupPosition; groups
		// with no child view or a different child type are skipped, and a "MULTI" trip type clears
		// cabin classes instead of fare classes.
		int size = mSearchResultListAdapter.mBookFlightGroups.size();
		for (int i = 0; i < size; i++) {
			if (i != groupPosition) {
				BookFlightSearchResultViewGroup bookFlightSearchResultViewGroup = mSearchResultListAdapter.mBookFlightGroups
						.get(i);
				if (bookFlightSearchResultViewGroup != null) {
					ViewGroup view = bookFlightSearchResultViewGroup
							.getChildView();
					if (view != null && view instanceof FareFamiliesPanel) {
						if ("MULTI".equals(EmiratesCache.instance().getTripType())) {
							((FareFamiliesPanel) view)
									.deselectAllCabinClasses();
						} else {
							((FareFamiliesPanel) view).deselectAllFareClasses();
						}
					}
				}
			}
		}
	}

	/**
	 * Dropping the result model makes the next showSearchResult call start again from the first
	 * record.
	 */
	public void reset() {
		mSearchResults = null;
		mSearchResultView.clearAllGroupViews();
	}

	/*
	 * We have to set first the fragment, then the mActivity then the search
	 * results.
	 */
	public void showSearchResult(int index, int recordLimit) {
		// Loads rows until recordLimit rows were added by the adapter or the model yields nothing
		// new; sort and filter are refreshed from the cache first, so a change stored there takes
		// effect on the next page.
		BookFlightLegDTO flights = mBrandedPowSearchResultDTO.legs.leg[index];
		int totalRead = 0;
		mSortType = EmiratesCache.instance().get(
				"SEARCH_RESULT_SORT_TYPE", mSortType);
		mFilterType = EmiratesCache.instance().get(
				"SEARCH_RESULT_FILTER_TYPE", mFilterType);
		boolean dataRead = false;
		// Each pass asks for what is still missing: if the adapter takes 7 of the first batch with
		// a limit of 10, the model is widened by 3 and the loop runs again.
		do {
			int expectedRead = recordLimit - totalRead;
			if (mSearchResults == null) {
				mSearchResults = new SearchResults(mBrandedPowSearchResultDTO,
						flights, recordLimit, mFilterType, mSortType);
			} else {
				// The first pass builds the model with the whole limit; later passes only widen
				// it.
				mSearchResults.expandLimit(expectedRead);
			}

			List<FlightOption> flightOptions = mSearchResults.getNewFlightOptions();
			// An empty batch ends the loop even when fewer than recordLimit rows were added, which
			// prevents an endless loop once the data runs out.
			dataRead = flightOptions.size() > 0;
			if (dataRead) {
				Map<Integer, OptionDetailsDTO> optionDetails = mSearchResults.getNewOptionDetails();
				// The count comes from loadData rather than from the batch size, so rows the
				// adapter does not add are not counted toward the limit.
				totalRead += mSearchResultListAdapter
						.loadData(flightOptions,optionDetails,mSearchResultView);
			}
		} while (totalRead < recordLimit && dataRead);
		mTotalResult = mSearchResults.getTotalResult();
		mCurrentResult = mSearchResults.getCurrentRecordCount();
		if (mTotalResult >= START_PAGING_DEFAULT_INDEX) {
			mSearchResultView.setShowingFlight(mCurrentResult, mTotalResult);
		} else {
			mSearchResultView.setShowingFlight(PAGING_NO_RESULT,
					PAGING_NO_RESULT);
		}
		// The load-more control stays visible while records remain beyond those already shown.
		if (mSearchResults.getCurrentRecordCount() < (mSearchResults
				.getTotalResult())) {
			mSearchResultView.showLoadMoreView(true);
		} else {
			mSearchResultView.showLoadMoreView(false);
		}
		// Runs after the rows are loaded, so the view checks next-day arrival against the complete
		// current set.
		mSearchResultView.checkNextDayArrive();
	}

	// Method used to get the previous and next flexi search
	private void showFlexibleSearch(GetFlexiSearchResultDTO flexiSearchResultDTO) {
		// Clear
		if (flexiSearchResultDTO == null) {
			mSearchResultView.setPreviousDate(EMPTY_STRING);
			mSearchResultView.setPreviousPrice(EMPTY_STRING, EMPTY_STRING,
					false, FareBrandingUtils.isSearchByMiles(), 0.00d);
			mSearchResultView.setNextDate(EMPTY_STRING);
			mSearchResultView.setNextPrice(EMPTY_STRING, EMPTY_STRING, false,
					FareBrandingUtils.isSearchByMiles(), 0.00d);
		} else {
			boolean previousFound = false;
			boolean nextFound = false;
			FlexiRes flexiResult = flexiSearchResultDTO.response.flyDomainObject.flexiRes;
			MatrixCalendarType[] matrixCalendarType = flexiResult.matrixCalendarType;
			boolean isSearchByMiles = FareBrandingUtils.isSearchByMiles();
			if (matrixCalendarType != null) {
				int size = matrixCalendarType.length;
				// Reads only positions 0 and 2, and the loop ends once position 2 is handled; the
				// previous and next dates come from inbondDate past the first leg and from
				// outbondDate on the first leg.
				for (int index = 0; index < size; index++) {
					MatrixCalendarType eachOption = matrixCalendarType[index];
					if (index == PREVIOUS_DAY_POS) {//Fetch previous day, zero index of flexi search
                        if (mIndex > 0) {
                            mPreviousDate = eachOption.inbondDate;
                        } else {
                            mPreviousDate = eachOption.outbondDate;
                        }
						// The flag passed to setPreviousPrice is true for a date before today, or
						// for today from 22:00 on; it is false for a later date, or for today
						// before 22:00.
						if (isSameDayToday(DDMMYYYY, mPreviousDate)) {
                            if (getCurrentHour() >= TWENTY_TWO) {
                                mSearchResultView.setPreviousDate(formatDateForDisplayOnly(
                                        mPreviousDate, DDMMYYYY, DD_MMM));
                                mSearchResultView.setPreviousPrice(eachOption.fare, flexiResult.currencyCode,
                                        true, isSearchByMiles, eachOption.tax);
                                previousFound = true;
                            } else {
                                mSearchResultView.setPreviousDate(formatDateForDisplayOnly(
                                        mPreviousDate, DDMMYYYY, DD_MMM));
                                mSearchResultView.setPreviousPrice(eachOption.fare, flexiResult.currencyCode,
                                        false, isSearchByMiles, eachOption.tax);
                                previousFound = true;
                            }
                        } else if (isGreaterDayToday(DDMMYYYY, mPreviousDate)) {
                            mSearchResultView.setPreviousDate(formatDateForDisplayOnly(
                                    mPreviousDate, DDMMYYYY, DD_MMM));
                            mSearchResultView.setPreviousPrice(eachOption.fare, flexiResult.currencyCode,
                                    false, isSearchByMiles, eachOption.tax);
                            previousFound = true;
                        } else {
                            mSearchResultView.setPreviousDate(formatDateForDisplayOnly(
									mPreviousDate, DDMMYYYY, DD_MMM));
							mSearchResultView.setPreviousPrice(eachOption.fare, flexiResult.currencyCode,
                                    true, isSearchByMiles, eachOption.tax);
							previousFound = true;
						}
					} else if (index == NEXT_DAY_POS) { //Fetch the next day
                        if (mIndex > 0) {
                            mNextDate = eachOption.inbondDate;
                        } else {
                            mNextDate = eachOption.outbondDate;
                        }
						nextFound = true;
                        if (FareBrandingUtils.isLargerThanDayOfLimit(DDMMYYYY,mNextDate)) {
                            mSearchResultView.setNextDate(formatDateForDisplayOnly(
                                    mNextDate, DDMMYYYY, DD_MMM));
                            mSearchResultView.setNextPrice(eachOption.fare, flexiResult.currencyCode, true, isSearchByMiles,eachOption.tax);
                            break;
                        } else {
                            mSearchResultView.setNextDate(formatDateForDisplayOnly(
                                    mNextDate, DDMMYYYY, DD_MMM));
                            mSearchResultView.setNextPrice(eachOption.fare, flexiResult.currencyCode, false, isSearchByMiles,eachOption.tax);
                            break;
                        }
                    }
				}
			}

			// Covers an absent calendar array or one too short to reach a position, so no panel
			// keeps a stale date or price.
			if (!previousFound) {
				mSearchResultView.setPreviousDate(EMPTY_STRING);
				mSearchResultView.setPreviousPrice(EMPTY_STRING, EMPTY_STRING,
						false, FareBrandingUtils.isSearchByMiles(), 0.00d);
			}
			if (!nextFound) {
				mSearchResultView.setNextDate(EMPTY_STRING);
				mSearchResultView.setNextPrice(EMPTY_STRING, EMPTY_STRING,
						false, FareBrandingUtils.isSearchByMiles(), 0.00d);
			}
		}
	}

	private boolean isSortedByPrice(BookFlightSearchType bookFlightSearchType) {
		boolean isSortedByPrice = BookFlightSearchType.SEARCH_BY_PRICE
				.equals(bookFlightSearchType);
		return isSortedByPrice;
	}

	/**
	 * On select it updates the chosen-city entry and the subtotal, recolours the group, records
	 * the selection in the adapter and fragment, clears the other groups and shows the confirm
	 * button; on deselect it reverses these and leaves only the other legs' prices in the total.
	 */
	@Override
	public void onFareFamilyClickedView(FareFamilyView fareFamilyView,
			int groupPosition, boolean isSelected) {
		if (isSelected) {
			// ---------------------------------------------Start--------General
			// logic ----------------------------------------------------------//
			String currencyCode = ((TextView) fareFamilyView
					.findViewById(R.id.fareFamily_textView_currency)).getText()
					.toString();
			// Holds the cash fare or the miles amount, depending on the search mode.
			double milesNecessary = fareFamilyView.mTotalFare;
			double sumOfPreviouslySelectedPrices = FareBrandingUtils
					.getOtherSelectedPrice(mActivity.getChosenCities(), mIndex);
			// The total adds the prices already chosen on other legs: with 1200 on other legs and
			// 800 here it is 2000, and with nothing chosen elsewhere it is simply 800.
			double totalPrice = milesNecessary;
			if (sumOfPreviouslySelectedPrices != 0) {
				totalPrice = sumOfPreviouslySelectedPrices + milesNecessary;
			}
			updateFareViewStatus(fareFamilyView, mIndex);
			// In cash mode the tax goes in as 0 and the activity subtotal and converted price are
			// updated; in miles mode the tax is stored with the entry and the activity shows the
			// search summary instead.
			if (!FareBrandingUtils.isSearchByMiles()) {
				updateCityNameInStatus(fareFamilyView.getOptionId(),
						fareFamilyView.getFareBrand(), currencyCode,
						milesNecessary, 0.0d);
				mActivity.setSubTotalCurrencyPrice(currencyCode, totalPrice,
						mActivity.isShowTotal());
				mActivity.setApproxCurrencyConverterPrice(totalPrice);

			} else {
				((TextView) fareFamilyView
						.findViewById(R.id.fareFamily_textView_milesLabel))
						.setText(TridionHelper.getTridionString("FL_Miles.Text"));
				updateCityNameInStatus(fareFamilyView.getOptionId(),
						fareFamilyView.getFareBrand(), currencyCode,
						milesNecessary, fareFamilyView.mTax);
				mActivity.showSearchSummary(mIndex);
			}

			// ----------------------------------------------Start------Session
			// Chosen City Store variables----------------------------------//
			mActivity.setCurrentSelectedTotalPrice(totalPrice);

			// The view is passed in so the glow runs on the subtotal for this tapped fare.
			mActivity.runSubTotalGlowEffect(fareFamilyView); // Calls to the
																// blink animation

			// ---------------------------------Start---------UI Changes to
			// selected group ----------------------------------//
			mSearchResultView.updateSelectedGroupView(groupPosition,
					getColorCode(fareFamilyView.getFareBrand()), true);

			// ---------------------Start------series of updates and flags to be
			// used later---------------------------------//
			mSearchResultListAdapter.setSelectedFareFamily(groupPosition,
					fareFamilyView.getFareBrandCode(), fareFamilyView.getIndex());
			// These fragment flags drive updateConfirmSelectionButton and the upgrade check.
			mFragment.setHashFlightFareSelected(true);
			mFragment.setShouldCheckUpgradeInfo(true);

			// -------------------Start--------Deselect other panels that have
			// not been selected---------------------------------//
			deselectOtherPanels(groupPosition);

			// Shown after the other panels are cleared, so only this leg's selection remains when
			// the user confirms.
			mActivity.showConfirmSelection(mIndex);

			// --------------------------Start----------GTM
			// Event-----------------------------------//
			 mGTMUtilities.gridInteractionSeeDetailsIBE();

		} else {// Fare deselected

			// Deselecting leaves the running total at the other legs' sum alone.
			mActivity.setCurrentSelectedTotalPrice(FareBrandingUtils
					.getOtherSelectedPrice(mActivity.getChosenCities(), mIndex));

			updateFareViewStatus(fareFamilyView, mIndex);

			mSearchResultListAdapter.setSelectedFareFamily(
					DEFAULT_UNSELECTED_VALUE, EMPTY_STRING,
					DEFAULT_UNSELECTED_VALUE);
			mFragment.setHashFlightFareSelected(false);
			mFragment.setShouldCheckUpgradeInfo(false);
			// Both the stored list and the displayed list drop this leg's entries, and the
			// displayed list becomes the source of the new adapter.
			removeChosenCity(); // Remove the Chosen City model
			List<ChosenCityInfo> list = removeDisplayChosenCity();
			CustomListViewAdapter adapter = new CustomListViewAdapter(mContext,
					list);
			mActivity.updateChosenCityAdapter(adapter);
			mSearchResultView.updateSelectedGroupView(groupPosition, mContext
					.getResources().getColor(R.color.white), false);
			mActivity.showSearchSummary(mIndex);
			mActivity.hideConfirmSelection(mIndex);
		}
	}

	/**
	 * A fare view shows the review state when every other leg already has a selection, and the
	 * next-flight state otherwise.
	 */
	private void updateFareViewStatus(FareFamilyView fvf, int index) {
		if (shouldShowReviewSelection(EmiratesCache.instance()
				.getChosenLegs(), index)) {
			fvf.setSelectedState(FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION);
		} else {
			fvf.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT);
		}
	}

	/**
	 * Counts positions 0 to size-1, other than index, whose flag is true, and answers true when
	 * that count plus this leg reaches the size; with three legs, legs 0 and 2 chosen and index 1,
	 * it gives 2 + 1 >= 3, which is true.
	 */
	private boolean shouldShowReviewSelection(SparseArray<Boolean> hashFlights,
			int index) {
		// Counts the other legs that already have a selection
		int numberOfConnections = 0;
		for (int position = 0; position < hashFlights.size(); position++) {
			if (hashFlights.get(position) && position != index) {
				numberOfConnections += 1;
			}
		}
		return ((numberOfConnections + 1) >= hashFlights.size());
	}

	/**
	 * True if any entry already carries this controller's leg index.
	 */
	private boolean isChosenCityAdded(List<ChosenCityInfo> chosenCityList) {
		boolean found = false;
		for (int i = 0; i < chosenCityList.size(); i++) {
			ChosenCityInfo chosenCityInfo = chosenCityList.get(i);
			if (chosenCityInfo.getIndex() == mIndex) {
				found = true;
				break;
			}
		}
		return found;
	}

	// *******Session Chosen City Model Store Contoller Methods Below*******

	private void removeChosenCity() {
		// Uses the iterator's remove so every entry with this leg index can be dropped while
		// walking the activity's own list.
		Iterator<ChosenCityInfo> iterator = mActivity.getChosenCities()
				.iterator();
		while (iterator.hasNext()) {
			ChosenCityInfo chosenCity = (ChosenCityInfo) iterator.next();
			if (chosenCity.getIndex() == mIndex) {
				iterator.remove();
			}
		}
	}

	private List<ChosenCityInfo> removeDisplayChosenCity() {
		// Entries are removed from the list the activity returns, and the same list is returned to
		// build the new adapter.
		List<ChosenCityInfo> copyChosenCities = mActivity
				.getDisplayChosenCities();
		Iterator<ChosenCityInfo> iterator = copyChosenCities.iterator();
		while (iterator.hasNext()) {
			ChosenCityInfo chosenCity = (ChosenCityInfo) iterator.next();
			if (chosenCity.getIndex() == mIndex) {
				iterator.remove();
			}
		}
		return copyChosenCities;
	}

	/**
	 * For a single search it moves the departure date to the flexi previous or next date, clears
	 * any selection and asks the activity to run a new flexi search; for multi-city it shifts the
	 * leg by one day, first asking for confirmation when this leg already has a chosen fare.
	 */
	@Override
	public void updateSearchResult(boolean isNext) {
		if (!FareBrandingUtils.isMultiCitySearch()) {
			if (isNext) {
				// Turns the stored ddMMMyyyy date into dd-MM-yyyy; if no flexi date was stored,
				// formatDate returns an empty string.
				mSearchRequestVO.departureDate = formatDate(mNextDate, DDMMYYYY,
						DD_MM_YYYY);
			} else {
				mSearchRequestVO.departureDate = formatDate(mPreviousDate, DDMMYYYY,
						DD_MM_YYYY);
			}
			// A negative position means nothing is selected, so the subtotal and chosen-city state
			// are only cleared when a group is selected.
			if (mSearchResultListAdapter.getSelectedGroupPosition() >= 0) {
				mActivity.getSubTotalInternalLayout().setVisibility(View.GONE);
				mSearchResultListAdapter.setSelectedFareFamily(
						DEFAULT_UNSELECTED_VALUE, EMPTY_STRING,
						DEFAULT_UNSELECTED_VALUE);
				mActivity.closeChosenCity();
				mSearchResultView.updateSelectedGroupView(
						mSearchResultListAdapter.getSelectedGroupPosition(),
						mContext.getResources().getColor(R.color.white), false);
			}
			// Built from the request after its departure date was changed above, so the new flexi
			// search centres on the new date.
			FlexiSearchRequest flexiSearchRequestVO = buildFlexibleSearchRequest();
			mActivity.getFlexiSearch(mSearchRequestVO, flexiSearchRequestVO);
			mFragment.setHashFlightFareSelected(false);
			updateConfirmSelectionButton();
		} else {
			// Copied to a final local so the dialog's click handler can read it.
			final boolean isNextSelected = isNext;
			final SparseArray<Boolean> chosenFlegs = EmiratesCache
					.instance().getChosenLegs();
			// This leg's chosen flag means a fare was picked here, and the change discards it, so
			// the user must confirm first.
			if (chosenFlegs.get(mIndex)) {
				Context context = mContext;
				GenericDialogBuilder dialogBuilder = new GenericDialogBuilder(
						context);
				dialogBuilder.setTitle(null);
				dialogBuilder
						.setMessage(TridionHelper
								.getTridionString("FL_searchResultsScreen.discard_changes_text"));
				dialogBuilder.setPositiveButton(
						TridionHelper.getTridionString("FL_SearchResults.Ok.Text"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								// The leg flag is cleared before the reload, and forceUpdate is
								// true for the reload from this path.
								chosenFlegs.setValueAt(mIndex, false);
								updateSearchResultMultiCity(isNextSelected, true);
								mFragment.setHashFlightFareSelected(false);
								updateConfirmSelectionButton();
							}
						});
				dialogBuilder.setNegativeButton(
						TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
				AlertDialog alert = dialogBuilder.create();
				alert.show();
			} else {
				// No fare was chosen on this leg, so it reloads at once without forcing.
				updateSearchResultMultiCity(isNext, false);
				mFragment.setHashFlightFareSelected(false);
				updateConfirmSelectionButton();
			}
		}
	}

	/**
	 * Updates the panel's chosen brand and chevron for the tapped cabin, then on select records
	 * the cabin in the adapter and fragment, and once every flight is chosen it stores ground
	 * segments and the chosen city and shows the confirm button; on deselect it clears all of
	 * these.
	 */
	@Override
	public void onCabinFamilyClickedView(CabinFamilyView cabinFamilyView,
			int groupPosition, boolean isSelected) {
		boolean isLegSelected = cabinFamilyView.isFareSelected();
		if(isLegSelected){
			cabinFamilyView.mFareFamiliesPanel.setMultiSelectedFareBrand(cabinFamilyView,cabinFamilyView.getCabinClass());
			deselectOtherPanels(groupPosition);
			// CHOOSE_CONNECTION leaves the chevron as it is; any other state is passed to the
			// panel.
			if(cabinFamilyView.mSelectedState == CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION){
				// Do nothing
			}else{
				cabinFamilyView.mFareFamiliesPanel.updateChevron(cabinFamilyView,cabinFamilyView.mSelectedState);
			}
		}else{
			cabinFamilyView.mFareFamiliesPanel.setMultiSelectedFareBrand(cabinFamilyView,null);
			cabinFamilyView.mFareFamiliesPanel.updateChevron(cabinFamilyView,CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION);
		}
	
		if (isSelected) {
			mSearchResultView.updateSelectedGroupView(groupPosition, getColorCode(cabinFamilyView.getFareBrandCode()), true);

			mSearchResultListAdapter.setSelectedFareFamily(groupPosition,
					cabinFamilyView.getFareBrandCode(),
					cabinFamilyView.getIndex());
			
			mFragment.setSelectedCabin(cabinFamilyView.getFlightIndex(), cabinFamilyView);

			// The fare counts as selected in the fragment only once every flight of the option has
			// a cabin.
			boolean isAllWaySelected = cabinFamilyView.mFareFamiliesPanel.isAllFlightsSelectedMulti();
			if(isAllWaySelected){
				mFragment.setHashFlightFareSelected(true);
			}
			
			if (isAllWaySelected) {// PART OF THE SINGLE FARE SELECTION, if all
									// flights are selected

				// Set the Ground segments
				BookFlightSearchResultViewGroup bookFlightSearchResultViewGroup = (BookFlightSearchResultViewGroup) mSearchResultListAdapter
						.getGroups().get(groupPosition);
				// Ground segments are taken from the group that holds the tapped cabin.
				mFragment.mGroundSegments = bookFlightSearchResultViewGroup
						.mGroundSegments;
				// Update the textView that shows the curency and price in
				// cabin class
				updateCityNameInStatus(cabinFamilyView.getGroupPosition(), cabinFamilyView
						.getCabinClass(), EMPTY_STRING, 0.0, 0.0);
				mActivity.showConfirmSelection(mIndex);
			}

		} else {// PART OF THE SINGLE FARE SELECTION
			// Hides the subtotal and clears the adapter selection before the chosen-city lists are
			// rebuilt.
			mActivity.getSubTotalInternalLayout().setVisibility(View.GONE);
			mSearchResultListAdapter.setSelectedFareFamily(
					DEFAULT_UNSELECTED_VALUE, EMPTY_STRING,
					DEFAULT_UNSELECTED_VALUE);
			mFragment.setHashFlightFareSelected(false);
			
			// Unset the selected values
			mFragment.setSelectedCabin(cabinFamilyView.getFlightIndex(), null);

			// Unset the GroundSegments
			mFragment.mGroundSegments = null;
			// Update the SessionStore model , remove the current chosen city
		
			removeChosenCity();
			List<ChosenCityInfo> list = removeDisplayChosenCity();
			CustomListViewAdapter adapter = new CustomListViewAdapter(mContext,
					list);
			mActivity.updateChosenCityAdapter(adapter);
			// The city and departure text are cleared together so the header does not keep the
			// dropped leg.
			mCityName = EMPTY_STRING;
			mActivity.clearMultiDepartureText();
			mSearchResultView.updateSelectedGroupView(groupPosition, mContext
					.getResources().getColor(R.color.white), false);
			mActivity.hideConfirmSelection(mIndex);
		}
	}

	/**
	 * Shifts this leg's date by one day in the request, clears any chosen fare and its chosen-city
	 * entries, then asks the activity to search this leg again, passing forceUpdate through.
	 */
	private void updateSearchResultMultiCity(boolean isNext, boolean forceUpdate) {
		FareBrandingUtils.updateDaysMultiSearchRequest(mMultiSearchRequestVO, mIndex,
				ONE, isNext);
		// The check runs before any caller clears the flag, so the selection UI is still reset
		// here.
		if (mFragment.hasFlightFareSelected()) {
			// Call reset data of the current index search result
			mSearchResultView.updateSelectedGroupView(mSearchResultListAdapter
					.getSelectedGroupPosition(), mContext.getResources()
					.getColor(R.color.white), false);
			mActivity.getSubTotalInternalLayout().setVisibility(View.GONE);
			mSearchResultListAdapter.setSelectedFareFamily(
					DEFAULT_UNSELECTED_VALUE, EMPTY_STRING,
					DEFAULT_UNSELECTED_VALUE);

			removeChosenCity();
			List<ChosenCityInfo> list = removeDisplayChosenCity();
			CustomListViewAdapter adapter = new CustomListViewAdapter(mContext,
					list);
			mActivity.updateChosenCityAdapter(adapter);
			mCityName = EMPTY_STRING;
			mActivity.clearMultiDepartureText();
		}
		mActivity.updateRetrieveSearchResult(mIndex, forceUpdate);
	}

	private String getCity(String code) {
		String cityName = "";
		mLocationEntity = FareBrandingUtils
				.getLocationDetailsList();
		if (mLocationEntity != null) {
			for (int i = 0; i < mLocationEntity.size(); i++) {
				LocationsDTO.LocationDetails entity = mLocationEntity.get(i);
				String airportCode = entity.airportCode;
				if (airportCode != null && airportCode.equals(code)) {
					cityName = entity.cityName;
				}
			}
		}
		return cityName;
	}

	/**
	 * Builds or updates this leg's chosen-city entry from the first flight of the option at
	 * groupPosition, then rebuilds the display list per segment and sets a new adapter on the
	 * activity.
	 */
	private void updateCityNameInStatus(int groupPosition, String fareBrandCode,
			String currencyCode, double milesNecessaryToBuy, double yqTax) {
		List<ChosenCityInfo> list = mActivity.getChosenCities();
		OptionDetailsDTO optionDetail = mSearchResultListAdapter.getOptionDetail(groupPosition);
		String departureTime = optionDetail.flights0020.flightDetails[0].deptTime;
		String departureDate = optionDetail.flights0020.flightDetails[0].deptDate;
		String departureAirportCode = optionDetail.flights0020.flightDetails[0].deptAirport;
		String arrivalAirportCode = optionDetail.flights0020.flightDetails[0].arrAirport;
		String arrivalDate = optionDetail.flights0020.flightDetails[0].arrDate;
		String arrivalTime = optionDetail.flights0020.flightDetails[0].arrTime;
		boolean isArrivalNextDay = false;
		int value = FareBrandingUtils.calculateNumberOfDays(departureDate,
				arrivalDate);
		// Arrival is marked next-day only when calculateNumberOfDays returns exactly 1.
		if (value == ONE) {
			isArrivalNextDay = true;
		}

		// The list fetched here is also read by updateDisplayChosenCities below; if no airport
		// matches, mCityName keeps its previous value.
		mLocationEntity = FareBrandingUtils
				.getLocationDetailsList();
		if (mLocationEntity != null) {
			for (int i = 0; i < mLocationEntity.size(); i++) {
				LocationsDTO.LocationDetails entity = mLocationEntity.get(i);
				String airportCode = entity.airportCode;
				if (airportCode != null
						&& airportCode
								.equals(optionDetail.flights0020.flightDetails[0].deptAirport)) {
					mCityName = entity.cityName;
					break;
				}
			}
		}
		// The first pick for this leg adds an entry; later picks change price, currency, tax,
		// brand, departure time and airports in place, while the dates and city name stay as first
		// set.
		if (isChosenCityAdded(list) == false) {// FIRST TIME to select fare
			String selectedBrandName = FareBrandingUtils
					.getSelectedBrandName(fareBrandCode);

			list
					.add(new ChosenCityInfo(
							mIndex,
							mCityName,
							selectedBrandName,
							formatDate(departureDate, YYYY_MM_DD, DD_MMM),
							BookFlightSearchResultViewGroup
									.formatTime(departureTime),
							currencyCode, milesNecessaryToBuy, yqTax,
							departureAirportCode, arrivalAirportCode,
							formatDate(arrivalDate, YYYY_MM_DD, DD_MMM),
							BookFlightSearchResultViewGroup
									.formatTime(arrivalTime),
							isArrivalNextDay));
		} else {
			// Replace current and same index..
			for (int i = 0; i < list.size(); i++) {
				ChosenCityInfo chosenCityInfo = list.get(i);
				if (chosenCityInfo.getIndex() == mIndex) {// same flight gets
															// updated. ex 1st
															// or 2nd filght
					chosenCityInfo.setCurrencyCode(currencyCode);
					chosenCityInfo.setSelectedFarePrice(milesNecessaryToBuy);
					chosenCityInfo.setTax(yqTax);
					chosenCityInfo.setSelectedBrand(FareBrandingUtils
							.getSelectedBrandName(fareBrandCode));
					chosenCityInfo.setDepartureTime(BookFlightSearchResultViewGroup
							.formatTime(departureTime));
					chosenCityInfo.setDeptAirport(departureAirportCode);
					chosenCityInfo.setArrAirport(arrivalAirportCode);
				}
			}
		}
		// The display list is rebuilt after the stored list, so both lists carry the same price
		// and brand.
		updateDisplayChosenCities(optionDetail, fareBrandCode, currencyCode,
				milesNecessaryToBuy, yqTax);
		CustomListViewAdapter adapter = new CustomListViewAdapter(mContext,
				mActivity.getDisplayChosenCities());
		mActivity.updateChosenCityAdapter(adapter);
	}

	/**
	 * Adds one display entry per flight segment, each with its own departure city, times and
	 * next-day flag but with the same brand, currency, price and tax.
	 */
	private void updateDisplayChosenCities(OptionDetailsDTO optionDetail,
			String fareBrandCode, String currencyCode,
			double milesNecessaryToBuy, double yqTax) {
		// This leg's old entries are removed first, so the check at the first segment finds none
		// and the whole leg is written again.
		removeDisplayChosenCity();
		boolean firstBrandNameSet = false;
		List<ChosenCityInfo> list = mActivity.getDisplayChosenCities();
		if (optionDetail.flights0020.flightDetails != null) {
			FlightDetailsDTO[] flightDetails = optionDetail.flights0020.flightDetails;
			int i = 0;
			for (FlightDetailsDTO eachFlight : flightDetails) {
				String departureTime = eachFlight.deptTime;
				String departureDate = eachFlight.deptDate;
				String departureAirportCode = eachFlight.deptAirport;
				String arrivalAirportCode = eachFlight.arrAirport;
				String arrivalDate = eachFlight.arrDate;
				String arrivalTime = eachFlight.arrTime;
				boolean isArrivalNextDay = false;
				String cityName = "";
				int value = FareBrandingUtils.calculateNumberOfDays(
						departureDate, arrivalDate);
				if (value == ONE) {
					isArrivalNextDay = true;
				}
				if (mLocationEntity != null) {
					for (int index = 0; index < mLocationEntity.size(); index++) {
						LocationsDTO.LocationDetails entity = mLocationEntity
								.get(index);
						String airportCode = entity.airportCode;
						if (airportCode != null
								&& airportCode
										.equals(eachFlight.deptAirport)) {
							cityName = entity.cityName;
							break;
						}
					}
				}
				// The first segment is added only when the leg has no display entry; later
				// segments follow only if the first was added, and otherwise the loop stops.
				if (i == 0) {
					if (!isChosenCityAdded(list)) {
						firstBrandNameSet = true;
						String selectedBrandName = FareBrandingUtils
								.getSelectedBrandName(fareBrandCode);
						list.add(new ChosenCityInfo(
								mIndex,
								cityName,
								selectedBrandName,
								formatDate(departureDate, YYYY_MM_DD, DD_MMM),
								BookFlightSearchResultViewGroup
										.formatTime(departureTime),
								currencyCode, milesNecessaryToBuy, yqTax,
								departureAirportCode, arrivalAirportCode,
								formatDate(arrivalDate, YYYY_MM_DD, DD_MMM),
								BookFlightSearchResultViewGroup
										.formatTime(arrivalTime),
								isArrivalNextDay));
					}
				} else {
					if (firstBrandNameSet) {
						String selectedBrandName = FareBrandingUtils
								.getSelectedBrandName(fareBrandCode);
						list.add(new ChosenCityInfo(
								mIndex,
								cityName,
								selectedBrandName,
								formatDate(departureDate, YYYY_MM_DD, DD_MMM),
								BookFlightSearchResultViewGroup
										.formatTime(departureTime),
								currencyCode, milesNecessaryToBuy, yqTax,
								departureAirportCode, arrivalAirportCode,
								formatDate(arrivalDate, YYYY_MM_DD, DD_MMM),
								BookFlightSearchResultViewGroup
										.formatTime(arrivalTime),
								isArrivalNextDay));
					} else {
						break;
					}

				}
				i++;
			}
		}
	}

	/**
	 * Asks for ten more rows than are shown now: 10 shown gives a limit of 20. With no model or no
	 * rows shown the limit stays 0, which still runs one loading pass. The listener is enabled
	 * again afterwards.
	 */
	@Override
	public void loadMoreResult(View view, OnClickListener listener) {
		int limit = 0;
		if (mSearchResults != null) {
			int currentRecord = mSearchResults.getCurrentRecordCount();
			if (currentRecord > 0) {
				limit = currentRecord + 10;
			}
		}
		showSearchResult(mIndex, limit);
		listener.enableView();
	}

	/**
	 * Hour in the range 0 to 23, or 0 if reading the calendar throws.
	 */
	private int getCurrentHour() {
		int hour = 0;
		try {
			Calendar cal = Calendar.getInstance();
			hour = cal.get(Calendar.HOUR_OF_DAY);
		} catch (Exception ex) {
			// DO NOTHING
		}
		return hour;
	}

	/**
	 * Compares year and day of year with today; a date that fails to parse gives false.
	 */
	private boolean isSameDayToday(String dateFormat, String strDate) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
			Calendar target = Calendar.getInstance();
			Date date = sdf.parse(strDate);
			target.setTime(date);
			int year = target.get(Calendar.YEAR);
			Calendar caltoday = Calendar.getInstance();
			if (caltoday.get(Calendar.YEAR) == year) {
				return target.get(Calendar.DAY_OF_YEAR) == caltoday
						.get(Calendar.DAY_OF_YEAR);
			} else {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * True only for a later calendar day: a later year always counts, and in the same year the day
	 * of year must be greater.
	 */
	private boolean isGreaterDayToday(String dateFormat, String strDate) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
			Calendar target = Calendar.getInstance();
			Date date = sdf.parse(strDate);
			target.setTime(date);
			int year = target.get(Calendar.YEAR);
			Calendar caltoday = Calendar.getInstance();
			int iCalToDayYear = caltoday.get(Calendar.YEAR);
			if (iCalToDayYear < year) {
				return true;
			} else {
				if (iCalToDayYear == year) {
					int iTargetYear = target.get(Calendar.DAY_OF_YEAR);
					int iCalTodayYear = caltoday.get(Calendar.DAY_OF_YEAR);
					if (iCalTodayYear < iTargetYear) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Copies the search criteria into a flexi request of trip type "ON" with no times and no promo
	 * code, asking for one day before and one day after the departure date.
	 */
	private FlexiSearchRequest buildFlexibleSearchRequest() {
	    FlexiSearchRequest flexiSearchRequestVO = new FlexiSearchRequest();
		flexiSearchRequestVO.skywardsId = mSearchRequestVO.skywardsId;
		flexiSearchRequestVO.departureDate = mSearchRequestVO.departureDate;
		flexiSearchRequestVO.departureTime = null;
		flexiSearchRequestVO.returnDate = mSearchRequestVO.returnDate;
		flexiSearchRequestVO.returnTime = null;
		flexiSearchRequestVO.tripType = "ON";
		flexiSearchRequestVO.originAirportCode = mSearchRequestVO.originAirportCode;
		flexiSearchRequestVO.destinationAirportCode = mSearchRequestVO.destinationAirportCode;
		flexiSearchRequestVO.adultCount = mSearchRequestVO.adultCount;
		flexiSearchRequestVO.childCount = mSearchRequestVO.childCount;
		flexiSearchRequestVO.infantCount = mSearchRequestVO.infantCount;
		flexiSearchRequestVO.promoCode = EMPTY_STRING;
		// Both counts are sent as the text "1".
		flexiSearchRequestVO.daysBefore = "1"+EMPTY_STRING;
		flexiSearchRequestVO.daysAfter = "1"+EMPTY_STRING;
		flexiSearchRequestVO.searchType = mSearchRequestVO.searchType;
		return flexiSearchRequestVO;
	}

	private int getNumberOfDate(String dateType, String strDate) {
		int iDay = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(dateType, Locale.US);
			Date date = sdf.parse(strDate);
			Date today = new Date();
			Calendar target = Calendar.getInstance();
			target.setTime(date);
			Calendar caltoday = Calendar.getInstance();
			caltoday.setTime(today);
			int iTargetYear = target.get(Calendar.YEAR);
			caltoday.set(Calendar.YEAR, iTargetYear);
			int iTarget = target.get(Calendar.DAY_OF_YEAR);
			int iToday = caltoday.get(Calendar.DAY_OF_YEAR);
			iDay = iTarget - iToday;
		} catch (Exception ex) {
		}
		return iDay;
	}

	/**
	 * Picks the colour resource named by whichever constant the code starts with; a code starting
	 * with none of the three gives 0.
	 */
	private int getColorCode(String fareBrandCode) {
		int colorCode = 0;
		if (fareBrandCode.startsWith(CABIN_ECONOMY_INITIAL)) {
			colorCode = mContext.getResources().getColor(
					R.color.cabin_class_economy);
		} else if (fareBrandCode.startsWith(CABIN_BUSINESS_INITIAL)) {
			colorCode = mContext.getResources().getColor(
					R.color.cabin_class_business);
		} else if (fareBrandCode.startsWith(CABIN_FIRST_INITIAL)) {
			colorCode = mContext.getResources().getColor(
					R.color.cabin_class_first);
		}
		return colorCode;
	}

	/*
	 * @param strDate
	 * 
	 * @param fromDateType
	 * 
	 * @param toDateDateType
	 * 
	 * @return empty string if any exception;
	 */
	private String formatDate(String strDate, String fromDateType,
			String toDateDateType) {
		// Both formats use the US locale, so month names parse and print in English; any parse
		// error leaves the empty string.
		String sDate = EMPTY_STRING;
		try {
			SimpleDateFormat fromDate = new SimpleDateFormat(
					fromDateType, Locale.US);
			SimpleDateFormat toDate = new SimpleDateFormat(
					toDateDateType, Locale.US);
			Date date = fromDate.parse(strDate);
			sDate = toDate.format(date);
		} catch (Exception ex) {
		}
		return sDate;
	}

	/**
	 * Format date for display only, using the default locale.
	 * 
	 * @param strDate
	 * @param fromDateType
	 * @param toDateDateType
	 * @return formatted Date -> String.
	 */
	private String formatDateForDisplayOnly(String strDate,
			String fromDateType, String toDateDateType) {
		// The input is parsed in the US locale but printed in the device locale, so month
		// abbreviations appear in the user's language.
		String sDate = EMPTY_STRING;
		try {
			SimpleDateFormat fromDate = new SimpleDateFormat(
					fromDateType, Locale.US);
			SimpleDateFormat toDate = new SimpleDateFormat(
					toDateDateType, Locale.getDefault());
			Date date = fromDate.parse(strDate);
			sDate = toDate.format(date);
		} catch (Exception ex) {

		}
		return sDate;
	}

	/**
	 * Update Confirm Selection button visibility.
	 * 
	 */
	public void updateConfirmSelectionButton() {
		// Follows the fragment's selected flag, which the callers set just before calling it.
		if (mFragment.hasFlightFareSelected()) {
			mActivity.showConfirmSelection(mIndex);
		} else {
			mActivity.hideConfirmSelection(mIndex);
		}
	}

	@Override
	public void processNextAction() {
		// Passes the action straight on to the controller listener.
		mControllerListener.processNextAction();
	}

	@Override
	public void onBaggageRuleApplyPanelTouched() {
		// Baggage panel touches go to the controller listener's details screen.
		mControllerListener.showBaggageDetailsInfo();
	}

	@Override
	public void navigateToFlexibleGrid(ProgressDialog loading) {
		// Search type 2 and the flexible flag are set before the chain starts; the flexi success
		// callback then stores the type again and clears the flag.
		mCache.putSearchTypeToCache(2);
		mCache.putFlexibleSearchToCache(true);
		callFlexSearchResult();
	}

    /**
     * Runs a chain of calls: flexi search, then branded search, then navigation to the flexible
     * screen, then a miles quote. Each callback does nothing while the cache reports a background
     * task, and a status other than "success" ends the chain with no message (a flexi reply also
     * hides the please-wait notice). The cached request objects get the current session's
     * skywardsId written into them.
     */
    public void callFlexSearchResult() {
        final ISessionHandler sessionHandler = ServicesHolder.getSessionHandler();
        final EmiratesCache mCache = EmiratesCache.instance();
        final IFlyService mFlyService = ServicesHolder.getFlyService();
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");

        // Both request objects come from the cache and are changed in place, so the session's
        // skywardsId and the "Revenue" search type stay on the cached objects.
        final FlexiSearchRequest mFlexySearchVO = mCache.getFlexiSearchResultRequestVO();
        mFlexySearchVO.skywardsId = sessionHandler.getCurrentSessionData().skywardsId;

        final SearchObject mBrandedPowSearchVO = mCache.getSearchObjectFromCache();
        mBrandedPowSearchVO.skywardsId = sessionHandler.getCurrentSessionData().skywardsId;
        mBrandedPowSearchVO.searchType = "Revenue";
        mFlyService.getFlexiSearchResult(mFlexySearchVO, new IFlyService.GetFlexiSearchResultCallback() {
            @Override
            public void onSuccess(GetFlexiSearchResultDTO getFlexiSearchResultDTO) {
                // A background task in the cache suppresses the whole reply, including the error
                // paths below.
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    if ("success".equals(getFlexiSearchResultDTO.status)) {
                        // This is a storage of the options for the previous and next search
                        final FlexiRes flexiRes = getFlexiSearchResultDTO.response.flyDomainObject.flexiRes;
                        // The flexi reply and its request go to the cache before the branded
                        // search starts, so the flexible screen can read them after navigation.
                        mCache.putFlexiSearchRes(flexiRes);
                        mCache.putSearchTypeToCache(2);
                        mCache.putFlexiSearchVOToCache(mFlexySearchVO);//To fetch the search criteria for flexible screen
                        mCache.putFlexiSearchDTOToCache(getFlexiSearchResultDTO);//To update the search criteria for screen
                        mCache.putFlexibleSearchToCache(false);

                        // The branded search runs only after a successful flexi reply, which keeps
                        // the two cached results from the same criteria.
                        mFlyService.getBrandedPowSearchResult(mBrandedPowSearchVO,
                                new IFlyService.GetBrandedPowSearchResultCallback() {
                                    @Override
                                    public void onSuccess(GetBrandedPowSearchResultDTO getBrandedPowSearchResultDTO) {
                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            if ("success".equals(getBrandedPowSearchResultDTO.status)) {
                                                // This is a storage of the search result
                                                BrandedPowResDTO brandedPowResDTO = getBrandedPowSearchResultDTO.response.flyDomainObject.brandedPowRes;
                                                mCache.putSearchResultsToCache(brandedPowResDTO);
                                                mCache.putSearchObjectToCache(mBrandedPowSearchVO);
                                                mCache.putFlexibleSearchToCache(false);
                                                mCache.putSearchResultNoDataToCache(false);
                                                // Navigation happens before the miles quote is
                                                // requested, so the flexible screen opens without
                                                // waiting for that reply.
                                                mControllerListener.navigateToFlexActivity();
                                                // This is an API call to fetch the Miles quote
                                                final MilesQuoteRequest requestVO = new MilesQuoteRequest();
                                                // The request carries only this number, which the
                                                // callbacks compare with mSectionCall to drop
                                                // replies from earlier requests.
                                                mSectionCall++;
                                                requestVO.sectionCall = mSectionCall;
                                                if (mControllerListener != null) {
                                                    mControllerListener.hideGSR();
                                                }
                                                mFlyService.getMilesQuote(requestVO, new IFlyService.GetMilesQuoteCallback() {
                                                    @Override
                                                    public void onSuccess(GetMilesQuoteDTO getMilesQuoteDTO) {
                                                        if (mIsViewActive && requestVO.sectionCall == mSectionCall) {
                                                            // A reply with an error stores null in the cache
                                                            // rather than the failed result.
                                                            if (getMilesQuoteDTO != null && getMilesQuoteDTO.error != null) {
                                                                mCache.putMilesQuoteResultToCache(null);
                                                            } else {
                                                                mCache.putMilesQuoteResultToCache(getMilesQuoteDTO);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Exception exception) {
                                                        // On failure a null result is stored only for the
                                                        // current request, while the error is reported
                                                        // whenever no background task is running.
                                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                                            if (mIsViewActive && requestVO.sectionCall == mSectionCall) {
                                                                mCache.putMilesQuoteResultToCache(null);
                                                            }
                                                            mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onNetworkFailure() {
                                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                                            if (mIsViewActive && requestVO.sectionCall == mSectionCall) {
                                                                mCache.putMilesQuoteResultToCache(null);
                                                            }
                                                            mGTMUtilities.onServerSiteError(
                                                                    "Book A Flight",
                                                                    "001.detail");
                                                        }
                                                    }

                                                    @Override
                                                    public void requestClientLogFailure(Exception e) {
                                                        // This callback reports without checking the
                                                        // background-task flag.
                                                        mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Exception exception) {
                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            // The exception message is turned into user text by
                                            // FareBrandingUtils.getErrorMessage and shown as a
                                            // failure notice.
                                            String errCode = "";
                                            errCode = FareBrandingUtils.getErrorMessage(exception.getMessage());
                                            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errCode, "");
                                            mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            String errCode = "001.detail";
                                            String errMsg = FareBrandingUtils.getErrorMessage(errCode);
                                            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errMsg, "");
                                            mGTMUtilities.onServerSiteError("Book A Flight", errCode);
                                        }
                                    }
                                });
                    } else {
                        // A flexi status other than "success" only hides the wait notice; no
                        // branded search runs.
                        mControllerListener.hideGSR();
                    }
                }
            }

        @Override
            public void onFailure(Exception exception) {
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    String errCode = "";
                    errCode = FareBrandingUtils.getErrorMessage(exception.getMessage());
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errCode, "");
                    mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
                }
            }

            @Override
            public void onNetworkFailure() {
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    String errCode = "001.detail";
                    String errMsg = FareBrandingUtils.getErrorMessage(errCode);
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errMsg, "");
                    mGTMUtilities.onServerSiteError("Book A Flight", errCode);
                }
            }
        });
    }

	@Override
	public void onOTPTouched() {
		// Opens the on-time performance screen with slide transitions.
		Intent intent = new Intent(mActivity, OnTimePerformanceActivity.class);
		mActivity.startActivity(intent);
		mActivity.overridePendingTransition(R.anim.slide_right,
				R.anim.slide_left_leave);
	}

	@Override
	public void processComparisonDialog(int groupPos) {

		// A stored click listener is handed to the controller listener before the comparison
		// dialog is asked for; the adapter then marks the option at groupPos.
		if (mControllerListener != null) {
			if (mOnClickListener != null) {
				mControllerListener.setOnClickListener(mOnClickListener);
			}
			mControllerListener.processComparisonDialog();
		}
		mSearchResultListAdapter.setSelectedOptionDetails(groupPos);

	}

	/**
	 * @return the mFragment
	 */
	public BookFlightSearchResultFragment getFragment() {
		return mFragment;
	}

	/**
	 * @param mFragment
	 *            the mFragment to set
	 */

	public void setFragment(BookFlightSearchResultFragment mFragment) {
		// The activity comes from the fragment on every call, so it is null while the fragment is
		// not attached.
		this.mFragment = mFragment;
		this.mActivity = (SearchResultActivity) getFragment().getActivity();
	}

	@Override
	public void scrollToY(int y, ObservableScrollView panelHandle) {
		mControllerListener.scrollToY(y, panelHandle);
	}

	/**
	 * Sets an OnClickListener object to be invoked when a view is clicked.
	 * 
	 * @param l
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		// Kept until processComparisonDialog passes it to the controller listener.
		mOnClickListener = l;
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String title, String errorCode) {
		mControllerListener.showGSR(type, title, errorCode);

	}

	@Override
	public void hideGSR() {
		mControllerListener.hideGSR();
	}

	public void showErrorMessage(String title, String message,
			String positiveText, String negativeText) {
		// Both buttons only cancel the dialog; the builder is kept in a field and shown at once.
		mAlertDialog = new AlertDialog.Builder(mContext);
		mAlertDialog.setTitle(title);
		// Setting Dialog Message
		mAlertDialog.setMessage(message);
		// Setting Positive Button
		mAlertDialog.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		// Setting Negative Button
		mAlertDialog.setNegativeButton(negativeText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		// Showing Alert Message
		mAlertDialog.show();

	}

	/**
	 * Fetches routing for one flight and, once the flight detail layout and its child at
	 * stopFlightPos exist, fills that child's stop container from the reply; failure and
	 * database-fetch callbacks do nothing.
	 */
	public void retrieveFlightRouting(final String flightNo,
			final String flightDate,final BookFlightSearchResultViewGroup viewGroup, final int stopFlightPos) {
		IMyTripsService mMyTripsService = ServicesHolder.getMyTripsService();
		final IMyTripsService.RetrieveFlightRoutingCallback reterieveFlightRouting = new IMyTripsService.RetrieveFlightRoutingCallback() {
			@Override
			public void onSuccess(final RetrieveFlightRoutingDTO dto) {
				new AsyncTask<Void, Void, View>() {
					@Override
					protected View doInBackground(Void... params) {
						// The reply is cached under a key built from the flight number and date
						// before waiting for the layout.
						EmiratesCache.instance().put("STOP_FLIGHT_ROUTHING"+flightNo+flightDate, dto);
						// Waits until the flight detail layout has been created
						while(viewGroup.getChildView().getFlightDetailLayout() == null){
						}
						ViewGroup flightDetailLayout = null;
						try{
							flightDetailLayout = viewGroup.getChildView().getFlightDetailLayout();
						}catch(ClassCastException ex){
							cancel(true);
						}
						if(flightDetailLayout == null){
							cancel(true);
						}
						while(flightDetailLayout.getChildAt(stopFlightPos) == null){
						}
						// Returns the child for this stop; onPostExecute then fills it on the main
						// thread.
						return flightDetailLayout.getChildAt(stopFlightPos);
					}
					@Override
					protected void onPostExecute(View flightDetailLayoutChild){
						// A cancelled task, or one that returned no child, leaves the layout
						// untouched.
						if(!isCancelled()){
							if(flightDetailLayoutChild != null){
								FareBrandingUtils.handleStopsOverLayout(dto, (ViewGroup) flightDetailLayoutChild.findViewById(R.id.fare_familty_linear_layout_stop_info_container), (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), mContext);
							}
						}
					}
				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			@Override
			public void onNetworkFailure() {
			}
			@Override
			public void onFailure(Exception exception) {
			}
			@Override
			public void onSuccessDBFetch(RetrieveFlightRoutingDTO result) {
			}
		};
		// The callback above must be created before this call, which hands it to the trips
		// service.
		mMyTripsService.retreiveFlightRouting(flightNo, flightDate, reterieveFlightRouting);
	}

	@Override
	public void updateFareViewStatus() {
		mControllerListener.updateFareViewStatus();

	}

	/**
	 * Before setSearchResult there is no adapter, so only the flag is stored; once the adapter
	 * exists it gets the same value.
	 */
	public void setActive(boolean isViewActive) {
		if (mSearchResultListAdapter == null) {
		} else {
			mSearchResultListAdapter.setActive(isViewActive);
		}
		this.mIsViewActive = isViewActive;
		
	}
	/**
	 * Interface definition for a listener of this class.
	 */
	public interface Listener {
		/**
		 * Implemented by the host; the controller forwards notices, navigation, scrolling and
		 * baggage requests here rather than handling them itself.
		 */
		void processComparisonDialog();

		void navigateToFlexActivity();

		void backToFlexibleSearchResults();

		void processNextAction();

		void scrollToY(int y, ObservableScrollView panelHandle);

		void showBaggageDetailsInfo();

		void setOnClickListener(OnClickListener mOnClick);

		void showGSR(GSRNotification.GSR_TYPE type, String title, String errorCode);

		void hideGSR();

		void updateFareViewStatus();

	}
}
