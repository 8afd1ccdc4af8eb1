/*
 * Drives the flight search result screen as an XML-inflated LinearLayout: onFinishInflate injects
 * dependencies, finds the child views, sets localized labels and wires clicks that forward to the
 * Listener given through setViewListener. setRootActivity and setSearchResultAdapter link the
 * activity and the adapter, which receives fare-family or cabin-family listeners depending on
 * multi-city mode; those listeners route back to the Listener, the activity or FareBrandingUtils
 * using the adapter's current index. Result groups are added to a holder layout, click collapses
 * another open group and scrolls to the tapped one after a delay, and the previous and next date
 * panels show a price or are greyed out.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlightOption;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.ObservableScrollView;
import com.dalrobex.presentation.custom.component.TitleWithNextIndicatorView;
import com.quamevik.emirates.presentation.custom.module.CabinFamilyView;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the activity callback, the adapter's item click listener and the scroll view's callback
 * at once; the click handlers call mViewListener directly, so setViewListener must be called
 * before the user can tap anything.
 */
public class BookFlightSearchResultView extends LinearLayout implements SearchResultActivity.Callbacks,SearchResultExpandableListAdapter.OnItemClickListener,ObservableScrollView.Callbacks{
	/**
	 * Prefixes the booking currency of the tax line when a date panel shows its price in miles,
	 * giving "+ " followed by the currency.
	 */
	public static final String PLUS_SIGN_AND_SPACE = "+ ";
	private static final String BLANK = " ";
	/**
	 * Joined with a blank and the localized day word to label the next and previous date panels,
	 * e.g. "+1 " followed by that word.
	 */
	private static final String NEXT_DAY_NUMBER = "+1";
	private static final String PREVIOUS_DAY_NUMBER = "-1";
	/**
	 * Appended with a blank to the localized "from" label shared by both date panels.
	 */
	private static final String TWO_POINTS_SIGN = ":";

	private LinearLayout mSearchResultListViewHolder;
	private TitleWithNextIndicatorView mOntimePerformancePanel;
	private TitleWithNextIndicatorView mBaggageRuleApplyPanel;
	public ObservableScrollView mObservableScrollView;
	private Listener mViewListener;
	private View mLoadMoreLayout;
	private LinearLayout mPreviousDateResultLayout;
	private TextView mNumberOfPrevDate;
	private TextView mPreviousFrom;
	private TextView mPreviousDate;
	private TextView mPreviousCurrency;
	private TextView mPreviousPrice;
	private LinearLayout mNextDateResultLayout;
	private TextView mNumberOfNextDate;
	private TextView mNextFrom;
	private TextView mNextDate;
	private TextView mNextCurrency;
	private TextView mNextPrice;
	private TextView mShowingFlight;
	private TitleWithNextIndicatorView mFlexibleButton;
	private TextView mTvLoadMoreButton;
	private ImageView mImageViewPrev;
	private ImageView mImageViewNext;
	private TextView mNextDayArrive;
	private View mAdjustingView;
	
	private Context mContext;
	
	/**
	 * Adapters for search result grid
	 */
	public SearchResultExpandableListAdapter mAdapter;
	
	/**
	 * Root activity of Search Result Activity
	 */
	private SearchResultActivity mActivity; 
	
	private boolean mCalculated;
	
	/**
	 * Natural heights of the footer and header sections, measured once in onFinishInflate through
	 * calculateHeight().
	 */
	private int mFooterHeight;
	
	private int mHeaderHeight;
	
	/**
	 * Sum of all group heights computed by calculateChildViewHeight.
	 */
	private int mListHeight;
	
    /**
     * Indeterminate and not cancelable; it is built once and handed to the Listener on each tap of
     * the flexible dates button.
     */
    private ProgressDialog mProgressDialog;
    
	/**
	 * Filled by EmiratesModule's injection at the start of onFinishInflate.
	 */
	@Inject
	protected IGTMUtilities mGTMUtilities;

	/**
	 * Any price string that contains this marker is treated as having no fare for that day.
	 */
	private final String mNotAvailableMarker = "N";
	
