/*
 * Runs the flight search form: three tabs choose one-way, return or multi-city, a vertical list of
 * route panels holds the legs, pickers hold passenger counts, and two switches control flexible
 * dates and paying with miles. Callbacks from the panels (dates, cabin, clicks, deletes) and from
 * the pickers update shared fields such as mRouteSelectionPanel, mRouteSelected, mDate and
 * mCurrentSelectBookType. After each change the view re-checks which buttons to enable and whether
 * any leg triggers the UKAPD rule. Navigation, warnings and the search request are passed to a
 * SearchFlightViewListener, which must be set through setListener before the user acts, because
 * most paths call it without a null check. A search builds SearchObject and FlexiSearchRequest
 * from the pickers and stores the route as a recent search, and populatePastSearch can later
 * rebuild the panels from such a record.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO.LocationDetails;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;
import com.quamevik.emirates.presentation.customcomponent.CustomSwitch;
import com.quamevik.emirates.presentation.customcomponent.PassengerPickerView;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The view is its own tab content factory and tab-change listener, and it registers itself as
 * route, click and delete listener on every RoutePanelSelection it inflates, so all panel events
 * come back into this class.
 */
public class SearchFlightView extends LinearLayout implements TabHost.OnTabChangeListener, TabHost.TabContentFactory,
        RoutePanelSelection.OnRoutePanelClickListener, RoutePanelSelection.OnRoutePanelDeleteClickListener,
        RoutePanelSelection.OnRouteSelectionListener {

    /**
     * A single space, used both as the split separator in validateAirportCode and as the joiner in
     * the airport "name code" label.
     */
    private static final String CONSTANT_BLANK_STRING = " ";
    private static final String CONSTANT_BLANK_WITH_COMMA_STRING = ", ";
    private static final String CONSTANT_EMPTY_STRING = "";
    private static final String CONSTANT_DASH_STRING = "-";
    /**
     * Per-leg caps on seated passengers (adults, children and teenagers, infants excluded): a leg
     * in cabin "F" with more than 4, or in cabin "J" with more than 7, turns flexible dates off
     * and marks the search as advanced.
     */
    private static final int NUM_OF_FIRST_CLASS_PASSENGER = 4;
    private static final int NUM_OF_BUSINESS_CLASS_PASSENGER = 7;
    /**
     * Total seated-passenger limit from which every picker maximum is derived, so adults plus
     * teenagers plus children cannot pass 9.
     */
    private static final int SUM_OF_MAX_PASSENGERS = 9;
    /**
     * Default for getIntExtra, meaning no id was passed; also serves as the "no panel clicked"
     * value compared against mRouteId.
     */
    private static final int CONSTANT_EXTRA_ID = -1;
    private static final int CONSTANT_ZERO_NUMBER = 0;
    private static final int CONSTANT_ONE_NUMBER = 1;
    private static final int CONSTANT_TWO_NUMBER = 2;
    /**
     * Upper bound on route panels; at 10 the add-destination control is disabled and the
     * destination warning can be shown.
     */
    private static final int CONSTANT_MAX_TRIP = 10;

    /**
     * Top margin for the second and later panels, passed to setMargins and therefore in raw
     * pixels, not dp.
     */
    private static final int CONSTANT_MARGIN_TOP = 48;
    private static final int DELAY_TIME = 250;
    /**
     * Tab titles wrap to at most two lines and are then ellipsized at the end.
     */
    private static final int TAB_ITEM_MAX_LINES = 2;

    /**
     * Cabin labels are resolved once when the view is built; setCabinClass and
     * getCabinClassFromPreferedOne compare against these exact strings, so a label changed later
     * would no longer match.
     */
    private final String CONSTANT_ECONOMY_STRING = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
    private final String CONSTANT_BUSINESS_STRING = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
    private final String CONSTANT_FIRST_STRING = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
    private final String CONSTANT_LOADING_STRING = TridionHelper.getTridionString("loading_text");
    /**
     * Sent as both segment and route count of every flexi request.
     */
    private final String CONSTANT_ONE_STRING = "1";

    private String mFlexibleWarningTxt;
    private String mPassengerWarningTxt;
    private String mFlexibleDatesText;
    /**
     * Tag of the tab that was active before the current onTabChanged call; it is updated only at
     * the end of that method, so while a switch is handled it still names the old tab.
     */
    private String mCurrentSelectBookType;
    private TextView mCurrentMiles;
    private View mSeperatorMiles;
    private TabHost mTabHost;
    private ScrollView mScrollView;
    private LinearLayout mPassengerWarning;
    private LinearLayout mDestinationWarning;
    private LinearLayout mPayMilesWarning;
    private LinearLayout mAddDestinationPanel;
    private LinearLayout mLvDestination;
    private RelativeLayout mFlexibleDateLayout;
    private View mFlexibleDateLayoutView;
    private Button mFlightSearchButton;
    private RelativeLayout mLayoutMiles;
    private SearchFlightViewListener mFlightListener;
    private ImageView mPlusDestination;
    /**
     * Result of the last checkUKAPD run; copied into each SearchObject and returned by isUKAPD.
     */
    private boolean mIsUKAPD;
    /**
     * Usually the newest panel in mLvDestination, but onDeleteItemClick leaves it on the first
     * panel; setCabinClass, setDepartureCity and the add-destination check all act on whichever
     * panel it holds.
     */
    private RoutePanelSelection mRouteSelectionPanel; // To hold current Panel
    /**
     * Panel that onScrollCenter scrolls to and enableClicksOnView re-enables; set on creation, on
     * past-search rebuild and on panel click.
     */
    private RoutePanelSelection mRouteSelected; // To hold Panel that is selected
    private LinearLayout mLayoutMileAvailable;
    /**
     * Return leg created when addSegment splits a single panel that holds both dates.
     */
    private RoutePanelSelection mRouteReturn;
    private TextView mTextPlusDestination;
    private EmiratesCache mCache;
    /**
     * Cleared when a destination is added, so the add-destination control stays disabled until the
     * new panel gets its first date through onFirstDateSet.
     */
    private Date mDate; // To store first selection date
    /**
     * Restored onto the clicked panel when the user cancels the date-conflict dialog in
     * changePreviousDate.
     */
    private Date mSelectedDate; // To hold previous selected Date
    private TextView mTitlePassengerWarning; // To hold Passenger Warning String
    private PassengerPickerView mAdultPicker;
    private PassengerPickerView mTeenPicker;
    private PassengerPickerView mChildPicker;
    private PassengerPickerView mInfantPicker;
    private CustomSwitch mSwFlexibleDate;
    private CustomSwitch mPageWithMiles;
    /**
     * Lets the posted runnable in addSegment enable the return leg's overlay only once.
     */
    private boolean mIsReturnTrip;
    private TextView mTitleFlexibleWarning;
    /**
     * Both request objects are recreated on every online search, so nothing carries over between
     * searches.
     */
    private FlexiSearchRequest mFlexObjectSearch;
    private SearchObject mObjectSearch;
    private ProgressDialog mProgressDialog;
    private NetworkConnectionHelper mNetworkConnectionHelper;
    /**
     * Last infant count, lowered to the adult count whenever adults drop below it.
     */
    private int mNumberInfantChange;
    /**
     * Source of route ids; it only increments and is never reset, so ids stay unique even after
     * the list is cleared and rebuilt, which the id lookups in updateOnActivityResult and
     * onDeleteItemClick rely on.
     */
    private int mIndex = 0;
    /**
     * List index of the panel last tapped via onPanelClick, or -1; changePreviousDate runs its
     * cascade only when this is set.
     */
    private int mPanelPosition = -1;
    /**
     * Route id of the panel last tapped, or -1 before any tap.
     */
    private int mRouteId = -1;
    /**
     * Built, shown and then set back to null, so every call to showConfirmAlert or
     * showMessageAlert builds a new dialog.
     */
    private AlertDialog mConfirmAlert;
    private TextView mTitleFlexSearch;
    private TextView mTitleFlexibleDates;
    private List<LocationDetails> mLocationEntity;
    /**
     * True while populatePastSearch rebuilds panels and switches tabs, so that onTabChanged does
     * not clear or change the panels just built.
     */
    private boolean mIsFromPastSearch = false;


    /**
     * Shared click handler for the search button, the add-destination panel and every panel's swap
     * icon; it dispatches on view id, and each handled branch ends with enableView().
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.btn_search_flight:
                    // The listener gets the search first, then the same panel state is stored as a
                    // recent search; this second step also runs when onSearchFlight found no
                    // network and only showed a dialog.
                    onSearchFlight() ;
                    doAddRecentSearch();
                    mOnClickListener.enableView();
                    CurrencyConversionManager.getInstance().removeAllEntries();

                    break;
                case R.id.panel_route_selection_flight_icon:
                	// The tag holds the panel's list index, set when the panel is added and
                	// renumbered after a delete, so it points at the panel that owns this swap
                	// icon.
                	int index = (Integer) view.getTag();
                    onSwapAirportClicked(index);
                    mOnClickListener.enableView();
                    break;
                case R.id.layout_add_destination:
                    // Below 10 panels a new leg is added; mDate is cleared because the new panel
                    // has no date yet, which makes setButtonStateOnTabChange disable the add
                    // control until one is picked.
                    if (mLvDestination.getChildCount() < CONSTANT_MAX_TRIP) {
                        mCache.putFirstLoadToCache(false);
                        // Forgets the tapped panel so a later date change does not cascade from an
                        // old position.
                        mPanelPosition = -1;
                        addSegment();

                        mDate = null;
                        setButtonStateOnTabChange();
                        // The new leg may depart from a different airport, so the teenager picker
                        // is re-evaluated.
                        checkUKAPD();
                    } else {
                        // At 10 panels the add control is turned off instead.
                        disableDestinationButton();
                    }
                    mOnClickListener.enableView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Swaps the two airports of the panel at the given index, but only when both are set
     * (isFlightPanelDataSet); the departure is held in temp because setDepartureCity overwrites it
     * first.
     */
    private void onSwapAirportClicked(int index) {
        RoutePanelSelection vg = (RoutePanelSelection) mLvDestination.getChildAt(index);
        if(vg.isFlightPanelDataSet()){
	        Airport temp = vg.getDepartureSelected();	       
	        vg.setDepartureCity(vg.getDestinationSelected());
	        vg.setDestinationCity(temp);
            vg.startSwapAnim();
            // Departure changed, so the UKAPD rule and the teenager picker are re-checked.
            checkUKAPD();
	    }
    }

    public SearchFlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SearchFlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFlightView(Context context) {
        super(context);
    }

    /**
     * The order of setup matters: the tab host must exist before addSegment reads its current tag,
     * mLvDestination must be found before addSegment adds to it, and all text views must be found
     * before renderTridionValue writes to them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Location details are loaded once here; getAirportFromAirportCode searches this list when
        // a past search is rebuilt.
        mCache = EmiratesCache.instance();
        mNetworkConnectionHelper = new NetworkConnectionHelper();
        mLocationEntity = FareBrandingUtils.getLocationDetailsList();

        //For Tab highlighting

        initialiseTabHost();
        mScrollView = (ScrollView) findViewById(R.id.svSearch);
        mScrollView.setSmoothScrollingEnabled(true);
        mLvDestination = (LinearLayout) findViewById(R.id.listDestination);
        // The first panel is added with the first-load flag set to true, while adding a
        // destination later sets it to false.
        mCache.putFirstLoadToCache(true);
        addSegment();
        mLayoutMiles = (RelativeLayout) findViewById(R.id.layout_pay_miles);
        mSeperatorMiles = findViewById(R.id.layout_seperator_pay_miles);
        mLayoutMileAvailable = (LinearLayout) findViewById(R.id.layout_mile_available);
        mPageWithMiles = (CustomSwitch) findViewById(R.id.swPayWithMile);
        mCurrentMiles = (TextView) findViewById(R.id.tv_available_miles);
        // One progress dialog is created and reused for every search; it is not cancelable, so
        // only dismissProgressBar or the listener closes it.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(CONSTANT_LOADING_STRING);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mPlusDestination = (ImageView) findViewById(R.id.ic_plus);
        mTextPlusDestination = (TextView) findViewById(R.id.tv_plus_destination);
        mAddDestinationPanel = (LinearLayout) findViewById(R.id.layout_add_destination);
        mAddDestinationPanel.setOnClickListener(mOnClickListener);
        // Disabled at start; setButtonStateOnTabChange enables it once the last panel has both
        // airports and a first date.
        mAddDestinationPanel.setEnabled(false);
        initPaxPicker();
        mPassengerWarning = (LinearLayout) findViewById(R.id.layout_passenger_warning);
        mDestinationWarning = (LinearLayout) findViewById(R.id.layout_destination_warning);
        mSwFlexibleDate = (CustomSwitch) findViewById(R.id.swFlexibleDate);
        mFlexibleDateLayout = (RelativeLayout) findViewById(R.id.layout_flexibleDate);
        mFlexibleDateLayoutView = findViewById(R.id.view_separator_flexibleDate);
        mFlightSearchButton = (Button) findViewById(R.id.btn_search_flight);
        mFlightSearchButton.setOnClickListener(mOnClickListener);
        mOnClickListener.enableView();
        mPayMilesWarning = (LinearLayout) findViewById(R.id.layout_pay_miles_warning);
        // Turning miles payment on shows the current miles balance from FareBrandingUtils,
        // replacing any text set earlier by showMilesView; turning it off hides the balance row.
        mPageWithMiles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    long skywardMiles = FareBrandingUtils.getSkywardMiles();
                    mLayoutMileAvailable.setVisibility(View.VISIBLE);
                    mCurrentMiles.setText(Long.toString(skywardMiles));

                } else {
                    mLayoutMileAvailable.setVisibility(View.GONE);
                }
            }
        });

        mTitlePassengerWarning = (TextView) findViewById(R.id.tv_passenger_warning);
        mTitleFlexibleWarning = (TextView) findViewById(R.id.tv_flexible_warning);
        mTitleFlexibleDates = (TextView) findViewById(R.id.tvFlexibleDate);
        // Looks up the same view id as mTitleFlexibleDates, so both fields refer to one view and
        // renderTridionValue sets its text again.
        mTitleFlexSearch = (TextView) findViewById(R.id.tvFlexibleDate);
        mTitleFlexSearch.setText(TridionHelper.getTridionString("FL_FlexibleDates.Text"));
        renderTridionValue();
        // Right after setup the current tab is the first one added (one-way), so the
        // add-destination panel is hidden and that tag becomes the previous tab for the switch
        // below.
        if(mTabHost != null && ! mTabHost.getCurrentTabTag().equalsIgnoreCase(FlightBookingType.BOOK_MULTICITY.getValue())) {
        	mAddDestinationPanel.setVisibility(View.GONE);
        	mCurrentSelectBookType = mTabHost.getCurrentTabTag();
        }
        showDefaultLocationToUI();
        // The first panel has no dates yet, so this normally disables the search button.
        setSearchFlightBtnState(isEnableSearchButton());
        // Switching from one-way to return fires onTabChanged, which allows a date range on the
        // panel and shows the flexible-date control.
        mTabHost.setCurrentTabByTag(FlightBookingType.BOOK_RETURN.getValue());
    }

    /**
     * Wires the four pickers so that adults plus teenagers plus children stay at or under 9 and
     * infants never exceed adults; each listener resets the other pickers' maxima from the current
     * values.
     */
    private void initPaxPicker() {

        // For Adult
        mAdultPicker = (PassengerPickerView) findViewById(R.id.pkAdult);
        mAdultPicker.setType(0, false);
        // Adults start at 1 of at most 9, and the minimum of 1 holds until the teenager picker
        // appears.
        mAdultPicker.setMaxValue(SUM_OF_MAX_PASSENGERS);
        mAdultPicker.setMinValue(CONSTANT_ONE_NUMBER);
        mAdultPicker.setValue(CONSTANT_ONE_NUMBER);
        mAdultPicker.setOnValueChangedListener(new PassengerPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(PassengerPickerView picker, int newVal) {
                // Keeps the stored infant count within the new adult count.
                if (mNumberInfantChange > newVal) {
                    mNumberInfantChange = newVal;
                }

                // Reset max value for Teenagers and Children pax types
                int teenagers = 0;
                if (mTeenPicker.getVisibility() == View.VISIBLE) {
                    teenagers = mTeenPicker.getValue();
                    // The teenager maximum is recalculated only while that picker is visible; for
                    // example children 2 and adults 3 give 9 - (2 + 3) = 4.
                    mTeenPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (mChildPicker.getValue() + newVal));
                }
                // Children need at least one adult: with adults 4 and teenagers 2 the child
                // maximum is 9 - (2 + 4) = 3, and with no adults it is 0.
                if (newVal > 0) {
                    mChildPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (teenagers + newVal));
                } else {
                    mChildPicker.setMaxValue(0);
                }

                // Reset max value for Infant pax type

                mInfantPicker.setMaxValue(newVal);

                // Passenger counts feed the pay-with-miles and flexible-date rules, and adults
                // count toward the search button rule.
                setPassengerInfo();
                setSearchFlightBtnState(isEnableSearchButton());
            }
        });

        // For Teenagers
        mTeenPicker = (PassengerPickerView) findViewById(R.id.pkTeen);
        mTeenPicker.setType(CONSTANT_ONE_NUMBER, false);
        mTeenPicker.setMaxValue(8);
        mTeenPicker.setMinValue(0);
        mTeenPicker.setValue(0);
        mTeenPicker.setOnValueChangedListener(new PassengerPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(PassengerPickerView picker, int newVal) {
                // Reset max value for Adult and Children pax types
                mAdultPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (mChildPicker.getValue() + newVal));

                // Without adults no children are allowed, matching the rule in the adult listener.
                if (mAdultPicker.getValue() == 0) {
                    mChildPicker.setMaxValue(0);
                } else {
                    mChildPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (mAdultPicker.getValue() + newVal));
                }
                setPassengerInfo();
                setSearchFlightBtnState(isEnableSearchButton());
            }
        });

        // For Children
        mChildPicker = (PassengerPickerView) findViewById(R.id.pkChild);
        mChildPicker.setType(CONSTANT_TWO_NUMBER, false);
        mChildPicker.setMaxValue(8);
        mChildPicker.setMinValue(0);
        mChildPicker.setValue(0);
        mChildPicker.setOnValueChangedListener(new PassengerPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(PassengerPickerView picker, int newVal) {
                // Reset max value for Adult and Teenagers pax types
                int teenagers = 0;
                if (mTeenPicker.getVisibility() == View.VISIBLE) {
                    teenagers = mTeenPicker.getValue();
                }
                // With teenagers 2 and children 3, adults may go up to 9 - (2 + 3) = 4, and
                // teenagers up to 9 minus adults minus 3.
                mAdultPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (teenagers + newVal));
                mTeenPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - (mAdultPicker.getValue() + newVal));
                setPassengerInfo();

            }
        });

        // For Infant
        mInfantPicker = (PassengerPickerView) findViewById(R.id.pkInfant);
        mInfantPicker.setType(3, false);
        // Starts at a maximum of 1 to match the initial single adult; the adult listener raises
        // it.
        mInfantPicker.setMaxValue(CONSTANT_ONE_NUMBER);
        mInfantPicker.setMinValue(CONSTANT_ZERO_NUMBER);
        mInfantPicker.setValue(CONSTANT_ZERO_NUMBER);
        mInfantPicker.setOnValueChangedListener(new PassengerPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(PassengerPickerView picker, int newVal) {
                // Only the infant counter and the rules that depend on infants are refreshed; the
                // search button does not depend on infants.
                mNumberInfantChange = newVal;
                setPassengerInfo();
            }
        });
    }

    /**
     * setup() is required before tabs can be added to a TabHost found by id; each tab gets its own
     * inflated indicator and uses a FlightBookingType value as its tag.
     */
    private void initialiseTabHost() {

        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();

        View mapView = inflate(getContext(), R.layout.apptheme_tab_indicator_holo, null);
        TextView tv = (TextView) mapView.findViewById(R.id.tab_title);
        mapView.setId(R.id.book_flight_tab_one_way);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(TAB_ITEM_MAX_LINES);
        tv.setText(TridionHelper.getTridionString("FL_Search.Type.OneWay"));
        addTab(mTabHost.newTabSpec(FlightBookingType.BOOK_ONEWAY.getValue()).setIndicator(mapView));

        mapView = inflate(getContext(), R.layout.apptheme_tab_indicator_holo, null);
        tv = (TextView) mapView.findViewById(R.id.tab_title);
        tv.setId(R.id.book_flight_tab_retun);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(TAB_ITEM_MAX_LINES);
        tv.setText(TridionHelper.getTridionString("FL_Search.Type.Return"));
        addTab(mTabHost.newTabSpec(FlightBookingType.BOOK_RETURN.getValue()).setIndicator(mapView));

        mapView = inflate(getContext(), R.layout.apptheme_tab_indicator_holo, null);
        tv = (TextView) mapView.findViewById(R.id.tab_title);
        tv.setId(R.id.book_flight_tab_multi_city);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(TAB_ITEM_MAX_LINES);
        tv.setText(TridionHelper.getTridionString("FL_Search.Type.Advanced"));
        addTab(mTabHost.newTabSpec(FlightBookingType.BOOK_MULTICITY.getValue()).setIndicator(mapView));
        // Registered after the tabs are added, so selecting the first tab during setup does not
        // reach onTabChanged while the panel list does not exist yet.
        mTabHost.setOnTabChangedListener(this); // handle tab changes
    }

    /**
     * Every tab gets the empty view from createTabContent; the tabs serve only as a selector, and
     * the form below them stays the same.
     */
    private void addTab(TabHost.TabSpec tabSpec) {
        tabSpec.setContent(this);
        mTabHost.addTab(tabSpec);
    }

    /**
     * Fills the warning, button and label texts from localized strings; it must run after every
     * referenced view is found, as in onFinishInflate.
     */
    private void renderTridionValue() {

        String mSearch = TridionHelper.getTridionString("FL_SearchScreen.Search");
        mPassengerWarningTxt = TridionHelper.getTridionString("FL_SearchScreen.PassengersDisclaimer.Text");
        mFlexibleWarningTxt = TridionHelper.getTridionString("FL_SearchScreen.RedeemInfantTravelclassMessage");
        mFlexibleDatesText = TridionHelper.getTridionString("FL_FlexibleDates.Text");

        mTitlePassengerWarning.setText(mPassengerWarningTxt);
        mTitleFlexibleWarning.setText(mFlexibleWarningTxt);
        mTextPlusDestination.setText(TridionHelper.getTridionString("FL_searchScreen.destinationStopOver"));
        mFlightSearchButton.setText(mSearch);
        mTitleFlexibleDates.setText(mFlexibleDatesText);
        ((TextView) findViewById(R.id.tv_destination_warning_msg)).setText(TridionHelper
                .getTridionString("FL_SearchResult.MaximumDestDisclaimer.Text"));
        ((TextView) findViewById(R.id.title_pay_with_mile)).setText(TridionHelper
                .getTridionString("FL_PayWithMiles.Text"));
        ((TextView) findViewById(R.id.title_mile_available)).setText(TridionHelper
                .getTridionString("FL_Skyward_Miles_Available.Label.Text"));
        ((TextView) findViewById(R.id.pay_with_mile_warning_msg)).setText(TridionHelper
                .getTridionString("FL_SearchScreen.RedeemInfantTravelclassMessage"));
    }

    /**
     * Applies two optional cached defaults to mRouteSelectionPanel: the preferred cabin and the
     * default departure airport; each is used only when its cache key exists and the value is not
     * null.
     */
    public void showDefaultLocationToUI() {
        Airport departureAirport = null;
        String mAirportCode = null;
        if (mCache.contains("search_flight.preference_cabin_class")) {
            mAirportCode = mCache.getSearchFlightPreferenceCabinClass();
        }
        if (mAirportCode != null) {
            // The profile code is first turned into a cabin label, then setCabinClass turns that
            // label into a spinner index.
            setCabinClass(getCabinClassFromPreferedOne(mAirportCode));
        }
        if (mCache.contains("search_flight.first_load_default_airport")) {
            departureAirport = mCache.getSearchFlightFirstLoadDefautAirport();
        }
        if (departureAirport != null) {
            setDepartureCity(departureAirport);
            // A new departure may change the UKAPD result, and with it the teenager picker.
            checkUKAPD();
        }
    }

    // This Mehtod return right classCode Line from preferrenced one
    private String getCabinClassFromPreferedOne(String profileCabinClass) {
        if ("CLS_03".equals(profileCabinClass)) {
            return CONSTANT_ECONOMY_STRING;
        } else if ("CLS_02".equals(profileCabinClass)) {
            return CONSTANT_BUSINESS_STRING;
        } else if ("CLS_01".equals(profileCabinClass)) {
            return CONSTANT_FIRST_STRING;
        }
        // Any code other than the three listed, including an unknown one, falls back to economy.
        return CONSTANT_ECONOMY_STRING;
    }

    /**
     * Disable flexible switch if pax numbers are more NUM_OF_BUSINESS_CLASS_PASSENGER in business and NUM_OF_FIRST_CLASS_PASSENGER in first cabin, disable
     * PAY WITH MILES if any lap infant exists
     */
    public void setPassengerInfo() {

        // only guest user is allowed to pay with miles with infant
        boolean isGuest = false;
        if (mCache.contains("search_flight.guest_key")) {
            isGuest = mCache.isSearchFlightGuest();
        }
        // checkInfantPayWithMiles is above zero when infants are booked and at least one leg is in
        // a cabin other than "Y"; the switch is then unchecked as well as disabled, so a search
        // cannot be sent as "Redeem".
        if (checkInfantPayWithMiles() > 0 && !isGuest) {
            mFlightListener.onShowWarning(mPayMilesWarning);
            mPageWithMiles.setChecked(false);
            mPageWithMiles.setEnabled(false);
        } else {
            mFlightListener.onHideWarning(mPayMilesWarning);
            mPageWithMiles.setEnabled(true);
        }

        // The flexible-date rule is applied only on the return tab, the only tab where
        // showFlexiControl makes the switch visible.
        if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
            if (checkNumOfPassengerWithBusiness() > 0 || checkNumOfPassengerWithFirst() > 0) {
                // if there are more than 7 passengers in business or 4 in
                // first, disable flexible dates
                mSwFlexibleDate.setEnabled(false);
                mSwFlexibleDate.setChecked(false);
            } else {
                mSwFlexibleDate.setEnabled(true);
            }
        }
    }

    /**
     * A search counts as advanced when any leg passes a cabin seat cap, or otherwise when the legs
     * are not one simple out-and-back (validateAdvanceSearch).
     */
    private boolean isAdvanceSearch() {
        int numOfBusinessClass = checkNumOfPassengerWithBusiness();
        int numOfFirstClass = checkNumOfPassengerWithFirst();
        if (numOfBusinessClass > 0 || numOfFirstClass > 0) {
            return true;
        }
        return validateAdvanceSearch();
    }

    // Return current selected tab (BOOK_ONEWAY, BOOK_RETURN, BOOK_MULTICITY)
    public String getCurrentSelectedTab() {
        return mTabHost.getCurrentTabTag();
    }

    // Add Segment to destinaion list
    private void addSegment() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, CONSTANT_MARGIN_TOP, 0, 0);

        // First panel of an empty list: it keeps default margins and allows a date range only when
        // the return tab is active.
        if (mLvDestination.getChildCount() <= 0) {
            mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                    R.layout.book_flight_route_panel, null);
            mRouteSelectionPanel.setOnRouteSelectionListener(this);
            mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
            mRouteSelectionPanel.setOnRoutePanelClickListener(this);
            mRouteSelectionPanel.enableSwipe();
            mRouteSelectionPanel.enableSelectionPanel();
            mRouteSelectionPanel.enableClickForView();
            mRouteSelectionPanel.setRouteId(mIndex++);
            mRouteSelectionPanel.mCalendar.setSelectedBookType(mTabHost.getCurrentTabTag());
            mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);
            if (!FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mTabHost.getCurrentTabTag())) {               
                mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
            } else {
                mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(false);
            }
            mLvDestination.addView(mRouteSelectionPanel);
            mRouteSelected = mRouteSelectionPanel;
            View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
            // Each swap icon carries its panel's index for onSwapAirportClicked; here that index
            // is 0.
            vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
            vSwapBtn.setOnClickListener(mOnClickListener);
        } else if (mLvDestination.getChildCount() == 1) {
            RoutePanelSelection tempRouteSelection = (RoutePanelSelection) mLvDestination.getChildAt(mLvDestination
                    .getChildCount() - 1);
            // Both dates set means the single panel describes a return trip, whose second date is
            // moved into a separate return leg.
            if (tempRouteSelection.mCalendar.getSelectFirstDate() != null
                    && tempRouteSelection.mCalendar.getSelectSecondDate() != null) {
                // The return leg takes the old second date as its only date, is pinned at the
                // outbound date, copies the outbound cabin and allows a single date.
                mRouteReturn = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                        R.layout.book_flight_route_panel, null);
                mLvDestination.addView(mRouteReturn);
                mRouteReturn.setOnRouteSelectionListener(this);
                mRouteReturn.setOnRoutePanelDeleteClickListener(this);
                mRouteReturn.setOnRoutePanelClickListener(this);
                mRouteReturn.enableSwipe();
                mRouteReturn.enableSelectionPanel();
                mRouteReturn.enableClickForView();
                mRouteReturn.setRouteId(mIndex++);
                mRouteReturn.setReturnTrip();
                // Read by the runnable posted below, which clears it after enabling the overlay
                // once.
                mIsReturnTrip = true;

                // entered on first return trip addition
                mRouteSelectionPanel.mCalendar.setSelectedBookType(mTabHost.getCurrentTabTag());
                Date returnDate = tempRouteSelection.mCalendar.getSelectSecondDate();
                mRouteReturn.mCabinClass.setSelection(tempRouteSelection.mCabinClass.getSelectedItemPosition());
                mRouteReturn.mCalendar.setSelectFirstDate(returnDate);
                mRouteReturn.mCalendar.setPinnedDate(tempRouteSelection.mCalendar.getSelectFirstDate());
                mRouteReturn.mCalendar.setDisableMultiDateSelect(true);
                mRouteReturn.mCalendar.updateUI(true);
                mRouteReturn.setLayoutParams(lp);

                ViewTreeObserver observer = mLvDestination.getViewTreeObserver();
                if (observer.isAlive()) {
                    mLvDestination.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if (mLvDestination.getViewTreeObserver().isAlive()) {
                                mLvDestination.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                }
                // Posting delays the overlay until the panel just added has been laid out;
                // mIsReturnTrip makes the runnable act only once.
                mLvDestination.post(new Runnable() {

                    @Override
                    public void run() {
                        if (mIsReturnTrip) {
                            mRouteReturn.enableOverLay();
                            mIsReturnTrip = false;
                        }

                    }
                });
                // The existing panel is covered by its overlay, so only the newest leg is open for
                // editing.
                tempRouteSelection.enableOverLay();
                mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                        R.layout.book_flight_route_panel, null);
                mLvDestination.addView(mRouteSelectionPanel);
                mRouteSelectionPanel.setOnRouteSelectionListener(this);
                mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                mRouteSelectionPanel.enableSwipe();
                mRouteSelectionPanel.enableSelectionPanel();
                mRouteSelectionPanel.enableClickForView();
                mRouteSelectionPanel.setRouteId(mIndex++);

                mRouteSelectionPanel.setDeparturePrePopulateReturn();

                mRouteSelectionPanel.mCabinClass.setSelection(tempRouteSelection.mCabinClass.getSelectedItemPosition());

                mRouteSelectionPanel.mCalendar.setSelectedBookType(mTabHost.getCurrentTabTag());
                // The new leg is pinned at the old second date; this must be read before the
                // outbound panel's second date is cleared a few lines below.
                mRouteSelectionPanel.mCalendar.setPinnedDate(tempRouteSelection.mCalendar.getSelectSecondDate());
                mRouteSelectionPanel.mCalendar.setSelectFirstDate(tempRouteSelection.mCalendar.getSelectFirstDate());
                tempRouteSelection.mCalendar.setSelectFirstDate(tempRouteSelection.mCalendar.getSelectFirstDate());
                // The outbound panel keeps only its first date, since its second date now belongs
                // to the return leg.
                tempRouteSelection.mCalendar.setSelectSecondDate(null);
                tempRouteSelection.mCalendar.setDisableMultiDateSelect(true);
                tempRouteSelection.mCalendar.updateUI(true);
                mRouteSelectionPanel.mCalendar.setSelectSecondDate(null);
                mRouteSelectionPanel.setLayoutParams(lp);
                mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
                mRouteSelectionPanel.mCalendar.updateUI(true);
                // The new leg becomes the target for scrolling and re-enabling clicks.
                mRouteSelected = mRouteSelectionPanel;
            } else {
                // Single panel without a second date: cover it with its overlay and append one
                // single-date leg pinned at its first date, with the same cabin.
                tempRouteSelection.enableOverLay();
                mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                        R.layout.book_flight_route_panel, null);
                mLvDestination.addView(mRouteSelectionPanel);
                mRouteSelectionPanel.setOnRouteSelectionListener(this);
                mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                mRouteSelectionPanel.enableSwipe();
                mRouteSelectionPanel.enableSelectionPanel();
                mRouteSelectionPanel.enableClickForView();
                mRouteSelectionPanel.setRouteId(mIndex++);

                mRouteSelectionPanel.setDepartureCityPrePopulate();
                mRouteSelectionPanel.mCabinClass.setSelection(tempRouteSelection.mCabinClass.getSelectedItemPosition());

                mRouteSelectionPanel.mCalendar.setSelectedBookType(mTabHost.getCurrentTabTag());
                mRouteSelectionPanel.mCalendar.setPinnedDate(tempRouteSelection.mCalendar.getSelectFirstDate());
                mRouteSelectionPanel.mCalendar.setSelectFirstDate(null);
                mRouteSelectionPanel.mCalendar.setSelectSecondDate(null);
                tempRouteSelection.mCalendar.setDisableMultiDateSelect(true);
                tempRouteSelection.mCalendar.updateUI(true);
                mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
                mRouteSelectionPanel.setLayoutParams(lp);
                mRouteSelected = mRouteSelectionPanel;
            }
            // The swap icon of the newly added panel is tagged with its index, the last one in the
            // list.
            View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
            vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
            vSwapBtn.setOnClickListener(mOnClickListener);
        } else {
            // Two or more panels: each existing panel is switched to single-date mode and covered,
            // then a leg is appended that copies the last panel's cabin and is pinned at its first
            // date.
            for (int i = 0; i < mLvDestination.getChildCount(); i++) {
                RoutePanelSelection tempVg = (RoutePanelSelection) mLvDestination.getChildAt(i);
                tempVg.mCalendar.setDisableMultiDateSelect(true);
                tempVg.mCalendar.updateUI(true);
                tempVg.enableOverLay();
            }
            RoutePanelSelection tempRouteSelection = (RoutePanelSelection) mLvDestination.getChildAt(mLvDestination
                    .getChildCount() - 1);
            mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                    R.layout.book_flight_route_panel, null);
            mLvDestination.addView(mRouteSelectionPanel);
            mRouteSelectionPanel.setOnRouteSelectionListener(this);
            mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
            mRouteSelectionPanel.setOnRoutePanelClickListener(this);
            mRouteSelectionPanel.enableSwipe();
            mRouteSelectionPanel.enableSelectionPanel();
            mRouteSelectionPanel.enableClickForView();
            mRouteSelectionPanel.setRouteId(mIndex++);

            mRouteSelectionPanel.setDepartureCityPrePopulate();
            mRouteSelectionPanel.mCabinClass.setSelection(tempRouteSelection.mCabinClass.getSelectedItemPosition());
            mRouteSelectionPanel.setLayoutParams(lp);

            // Date
            mRouteSelectionPanel.mCalendar.setSelectedBookType(mTabHost.getCurrentTabTag());
            mRouteSelectionPanel.mCalendar.setPinnedDate(tempRouteSelection.mCalendar.getSelectFirstDate());
            mRouteSelectionPanel.mCalendar.setSelectFirstDate(null);
            mRouteSelectionPanel.mCalendar.setSelectSecondDate(null);
            mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
            mRouteSelected = mRouteSelectionPanel;
            // Tag equals the new panel's index, the last position in the list.
            View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
            vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
            vSwapBtn.setOnClickListener(mOnClickListener);
        }
    }

    // Manage search Flight button
    private void onSearchFlight() {

        // check if Network is available

        if (mNetworkConnectionHelper.isNetworkAvailable(getContext())) {

            // Offline, only an alert is shown and the listener is not called. Online, two fresh
            // request objects get the same passenger counts and pay type.
            mObjectSearch = new SearchObject();
            mObjectSearch.searchId = CONSTANT_EMPTY_STRING;
            mFlexObjectSearch = new FlexiSearchRequest();
            mFlexObjectSearch.searchId = CONSTANT_EMPTY_STRING;

            boolean isFlexibleDate = mSwFlexibleDate.isChecked();
            // Pay type is "Redeem" when the miles switch is on and "Revenue" otherwise;
            // setPassengerInfo turns the switch off when infants rule out miles.
            String payType = "Revenue";
            boolean iSSkywardMiles = mPageWithMiles.isChecked();
            if (iSSkywardMiles) {
                payType = "Redeem";
            }

            // Counts are sent as decimal strings, for example 2 adults becomes "2".
            mObjectSearch.adultCount = Integer.toString(mAdultPicker.getValue());
            mObjectSearch.teenCount = Integer.toString(mTeenPicker.getValue());
            mObjectSearch.childCount = Integer.toString(mChildPicker.getValue());
            mObjectSearch.infantCount = Integer.toString(mInfantPicker.getValue());
            mObjectSearch.payType = payType;
            mObjectSearch.setUkApd(mIsUKAPD);

            mFlexObjectSearch.adultCount = Integer.toString(mAdultPicker.getValue());
            mFlexObjectSearch.teenCount = Integer.toString(mTeenPicker.getValue());
            mFlexObjectSearch.childCount = Integer.toString(mChildPicker.getValue());
            mFlexObjectSearch.infantCount = Integer.toString(mInfantPicker.getValue());
            mFlexObjectSearch.payType = payType;
            mFlexObjectSearch.segmentCount = CONSTANT_ONE_STRING;
            mFlexObjectSearch.routeCount = CONSTANT_ONE_STRING;

            // isAdvanceSearch is evaluated at this moment, and the listener receives the panel
            // container to read the legs itself.
            mFlightListener.onSearchFlight(mProgressDialog, mObjectSearch, mFlexObjectSearch, iSSkywardMiles,
                    isFlexibleDate, isAdvanceSearch(), mLvDestination);
        } else {
            DialogUtil.getAlertDialog(
                    getContext(),
                    TridionHelper.getTridionString("FL_Search.title"),
                    TridionHelper.getTridionString("pullToRefresh_noConnection_Extended"),
                    TridionHelper.getTridionString("Dismiss_Button"),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }

    }

    /**
     * Show Progress Bar
     */
    public void showProgressBar() {
        // The same dialog object was passed to the listener with the search, so either side can
        // show or close it.
        mProgressDialog.show();
    }

    /**
     * Dismiss progress bar
     */
    public void dismissProgressBar() {
        mProgressDialog.dismiss();
    }

    /**
     * Hide the miles views
     */
    public void hideMilesView() {
        // Hides both the miles row and its separator, for users who have no miles to show.
        mLayoutMiles.setVisibility(View.GONE);
        mSeperatorMiles.setVisibility(View.GONE);
    }

    /**
     * Show Current miles available
     * 
     * @param miles
     */
    public void showMilesView(String miles) {
        // Shows the given text as the balance; checking the miles switch later replaces it with
        // the value from FareBrandingUtils.
        mLayoutMiles.setVisibility(View.VISIBLE);
        mSeperatorMiles.setVisibility(View.VISIBLE);
        mCurrentMiles.setText(miles);
    }

    /**
     * Set Cabin Class, for first leg
     * 
     * @param value
     */
    public void setCabinClass(String value) {
        // Matches the label against the labels loaded at construction: economy gives index 0,
        // business 1, first 2, and anything else falls back to 0; only mRouteSelectionPanel is
        // changed.
        if (CONSTANT_ECONOMY_STRING.equals(value)) {
            mRouteSelectionPanel.mCabinClass.setSelection(0);
        } else if (CONSTANT_BUSINESS_STRING.equals(value)) {
            mRouteSelectionPanel.mCabinClass.setSelection(1);
        } else if (CONSTANT_FIRST_STRING.equals(value)) {
            mRouteSelectionPanel.mCabinClass.setSelection(2);
        } else {
            mRouteSelectionPanel.mCabinClass.setSelection(0);
        }

    }

    /**
     * return Destination Selected for first leg
     */
    public Airport getSelectedDestination() {
        // Both getters and both setters below act on mRouteSelectionPanel, so they follow
        // whichever panel that field holds at the time of the call.
        return mRouteSelectionPanel.getDestinationSelected();
    }

    /**
     * return Departure Selected for first leg
     */
    public Airport getSelectedDeparture() {
        return mRouteSelectionPanel.getDepartureSelected();
    }

    /**
     * Set Destination for first leg
     * 
     * @param airport
     */
    public void setDestinationCity(Airport airport) {
        mRouteSelectionPanel.setDestinationCity(airport);
    }

    /**
     * Set Departure for first leg
     * 
     * @param airport
     */
    public void setDepartureCity(Airport airport) {
        mRouteSelectionPanel.setDepartureCity(airport);
    }

    // /// Activity Result can be receieved here for Search Flight Screen
    public void updateOnActivityResult(final int requestCode, int resultCode, Intent data) {
        // A null intent is ignored. The request/result pair 99 and 11 carries a recent-search
        // index; any other pair carries the route id of the panel to update.
        if (data != null) {

            if (!(requestCode == 99
                    && resultCode == 11)) {
                // Without a route id nothing is forwarded and the UKAPD check is skipped.
                int id = data.getIntExtra("current_id", CONSTANT_EXTRA_ID);
                if (id != CONSTANT_EXTRA_ID) {

                    // Route ids are unique, so the loop stops at the first match.
                    for (int i = 0; i < mLvDestination.getChildCount(); i++) {
                        RoutePanelSelection curVg = (RoutePanelSelection) mLvDestination.getChildAt(i);
                        if (curVg.getRouteId() == id) {
                            curVg.updateOnActivityResult(requestCode, resultCode, data);
                            break;
                        }
                    }
                    checkUKAPD();
                }

            } else {
                int requestPastSearchId = data.getIntExtra("search_flight.past_search_user_data_request_code", CONSTANT_EXTRA_ID);
                // A missing recent-search index returns before the button states are refreshed.
                if (requestPastSearchId == CONSTANT_EXTRA_ID) {
                    return;
                }
                populatePastSearch(requestPastSearchId);
            }

            // Under 10 panels with a first date set, the add control follows the last panel;
            // otherwise, with a complete last panel and a date, the maximum-destination warning is
            // shown.
            if (mDate != null && mLvDestination.getChildCount() < CONSTANT_MAX_TRIP) {
                setButtonStateOnTabChange();
            } else {
                if (mRouteSelectionPanel.isFlightPanelDataSet() && mDate != null) {
                    mFlightListener.onShowWarning(mDestinationWarning);
                }
            }
            setSearchFlightBtnState(isEnableSearchButton());
        }
    }

    private void setSearchFlightBtnState(boolean isEnable) {
    	// Background color shows the enabled state; the text stays white in both states.
    	if (isEnable) {
    		mFlightSearchButton.setEnabled(true);
    		mFlightSearchButton.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
    	} else {
    		mFlightSearchButton.setEnabled(false);
    		mFlightSearchButton.setBackgroundColor(getResources().getColor(R.color.common_google_signin_btn_text_light_disabled));
    	}
        mFlightSearchButton.setTextColor(getResources().getColor(R.color.white));
    }

    // / Advance Search checker
    // Rule #1: If first set data and last set data are NOT the same, treat as
    // Advanced search
    //
    private boolean validateAdvanceSearch() {

        // Worked cases: one panel is not advanced; AAA to BBB followed by BBB to AAA is not
        // advanced; AAA to BBB followed by BBB to CCC is advanced; three or more panels always
        // count as advanced.
        boolean isAdvanceSearch = false;

        if (mLvDestination.getChildCount() == 1) {
            isAdvanceSearch = false;
        } else if (mLvDestination.getChildCount() == 2) {
            RoutePanelSelection firstSelection = (RoutePanelSelection) mLvDestination.getChildAt(0);
            RoutePanelSelection secondSelection = (RoutePanelSelection) mLvDestination.getChildAt(1);

            // A missing airport in either of two panels makes the search advanced at once, before
            // any code is compared.
            if (secondSelection.getDepartureSelected() == null || secondSelection.getDestinationSelected() == null) {
                return true;
            }
            if (firstSelection.getDepartureSelected() == null || firstSelection.getDestinationSelected() == null) {
                return true;
            }

            // Codes are compared after validateAirportCode, so a value such as "City AAA" and a
            // bare "AAA" compare as equal.
            String firstReturnDepartureCode = validateAirportCode(secondSelection.getDepartureSelected()
                    .getAirportCode());
            String firstReturnArrivalCode = validateAirportCode(secondSelection.getDestinationSelected()
                    .getAirportCode());

            String outboundDepartureCode = validateAirportCode(firstSelection.getDepartureSelected().getAirportCode());
            String outboundArrivalCode = validateAirportCode(firstSelection.getDestinationSelected().getAirportCode());

            if (!firstReturnDepartureCode.equals(outboundArrivalCode)
                    || !firstReturnArrivalCode.equals(outboundDepartureCode)) {
                isAdvanceSearch = true;
            } else {
                isAdvanceSearch = false;
            }
        } else {
            isAdvanceSearch = true;
        }

        return isAdvanceSearch;
    }

    private String validateAirportCode(String airportCode) {
        // Returns the last space-separated token: "City Name AAA" gives "AAA", and a value without
        // spaces is returned unchanged.
        String temp;
        String[] split = airportCode.split(CONSTANT_BLANK_STRING);
        if (split.length > 1) {
            temp = split[split.length - 1];
        } else {
            temp = airportCode;
        }

        return temp;
    }

    /**
     * Rebuilds the panel list from the cached recent search at the given index: "ON" makes one
     * one-way panel, "RE" one or two return panels, and anything else a multi-city list. The
     * matching tab is selected while mIsFromPastSearch blocks onTabChanged from changing the
     * panels. A stored date earlier than now is replaced with now.
     */
    private void populatePastSearch(int resultPastSearch) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        RoutePanelSelection tempRouteSelection;
        lp.setMargins(0, CONSTANT_MARGIN_TOP, 0, 0);

        // now includes the time of day, while parsed dates fall at midnight, so a stored date
        // equal to today also compares earlier and is replaced with the current moment.
        Date today = new Date();

        EmiratesCache cache = EmiratesCache.instance();
        RecentFlightSearches[] obj = null;

        if (cache.contains("search_flight.past_search_user_data")) {
            obj = cache.getRecentFlightSearch();
        }

        // Clears the tapped panel so that date changes on the rebuilt list do not cascade from an
        // old position.
        mPanelPosition = -1;

        // Without the cache key nothing is rebuilt and the current form stays as it is.
        if (obj != null) {
            mIsFromPastSearch = true;
            RecentFlightSearches selectedObj = obj[resultPastSearch];
            // The old panels are removed before any new one is added, so the rebuilt list holds
            // only the stored route.
            mLvDestination.removeAllViews();
            mCache.putFirstLoadToCache(true);

            // One-way: a single panel with one date; the tab switch runs before the panel is
            // added, and onTabChanged leaves the empty list alone because of mIsFromPastSearch.
            if (selectedObj.searchOrigin.equals("ON")) {
                mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                        R.layout.book_flight_route_panel, null);
                mRouteSelectionPanel.setOnRouteSelectionListener(this);
                mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                mRouteSelectionPanel.enableSwipe();
                mRouteSelectionPanel.enableSelectionPanel();
                mRouteSelectionPanel.enableClickForView();
                mRouteSelectionPanel.setRouteId(mIndex++);
                // For Location
                mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(selectedObj.origin));
                mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(selectedObj.destination));
                // For Calender
                mRouteSelectionPanel.mCalendar.setSelectedBookType(FlightBookingType.BOOK_ONEWAY.getValue());
                mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
                mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);
                if (convertStringToDate(selectedObj.depDate).compareTo(today) < 0) {
                    // expired date
                    mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);

                } else {

                    mRouteSelectionPanel.mCalendar.setSelectFirstDate(convertStringToDate(selectedObj.depDate));
                }

                // Set Cabin Class
                mRouteSelectionPanel.mCabinClass.setSelection(convertCabinClassFromCode(selectedObj.depCabin));
                mRouteSelectionPanel.mCalendar.updateDateTextView();
                mTabHost.setCurrentTabByTag(FlightBookingType.BOOK_ONEWAY.getValue());
                mLvDestination.addView(mRouteSelectionPanel);
                mRouteSelected = mRouteSelectionPanel;
                View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
                vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
                vSwapBtn.setOnClickListener(mOnClickListener);

            } else if (selectedObj.searchOrigin.equals("RE")) {
                // Same cabin both ways fits in one panel with a date range; different cabins need
                // two single-date panels, because each panel has one cabin.
                if (selectedObj.depCabin.equals(selectedObj.arriveCabin)) {
                    mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                            R.layout.book_flight_route_panel, null);
                    mRouteSelectionPanel.setOnRouteSelectionListener(this);
                    mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                    mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                    mRouteSelectionPanel.enableSwipe();
                    mRouteSelectionPanel.enableSelectionPanel();
                    mRouteSelectionPanel.enableClickForView();
                    mRouteSelectionPanel.setRouteId(mIndex++);
                    // For Location
                    mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(selectedObj.origin));
                    mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(selectedObj.destination));
                    mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);
                    mRouteSelectionPanel.mCalendar.updateUI(false);
                    mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(false);
                    // Each date of the range is checked on its own, so an expired outbound date
                    // with a future return date moves only the outbound date to now.
                    if (convertStringToDate(selectedObj.depDate).compareTo(today) < 0) {
                        // expired date
                        mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);
                    } else {
                        mRouteSelectionPanel.mCalendar
                                .setSelectFirstDate(convertStringToDate(selectedObj.depDate));
                    }
                    if (convertStringToDate(selectedObj.arriveDate).compareTo(today) < 0) {
                        // expired date
                        mRouteSelectionPanel.mCalendar.setSelectSecondDate(today);
                    } else {
                        mRouteSelectionPanel.mCalendar.setSelectSecondDate(convertStringToDate(selectedObj.arriveDate));
                    }
                    // Set Cabin Class
                    mRouteSelectionPanel.mCabinClass.setSelection(convertCabinClassFromCode(selectedObj.depCabin));
                    mLvDestination.addView(mRouteSelectionPanel);
                    mRouteSelected = mRouteSelectionPanel;
                    View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
                    vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
                    vSwapBtn.setOnClickListener(mOnClickListener);
                } else {
                    mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                            R.layout.book_flight_route_panel, null);
                    mRouteSelectionPanel.setOnRouteSelectionListener(this);
                    mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                    mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                    mRouteSelectionPanel.enableSwipe();
                    mRouteSelectionPanel.enableSelectionPanel();
                    mRouteSelectionPanel.enableClickForView();
                    mRouteSelectionPanel.setRouteId(mIndex++);
                    // For Location
                    mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(selectedObj.origin));
                    mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(selectedObj.destination));
                    // For Calender
                    mRouteSelectionPanel.mCalendar.setSelectedBookType(FlightBookingType.BOOK_RETURN.getValue());

                    mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);
                    mRouteSelectionPanel.mCalendar.updateUI(true);

                    if (convertStringToDate(selectedObj.depDate).compareTo(today) < 0) {
                        // expired date
                        mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);
                    } else {
                        mRouteSelectionPanel.mCalendar
                                .setSelectFirstDate(convertStringToDate(selectedObj.depDate));
                    }

                    // Set Cabin Class
                    mRouteSelectionPanel.mCabinClass.setSelection(convertCabinClassFromCode(selectedObj.depCabin));
                    mLvDestination.addView(mRouteSelectionPanel);
                    // The outbound panel is not assigned to mRouteSelected; that field ends on the
                    // return panel added below.
                    View vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
                    vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
                    vSwapBtn.setOnClickListener(mOnClickListener);

                    // Return panel
                    mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                            R.layout.book_flight_route_panel, null);
                    mRouteSelectionPanel.setOnRouteSelectionListener(this);
                    mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                    mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                    mRouteSelectionPanel.enableSwipe();
                    mRouteSelectionPanel.enableSelectionPanel();
                    mRouteSelectionPanel.enableClickForView();
                    mRouteSelectionPanel.setRouteId(mIndex++);
                    // For Location
                    mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(selectedObj.destination));
                    mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(selectedObj.origin));
                    // For Calender
                    mRouteSelectionPanel.mCalendar.setSelectedBookType(FlightBookingType.BOOK_RETURN.getValue());
                    mRouteSelectionPanel.mCalendar.setPinnedDate(convertStringToDate(selectedObj.depDate));

                    mRouteSelectionPanel.mCalendar.updateUI(true);

                    if (convertStringToDate(selectedObj.arriveDate).compareTo(today) < 0) {
                        // expired date
                        mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);
                    } else {
                        mRouteSelectionPanel.mCalendar.setSelectFirstDate(convertStringToDate(
                                selectedObj.arriveDate));
                    }

                    // Set Cabin Class
                    mRouteSelectionPanel.mCabinClass.setSelection(convertCabinClassFromCode(selectedObj.arriveCabin));

                    mRouteSelectionPanel.setLayoutParams(lp);
                    mLvDestination.addView(mRouteSelectionPanel);
                    mRouteSelected = mRouteSelectionPanel;
                    vSwapBtn = mRouteSelectionPanel.findViewById(R.id.panel_route_selection_flight_icon);
                    vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
                    vSwapBtn.setOnClickListener(mOnClickListener);

                }

                // Runs on the last panel built and then switches the tab to return.
                mRouteSelectionPanel.mCalendar.updateDateTextView();
                mTabHost.setCurrentTabByTag(FlightBookingType.BOOK_RETURN.getValue());

            } else {
                // Multi-city: the first leg comes from the origin, destination and depDate fields;
                // legCount more legs come from the comma-separated lists.
                mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                        R.layout.book_flight_route_panel, null);
                mRouteSelectionPanel.setOnRouteSelectionListener(this);
                mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                mRouteSelectionPanel.enableSwipe();
                mRouteSelectionPanel.enableSelectionPanel();
                mRouteSelectionPanel.enableClickForView();
                mRouteSelectionPanel.setRouteId(mIndex++);
                // For Location
                mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(selectedObj.origin));
                mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(selectedObj.destination));
                // For Calender
                mRouteSelectionPanel.mCalendar.setSelectedBookType(FlightBookingType.BOOK_MULTICITY.getValue());
                mRouteSelectionPanel.mCalendar.setPinnedDate(today);
                mRouteSelectionPanel.mCalendar.handleDisplay();
                if (convertStringToDate(selectedObj.depDate).compareTo(today) < 0) {
                    // expired date
                    mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);
                } else {
                    mRouteSelectionPanel.mCalendar
                            .setSelectFirstDate(convertStringToDate(selectedObj.depDate));
                }

                // Set Cabin Class
                mRouteSelectionPanel.mCabinClass.setSelection(convertCabinClassFromCode(selectedObj.depCabin));
                mRouteSelectionPanel.mCalendar.updateDateTextView();
                mTabHost.setCurrentTabByTag(FlightBookingType.BOOK_MULTICITY.getValue());
                mLvDestination.addView(mRouteSelectionPanel);

                // legCount must be a decimal string, or parseInt throws NumberFormatException;
                // buildRecentSearchObj always writes "0" or the number of extra legs.
                int legCount = Integer.parseInt(selectedObj.legCount);

                if (legCount > 0) {
                    for (int i = 0; i < legCount; i++) {
                        mRouteSelectionPanel = (RoutePanelSelection) LayoutInflater.from(getContext()).inflate(
                                R.layout.book_flight_route_panel, null);
                        mRouteSelectionPanel.setOnRouteSelectionListener(this);
                        mRouteSelectionPanel.setOnRoutePanelDeleteClickListener(this);
                        mRouteSelectionPanel.setOnRoutePanelClickListener(this);
                        mRouteSelectionPanel.enableSwipe();
                        mRouteSelectionPanel.enableSelectionPanel();
                        mRouteSelectionPanel.enableClickForView();
                        mRouteSelectionPanel.setRouteId(mIndex++);

                        // For Location
                        mRouteSelectionPanel.setDepartureCity(getAirportFromAirportCode(splitDataFromResult(
                                selectedObj.fromCityList, ",", i)));
                        mRouteSelectionPanel.setDestinationCity(getAirportFromAirportCode(splitDataFromResult(
                                selectedObj.toCitiesList, ",", i)));

                        // Leg 0 is pinned at the first leg's date and leg i at list date i - 1;
                        // with dates "d1,d2", leg 0 gets d1 pinned at depDate and leg 1 gets d2
                        // pinned at d1.
                        if (i == 0) {
                            mRouteSelectionPanel.mCalendar.setPinnedDate(convertStringToDate(selectedObj.depDate));
                        } else if (i > 0) {
                            mRouteSelectionPanel.mCalendar.setPinnedDate(convertStringToDate(
                                    splitDataFromResult(selectedObj.datesList, ",", i - 1)));
                        }
                        // For Calender
                        mRouteSelectionPanel.mCalendar.handleDisplay();
                        if (convertStringToDate(splitDataFromResult(selectedObj.datesList, ",", i))
                                .compareTo(today) < 0) {
                            // expired date
                            mRouteSelectionPanel.mCalendar.setSelectFirstDate(today);
                        } else {
                            mRouteSelectionPanel.mCalendar
                                    .setSelectFirstDate(convertStringToDate(splitDataFromResult(selectedObj.datesList,
                                            ",", i)));
                        }

                        // Set Cabin Class
                        int mSelectedIndex = convertCabinClassFromCode(splitDataFromResult(selectedObj.cabinList,
                                ",", i));
                        mRouteSelectionPanel.mCabinClass.setSelection(mSelectedIndex);
                        mRouteSelectionPanel.setLayoutParams(lp);
                        mRouteSelectionPanel.mCalendar.setSelectedBookType(FlightBookingType.BOOK_MULTICITY.getValue());
                        mRouteSelectionPanel.mCalendar.updateDateTextView();
                        mTabHost.setCurrentTabByTag(FlightBookingType.BOOK_MULTICITY.getValue());
                        mLvDestination.addView(mRouteSelectionPanel);
                        View vSwapBtn = mRouteSelectionPanel
                                .findViewById(R.id.panel_route_selection_flight_icon);
                        vSwapBtn.setTag(mLvDestination.getChildCount() - 1);
                        vSwapBtn.setOnClickListener(mOnClickListener);

                    }
                }

                mRouteSelected = mRouteSelectionPanel;
            }

            // The rebuilt airports decide whether the teenager picker is shown before the
            // passenger counts are restored.
            checkUKAPD();

            // With several panels, after layout every panel except the last is switched to
            // single-date mode and covered, leaving only the last one editable.
            if (mLvDestination.getChildCount() > 1) {

                ViewTreeObserver observer = mLvDestination.getViewTreeObserver();
                if (observer.isAlive()) {
                    mLvDestination.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if (mLvDestination.getViewTreeObserver().isAlive()) {
                                mLvDestination.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                }
                mLvDestination.post(new Runnable() {

                    @Override
                    public void run() {

                        for (int i = 0; i < mLvDestination.getChildCount() - 1; i++) {
                            RoutePanelSelection curVoteTrip = (RoutePanelSelection) mLvDestination.getChildAt(i);
                            curVoteTrip.mCalendar.setDisableMultiDateSelect(true);
                            curVoteTrip.mCalendar.updateUI(true);
                            curVoteTrip.enableOverLay();
                        }
                    }
                });
            }
            // The last panel's airports are cached, the same cache that onDeleteItemClick updates
            // when the last panel is removed.
            mCache.putDepartureAirportToCache(mRouteSelectionPanel.getDepartureSelected());
            mCache.putDestinationToCache(mRouteSelectionPanel.getDestinationSelected());
            mAdultPicker.setValue(selectedObj.noOfAdults);
            mTeenPicker.setValue(selectedObj.noOfTeenager);
            mChildPicker.setValue(selectedObj.noOfChild);
            // The infant maximum is raised to the restored adult count before the infant value is
            // applied, so the stored value is not held to the old maximum.
            mInfantPicker.setMaxValue(mAdultPicker.getValue());
            mInfantPicker.setValue(selectedObj.noOfInfants);

            // In effect the passenger warning is shown whenever children or infants are non-zero:
            // child 0 with infant 1 shows it, and both 0 hides it.
            if ((mChildPicker.getValue() == 0 && mInfantPicker.getValue() > 0)
                    || (mInfantPicker.getValue() == 0 && mChildPicker.getValue() > 0)
                    || mChildPicker.getValue() != 0 || mInfantPicker.getValue() != 0) {
                mFlightListener.onShowWarning(mPassengerWarning);
            } else {
                mFlightListener.onHideWarning(mPassengerWarning);
            }
            // Cleared only after all tab switches above, so later tab changes by the user rebuild
            // panels again.
            mIsFromPastSearch = false;
        }
    }

    /**
     * Linear search of the location list for the code; no match returns an Airport with no fields
     * set, and since the loop does not stop, the last matching entry wins.
     */
    private Airport getAirportFromAirportCode(String mCode) {

        Airport airport = new Airport();
        for (int i = 0; i < mLocationEntity.size(); i++) {
            LocationDetails temp = mLocationEntity.get(i);
            String mAirportCode = temp.airportCode;

            if (mAirportCode != null && mAirportCode.equals(mCode)) {
                String cityName = temp.cityName;
                String countyName = temp.countryName;
                String airportName = temp.airportName;
                mAirportCode = temp.airportCode;

                airport.setName(cityName);
                airport.setAirportCode(mAirportCode);
                airport.setAirport(airportName);

                // The label is "City, Country", or "City, AirportName" when the country is null.
                if (countyName != null) {
                	airport.setCityNameAndCounty(cityName + CONSTANT_BLANK_WITH_COMMA_STRING + countyName);
                } else {
                	airport.setCityNameAndCounty(cityName + CONSTANT_BLANK_WITH_COMMA_STRING + airportName);
                }

                // For example airport name "Intl" and code "AAA" give "Intl AAA".
                airport.setAirportNameWithCode(airportName + CONSTANT_BLANK_STRING + mAirportCode);

            }
        }
        return airport;
    }

    private int convertCabinClassFromCode(String mCode) {
        // Maps "1" or "J" to index 1 and "2" or "F" to index 2, the same indices setCabinClass
        // uses for business and first; any other code gives 0, and a null code throws
        // NullPointerException.
        int selectedCabinClassIndex = CONSTANT_ZERO_NUMBER;
        if (mCode.equals("1") || mCode.equals("J")) {
            selectedCabinClassIndex = CONSTANT_ONE_NUMBER;
        } else if (mCode.equals("2") || mCode.equals("F")) {
            selectedCabinClassIndex = CONSTANT_TWO_NUMBER;
        }

        return selectedCabinClassIndex;
    }

    private String splitDataFromResult(String rawString, String seperatorChar, int position) {

        // The separator is used as a regular expression, which is literal for a comma; "AAA,BBB"
        // with position 1 gives "BBB", and a position past the end throws
        // ArrayIndexOutOfBoundsException.
        String[] splitedArrayString = rawString.split(seperatorChar);

        return splitedArrayString[position];
    }

    private int checkInfantPayWithMiles() {
        // Counts legs whose cabin is not "Y", but only while at least one infant is booked, so it
        // measures legs, not infants: 3 legs with one in "Y" and 1 infant give 2.
        int numOfInfantPayWithMiles = 0;
        int childCount = mLvDestination.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                RoutePanelSelection tempPanel = (RoutePanelSelection) mLvDestination.getChildAt(i);
                if("Y".equals(tempPanel.mCabinClass.getSelectedCabinClass())){
                	continue;	
                }
                
                if (mInfantPicker.getValue() > 0) {
                    numOfInfantPayWithMiles++;
                }
            }
        }
        return numOfInfantPayWithMiles;
    }

    private int checkNumOfPassengerWithBusiness() {
        // Counts legs in cabin "J" when adults plus children plus teenagers exceed 7; infants are
        // not counted, so 7 seated passengers and 2 infants stay under the cap.
        int numOfPassengersWithBusinessClass = 0;
        int childCount = mLvDestination.getChildCount();
        int numberOfPassengers = getNumOfAdults() + getNumOfChildren() + getNumOfTeenager();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                RoutePanelSelection tempPanel = (RoutePanelSelection) mLvDestination.getChildAt(i);
                String classType = "J";

                if (classType
                        .equals(tempPanel.mCabinClass.getSelectedCabinClass())
                        && numberOfPassengers > NUM_OF_BUSINESS_CLASS_PASSENGER) {
                    numOfPassengersWithBusinessClass++;
                }

            }
        }

        return numOfPassengersWithBusinessClass;
    }

    private int checkNumOfPassengerWithFirst() {
        // Same rule for cabin "F" with a cap of 4: 5 seated passengers on 2 "F" legs give 2.
        int numOfPassengersWithFirstClass = 0;
        int childCount = mLvDestination.getChildCount();
        int numberOfPassengers = getNumOfAdults() + getNumOfChildren() + getNumOfTeenager();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                RoutePanelSelection tempPanel = (RoutePanelSelection) mLvDestination.getChildAt(i);
                String classType = "F";

                if (classType
                        .equals(tempPanel.mCabinClass.getSelectedCabinClass())
                        && numberOfPassengers > NUM_OF_FIRST_CLASS_PASSENGER) {
                    numOfPassengersWithFirstClass++;
                }

            }
        }

        return numOfPassengersWithFirstClass;
    }

    /**
     * Set Dest button status when tab changed only BOOK_MUTTI_CITY caregory will have destination button enable
     */
    private void setButtonStateOnTabChange() {

        // Judges only mRouteSelectionPanel: the add control is enabled when that panel has both
        // airports and a first date.
        if (mRouteSelectionPanel.isFlightPanelDataSet() && mRouteSelectionPanel.getCalendarView().getSelectFirstDate() != null) {
        	enableDestinationButton();
        } else {
            disableDestinationButton();
        }
    }

    /**
     * Enable Destination Button
     */
    private void enableDestinationButton() {
        // The enabled flag is what blocks clicks on the add panel; the red or gray icon and text
        // color only show the state.
        mPlusDestination.setBackground(getResources().getDrawable(R.drawable.ic_plus_red));
        mTextPlusDestination.setTextColor(getResources().getColor(RoutePanelSelection.SearchFlightColors.NORMAL.getValue()));
        mAddDestinationPanel.setEnabled(true);
    }

    /**
     * Disable Destination Button
     */
    private void disableDestinationButton() {
        mPlusDestination.setBackground(getResources().getDrawable(R.drawable.ic_plus_gray));
        mTextPlusDestination.setTextColor(getResources().getColor(RoutePanelSelection.SearchFlightColors.HINT.getValue()));
        mAddDestinationPanel.setEnabled(false);
    }

    /**
     * This will convert a date in string format (dd-MM-yyyy or dd/MM/yyyy) to Date.
     * 
     * @param dateTime
     *            : String DateTime to be converted to Date
     * @return Date Object, or null if the string cannot be parsed
     */
    public Date convertStringToDate(String dateTime) {
        // The format is chosen by whether the text contains "-"; parsing is strict, so for example
        // day 31 in a 30-day month fails and null is returned, and a null argument throws
        // NullPointerException.
        Date formattedDateTime = null;
        final SimpleDateFormat dateFormat;

        if (dateTime.contains("-")) {
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        } else {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        }

        // Don't do lenient parsing
        dateFormat.setLenient(false);
        try {
            formattedDateTime = dateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.toString();
            e.getMessage();
        }
        return formattedDateTime;
    }

    public String convertDateToString(Date date) {
        // Always writes dd/MM/yyyy with slashes, the form convertStringToDate reads in its slash
        // branch.
        final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Don't do lenient parsing
        dateFormat.setLenient(false);

        return dateFormat.format(date);
    }

    /**
     * After the tapped panel's first date changes, walks the later panels: a later leg dated
     * before the new date brings up one confirm dialog, otherwise the later legs are re-pinned to
     * follow the new date.
     */
    private void changePreviousDate(String newDateString) {
        final String okLabel = TridionHelper.getTridionString("Ok_Button");
        final String cancelLabel = TridionHelper.getTridionString("Cancel_Button");
        final Date newDate = convertStringToDate(newDateString);

        // Runs only when a panel was tapped (mPanelPosition set) and the date string parses.
        if (mPanelPosition != -1 && newDate != null) {
            final int mStartIndex = mPanelPosition + 1;
            RoutePanelSelection curVoteTrip;
            // The dialog flag is reset at the start, so at most one dialog appears per call even
            // when several later legs conflict.
            mCache.putSearchFlightDialogShowToCache(false);

            boolean flag = true;

            for (int i = mStartIndex; i < mLvDestination.getChildCount(); i++) {
                curVoteTrip = (RoutePanelSelection) mLvDestination.getChildAt(i);
                Date tempDate = curVoteTrip.mCalendar.getSelectFirstDate();
                if (tempDate != null) {
                    // The round trip through dd/MM/yyyy drops the time of day, so the check is by
                    // calendar day: a new date at midnight against a later leg on the same day at
                    // 15:00 gives no conflict.
                    Date curDate = convertStringToDate(convertDateToString(tempDate));
                    if (newDate.after(curDate)) {
                        if (!mCache.isSearchFlightDialogShow()) {
                            mCache.putSearchFlightDialogShowToCache(true);
                            AlertDialog warnDialog = DialogUtil.getAlertDialog(getContext(),
                                    TridionHelper.getTridionString("fly.common.departureDateText"),
                                    TridionHelper.getTridionString("FL_searchScreen.alert.calendardate.validation"),
                                    okLabel, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // OK passes the new date to the listener to reset the
                                            // following legs, keeps it as the restore value, and
                                            // re-points mRouteSelectionPanel to the last panel,
                                            // disabling the add control if that panel is left
                                            // without a date.
                                            mFlightListener.onResetDepartureDate(mLvDestination, mStartIndex, newDate);
                                            mSelectedDate = newDate;
                                            mRouteSelectionPanel = (RoutePanelSelection) mLvDestination
                                                    .getChildAt(mLvDestination.getChildCount() - 1);

                                            if (mRouteSelectionPanel.mCalendar.getSelectFirstDate() == null) {
                                                disableDestinationButton();
                                            }
                                            dialog.dismiss();

                                        }
                                    }, cancelLabel, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Cancel puts the date saved on panel click back onto
                                            // the tapped panel.
                                            RoutePanelSelection curVote = (RoutePanelSelection) mLvDestination
                                                    .getChildAt(mPanelPosition);
                                            curVote.mCalendar.setSelectFirstDate(mSelectedDate);
                                            curVote.mCalendar.handleDisplay();
                                            dialog.dismiss();
                                        }
                                    });
                            warnDialog.show();
                        }
                    } else {
                        // Only the first later leg without a conflict is pinned at the new date;
                        // each such leg then pins the next leg at its own date.
                        if (flag != false) {
                            curVoteTrip.mCalendar.setPinnedDate(newDate);
                            curVoteTrip.mCalendar.handleDisplay();
                            flag = false;
                        }
                        if (i < mLvDestination.getChildCount() - 1) {
                            RoutePanelSelection temp = (RoutePanelSelection) mLvDestination.getChildAt(i + 1);
                            temp.mCalendar.setPinnedDate(tempDate);
                            temp.mCalendar.handleDisplay();
                        }
                    }
                } else {
                    // i starts at mPanelPosition + 1, so i - 1 is always a valid index; an undated
                    // leg is pinned at the previous leg's date, or at the new date when that is
                    // also empty.
                    RoutePanelSelection pre = (RoutePanelSelection) mLvDestination.getChildAt(i - 1);

                    if (pre.mCalendar.getSelectFirstDate() != null) {
                        curVoteTrip.mCalendar.setPinnedDate(pre.mCalendar.getSelectFirstDate());
                        curVoteTrip.mCalendar.handleDisplay();
                    } else {
                        curVoteTrip.mCalendar.setPinnedDate(newDate);
                        curVoteTrip.mCalendar.handleDisplay();
                    }
                }
            }

        }
    }

    public void enableClicksOnView() {
        // Re-enables clicks on the panel last selected, created or tapped.
        mRouteSelected.enableClickForView();
    }

    @Override
    public void onDestinationClick(RoutePanelSelection vg) {
        // Formats the date of mRouteSelectionPanel, not of the tapped panel vg, as yyMMdd before
        // passing both to the listener.
        Date mSelectedDate = mRouteSelectionPanel.mDate;
        String today = new SimpleDateFormat("yyMMdd", Locale.US).format(mSelectedDate);
        mFlightListener.onDestination(vg, today);
    }

    @Override
    public void onDepartureClick(RoutePanelSelection vg) {
        Date mSelectedDate = mRouteSelectionPanel.mDate;
        String today = new SimpleDateFormat("yyMMdd", Locale.US).format(mSelectedDate);
        mFlightListener.onDeparture(vg, today);
    }

    @Override
    public void onFirstDateSet(Date date) {
        // The cascade runs before mDate is updated and only when there are several panels and a
        // non-null date.
        if (mLvDestination.getChildCount() > 1 && date != null) {
            changePreviousDate(convertDateToString(date));
        }
        mDate = date;

        // Under 10 panels the add control follows the last panel; at 10, with a complete last
        // panel, it is disabled and the maximum-destination warning is shown.
        if (mDate != null && mLvDestination.getChildCount() < CONSTANT_MAX_TRIP) {
            setButtonStateOnTabChange();
        } else {
            if (mRouteSelectionPanel.isFlightPanelDataSet() && mDate != null) {
                disableDestinationButton();
                mFlightListener.onShowWarning(mDestinationWarning);
            }
        }
        setSearchFlightBtnState(isEnableSearchButton());
    }

    @Override
    public void onSecondDateSet(Date date) {
        // A second date affects only the return-tab completeness rule, so only the search button
        // is refreshed.
        setSearchFlightBtnState(isEnableSearchButton());
    }

    @Override
    public void onSpinnerCabinItemSelected(int position, String selectedItem) {
        // A cabin change affects both the infant pay-with-miles rule and the seat caps, so this
        // repeats the checks of setPassengerInfo, and the two must be kept the same.
        boolean isGuest = false;
        if (mCache.contains("search_flight.guest_key")) {
            isGuest = mCache.isSearchFlightGuest();
        }

        if (checkInfantPayWithMiles() > 0 && !isGuest) {
            mFlightListener.onShowWarning(mPayMilesWarning);
            mPageWithMiles.setChecked(false);
            mPageWithMiles.setEnabled(false);
        } else {
            mFlightListener.onHideWarning(mPayMilesWarning);
            mPageWithMiles.setEnabled(true);
        }
        if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
            if (checkNumOfPassengerWithBusiness() > 0 || checkNumOfPassengerWithFirst() > 0) {
                // if there are more than 7 passengers in business or 4 in
                // first, disable flexible dates
                mSwFlexibleDate.setEnabled(false);
                mSwFlexibleDate.setChecked(false);
            } else {
                mSwFlexibleDate.setEnabled(true);
            }
        }
    }

    @Override
    public void onScrollCenter(boolean isFullShownItem) {
        // Centers the selected panel when it is not fully visible: with top 400 and bottom 600 the
        // midpoint is 500, and height 200 scrolls to 300.
        if (!isFullShownItem) {
            final int top = mRouteSelected.getTop();
            final int bottom = mRouteSelected.getBottom();
            mScrollView.post(new Runnable() {

                @Override
                public void run() {

                    // The height is read inside the posted runnable, after the pending layout
                    // pass, while top and bottom were captured before posting.
                    int height = mRouteSelected.getHeight();
                    int topOfVisible = (top + bottom) / CONSTANT_TWO_NUMBER;

                    mScrollView.smoothScrollTo(0, topOfVisible - height);

                }
            });
        }
    }

    @Override
    public void onDepartureSelectionFinish(RoutePanelSelection vg, String departureAirport, String departureCityId) {
        // Passed straight to the listener without changing state here.
        mFlightListener.onDepartureSelectionFinish(vg, departureAirport, departureCityId);
    }

    @Override
    public void onDeleteItemClick(int panelId) {
        // Starts at the panel count, so the renumbering loop does nothing when no panel has this
        // id.
        int count = mLvDestination.getChildCount();
        if (mLvDestination.getChildCount() > 1) {
            count = mLvDestination.getChildCount();

            for (int i = 0; i < mLvDestination.getChildCount(); i++) {
                RoutePanelSelection panel = (RoutePanelSelection) mLvDestination.getChildAt(i);
                if (panel.getRouteId() == panelId) {
                    count = i;
                    // Removing the last panel caches the airports of the one before it; removing
                    // any other panel passes its pinned date on to the next panel, so the chain of
                    // pins stays unbroken.
                    if (i == mLvDestination.getChildCount() - 1) {
                        // last position
                        RoutePanelSelection panelBef = (RoutePanelSelection) mLvDestination.getChildAt(mLvDestination
                                .getChildCount() - 2);
                        mCache.putDepartureAirportToCache(panelBef.getDepartureSelected());
                        mCache.putDestinationToCache(panelBef.getDestinationSelected());
                    } else {
                        Date pinnedDate = panel.mCalendar.getPinnedDate();
                        RoutePanelSelection temp = (RoutePanelSelection) mLvDestination.getChildAt(i + CONSTANT_ONE_NUMBER);
                        temp.mCalendar.setPinnedDate(pinnedDate);
                        temp.mCalendar.handleDisplay();
                    }

                    mLvDestination.removeView(panel);

                    if (mRouteId != CONSTANT_EXTRA_ID && mRouteId != panelId && mRouteId == panel.getRouteId()) {
                        panel.hideOverlay();
                    } else {
                        panel.enableOverLay();
                    }

                    // After the removal the last remaining panel becomes mRouteSelectionPanel and
                    // supplies mDate for the add-control check.
                    mRouteSelectionPanel = (RoutePanelSelection) mLvDestination.getChildAt(mLvDestination
                            .getChildCount() - CONSTANT_ONE_NUMBER);
                    mDate = mRouteSelectionPanel.mCalendar.getSelectFirstDate();

                    if (mDate != null) {
                        setButtonStateOnTabChange();
                    }
                    setSearchFlightBtnState(isEnableSearchButton());

                }
            }
            mFlightListener.onHideWarning(mDestinationWarning);
            // Panels after the removed one moved up by one, so their swap tags are set to their
            // new indices.
            for (int i = count; i < mLvDestination.getChildCount(); i++) {
                RoutePanelSelection panel = (RoutePanelSelection) mLvDestination.getChildAt(i);
                View vSwapBtn = panel.findViewById(R.id.panel_route_selection_flight_icon);
                vSwapBtn.setTag(i);
            }
            checkUKAPD();
        }

        int size = mLvDestination.getChildCount();
        if (size > 0 ) {
            // With a single panel left, range selection is allowed again and the calendar is
            // redrawn depending on whether a first date is set; with several, only the first panel
            // is re-pinned.
            if (size == 1) {
            	mRouteSelectionPanel = (RoutePanelSelection) mLvDestination.getChildAt(0);
            	mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(false);
                if (mRouteSelectionPanel.mCalendar.getSelectFirstDate() != null) {
                    mRouteSelectionPanel.mCalendar.updateUI(false);
                } else {
                    mRouteSelectionPanel.mCalendar.updateUI(true);
                }
                mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);

                mRouteSelectionPanel.mCalendar.handleDisplay();

                mRouteSelectionPanel.getCalendarView().hideCalendar();
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The first panel loses the top margin that addSegment gives to later panels.
                lp.setMargins(0, 0, 0, 0);
                mRouteSelectionPanel.setLayoutParams(lp);
            } else {
            	mRouteSelectionPanel = (RoutePanelSelection) mLvDestination.getChildAt(0);
            	mRouteSelectionPanel.mCalendar.setPinnedDate(mRouteSelectionPanel.mDate);
                mRouteSelectionPanel.getCalendarView().hideCalendar();
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                mRouteSelectionPanel.setLayoutParams(lp);
            }
        }
        
    }

    @Override
    public void onPanelClick(RoutePanelSelection vg) {

        // The tapped panel loses its overlay and every other panel gets one; its position, id and
        // first date are kept for changePreviousDate and its Cancel path.
        for (int i = 0; i < mLvDestination.getChildCount(); i++) {
            RoutePanelSelection curVg = (RoutePanelSelection) mLvDestination.getChildAt(i);
            if (curVg.getRouteId() == vg.getRouteId()) {
                curVg.hideOverlay();
                mPanelPosition = i;
                mRouteId = curVg.getRouteId();
                mSelectedDate = curVg.mCalendar.getSelectFirstDate();
                mRouteSelected = curVg;

            } else {
                curVg.enableOverLay();
            }

        }

    }

    /**
     * Set Listener for SearchFlightView
     * 
     * @param listener
     */
    public void setListener(SearchFlightViewListener listener) {
        // Must be called before any interaction, since most handlers call the listener without
        // checking for null.
        this.mFlightListener = listener;
    }

    /**
     * Display confirm alert with cancel and OKbutton
     * 
     * @param title
     * @param desc
     * @param cancelLabel
     * @param okLabel
     */
    public void showConfirmAlert(String title, String desc, String cancelLabel, String okLabel) {

        if (mConfirmAlert == null) {

            // The same listener handles both buttons and tells them apart by the which value.
            mConfirmAlert = DialogUtil.getAlertDialog(getContext(), title, desc, cancelLabel, confirmAlertClickListener,
                    okLabel, confirmAlertClickListener);

        }
        mConfirmAlert.show();
        // Cleared right after showing, so the null check above always builds a new dialog with the
        // current texts.
        mConfirmAlert = null;
    }

    /**
     * Display Meesage Alert with Ok button
     * 
     * @param title
     * @param desc
     * @param cancelLabel
     * @param okLabel
     */
    public void showMessageAlert(String title, String desc, String cancelLabel, String okLabel) {

        if (mConfirmAlert == null) {

            // Only the first button gets a listener, which just dismisses the dialog.
            mConfirmAlert = DialogUtil.getAlertDialog(getContext(), title, desc, cancelLabel,
                    confirmMessageAlertClickListener, okLabel, null);

        }
        mConfirmAlert.show();
        mConfirmAlert = null;
    }

    /**
     * onclick listener for the confirm alert
     */
    private android.content.DialogInterface.OnClickListener confirmAlertClickListener = new android.content.DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is closed before the positive button asks the listener to search with
            // incomplete legs; the negative button does nothing more.
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    break;

                case DialogInterface.BUTTON_POSITIVE:
                    mFlightListener.onSearchFlightWithInCompletedSegment();
                    break;
            }
        }
    };

    /**
     * On click Listener only of Oky button
     */
    private android.content.DialogInterface.OnClickListener confirmMessageAlertClickListener = new android.content.DialogInterface.OnClickListener() {

        @Override
        public void onClick(final DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    private boolean isRouteComplete(RoutePanelSelection vg) {
        // A route is complete when both airports are set and each has a non-empty name, airport or
        // code, a first date is chosen, and on the return tab a second date as well.
        return vg != null && vg.getDepartureSelected() != null &&
                vg.getDestinationSelected() != null &&
                (!vg.getDepartureSelected().getName().isEmpty() ||
                        !vg.getDepartureSelected().getAirport().isEmpty() ||
                        !vg.getDepartureSelected().getAirportCode().isEmpty()) &&
                (!vg.getDestinationSelected().getName().isEmpty() ||
                        !vg.getDestinationSelected().getAirport().isEmpty() ||
                        !vg.getDestinationSelected().getAirportCode().isEmpty()) &&
                vg.mCalendar.getSelectFirstDate() != null && 
             !(FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(getCurrentSelectedTab()) &&
                        vg.mCalendar.getSelectSecondDate() == null) ;
    }

    private boolean isEnableSearchButton() {
    	// Every panel must be complete, and at least one adult or teenager must be booked;
    	// children and infants alone never enable searching, so adults 0 with teenagers 1 is
    	// enough.
    	int size = mLvDestination.getChildCount();
    	for (int i = 0; i < size; i++) {
    		View childView = mLvDestination.getChildAt(i);
    		if (childView instanceof RoutePanelSelection) {
    			if (!isRouteComplete((RoutePanelSelection) childView)) {
    				return false;
    			}
    		}
    	}
        return (getNumOfAdults() + getNumOfTeenager()) != 0;
    }

    private int getNumOfAdults() {
        return mAdultPicker.getValue();
    }

    private int getNumOfChildren() {
        return mChildPicker.getValue();
    }

    private int getNumOfInfant() {
        return mInfantPicker.getValue();
    }
    private int getNumOfTeenager() {
    	return mTeenPicker.getValue();
    }

    private void hideFlexiControl() {
        // The flexible-date row and its separator are shown or hidden together.
        mFlexibleDateLayout.setVisibility(View.GONE);
        mFlexibleDateLayoutView.setVisibility(View.GONE);
    }

    private void showFlexiControl() {
        mFlexibleDateLayout.setVisibility(View.VISIBLE);
        mFlexibleDateLayoutView.setVisibility(View.VISIBLE);
    }

    private void showTeenagersPaxType() {
        // When the teenager picker appears, adults may drop to 0 because teenagers can fill that
        // role; with adults 2 and children 1 the teenager maximum becomes 6.
        if (mTeenPicker.getVisibility() != View.VISIBLE) {
            mAdultPicker.setType(0, true);
            mAdultPicker.setMinValue(0);

            mTeenPicker.setVisibility(View.VISIBLE);
            mTeenPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - mAdultPicker.getValue() - mChildPicker.getValue());
            mTeenPicker.setValue(0);
        }
    }

    private void hideTeenagersPaxType() {
        // Teenagers are folded into adults: the adult maximum is set to 9 minus children first,
        // then adults become adults plus teenagers, which must be read before the teenager picker
        // is reset to 0; adults 0, teenagers 3 and children 1 give a maximum of 8 and 3 adults.
        if (mTeenPicker.getVisibility() == View.VISIBLE) {
            mTeenPicker.setVisibility(View.GONE);
            mAdultPicker.setType(0, false);
            mAdultPicker.setMaxValue(SUM_OF_MAX_PASSENGERS - mChildPicker.getValue());
            mAdultPicker.setValue(mTeenPicker.getValue() + mAdultPicker.getValue());
            mAdultPicker.setMinValue(1);
            mTeenPicker.setValue(0);
        }
    }

	@Override
	public void onTabChanged(String tabId) {
		
		// One-way: coming from multi-city, the list is rebuilt as one default panel; coming from
		// return, the second date is dropped. Flexible dates are turned off and hidden. None of
		// this runs during a past-search rebuild.
		if (FlightBookingType.BOOK_ONEWAY.getValue().equalsIgnoreCase(tabId)) {
        	mAddDestinationPanel.setVisibility(View.GONE);
        	if(!mIsFromPastSearch) {
        		if (FlightBookingType.BOOK_MULTICITY.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
        			mLvDestination.removeAllViews();
                    mCache.putFirstLoadToCache(true);
                    addSegment();
                    showDefaultLocationToUI();
        		} else if(FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
        			mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(true);
        			// Clear second date
        			mRouteSelectionPanel.mCalendar.setSelectSecondDate(null);
        			mRouteSelectionPanel.mCalendar.updateDateTextView();
        		}
           
        	}
        	mSwFlexibleDate.setChecked(false);
        	hideFlexiControl();
        } else if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(tabId)) {
        	mAddDestinationPanel.setVisibility(View.GONE);
        	if (!mIsFromPastSearch) {
	        	if (FlightBookingType.BOOK_MULTICITY.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
	        		
	                mLvDestination.removeAllViews();
	                mCache.putFirstLoadToCache(true);
	                addSegment();
	                showDefaultLocationToUI();
	            } else if (FlightBookingType.BOOK_ONEWAY.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
	            	
		        	mRouteSelectionPanel.mCalendar.setDisableMultiDateSelect(false);
		            // Set second date
		        	if (mRouteSelectionPanel.mCalendar.getSelectFirstDate() != null) {
		        		mRouteSelectionPanel.mCalendar.setSelectSecondDate(mRouteSelectionPanel.mCalendar.getSelectFirstDate());
		        		mRouteSelectionPanel.mCalendar.updateDateTextView();
		        	}
	            }
        	}
        	showFlexiControl();
        } else if (FlightBookingType.BOOK_MULTICITY.getValue().equalsIgnoreCase(tabId)) {
        	mAddDestinationPanel.setVisibility(View.VISIBLE);
        	// Multi-city: the list is rebuilt unless it already was multi-city or a past search is
        	// being rebuilt; the add control is shown and flexible dates are turned off.
        	if (!FlightBookingType.BOOK_MULTICITY.getValue().equalsIgnoreCase(mCurrentSelectBookType) && !mIsFromPastSearch) {
	            mLvDestination.removeAllViews();
	            mCache.putFirstLoadToCache(true);
	            addSegment();
	            showDefaultLocationToUI();
        	}
            mSwFlexibleDate.setChecked(false);
            hideFlexiControl();
        }
		// update mRouteSelectionPanel parameter
		mRouteSelectionPanel.mCalendar.setSelectedBookType(tabId);
		mCurrentSelectBookType = tabId;
		checkUKAPD();
		setSearchFlightBtnState(isEnableSearchButton());
		setButtonStateOnTabChange();
	}

    private void checkUKAPD() {
        // UKAPD applies when any panel's departure code matches; on the return tab the first
        // panel's arrival code also counts, because that single panel's arrival airport is also
        // the departure of the way back.
        boolean isUKAPD = false;

        for (int i = 0; i < mLvDestination.getChildCount(); i++) {
            RoutePanelSelection tempPanel = (RoutePanelSelection) mLvDestination.getChildAt(i);

            if (FareBrandingUtils.isUKAPDpplied(tempPanel.getDepartureCode())) {
                isUKAPD = true;
                break;
            }
        }

        if (!isUKAPD && FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mCurrentSelectBookType)) {
            RoutePanelSelection tempPanel = (RoutePanelSelection) mLvDestination.getChildAt(0);

            if (FareBrandingUtils.isUKAPDpplied(tempPanel.getArrivalCode())) {
                isUKAPD = true;
            }
        }

        // UKAPD decides whether the teenager picker is shown, and the result is stored for the
        // next search request.
        if (isUKAPD) {
            showTeenagersPaxType();
        } else {
            hideTeenagersPaxType();
        }
        mIsUKAPD = isUKAPD;
	}

    /**
     * Each constant returns its own name as the tab tag; tags are compared with equalsIgnoreCase
     * throughout.
     */
    public enum FlightBookingType {                                        
        BOOK_ONEWAY {
            @Override
            public final String getValue() {
                return "BOOK_ONEWAY";
            }
        },
        BOOK_RETURN {
            @Override
            public final String getValue() {
                return "BOOK_RETURN";
            }
        },
        BOOK_MULTICITY {
            @Override
            public final String getValue() {
                return "BOOK_MULTICITY";
            }
        };

        public abstract String getValue();
    }

    public interface SearchFlightViewListener {
        void onDeparture(RoutePanelSelection vg, String date);

        void onDestination(RoutePanelSelection vg, String date);

        void onAddPassenger(RelativeLayout layout);

        void onShowWarning(LinearLayout layout);

        void onHideWarning(LinearLayout layout);

        void onSearchFlightWithInCompletedSegment();

        /**
         * The listener gets the shared progress dialog, both request objects, the mode flags and
         * the panel container, from which it reads the legs.
         */
        void onSearchFlight(ProgressDialog dialog, SearchObject data, FlexiSearchRequest flexiData,
                boolean milesSearch, boolean isFlexibleDate, boolean isAdvanceSearch, LinearLayout teamsLayout);

        void onDepartureSelectionFinish(RoutePanelSelection vg, String departureAirport, String departureCityId);

        void onResetDepartureDate(LinearLayout vg, int position, Date date);
    }

    @Override
    public View createTabContent(String arg0) {
        // Zero-size placeholder; the tab host only switches modes, and the form around it is the
        // same for every tab.
        View fakeView = new View(getContext());
        fakeView.setMinimumWidth(0);
        fakeView.setMinimumHeight(0);
        return fakeView;
    }

    /**
     * Builds a recent-search record from the current tab and panels: "ON" and "RE" take the first
     * panel only, "MULTI" takes the first panel plus comma lists of the rest; dates use
     * dd/MM/yyyy, as populatePastSearch expects.
     */
    private RecentFlightSearches buildRecentSearchObj() {

        RecentFlightSearches obj = new RecentFlightSearches();

        if (FlightBookingType.BOOK_ONEWAY.getValue().equalsIgnoreCase(getCurrentSelectedTab())) {
            obj.searchOrigin = "ON";

            RoutePanelSelection first = (RoutePanelSelection) mLvDestination.getChildAt(0);
            obj.origin = first.getDepartureCode();
            obj.destination = first.getArrivalCode();
            obj.depDate = convertDateToString(first.getCalendarView().getSelectFirstDate());
            obj.depCabin = first.mCabinClass.getSelectedCabinClass();

        } else if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(getCurrentSelectedTab())) {

            obj.searchOrigin = "RE";

            RoutePanelSelection first = (RoutePanelSelection) mLvDestination.getChildAt(0);
            obj.origin = first.getDepartureCode();
            obj.destination = first.getArrivalCode();
            obj.depDate = convertDateToString(first.getCalendarView().getSelectFirstDate());
            obj.arriveDate = convertDateToString(first.getCalendarView().getSelectSecondDate());
            obj.depCabin = first.mCabinClass.getSelectedCabinClass();
            // A return panel has one cabin, so both cabins are equal and populatePastSearch
            // rebuilds such a record as a single panel.
            obj.arriveCabin = first.mCabinClass.getSelectedCabinClass();

        } else {
            obj.searchOrigin = "MULTI";

            RoutePanelSelection first = (RoutePanelSelection) mLvDestination.getChildAt(0);
            obj.origin = first.getDepartureCode();
            obj.destination = first.getArrivalCode();
            obj.depDate = convertDateToString(first.getCalendarView().getSelectFirstDate());
            obj.depCabin = first.mCabinClass.getSelectedCabinClass();
            obj.legCount = "0";

            if (mLvDestination.getChildCount() > 1) {

                StringBuilder fromCityList = new StringBuilder();
                StringBuilder toCitiesList = new StringBuilder();
                StringBuilder datesList = new StringBuilder();
                StringBuilder cabinList = new StringBuilder();

                RoutePanelSelection curRow;
                int size = mLvDestination.getChildCount();
                // Legs after the first are joined with trailing commas, which are removed below; 3
                // panels give 2 entries per list and legCount "2".
                for (int i = 1; i < size; i++) {
                    curRow = (RoutePanelSelection) mLvDestination.getChildAt(i);

                    fromCityList.append(curRow.getDepartureCode()).append(",");
                    toCitiesList.append(curRow.getArrivalCode()).append(",");
                    datesList.append(convertDateToString(curRow.getCalendarView().getSelectFirstDate())).append(",");
                    cabinList.append(curRow.mCabinClass.getSelectedCabinClass()).append(",");
                }

                // The loop ran at least once because there are more than one panel, so each
                // builder ends with a comma to delete.
                obj.fromCityList = fromCityList.deleteCharAt(fromCityList.length() - 1).toString();
                obj.toCitiesList = toCitiesList.deleteCharAt(toCitiesList.length() - 1).toString();
                obj.datesList = datesList.deleteCharAt(datesList.length() - 1).toString();
                obj.cabinList = cabinList.deleteCharAt(cabinList.length() - 1).toString();
                // legCount counts only the extra legs, matching the loop in populatePastSearch
                // that adds that many panels after the first.
                obj.legCount = String.valueOf(size - 1);
            }
        }

        obj.noOfAdults = mAdultPicker.getValue();
        obj.noOfChild = mChildPicker.getValue();
        obj.noOfInfants = mInfantPicker.getValue();
        obj.noOfTeenager = mTeenPicker.getValue();

        return obj;
    }

    private void doAddRecentSearch() {
        // The first cached entry that FareBrandingUtils considers equal is renewed at its
        // position; with no match, or no cached list at all, the record is added as new.
        int position = -1;
        boolean flag = false;
        RecentFlightSearches searchObj = buildRecentSearchObj();

        RecentFlightSearches[] obj = null;
        if (EmiratesCache.instance().contains("search_flight.past_search_user_data")) {
            obj = EmiratesCache.instance().getRecentFlightSearch();
        }

        if (obj != null) {
            int size = obj.length;
            for (int i = 0; i < size; i++) {
                if (FareBrandingUtils.isRecentSearchEqual(searchObj, obj[i])) {
                    flag = true;
                    position = i;
                    break;
                }
            }
        }

        if (!flag) {
            FareBrandingUtils.addRecentSearch(searchObj);
        } else {
            FareBrandingUtils.renewRecentSearch(position);
        }
    }

    public boolean isUKAPD() {
        // Result of the last checkUKAPD run, the same value sent with the search.
        return mIsUKAPD;
    }

}