	/**
	 * Only the XML constructor is provided, so this view must be inflated; its children are looked
	 * up in onFinishInflate, not here.
	 */
	public BookFlightSearchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Injection runs before any child lookup so mGTMUtilities is already set while the rest of
		// the setup runs.
		EmiratesModule.getInstance().inject(this);
		mSearchResultListViewHolder = (LinearLayout)findViewById(R.id.search_result_list_view_result);
		mBaggageRuleApplyPanel = (TitleWithNextIndicatorView)findViewById(R.id.search_result_panel_baggage_rule_apply);
		mOntimePerformancePanel = (TitleWithNextIndicatorView)findViewById(R.id.on_time_performance);
		mOntimePerformancePanel.setTitle(TridionHelper.getTridionString("FL.onTimePerformance.text"), "");
		mLoadMoreLayout 		= findViewById(R.id.search_result_linearLayout_load_more);
		mNextDayArrive			= (TextView) findViewById(R.id.search_result_text_view_next_day_arrive);
		mNextDayArrive.setText(TridionHelper.getTridionString("FL_SearchResults.Multicity.NextDay.Text"));
		mPreviousDateResultLayout       = (LinearLayout) findViewById(R.id.search_result_previous_date_navigation_panel);
		mNextDateResultLayout       = (LinearLayout) findViewById(R.id.search_result_next_date_navigation_panel);
		mNumberOfPrevDate   = (TextView)findViewById(R.id.search_result_text_view_no_of_previous_date);
		mImageViewPrev		= (ImageView) findViewById(R.id.search_result_image_view_previous);
		mPreviousFrom		= (TextView) findViewById(R.id.search_result_previous_text_view_from);
		mPreviousDate		= (TextView) findViewById(R.id.search_result_text_view_previous_date);
		mPreviousCurrency	= (TextView) findViewById(R.id.search_result_text_view_previous_currency);
		mPreviousPrice		= (TextView) findViewById(R.id.search_result_text_view_previous_price);
		mNumberOfNextDate	= (TextView)findViewById(R.id.search_result_text_view_no_of_next_date);
		mImageViewNext		= (ImageView) findViewById(R.id.search_result_image_view_next);
		mNextFrom			= (TextView) findViewById(R.id.search_result_next_text_view_from);
		mNextDate			= (TextView) findViewById(R.id.search_result_text_view_next_date);
		mNextCurrency		= (TextView) findViewById(R.id.search_result_text_view_next_currency);
		mNextPrice			= (TextView) findViewById(R.id.search_result_text_view_next_price);
		mFlexibleButton		= (TitleWithNextIndicatorView)findViewById(R.id.search_result_flexible_date_button);
		mShowingFlight		= (TextView) findViewById(R.id.search_result_text_view_showing_flight);
		mTvLoadMoreButton	= (TextView) findViewById(R.id.search_result_text_view_load_more_btn);
		mAdjustingView      = findViewById(R.id.adjustingView);
		// Produces "-1", a blank and the localized day word; the next-day label below uses "+1"
		// the same way.
		mNumberOfPrevDate.setText(PREVIOUS_DAY_NUMBER + BLANK + TridionHelper.getTridionString("FL_max.stay.day"));
		mNumberOfNextDate.setText(NEXT_DAY_NUMBER + BLANK + TridionHelper.getTridionString("FL_max.stay.day"));
		mTvLoadMoreButton.setText(TridionHelper.getTridionString("FL_SearchResults.LoadMoreButton.Title"));
		mFlexibleButton.setTitle(TridionHelper.getTridionString("FL_SearchResults.ResultsOnOtherDates.Text"), "");
		// Builds the "from" label plus ": " once and assigns the same text to both date panels.
		String fromString = TridionHelper.getTridionString("FL_from.Text") + TWO_POINTS_SIGN + BLANK;
		mNextFrom.setText(fromString);
		mPreviousFrom.setText(fromString);
		
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(TridionHelper.getTridionString("notification.PleaseWait.text"));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
		
		// The custom click listener calls onViewClick, and it passes itself to loadMoreResult
		// together with the tapped view.
		mLoadMoreLayout.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
			@Override
			public void onViewClick(View view) {
				mViewListener.loadMoreResult(view, this);
			}
		});
		
		mOntimePerformancePanel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// if on time performance panel is clicked
				mViewListener.onOTPTouched();
			}
		});
		mBaggageRuleApplyPanel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// if baggage rule apply panel is clicked
				mViewListener.onBaggageRuleApplyPanelTouched();
			}
		});
		// Requests the previous day's results (false), then calls this click listener's
		// enableView.
		mPreviousDateResultLayout.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
			@Override
			public void onViewClick(View view) {
				mViewListener.updateSearchResult(false);
				enableView();
			}
		});
		// Same as the previous-date panel but passes true so the search moves to the next day.
		mNextDateResultLayout.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
			@Override
			public void onViewClick(View view) {
				mViewListener.updateSearchResult(true);	
				enableView();
			}
		});
		mFlexibleButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mViewListener.navigateToFlexibleGrid(mProgressDialog);
			}
		});
		
		// Display Flexible Button layout for trip type "RE" and hide flexible dates navigation
		String tripType = EmiratesCache.instance().getTripType();
		// Any other trip type, or an empty one, leaves both containers as the layout defines them.
		if(!StringUtils.isEmpty(tripType) && tripType.equals("RE")){
			((LinearLayout)findViewById(R.id.search_result_flexible_date_button_container)).setVisibility(View.VISIBLE);
			((LinearLayout)findViewById(R.id.search_result_flexible_dates_navigation_panel)).setVisibility(View.GONE);
		}
		// Runs after all children exist so the header and footer sections can be measured.
		calculateHeight();
		
		mObservableScrollView = (ObservableScrollView)findViewById(R.id.search_result_observable_scroll_view);
		// The scroll callbacks land in onScrollChanged and onUpOrCancelMotionEvent, which take no
		// action here.
		mObservableScrollView.setCallbacks(this);
		
		checkAdvanceSearch();
		
	}
	
	/**
	 * Shows the advance-search alert only when the cache holds the advance-search key and its flag
	 * is true; without the key nothing is changed.
	 */
	private void checkAdvanceSearch() {
		if(EmiratesCache.instance().contains("IS_ADVANCE_SEARCH_KEY")){
			if(EmiratesCache.instance().isAdvanceSearch()){
				findViewById(R.id.alert_advance_search_container).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.tv_alert_advance)).setText(TridionHelper.getTridionString("FL_SearchResults.MultiExceptional.Message"));
			}
		}
	}

	/**
	 * Shows the next-day marker and its star when any flight option's day count from departure to
	 * arrival (dates in yyyy/MM/dd) is above zero, and hides both otherwise; with no adapter or no
	 * options, both keep their current visibility.
	 */
	public void checkNextDayArrive(){
		
		boolean showNextDay = false;
		if (mAdapter != null && mAdapter.mFlightOptions != null) {
			for (FlightOption  flightOption : mAdapter.mFlightOptions) {
				
				long nextDay = FareBrandingUtils
		                .getNumberOfDate("yyyy/MM/dd",
		                		flightOption.getDepartureDate(),
		                		flightOption.getArrivalDate());
				
				if (nextDay > 0) {
					showNextDay = true;
					// One later arrival is enough to show the marker, so the scan stops at the
					// first one.
					break;
				}
			}
			
			if (showNextDay) {
				mNextDayArrive.setVisibility(View.VISIBLE);
				findViewById(
						R.id.search_result_text_view_star).setVisibility(View.VISIBLE);
			}else{
				mNextDayArrive.setVisibility(View.GONE);
				findViewById(
						R.id.search_result_text_view_star).setVisibility(View.GONE);
			}
		}		
	
	}
	
	/**
	 * Worked example: template "Showing {0} of {1}", showing 10, total 25 gives braces at 8 and
	 * 10, then 15 and 17, so the text becomes "Showing 10 of 25".
	 */
	public void setShowingFlight(int showing, int total) {
		// Replaces the first and second {...} placeholders with the showing and total counts
		String loadMoreResult = TridionHelper.getTridionString("FL_SearchResults.LoadMoreShowRows.Text");
		int partialCountStart = loadMoreResult.indexOf("{");
		int partialCountEnd = loadMoreResult.indexOf("}");
		// Both searches for the second placeholder start just past the first closing brace, so the
		// second pair is always looked for after the first.
		int totalCountStart = loadMoreResult.indexOf("{", partialCountEnd + 1);
		int totalCountEnd = loadMoreResult.indexOf("}",partialCountEnd + 1);
		//check valid string
		if (partialCountEnd <= partialCountStart || 
				totalCountEnd <= totalCountStart || 
				total <= 0 || showing <= 0) {
	        mShowingFlight.setText("");
	        mShowingFlight.setVisibility(View.GONE);
		}else {
			String partialCount = loadMoreResult.substring(partialCountStart, partialCountEnd + 1);
			String totalCount = loadMoreResult.substring(totalCountStart, totalCountEnd + 1);
			// The second replace runs on the output of the first, swapping in the total after the
			// showing count.
			String result =   loadMoreResult.replace(partialCount, String.valueOf(showing)).replace(totalCount, String.valueOf(total));
	        mShowingFlight.setText(result);
	        mShowingFlight.setVisibility(View.VISIBLE);
		}
		
	}
	/**
	 * Shows or hides the on-time performance panel together with its separator.
	 */
	public void checkOTP(boolean showOTP) {
		
		if (showOTP) {
			findViewById(R.id.seprator1).setVisibility(View.VISIBLE);
			mOntimePerformancePanel.setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.seprator1).setVisibility(View.GONE);
			mOntimePerformancePanel.setVisibility(View.GONE);
		}
		
	
	}

	/**
	 * Required by ObservableScrollView.Callbacks; this view does not react to scrolling.
	 */
	@Override
	public void onScrollChanged(int deltaY) {
	}

	@Override
	public void onUpOrCancelMotionEvent() {
	}

	/**
	 * Reads the selected brand from the cache and, if one exists, walks every fare family view of
	 * every group by position, flagging each as compatible or not; sold-out or unavailable views
	 * are always set to false. Needs the adapter to be set and a selected flight in the cache.
	 */
	public void reloadSelectionState() {
		BrandDetailsDTO selectedBrand = EmiratesCache.instance().getSelectedFlight().selectedBrand;
		if (selectedBrand != null) {
			boolean isSelectedCombined = selectedBrand.combInd;
			for (int i = 0; i < mAdapter.getGroups().size(); i++) {
				List<FareFamilyView> fareFamilyViews = mAdapter.getGroups().valueAt(i).getChildView().mFareFamilyViewList;
				for (int j = 0; j < fareFamilyViews.size(); j++) {
					FareFamilyView fareFamilyView = fareFamilyViews.get(j);
					// A bookable fare whose combinability differs from the selected brand is not compatible
					boolean notCompatible = fareFamilyView.mCombInd != isSelectedCombined
							&& !fareFamilyView.mSoldOut && !fareFamilyView.mUnavailable;
					fareFamilyView.setFareBrandNotCompatible(notCompatible);
				}
			}
		}
	}

	/**
	 * Both sections are measured at full screen width with unbounded height.
	 */
	private void calculateHeight() {
		mHeaderHeight = calculateHeight((LinearLayout) findViewById(R.id.search_result_header_section));
		mFooterHeight = calculateHeight((LinearLayout) findViewById(R.id.search_result_footer_section));
	}

	public void addBaggageRuleApplyPanel() {
		mBaggageRuleApplyPanel.setTitle(TridionHelper.getTridionString("FL_SearchResultsScreen.ViewBaggageAllowance.Text"), "");
	}

	/**
	 * The margin layout is hidden and shown together with the baggage panel.
	 */
	public void hideBaggageRuleApplyPanel() {
		View marginLayout = findViewById(R.id.search_result_margin_layout);
		mBaggageRuleApplyPanel.setVisibility(View.GONE);
		marginLayout.setVisibility(View.GONE);
	}

	public void showBaggageRuleApplyPanel() {
		View marginLayout = findViewById(R.id.search_result_margin_layout);
		mBaggageRuleApplyPanel.setVisibility(View.VISIBLE);
		marginLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Maps a group index to that group's expanded height; filled by preCalculateHeight and
	 * calculateChildViewHeight, and nothing in this class removes entries, so a recorded height is
	 * reused from then on.
	 */
	private Map<Integer,Integer> mExpandedHeightMap = new HashMap<Integer,Integer>();
	
	/**
	 * Set once preCalculateHeight schedules its pass, so the measuring pass is scheduled at most
	 * once per view.
	 */
	private boolean hasPreCalculated;
	
	/**
	 * Used for single-mode (not multi-city) results: fare taps go to the Listener, miles and tax
	 * checks go to the activity or FareBrandingUtils with the adapter's current index.
	 */
	private FareFamilyViewClickListener mOnFareFamilyClickListener  = new FareFamilyViewClickListener() {

		@Override
		public void onFareFamilyClickedView(FareFamilyView view, int index, boolean isFareSelected) {
			mViewListener.onFareFamilyClickedView(view, index,isFareSelected);
		}

		@Override
		public void onInsufficientMiles() {
			mActivity.showInsufficientMiles();
		}

		@Override
		public boolean checkInsufficientMiles(FareFamilyView view) {
			return FareBrandingUtils
					.isInsufficientMilesOnSelect(
							mAdapter.mIndex,
							view);

		}

		@Override
		public boolean checkMarketTaxesOnReturnJourney(FareFamilyView view) {
			return mActivity.checkMarketTaxesOnReturnJourney(view);

		}

		// index selects the flight option sent to the activity, so it must be a valid position in
		// mFlightOptions.
		@Override
		public void callGetAirPriceAndContinue(FareFamilyView view, int index) {
			FlightOption flightOption = mAdapter.mFlightOptions
					.get(index);
			mActivity.callGetAirPriceAndContinue(view, index,flightOption);
		}

		
	};
	/**
	 * Saves the tapped fare family's cabin availability flag into the cache.
	 */
	private FareFamilyView.ChevronOnClickListener mChevronOnClickListener = new FareFamilyView.ChevronOnClickListener() {

		@Override
		public void onClick(FareFamilyView fareFamilyView) {
			EmiratesCache.instance().putHavingCabinKey(fareFamilyView.isHavingCabinAvailable);
		}
	};
	/**
	 * Stored by the fare families listener and handed to the Listener just before a comparison
	 * dialog is processed.
	 */
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener;
	
	/**
	 * Multi-city cabin chevron taps need no work here.
	 */
	private CabinFamilyView.ChevronOnClickListener  mCabinChevronCOnClickListener = new CabinFamilyView.ChevronOnClickListener() {

		@Override
		public void onClick(CabinFamilyView cabinFamilyView) {

		}
	};
	
	private CabinFamilyView.CabinFamilyViewClickListener mOnCabinFamilyClickListener = new CabinFamilyView.CabinFamilyViewClickListener() {
		@Override
		public void onCabinFamilyClickedView(CabinFamilyView cabinFamilyView,
				int flightIndex, boolean isTrue) {
			mViewListener.onCabinFamilyClickedView(cabinFamilyView, flightIndex, isTrue);
		}
	};

	/**
	 * Shared by both modes; its methods resolve the current leg through the adapter's mIndex.
	 */
	private FareFamiliesPanel.FareFamiliesListener mFareFamiliesListener = new FareFamiliesPanel.FareFamiliesListener() {

		@Override
		public void onComparisonInfoClick(int index) {
			// Does nothing until a Listener is set; the stored click listener, if any, is passed
			// on before the dialog for that index is processed.
			if(mViewListener != null){
				if(mOnClickListener != null)
					mViewListener.setOnClickListener(mOnClickListener);
				mViewListener.processComparisonDialog(index);
			}

		}

		@Override
		public CabinFamilyView.CabinFamilySelectedState onDetermineChosenStateMulti(CabinFamilyView cabinFamilyView, FareFamiliesPanel panel) {

			CabinFamilyView.CabinFamilySelectedState state = CabinFamilyView.CabinFamilySelectedState.NEXT_FLIGHT;
			// The leg count comes from the cached chosen legs; the current leg is last when mIndex
			// equals that count minus one.
			SparseArray<Boolean> chosenLegs = EmiratesCache.instance().getChosenLegs();
			int position = mAdapter.mIndex;

			int data = 0;
			CabinFamilyView secondCab = null;
			boolean isSecondCab = false;
			for (Integer connectionIndex : panel.mCabinMap.keySet()) {

				List<CabinFamilyView> connectionsList = panel.mCabinMap.get(connectionIndex);
				boolean connectionHasOneSelected = false;
				boolean hasClickedCabin = false;
				for(CabinFamilyView cab : connectionsList){
					if(cab.isFareSelected()){
						connectionHasOneSelected = true;
					}
					if(cab == cabinFamilyView){
						hasClickedCabin = true;
					}
				}
				// Counts connections, not cabins, so two selected cabins in one connection still
				// add one.
				if(connectionHasOneSelected){
					data++;
				}
				// Example: with three connections, one selected gives data 1, below 2, so
				// CHOOSE_CONNECTION; two selected on the last leg with the clicked cabin in the
				// unselected one gives REVIEW_SELECTION.
				if(connectionHasOneSelected && hasClickedCabin){
					for(CabinFamilyView cab : connectionsList){
						if(cab.isFareSelected()  ){
							if(cab != cabinFamilyView){
								secondCab = cab;
								isSecondCab = true;
								// The break leaves only the inner loop; the outer loop still
								// visits the remaining connections.
								break;
							}

						}
					}
					// This flag is set whenever the clicked cabin's connection has any selection,
					// even when the clicked cabin is the only selected one; secondCab then stays
					// null and the default state is kept.
					isSecondCab = true;
				}
			}

			// Map size is the number of connections on the current leg.
			if(panel.mCabinMap.size() > 1){
				if(data < panel.mCabinMap.size()-1){ // we have some selection to do
					state = CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION;
				}else if((position == chosenLegs.size() - 1) && !isSecondCab){
					state = CabinFamilyView.CabinFamilySelectedState.REVIEW_SELECTION;
				}else if(isSecondCab){
					if(secondCab != null)
						state = secondCab.mSelectedState;
				}
			}else{
				if(position == chosenLegs.size() - 1){
					state = CabinFamilyView.CabinFamilySelectedState.REVIEW_SELECTION;
				}
			}
			return state;
		}

		@Override
		public void onDiscardChanges() {
			mActivity.discardChangesCallback(mAdapter.mIndex);
		}

		@Override
		public boolean onCanBeSelectedCheck(boolean isCabinSelected) {
			// Lets the activity decide whether a cabin may be selected on the current leg.
			return mActivity.canBeSelected(isCabinSelected, mAdapter.mIndex);
		}

		@Override
		public boolean onCheckInsufficientMiles(FareFamilyView view) {
			return FareBrandingUtils
					.isInsufficientMilesOnSelect(
							mAdapter.mIndex,
							view);
		}
		
		@Override
		public void setOnClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener) {
			mOnClickListener = onClickListener;
		}

		@Override
		public void updateFareViewStatus() {
			mViewListener.updateFareViewStatus();
		}
	};
	
	public List<String[]> mNotAvailableFareBrands = new ArrayList<String[]>();
	
	public String mNextLowestCabinClass = null;
	/**
	 * Multi-city adapters get the cabin-family click and chevron listeners, others the fare-family
	 * ones; both kinds get the fare families listener and this view as item click listener. Must
	 * be called before methods that use mAdapter, such as click and reloadSelectionState.
	 */
	public void setSearchResultAdapter(SearchResultExpandableListAdapter adapter) {
		this.mAdapter = adapter;
		if(!mAdapter.isMultiCityMode()){
			mAdapter.setOnFareFamilyViewClickListener(mOnFareFamilyClickListener);
			mAdapter.setChevronOnClickListener(mChevronOnClickListener);
			mAdapter.setFareFamiliesListener(mFareFamiliesListener);
		}else{
			mAdapter.setOnCabinFamilyViewClick(mOnCabinFamilyClickListener);
			mAdapter.setOnCabinChevronOnClick(mCabinChevronCOnClickListener);
			mAdapter.setFareFamiliesListener(mFareFamiliesListener);
		}
		mAdapter.setOnItemClickListener(this);
		
	}
	
	/**
	 * Called through the activity callback; recolors the groups from the adapter's stored color
	 * and position.
	 */
	@Override
	public void setSelectedColor() {
		setSelectedGroupViewColor();
	}
	
	/**
	 * Group heights are summed into mListHeight. The first time an index is seen, its current
	 * height becomes the base height in the adapter's map. After that an expanded group gets its
	 * cached expanded height, recorded on first use, and a collapsed one is pinned back to its
	 * base height. Missing groups are skipped.
	 */
	private void calculateChildViewHeight(SparseArray<BookFlightSearchResultViewGroup> mBookFlightGroups) {
		if(mAdapter != null){
		  Map<Integer,Integer> heightMap = mAdapter.getHeightMap();
		  int listTotalHeight = 0;
		  for (int i = 0; i < mAdapter.getFlightOptionsCount(); ++i) {
			  BookFlightSearchResultViewGroup viewGroup = mBookFlightGroups.get(i);
			  if(viewGroup == null){
				  continue;
			  }
			  if(!heightMap.containsKey(i)){
				  heightMap.put(i, viewGroup.getActualHeight());
				  listTotalHeight += viewGroup.getActualHeight();
			  }else if(viewGroup.getChildView() != null && viewGroup.isGroupExpanded()){
				  if(mExpandedHeightMap.containsKey(i)){
					  int childHeight = mExpandedHeightMap.get(i);
					  listTotalHeight += childHeight;
					  // Pinning layout params keeps the group at the recorded height instead of
					  // re-measuring it.
					  viewGroup.getLayoutParams().height = childHeight;
				  }else{
					  android.view.ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
					  mExpandedHeightMap.put(i, viewGroup.getActualHeight());
					  listTotalHeight += viewGroup.getActualHeight();
					  params.height = viewGroup.getActualHeight();
					  
				  }			  
			  }else{
				  int childHeight = heightMap.get(i);
				  listTotalHeight += childHeight;
				  viewGroup.getLayoutParams().height = childHeight;
			  }

		  }
		  mListHeight = listTotalHeight;
		}
	}
	
	/**
	 * Registers this view as the activity's callback, which is how setSelectedColor gets called.
	 */
	public void setRootActivity(SearchResultActivity activity){
		this.mActivity = activity;
		this.mActivity.mActivityCallback = this;
	}

	/**
	 * In VIP mode the incoming position counts groups only: each non-group child met before the
	 * match raises it by one so it can be compared with child indexes. Example: children [other,
	 * group, group] with position 1 becomes 2 at the first child, so the second group is colored
	 * and the first turned white. Non-VIP mode uses the raw child index and leaves other groups
	 * untouched.
	 */
	public void updateSelectedGroupView(int selectedGroupView, int selectedColor, boolean isVip) {
		if (isVip) {
			SearchResultExpandableListAdapter adapter = mAdapter;
			boolean startSetColor = false;
			for(int i = 0 ; i < mSearchResultListViewHolder.getChildCount(); i++){
				View view = mSearchResultListViewHolder.getChildAt(i);
				if(view instanceof BookFlightSearchResultViewGroup){
					BookFlightSearchResultViewGroup viewGroup = (BookFlightSearchResultViewGroup)view;
					if(selectedGroupView == i){
						viewGroup.setSelectedBrandColor(selectedColor);
						// Only the VIP path stores the color in the adapter, which
						// setSelectedGroupViewColor reads back later.
						adapter.setSelectedColor(selectedColor);

						startSetColor = true;
					}else{
						viewGroup.setSelectedBrandColor(getResources().getColor(R.color.white));
					}
				}else if(!startSetColor){
					selectedGroupView++;
				}
			}
		} else {
			View view = mSearchResultListViewHolder.getChildAt(selectedGroupView);
			if (view instanceof BookFlightSearchResultViewGroup) {
				BookFlightSearchResultViewGroup viewGroup = (BookFlightSearchResultViewGroup) view;
				viewGroup.setSelectedBrandColor(selectedColor);
			}
		}
	}
	
	/**
	 * Same offset walk as the VIP path, but it reads both color and position from the adapter; a
	 * negative position means no selection and leaves every color as it is.
	 */
	private void setSelectedGroupViewColor(){
		SearchResultExpandableListAdapter adapter = mAdapter;		
		
		if(adapter != null){		
			int selectedColor = adapter.getSelectedColor();
			int selectedGroupView = adapter.getSelectedGroupPosition();

			if(adapter != null && selectedGroupView >= 0){
				boolean startSetColor = false;
				for(int i = 0 ; i < mSearchResultListViewHolder.getChildCount(); i++){
					View view = mSearchResultListViewHolder.getChildAt(i);
					
					if(view instanceof BookFlightSearchResultViewGroup){
						BookFlightSearchResultViewGroup viewGroup = (BookFlightSearchResultViewGroup)view;
						if(selectedGroupView == i){
							viewGroup.setSelectedBrandColor(selectedColor);
							startSetColor = true;
						}else{
							viewGroup.setSelectedBrandColor(getResources().getColor(R.color.white));
						}
					}else if(!startSetColor){
						selectedGroupView++;
					}
				}
			}		
				
		}
		
	}
	
	/**
	 * Groups are appended in order, so child indexes follow the order in which they were added.
	 */
	public void addGroupView(BookFlightSearchResultViewGroup flightViewGroup){
		mSearchResultListViewHolder.addView(flightViewGroup);
	}
	
	public void clearAllGroupViews(){
		mSearchResultListViewHolder.removeAllViews();
	}
	
	/**
	 * Receives the user actions and requests this view does not handle itself, such as date
	 * changes, loading more, fare and cabin selection, dialogs, notifications and scrolling.
	 */
	public interface Listener{
		public void updateSearchResult(boolean byNextDay);
		public void loadMoreResult(View view, com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener);
		public void onFareFamilyClickedView(
				FareFamilyView fareFamilyView,
				int flightIndex,
				boolean isFareSelected);
		public void onCabinFamilyClickedView(CabinFamilyView cabinFamilyView,
				int flightIndex,
				boolean isFareSelected);
		public void processNextAction();
		public void processComparisonDialog(int mIndex);
		public void updateFareViewStatus();
		public void setOnClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener);
		public void showGSR(GSRNotification.GSR_TYPE type ,String title, String message);
		public void hideGSR();
		public void onOTPTouched();
		public void onBaggageRuleApplyPanelTouched();
		public void navigateToFlexibleGrid(ProgressDialog progressDialog);
		public void scrollToY(int dy, ObservableScrollView mObservableScrollView);
	}
	
	public void setViewListener(Listener listener){
		mViewListener = listener;
	}
	
	/**
	 * Shows a short info notification titled with the localized please-wait text and an empty
	 * message.
	 */
	public void showGSR(){
		mViewListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,	
				TridionHelper.getTridionString("notification.PleaseWait.text"), ""							
						);
	}
	
	public void hideGSR(){
		mViewListener.hideGSR();
	}
	
	/**
	 * First collapses the first other expanded group found, then after DELAY_TIME milliseconds
	 * works out where the tapped group sits and asks the Listener to scroll there. If the tapped
	 * group is then expanded, the activity's flight drawer is marked open and closed, which needs
	 * the context to be a SearchResultActivity.
	 */
	@Override
	public void click(final BookFlightSearchResultViewGroup target) {

		// If other form is expanded, close it
		for (int i = 0; i < mAdapter.mBookFlightGroups.size(); ++i) {
			BookFlightSearchResultViewGroup viewGroup = mAdapter.mBookFlightGroups.get(i);
			if (viewGroup != null && viewGroup.isGroupExpanded() && viewGroup != target) {
				// Only one other expanded group is collapsed; the break stops after the first.
				mAdapter.swapGroupViewStatus(viewGroup, i);
				break;
			}
		}

		Handler handler = new Handler();
		
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				
				final int scrollDistance;
				
				LinearLayout headerSection = (LinearLayout)findViewById(R.id.search_result_header_section);
				LinearLayout marginLayout = (LinearLayout)findViewById(R.id.search_result_margin_layout);
				// Height of everything above the list, measured the same way as in
				// calculateHeight().
				int heightOfAboveLayout = calculateHeight(headerSection) + 
											calculateHeight(marginLayout);
				int heightOfGroup = 0;
				// Takes one group height to use for every row: scanning from the last index down,
				// the first non-null collapsed group supplies it, and group 0 counts only when
				// expanded. Example: groups 0 to 2 with group 2 expanded and group 1 collapsed
				// gives group 1's height.
				for (int i = mAdapter.mBookFlightGroups.size() - 1; i >= 0; --i) {
					BookFlightSearchResultViewGroup viewGroup = mAdapter.mBookFlightGroups.get(i);
					if (viewGroup != null && heightOfGroup == 0) {
						if(i == 0){
							if(viewGroup.isGroupExpanded()){
								heightOfGroup = mAdapter.mBookFlightGroups.get(i).getHeightGroup();
							}
						} else if (!viewGroup.isGroupExpanded()) {
							heightOfGroup = mAdapter.mBookFlightGroups.get(i).getHeightGroup();
						}
					}
				}

				// Scroll to target group
				for (int i = 0; i < mAdapter.mBookFlightGroups.size(); ++i) {
					BookFlightSearchResultViewGroup viewGroup = mAdapter.mBookFlightGroups.get(i);
					if (viewGroup == target) {
						if (i == 0) {
							scrollDistance = heightOfAboveLayout;
						} else {
							// Example: group height 200, header plus margin 150, target at index 3
							// gives a scroll of 750.
							scrollDistance = (heightOfGroup * i) + heightOfAboveLayout ;
						}
						mViewListener.scrollToY(scrollDistance,mObservableScrollView);
						// Reaching this point means the tapped group is open; the drawer flag is
						// set before closeFlightDrawer is called.
						if (viewGroup.isGroupExpanded()) {
                            //handle close drawer
                            ((SearchResultActivity)(getContext())).isOpenFlightDrawer = true;
                            ((SearchResultActivity)(getContext())).closeFlightDrawer();
							break;
						}
						
						break;
					}
				}

			}
		}, DELAY_TIME);
		
	
	}
	/**
	 * Measures a section at exactly the display width with unbounded height and returns its
	 * natural height; measure takes the width spec first, so the spec named heightMeasureSpec
	 * constrains the width.
	 */
	private int calculateHeight(ViewGroup viewGroup){		
		
		int heightMeasureSpec =  MeasureSpec.makeMeasureSpec(		            
		            getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY);
			int probeHeight = MeasureSpec.makeMeasureSpec(
		            0, MeasureSpec.UNSPECIFIED);
			viewGroup.measure(heightMeasureSpec, probeHeight);		

		return viewGroup.getMeasuredHeight();
	}
	
	/**
	 * Delay in milliseconds for both posted runnables in this class.
	 */
	private static int DELAY_TIME = 300;
	/**
	 * Schedules one measuring pass, skipped for multi-city searches: each group index not yet in
	 * mExpandedHeightMap is expanded if collapsed, its expanded height is recorded, and it is
	 * collapsed again. Group keys are read as 0 up to size-1.
	 */
	public void preCalculateHeight() {
		if(!hasPreCalculated && mAdapter != null){
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(!FareBrandingUtils.isMultiCitySearch()){
						SparseArray<BookFlightSearchResultViewGroup> mBookFlightGroups = mAdapter.getGroups();
						int viewGroupSize = mBookFlightGroups.size();

						for(int i= 0; i < viewGroupSize; i++) {

							if (mExpandedHeightMap.containsKey(i)) {
								continue;
							}

							BookFlightSearchResultViewGroup viewGroup = mBookFlightGroups.get(i);
							boolean isClosing = false;
							if (!viewGroup.isGroupExpanded()) {
								mAdapter.swapGroupViewStatus(viewGroup, i);
								isClosing = true;
							}

							mExpandedHeightMap.put(i, viewGroup.getActualHeight());
							if (isClosing) {
								mAdapter.swapGroupViewStatus(viewGroup, i);
							}
						}
					}
				}
			}, DELAY_TIME);
			
			// Set when the pass is scheduled, not when it runs, so a second call before the delay
			// ends schedules nothing.
			hasPreCalculated = true;
		}

		
	}

	public void setPreviousCurrency(String marketCurrency) {
		mPreviousCurrency.setText(marketCurrency);
	}
	
	public void setPreviousDate(String prevDate) {
		mPreviousDate.setText(prevDate);

	}
	
	public void setNextDate(String nextDate){
		mNextDate.setText(nextDate);
	}

	/**
	 * A null, empty or marker-containing price disables the previous panel and shows the
	 * not-applicable text for multi-city searches or the not-available text otherwise. A valid
	 * price enables the panel and shows it formatted; in miles mode the currency view holds the
	 * miles amount, the price view the miles label, and the tax line shows "+ " with the currency
	 * and the formatted tax.
	 */
	public void setPreviousPrice(final String priceStr, String bookingCurrency, boolean isMultiCitySearch, boolean isFareBrandAsMile, double priceFareBrandForMile) {

		if (priceStr != null &&
				!"".equals(priceStr) &&
				!priceStr.contains(mNotAvailableMarker)) {

			double price = 0d;
			if(priceStr != null && !"".equals(priceStr)){
				price = FareBrandingUtils.parseDouble(priceStr);
			}
			enablePreviousDayPanel(true);
			mPreviousFrom.setVisibility(View.VISIBLE);
			mPreviousCurrency.setVisibility(View.VISIBLE);
			mPreviousCurrency.setText(bookingCurrency);
			mPreviousPrice.setVisibility(View.VISIBLE);
			mPreviousPrice.setText(FareBrandingUtils.formatCurrency(mContext, price));

			if(isFareBrandAsMile){
				// The cast drops any fraction, e.g. 12500.7 miles shows as 12500.
				mPreviousCurrency.setText(FareBrandingUtils.formatCurrency(mContext, (int)price));
				mPreviousPrice.setText(TridionHelper.getTridionString("FL_Miles.Text"));
				findViewById(R.id.search_result_previous_tax_layout).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.search_result_text_view_previous_currency_tax)).setText(PLUS_SIGN_AND_SPACE + bookingCurrency);
				((TextView) findViewById(R.id.search_result_text_view_previous_price_tax)).setText(FareBrandingUtils.formatCurrency(mContext, priceFareBrandForMile));
			}
		}else{
			mPreviousFrom.setVisibility(View.GONE);
			if(isMultiCitySearch){
				mPreviousCurrency.setText(TridionHelper.getTridionString("FL_SearchResults.NotApplicable.Text"));
			}else{
				mPreviousCurrency.setText(TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text"));
			}
			
			mPreviousPrice.setVisibility(View.GONE);
			enablePreviousDayPanel(false);
		}
	}

	/**
	 * Unlike the previous panel, applicability comes from isApplicable: false shows the
	 * not-applicable text; a missing or marker-containing price shows not-available; both disable
	 * the panel. A valid price is shown the same way as in setPreviousPrice, including miles mode.
	 */
	public void setNextPrice(final String priceStr, String bookingCurrency, boolean isApplicable, boolean isFareBrandAsMile, double priceFareBrandForMile) {

		if (isApplicable) {
			if (priceStr != null &&
					!"".equals(priceStr) &&
					!priceStr.contains(mNotAvailableMarker)) {
				double price = FareBrandingUtils.parseDouble(priceStr);
				mNextFrom.setVisibility(View.VISIBLE);
				mNextPrice.setVisibility(View.VISIBLE);
				mNextCurrency.setText(bookingCurrency);
				mNextPrice.setText(FareBrandingUtils.formatCurrency(mContext, price));
				enableNextDayPanel(true);

				if(isFareBrandAsMile){
					mNextCurrency.setText(FareBrandingUtils.formatCurrency(mContext, (int)price));
					mNextPrice.setText(TridionHelper.getTridionString("FL_Miles.Text"));
					findViewById(R.id.search_result_next_tax_layout).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.search_result_text_view_next_currency_tax)).setText(PLUS_SIGN_AND_SPACE + bookingCurrency);
					((TextView) findViewById(R.id.search_result_text_view_next_price_tax)).setText(FareBrandingUtils.formatCurrency(mContext, priceFareBrandForMile));
				}
			}else{
				mNextPrice.setVisibility(View.GONE);
				mNextFrom.setVisibility(View.GONE);
				mNextCurrency.setText(TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text"));
				enableNextDayPanel(false);
			}
		}else{
			mNextPrice.setVisibility(View.GONE);
			mNextFrom.setVisibility(View.GONE);
			mNextCurrency.setText(TridionHelper.getTridionString("FL_SearchResults.NotApplicable.Text"));
			enableNextDayPanel(false);
		}

	}
	
	public void showLoadMoreView(boolean lm){
		if(lm){
			mLoadMoreLayout.setVisibility(View.VISIBLE);
		}else{
			mLoadMoreLayout.setVisibility(View.GONE);
		}
	}


	
	/**
	 * The enabled look uses the selector background, the normal chevron and red text; the disabled
	 * look uses flat light grey, the disabled chevron and grey text. setEnabled(false) keeps a tap
	 * from reaching the panel's click listener, so no date change is requested.
	 */
	public void enableNextDayPanel(boolean isEnable){
		if(isEnable){
			mNextDateResultLayout.setBackground(getResources().getDrawable(R.drawable.search_result_button_bg_selector));
			mNextDateResultLayout.setEnabled(true);
			mImageViewNext.setImageResource(R.drawable.icn_shevron);
			setTextViewColor(mNumberOfNextDate,isEnable);
			setTextViewColor(mNextDate,isEnable);
		}else{
			mNextDateResultLayout.setBackgroundColor(getResources().getColor(R.color.gray_light));
			mNextDateResultLayout.setEnabled(false);
			mImageViewNext.setImageResource(R.drawable.icn_shevron_disabled);
			setTextViewColor(mNumberOfNextDate,isEnable);
			setTextViewColor(mNextDate,isEnable);
		}
		
	}
	
	/**
	 * Mirrors enableNextDayPanel for the previous-date panel with the left-pointing chevrons.
	 */
	public void enablePreviousDayPanel(boolean isEnable){

		if(isEnable){
			mPreviousDateResultLayout.setBackground(getResources().getDrawable(R.drawable.search_result_button_bg_selector));
			mPreviousDateResultLayout.setEnabled(true);
			mImageViewPrev.setImageResource(R.drawable.icn_shevron_left);
			setTextViewColor(mNumberOfPrevDate,isEnable);
			setTextViewColor(mPreviousDate,isEnable);
		}else{
			mPreviousDateResultLayout.setBackgroundColor(getResources().getColor(R.color.gray_light));
			mPreviousDateResultLayout.setEnabled(false);
			mImageViewPrev.setImageResource(R.drawable.icn_shevron_left_disabled);
			setTextViewColor(mNumberOfPrevDate,isEnable);
			setTextViewColor(mPreviousDate,isEnable);
		}
		
	}
	
	/**
	 * Red marks the panel's day and date text as active, the disable color as inactive.
	 */
	private void setTextViewColor(TextView view, boolean isEnable){
		
		if (isEnable) {
			view.setTextColor(getResources().getColor(R.color.emirates_red_color));
		}else{
			view.setTextColor(getResources().getColor(R.color.flexible_result_text_disable));
		}
	}
	/**
	 * Shows or hides the whole price block of a date panel, independently of the enabled state.
	 */
	public void setVisiblePreviousPriceLayout(boolean show){
		findViewById(R.id.search_result_previous_price_layout).setVisibility(show?View.VISIBLE:View.GONE);
	}
	public void setVisibleNextPriceLayout(boolean show){
		findViewById(R.id.search_result_next_price_layout).setVisibility(show?View.VISIBLE:View.GONE);
	}
	
	public void scrollToTop(){
		mObservableScrollView.smoothScrollTo(0, 0);
	}

	/**
	 * The visibility is changed only when it differs, so repeated calls do nothing.
	 */
	public void showAdjustingView() {
		if (mAdjustingView.getVisibility() != View.VISIBLE)
			mAdjustingView.setVisibility(View.VISIBLE);
	}
	
	public void hideAdjustingView() {
		if (mAdjustingView.getVisibility() == View.VISIBLE)
			mAdjustingView.setVisibility(View.GONE);
	}

}
