/*
 * Builds the result rows for one leg of a flight search and keeps that leg's selection state.
 * loadData stores option details and flight options, then creates one row per option through
 * getGroupView. Each row's header tap builds its expandable panel once: fare families per cabin
 * for a one-way or return search, or three cabin choices per segment for multi-city, which is
 * chosen by the constructor used. Fields such as mFlightNumbers, mFareIndex and mAddSelectedFare
 * are rebuilt on each panel build. The view and listeners need setting before loadData and taps.
 * Background tasks fetch stop routing and miles quotes and post results to the UI thread.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveFlightRoutingDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlightOption;
import com.quamevik.emirates.presentation.custom.module.CabinFamilyView;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Group positions used throughout are indexes into mFlightOptions and keys of mBookFlightGroups.
 */
public class SearchResultExpandableListAdapter {

    /**
     * Seat availability values from the search response, compared case-insensitively. Any other
     * value, including an empty string, counts as available.
     */
    public static final String UNAVAILABLE_MULTI = "unavailable";
    public static final String NOT_OFFERED = "NotOffered";
    public static final String SOLD_OUT = "SoldOut";

    /**
     * BUS is compared against aircraftTypeCode in the one-way or return panel, and BUS_STR against
     * aircraft in the multi-city path, to spot ground segments.
     */
    public static final String BUS = "BUS";
    public static final String BUS_STR = "BUS";
    /**
     * Used both to split comma lists from the request and to join the accumulated code strings.
     */
    private static String CONSTANT_COMMA = ",";

    public static final String CONSTANT_DEPARTURE_RETURN_KEY = "DEPARTURE_RETURN";
    public static final String CONSTANT_RETURN = "RETURN";
    public static final String CONSTANT_DEPARTURE = "DEPARTURE";
    public static final String EMPTY = "";
    /**
     * Cabin codes from a multi-city request; translateCabin maps "0" and "1" and treats anything
     * else as the third cabin.
     */
    public static final String STR_ZERO = "0";
    public static final String STR_ONE = "1";
    /**
     * NA is appended to a brand key in setSelectedOptionDetails when that fare is sold out or
     * unavailable.
     */
    public static final String SEPARATOR = "~";
    public static final String NA = "_NA";
    /**
     * HYPHEN joins segment flight numbers into the path matched against miles-quote flight
     * numbers, e.g. 101 and 202 give "101-202".
     */
    public static final String HYPHEN = "-";
    /**
     * A miles-quote flight number ending in this suffix matches any path in getSkywardMiles.
     */
    public static final String TRIPLE_ZERO = "000";
    public static final String CONSTANT_ONEWAY_LIST_BRAND = "ONEWAY_LIST_BRAND";


    /**
     * Targets of translateFareBranding for the second character of a fare brand: R, P, S, and
     * anything else for FLEXPLUS.
     */
    public static final String FLEX = "FLEX";
    public static final String SPECIAL = "SPECIAL";
    public static final String SAVER = "SAVER";
    public static final String FLEXPLUS = "FLEXPLUS";
    public static final String P_CONST = "P";
    public static final String S_CONST = "S";
    public static final String R_CONST = "R";
    /**
     * Itinerary types in the miles quote. Leg 0 skips inbound entries and leg 1 skips outbound
     * ones; the same codes are cached as the flight type of the leg being viewed.
     */
    public static final String OUTBOUND = "OT";
    public static final String INBOUND = "IN";
    /**
     * Filled by the members injector when the constructor calls inject.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * Row views cached by group position so a row is inflated only once.
     */
    public SparseArray<BookFlightSearchResultViewGroup> mBookFlightGroups = new SparseArray<BookFlightSearchResultViewGroup>();
    /**
     * Option details keyed by option id. loadData adds only ids not already present, so the first
     * value stored for an id is kept.
     */
    public Map<Integer, OptionDetailsDTO> mOptionDetails = new HashMap<Integer, OptionDetailsDTO>();
    /**
     * Appended to by loadData in arrival order; the list index is the group position of the row
     * built for it.
     */
    public List<FlightOption> mFlightOptions = new ArrayList<FlightOption>();
    /**
     * Index into legs.leg of the search result. It also decides outbound (0) or inbound (1)
     * filtering of miles quotes.
     */
    public final int mIndex;
    /**
     * Ensures only one fare view per panel build is marked selected; reset at the start of
     * getChildView.
     */
    boolean mAddSelectedFare = false;
    private int mSelectedColor;

    private Map<Integer, Integer> mChildHeight;
    private BrandedPowResDTO mBrandedPowSearchResultDTO;
    private SearchObject mSearchRequestVO;
    private MultiSearchRequestVO mMultiSearchRequestVO;
    private String mCurrencyCode;
    private int mTotalPaxCount;
    private LayoutInflater mInflater;
    private FareFamilyView.ChevronOnClickListener mChevronOnClickListener;
    private FareFamilyViewClickListener mFareFamilyViewClickListener;
    private CabinFamilyView.ChevronOnClickListener mCabinChevronOnClickListener;
    private CabinFamilyView.CabinFamilyViewClickListener mCabinFamilyViewClickListener;
    private FareFamiliesPanel.FareFamiliesListener mFareFamiliesListener;
    private Context mContext;
    private Map<Integer, GetMilesQuoteDTO> mMilesQuoteDTOs;
    private BookFlightLegDTO legDTO;
    /**
     * Volatile because background miles tasks read it; setActive(false) ends their wait loop and
     * blocks their UI update.
     */
    private volatile boolean isActive;
    private SelectedFlightVO mSelectedFlightVO;
    /**
     * The leg's lowest cabin. getChildView and updateCabinClassAvailableStatus use a local copy
     * that mView.mNextLowestCabinClass can override.
     */
    private String mLowestCabinClass;
    private BookFlightSearchResultView mView;
    /**
     * Comma-joined codes reset at the start of every panel build, so they always describe the
     * panel built most recently, not necessarily the row later passed to setSelectedOptionDetails.
     */
    private String mFlightNumbers;
    private String mAirlineCodes;
    private String mFbCodes;
    private String mBrandInds;
    private String mCabinClasses;
    private boolean notAdded;

    /**
     * Counts fare views added during the current getChildView across all cabins; compared with
     * mSelectedFareIndex to pick the selected view.
     */
    private int mFareIndex;

    /**
     * -1 means no row or fare is selected.
     */
    private int mSelectedGroupPosition = -1;
    private int mSelectedFareIndex = -1;
    private int mFlightListIndex = -1;
    private EmiratesCache mCache;
    private OnChangeViewGroupListener mOnExpandViewGroupListener;
    private BookFlightSearchResultController mControlListener;

    /**
     * One-way or return constructor: leaves mMultiSearchRequestVO null, so isMultiCityMode is
     * false. legIndex must be a valid index into legs.leg, otherwise the array access throws
     * before the inflater is obtained.
     */
    public SearchResultExpandableListAdapter(int legIndex, Context context, BrandedPowResDTO model, SearchObject searchRequestVO) {
        // Injection comes first so mGTMUtilities is set before anything else runs.
        EmiratesModule.getInstance().inject(this);
        mIndex = legIndex;
        mContext = context;
        mBrandedPowSearchResultDTO = model;
        mCurrencyCode = mBrandedPowSearchResultDTO.currencyCode;
        mTotalPaxCount = mBrandedPowSearchResultDTO.totalPaxCount;
        legDTO = mBrandedPowSearchResultDTO.legs.leg[legIndex];
        mLowestCabinClass = mBrandedPowSearchResultDTO.legs.leg[legIndex].lowestCabinclass;
        mSearchRequestVO = searchRequestVO;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mChildHeight = new HashMap<Integer, Integer>();
        mMilesQuoteDTOs = new HashMap<Integer, GetMilesQuoteDTO>();
        mCache = EmiratesCache.instance();
        isActive = true;
    }

    /**
     * Multi-city constructor: sets mMultiSearchRequestVO and leaves mSearchRequestVO null. Every
     * later read of mSearchRequestVO sits on a path that runs only when isMultiCityMode is false.
     */
    public SearchResultExpandableListAdapter(int legIndex, Context context, BrandedPowResDTO brandedPowSearchResultDTO, MultiSearchRequestVO multiSearchRequestVO) {
        EmiratesModule.getInstance().inject(this);
        mIndex = legIndex;
        mContext = context;
        mBrandedPowSearchResultDTO = brandedPowSearchResultDTO;
        mCurrencyCode = mBrandedPowSearchResultDTO.currencyCode;
        mTotalPaxCount = mBrandedPowSearchResultDTO.totalPaxCount;
        legDTO = mBrandedPowSearchResultDTO.legs.leg[legIndex];
        mLowestCabinClass = mBrandedPowSearchResultDTO.legs.leg[legIndex].lowestCabinclass;
        mMultiSearchRequestVO = multiSearchRequestVO;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mChildHeight = new HashMap<Integer, Integer>();
        mMilesQuoteDTOs = new HashMap<Integer, GetMilesQuoteDTO>();
        mCache = EmiratesCache.instance();
        isActive = true;
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the cached row for groupPosition or inflates and caches a new one. It fills the
     * header for the current mode and wires the header tap. The first tap builds the child panel;
     * every tap toggles it.
     */
    public BookFlightSearchResultViewGroup getGroupView(final int groupPosition) {
        final BookFlightSearchResultViewGroup groupView = getGroupViewInList(groupPosition);
        BookFlightSearchResultViewGroup groupViewInList = groupView;
        if (groupView == null) {
            groupViewInList = (BookFlightSearchResultViewGroup) mInflater.inflate(R.layout.panel_search_result_item, null);
            mBookFlightGroups.put(groupPosition, groupViewInList);
        }

        final BookFlightSearchResultViewGroup finalGroupView = groupViewInList;
        // Set before filling the header, which has separate single-search and multi-city layouts.
        groupViewInList.setMultiCityMode(isMultiCityMode());

        FlightOption flightOption = (FlightOption) getFlightOption(groupPosition);
        // The same drawables are passed to the child builders so segment icons in the panel match
        // the header fintails.
        final Drawable[] drawables = setFintailAndRetrieveDrawable(groupViewInList, groupPosition);

        if (!isMultiCityMode()) {
            finalGroupView.setSearchResultItemInfo(flightOption.getTotalElapsedTime(),
                    flightOption.getDeptTime(),
                    flightOption.getArrTime(),
                    flightOption.getStops(),
                    mTotalPaxCount, mCurrencyCode,
                    flightOption.getLowestOptionFare(),
                    flightOption.ismLowestTotalFare(),
                    flightOption.getDepartureDate(),
                    flightOption.getArrivalDate(),
                    flightOption);
            finalGroupView.setFintailArray(drawables);
        } else {
            // Stores the cabin requested for this leg on the option so the header can show it.
            flightOption.searchingCabinClass = getCabinClassForMulti(mMultiSearchRequestVO);
            finalGroupView.setSearchResultItemInfoMulti(flightOption.getTotalElapsedTime(),
                    flightOption.getDeptTime(),
                    flightOption.getArrTime(),
                    flightOption.getStops(),
                    flightOption.getDepartureDate(),
                    flightOption.getArrivalDate());
            // Shows a cabin message for the multi-city row from per-segment availability.
            checkAvailableCabin(groupPosition, finalGroupView);
        }

        View row_item_panel_header = groupViewInList.findViewById(R.id.row_item_panel_header);

        // No-op handler: taps on the row outside the header do nothing, and only the header below
        // expands or collapses.
        groupViewInList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The tag records whether the child panel exists; false until the first tap builds it.
        row_item_panel_header.setTag(false);
        final BookFlightSearchResultViewGroup finalGroupView1 = groupViewInList;
        row_item_panel_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is built only on the first tap; later taps only toggle the existing
                // panel.
                if (!(Boolean) v.getTag()) {
                    if (!isMultiCityMode()) {
                        getChildView(finalGroupView1, groupPosition, drawables);
                    } else {
                        getChildMultiCityView(finalGroupView1, groupPosition, drawables);
                    }
                }
                // Runs after the build so the first tap reveals the panel that was just attached
                // hidden.
                swapGroupViewStatus(finalGroupView1, groupPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.click(finalGroupView1);
                    // Stop routing is loaded only for a multi-city search, and only when an item
                    // listener is set.
                    if (FareBrandingUtils.isMultiCitySearch()) {
                        List<FlightOption> flightOptions = mFlightOptions;
                        FlightsDTO flights = flightOptions.get(groupPosition).getOptionDetail().flights0020;
                        checkStopsOfFlights(finalGroupView1, flights);
                    }
                }
                // Marks the panel as built so later taps skip the rebuild.
                v.setTag(true);
            }
        });

        return groupViewInList;
    }

    /**
     * Walks the option's segments and checks availability for each of the three cabins. Segments
     * with at least one open cabin add the requested cabin, or a fallback from
     * checkCabinClassExistence, to the list. The first segment with none sets the flag, and later
     * segments are not examined.
     */
    private void checkAvailableCabin(int groupPosition, BookFlightSearchResultViewGroup transformedGroupView) {
        List<FlightOption> flightOptions = mFlightOptions;
        FlightOption flightOption = flightOptions.get(groupPosition);
        FlightsDTO flightDTOx = flightOption.getOptionDetail().flights0020;

        boolean isCabinUnavailableAndSoldout = false;
        List<String> cabinClassList = new ArrayList<String>();
        for (int j = 0; j < flightDTOx.flightDetails.length; j++) {
            FlightDetailsDTO flightDetailsDTO = flightDTOx.flightDetails[j];
            boolean isEconomyCabinAvail = isCabinAvailable(CabinClass.ECONOMY_FLEX.getFareBrandCode(), flightDetailsDTO.economy);
            boolean isBusinessCabinAvail = isCabinAvailable(CabinClass.BUSINESS_FLEX.getFareBrandCode(), flightDetailsDTO.business);
            boolean isFirstCabinAvail = isCabinAvailable(CabinClass.FIRST_FLEX.getFareBrandCode(), flightDetailsDTO.firstclass);

            // Once the flag is set, the list keeps only the cabins of segments before the first
            // fully unavailable one.
            if (!isCabinUnavailableAndSoldout) {
                if (!(isEconomyCabinAvail || isBusinessCabinAvail || isFirstCabinAvail)) {
                    isCabinUnavailableAndSoldout = true;
                } else {
                    String cabin = getCabinClassForMulti(mMultiSearchRequestVO);
                    cabin = checkCabinClassExistence(cabin, isEconomyCabinAvail, isBusinessCabinAvail, isFirstCabinAvail);
                    cabinClassList.add(cabin);
                }
            }
        }
        transformedGroupView.showCabinMessage(isCabinUnavailableAndSoldout, cabinClassList);
    }

    /**
     * Runs in the background over segments that have stops and have not asked for routing yet. A
     * cached routing result is drawn into the matching segment row on the UI thread; otherwise the
     * controller is asked to fetch it. Setting isCallFlightRouting prevents a second request for
     * the same segment.
     */
    private void checkStopsOfFlights(final BookFlightSearchResultViewGroup transformedGroupView, FlightsDTO flightDTO) {
        new AsyncTask<Object, Void, Void>() {
            @Override
            protected Void doInBackground(Object... params) {
                final BookFlightSearchResultViewGroup transformedGroupView = (BookFlightSearchResultViewGroup) params[0];
                FlightsDTO flightDTO = (FlightsDTO) params[1];

                for (int j = 0; j < flightDTO.flightDetails.length; j++) {
                    FlightDetailsDTO flightDetailsDTO = flightDTO.flightDetails[j];
                    if (flightDetailsDTO.stops > 0
                            && !flightDetailsDTO.isCallFlightRouting) {
                        final String flightNumber = FareBrandingUtils.getFlightNumber(flightDetailsDTO.flightNumber);
                        // The cache key is built from the flight number plus the departure date
                        // reformatted from yyyy/MM/dd to ddMMM.
                        final String departDate = FareBrandingUtils.formatDateToOtherPattern(flightDetailsDTO.deptDate, "yyyy/MM/dd", "ddMMM");
                        if (EmiratesCache.instance().contains("STOP_FLIGHT_ROUTHING" + flightNumber +
                                departDate)) {
                            try {
                                final RetrieveFlightRoutingDTO routingDTO = (RetrieveFlightRoutingDTO) EmiratesCache.instance().get("STOP_FLIGHT_ROUTHING" + flightNumber +
                                        departDate);
                                ViewGroup viewGroup;
                                // Spins until the row's child panel has its flight detail layout;
                                // the panel is attached by getChildMultiCityView on the UI thread.
                                while (transformedGroupView.getChildView().getFlightDetailLayout() == null) {
                                }
                                try {
                                    viewGroup = transformedGroupView.getChildView().getFlightDetailLayout();
                                } catch (ClassCastException cce) {
                                    cancel(true);
                                    viewGroup = null;
                                }

                                if (viewGroup == null) {
                                    cancel(true);
                                }

                                // Waits for the child at index j, using the segment index as the
                                // row index in the detail layout.
                                while (viewGroup.getChildAt(j) == null) {
                                }
                                final View view = viewGroup.getChildAt(j);

                                if (view != null) {
                                    flightDetailsDTO.isCallFlightRouting = true;
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        public void run() {
                                            ViewGroup flightStopInfoLayout = (ViewGroup) view.findViewById(R.id.fare_familty_linear_layout_stop_info_container);
                                            FareBrandingUtils.handleStopsOverLayout(routingDTO, flightStopInfoLayout, mInflater, mContext);
                                        }
                                    });
                                }
                            } catch (ClassCastException cce) {
                                cce.printStackTrace();
                            }
                        } else {
                            // Without a controller the segment stays unflagged, so a later tap
                            // tries again.
                            if (mControlListener != null) {
                                flightDetailsDTO.isCallFlightRouting = true;
                                mControlListener.retrieveFlightRouting(flightNumber, departDate, transformedGroupView, j);
                            }
                        }
                    }
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, transformedGroupView, flightDTO);
    }

    /**
     * Maps "0" to Y and "1" to J. Any other value, null included, gives F.
     */
    private String translateCabin(String cabinCode) {
        String cabin = STR_ZERO.equals(cabinCode) ? "Y" : STR_ONE
                .equals(cabinCode) ? "J" : "F";
        return cabin;
    }

    /**
     * Flips the row's expand state, then sets the child panel's visibility and the open icon from
     * the new state.
     */
    public void swapGroupViewStatus(BookFlightSearchResultViewGroup groupViewInList, final int groupPosition) {
        groupViewInList.changeExpandStatus();
        final View childView = groupViewInList.getChildView();
        if (groupViewInList.isGroupExpanded()) {
            childView.setVisibility(View.VISIBLE);
        } else {
            childView.setVisibility(View.GONE);
        }
        groupViewInList.toggleOpenIcon(groupViewInList.isGroupExpanded());


    }

    public SparseArray<BookFlightSearchResultViewGroup> getGroups() {
        return mBookFlightGroups;
    }


    /**
     * Returns null when the position is not below the cache size; otherwise SparseArray.get gives
     * null for a missing key.
     */
    private BookFlightSearchResultViewGroup getGroupViewInList(int groupPosition) {
        if (groupPosition >= mBookFlightGroups.size()) {
            return null;
        }

        return mBookFlightGroups.get(groupPosition);

    }

    /**
     * Adds one overlapping icon per drawable to the row's fintail layout and returns the
     * drawables. Option details come from mOptionDetails by option id in single-search mode and
     * from the FlightOption itself in multi-city.
     */
    private Drawable[] setFintailAndRetrieveDrawable(View view, int groupPosition) {
        RelativeLayout fintailLayout = (RelativeLayout) view.findViewById(R.id.search_result_leg_fintail);
        Drawable[] drawables;
        OptionDetailsDTO optionDetailsDTO1;
        if (!isMultiCityMode()) {
            optionDetailsDTO1 = mOptionDetails.get(mFlightOptions.get(groupPosition).getOptionId());

        } else {
            optionDetailsDTO1 = mFlightOptions.get(groupPosition).getOptionDetail();

        }
        List drawableList = FareBrandingUtils.getDrawableArray(optionDetailsDTO1.flights0020.flightDetails,
                mContext);
        // The helper returns a raw List, which is copied into a Drawable array of the same size.
        drawables = (Drawable[]) drawableList.toArray(new Drawable[drawableList.size()]);
        int size = mContext.getResources().getDimensionPixelOffset(R.dimen.search_result_30dp);
        int relativePaddingLeft = mContext.getResources().getDimensionPixelOffset(R.dimen.layout_padding_8dp);
        for (int i = 0; i < drawables.length; i++) {
            ImageView fintailImage = new ImageView(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            // Each icon is shifted by size minus padding, so icons overlap. For example, size 90
            // px and padding 24 px give left margins 0, 66 and 132.
            layoutParams.setMargins((size - relativePaddingLeft) * i, 0, 0, 0);
            fintailImage.setLayoutParams(layoutParams);
            fintailImage.setImageDrawable(drawables[i]);
            fintailImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            fintailImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            fintailLayout.addView(fintailImage);
        }
        return drawables;
    }

    /**
     * Builds the multi-city panel: one flight row per segment, with economy, business and first
     * cabin views under each flight segment. Ground segments get the land icon, and the request's
     * cabin is preset in mCabinChosenMap. The panel is attached hidden to the group view.
     */
    public View getChildMultiCityView(final BookFlightSearchResultViewGroup transformedGroupView, final int optionIndexx, Drawable[] drawables) {
        final FareFamiliesPanel fareFamiliesPanel = new FareFamiliesPanel(mContext);
        fareFamiliesPanel.setGroupPosition(optionIndexx);
        fareFamiliesPanel.setFareFamiliesListener(mFareFamiliesListener);
        List<FlightOption> flightOptions = mFlightOptions;
        FlightOption flightOption = flightOptions.get(optionIndexx);
        OptionDetailsDTO optionDetailsDTO = flightOption.getOptionDetail();
        FlightsDTO flightDTOx = optionDetailsDTO.flights0020;

        // Reset for consistency with getChildView; this path never appends to them, so they stay
        // empty.
        mFlightNumbers = EMPTY;
        mAirlineCodes = EMPTY;
        mFbCodes = EMPTY;
        mBrandInds = EMPTY;
        mCabinClasses = EMPTY;

        LinearLayout flightDetailLayout = fareFamiliesPanel.getFlightDetailLayout();
        flightDetailLayout.removeAllViews();
        FlightDetailsDTO prev = null;

        // Next-day text compares the first departure with the last arrival and is shown only on
        // the last row.
        String nextDayInfo = FareBrandingUtils.getNextDayText(mContext, flightDTOx.flightDetails[0].deptDate, flightDTOx.flightDetails[flightDTOx.flightDetails.length - 1].arrDate);
        // n walks all segments and i counts only flight segments. For segments [flight, bus,
        // flight], the icons are drawables[0], the land icon, then drawables[1].
        for (int n = 0, i = 0; n < flightDTOx.flightDetails.length; n++) {
            FlightDetailsDTO flightDetailsDTO = flightDTOx.flightDetails[n];

            Drawable bitmap = null;

            if (!isGroundSegmentMultiSearch(flightDetailsDTO)) {
                if (i < drawables.length) {
                    bitmap = drawables[i];
                }
            } else {
                bitmap = mContext.getResources().getDrawable(R.drawable.icn_land_segment);
                // Records the ground segment index on the group view.
                transformedGroupView.mGroundSegments.add(n);
            }

            List<CabinFamilyView> cabinFamilyViews = new ArrayList<CabinFamilyView>();


            boolean isCabinAvailableAllFlight = mIsCabinAvailableAllFlight;

            View itemLayout = FareBrandingUtils.populateFlightInformation(flightDetailLayout, flightDetailsDTO, prev,
                    mInflater, mContext, (n > 0), bitmap,
                    (n == flightDTOx.flightDetails.length - 1) ? nextDayInfo : null, null, 0, isCabinAvailableAllFlight);
            // Every segment index gets an entry. Ground segments are then given the requested
            // cabin, and flight segments stay null until the user chooses.
            fareFamiliesPanel.mCabinChosenMap.put(n, null);
            if (isGroundSegmentMultiSearch(flightDetailsDTO)) {
                String cabinClass = FareBrandingUtils.getCabinClassMulti(mIndex, mMultiSearchRequestVO);
                fareFamiliesPanel.mCabinChosenMap.put(n, cabinClass);
            } else {
                LinearLayout cabinClassLayout = (LinearLayout) itemLayout.findViewById(R.id.cabin_families_holder);
                CabinFamilyView cabinFamilyView1 = new CabinFamilyView.CabinFamilyViewBuilder(new CabinFamilyView(mContext))
                        .setFairFamilyName(TridionHelper.getTridionString("FL_Class.Economy"))
                        .setCabinClass(CabinClass.ECONOMY_FLEX)
                        .setSelectedState(CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION)
                        .setCabinFamilyViewClickListener(mCabinFamilyViewClickListener)
                        .setOnClickListener(mCabinChevronOnClickListener)
                        .setFareFamiliesPanel(fareFamiliesPanel)
                        .setEarnMiles(flightDetailsDTO.economyBonusMiles)
                        .build();
                processAvailableStatus(cabinFamilyView1, flightDetailsDTO.economy, transformedGroupView);
                cabinFamilyView1.setFlightIndex(n);
                cabinFamilyView1.setFareBrandCode(CabinClass.ECONOMY_FLEX.getFareBrandCode());
                cabinFamilyView1.setParent(fareFamiliesPanel);
                cabinFamilyView1.setOptionId(getFlightOptionId(optionIndexx));
                cabinFamilyView1.setGroupPosition(optionIndexx);

                // Every segment but the last, when there are several, gets the route background
                // that links it to the next one.
                if (flightDTOx.flightDetails.length > 1 && n < flightDTOx.flightDetails.length -1) {
                    addFlightRouteTopBackgroundImage(cabinFamilyView1, flightDTOx.flightDetails.length, n);
                }
                cabinClassLayout.addView(cabinFamilyView1);
                cabinFamilyViews.add(cabinFamilyView1);


                CabinFamilyView cabinFamilyView2 = new CabinFamilyView.CabinFamilyViewBuilder(new CabinFamilyView(mContext))
                        .setFairFamilyName(TridionHelper.getTridionString("FL_Class.Business"))
                        .setCabinClass(CabinClass.BUSINESS_FLEX)
                        .setCabinFamilyViewClickListener(mCabinFamilyViewClickListener)
                        .setOnClickListener(mCabinChevronOnClickListener)
                        .setSelectedState(CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION)
                        .setFareFamiliesPanel(fareFamiliesPanel)
                        .setEarnMiles(flightDetailsDTO.businessBonusMiles)
                        .build();
                processAvailableStatus(cabinFamilyView2, flightDetailsDTO.business, transformedGroupView);
                cabinFamilyView2.setFareBrandCode(CabinClass.BUSINESS_FLEX.getFareBrandCode());
                cabinFamilyView2.setFlightIndex(n);
                cabinFamilyView2.setParent(fareFamiliesPanel);
                cabinFamilyView2.setOptionId(getFlightOptionId(optionIndexx));
                cabinFamilyView2.setGroupPosition(optionIndexx);

                if (flightDTOx.flightDetails.length > 1 && n < flightDTOx.flightDetails.length -1) {
                    addFlightRouteTopBackgroundImage(cabinFamilyView2, flightDTOx.flightDetails.length, n);
                }
                cabinClassLayout.addView(cabinFamilyView2);
                cabinFamilyViews.add(cabinFamilyView2);

                CabinFamilyView cabinFamilyView3 = new CabinFamilyView.CabinFamilyViewBuilder(new CabinFamilyView(mContext))
                        .setFairFamilyName(TridionHelper.getTridionString("FL_Class.First"))
                        .setCabinClass(CabinClass.FIRST_FLEX)
                        .setCabinFamilyViewClickListener(mCabinFamilyViewClickListener)
                        .setOnClickListener(mCabinChevronOnClickListener)
                        .setSelectedState(CabinFamilyView.CabinFamilySelectedState.CHOOSE_CONNECTION)
                        .setEarnMiles(flightDetailsDTO.firstBonusMiles)
                        .build();
                processAvailableStatus(cabinFamilyView3, flightDetailsDTO.firstclass, transformedGroupView);
                cabinFamilyView3.setFlightIndex(n);
                cabinFamilyView3.setParent(fareFamiliesPanel);
                cabinFamilyView3.setFareBrandCode(CabinClass.FIRST_FLEX.getFareBrandCode());
                cabinFamilyView3.setOptionId(getFlightOptionId(optionIndexx));
                cabinFamilyView3.setGroupPosition(optionIndexx);

                if (flightDTOx.flightDetails.length > 1 && n < flightDTOx.flightDetails.length -1) {
                    addFlightRouteTopBackgroundImage(cabinFamilyView3, flightDTOx.flightDetails.length, n);
                }
                cabinClassLayout.addView(cabinFamilyView3);
                cabinFamilyViews.add(cabinFamilyView3);
                // Registers this segment's three cabin views with the panel under segment index n.
                fareFamiliesPanel.putCabinClass(n, cabinFamilyViews);
            }
            prev = flightDetailsDTO;

            if (!isGroundSegmentMultiSearch(flightDetailsDTO)) {
                i++;
            }
        }


        // Attached hidden; swapGroupViewStatus reveals it right after this build.
        transformedGroupView.setChildView(fareFamiliesPanel);
        fareFamiliesPanel.setVisibility(View.GONE);
        return fareFamiliesPanel;
    }

    /**
     * Applies the same condition as its callers, so only segments before the last one get the
     * background.
     */
    private void addFlightRouteTopBackgroundImage(CabinFamilyView cabinFamilyView,
                                           int flightDetailSize, int index) {
        if (flightDetailSize > 1 && index < flightDetailSize - 1) {
            cabinFamilyView.setLayoutBackground(R.drawable.flight_route_top);

        }
    }

    /**
     * Falls back when the requested cabin is closed. Y tries Y, J, F; J tries J, F, Y; anything
     * else tries F, J, Y. Example: requested J with business closed and first open gives F.
     * Callers pass at least one open cabin.
     */
    private String checkCabinClassExistence(String cabin, boolean isEconomyCabinAvail, boolean isBusinessCabinAvail, boolean isFirstCabinAvail) {
        if ("Y".equals(cabin)) {
            cabin = isEconomyCabinAvail ? "Y" : isBusinessCabinAvail ? "J" : "F";
        } else if ("J".equals(cabin)) {
            cabin = isBusinessCabinAvail ? "J" : isFirstCabinAvail ? "F" : "Y";
        } else {
            cabin = isFirstCabinAvail ? "F" : isBusinessCabinAvail ? "J" : "Y";
        }
        return cabin;
    }

    /**
     * Leg 0 uses the request's cabinClass. Later legs pick entry mIndex-1 of the comma list when
     * legCount is above 1, else the whole string. Example: legCount "3", list "1,0", mIndex 2
     * gives "0", which is Y. A non-numeric legCount throws NumberFormatException.
     */
    private String getCabinClassForMulti(MultiSearchRequestVO mMultiSearchRequestVO) {
        String cabinClass = mIndex == 0 ? translateCabin(mMultiSearchRequestVO.cabinClass) :
                (Integer.valueOf(Integer.parseInt(mMultiSearchRequestVO.legCount)) > 1) ?
                        translateCabin(mMultiSearchRequestVO.otherLegCabinClasses.split(CONSTANT_COMMA)[mIndex - 1]) : translateCabin(mMultiSearchRequestVO.otherLegCabinClasses);
        return cabinClass;
    }


    /**
     * Sets a cabin view's state from the seat availability string, which has to be non-null. Sold
     * out, unavailable and not offered disable it; any other value enables it. An enabled cabin
     * not starting with Y is then disabled for a redeem search with infants.
     */
    private void processAvailableStatus(CabinFamilyView cabinFamilyView, String available, BookFlightSearchResultViewGroup transformedGroupView) {
        if (available.equalsIgnoreCase(SOLD_OUT)) {
            cabinFamilyView.setFareAvailable(false);
            cabinFamilyView.setSoldOut();
        } else if (available.equalsIgnoreCase(UNAVAILABLE_MULTI)) {
            cabinFamilyView.setFareAvailable(false);
            cabinFamilyView.setCabinUnavailable();
        } else if (available.equalsIgnoreCase(NOT_OFFERED)) {
            cabinFamilyView.setFareAvailable(false);
            cabinFamilyView.setCabinNotOffered();
        } else {
            cabinFamilyView.setFareAvailable(true);
            cabinFamilyView.setAvailable();
        }

        if (!cabinFamilyView.getCabinClass().startsWith("Y") && cabinFamilyView.isFareAvailable() && isPayPerMileWithInfant()) {
            cabinFamilyView.setCabinUnavailableWithInfant();
            cabinFamilyView.setFareAvailable(false);
        }
    }

    /**
     * True only when the status is none of the three closed values and the cabin may be booked.
     * Example: a redeem search with one infant makes any cabin code not starting with Y false.
     */
    private boolean isCabinAvailable(String cabinClass, String seatAvailable) {
        return
                (cabinClass.startsWith("Y") || !isPayPerMileWithInfant())
                        &&
                        !SOLD_OUT.equalsIgnoreCase(seatAvailable)
                        && !UNAVAILABLE_MULTI.equalsIgnoreCase(seatAvailable)
                        && !NOT_OFFERED.equalsIgnoreCase(seatAvailable);
    }

    /**
     * True for a redeem search with at least one infant, read from whichever request this adapter
     * holds. infantCount has to parse as an integer.
     */
    private boolean isPayPerMileWithInfant() {
        boolean payPerMileWithInfant = false;
        if (isMultiCityMode()) {
            int infants = Integer.parseInt(mMultiSearchRequestVO.infantCount);
            if ("Redeem".equalsIgnoreCase(mMultiSearchRequestVO.searchType)
                    && infants > 0) {
                payPerMileWithInfant = true;
            }
        } else {
            int infants = Integer.parseInt(mSearchRequestVO.infantCount);
            if ("Redeem".equalsIgnoreCase(mSearchRequestVO.searchType)
                    && infants > 0) {
                payPerMileWithInfant = true;
            }
        }
        return payPerMileWithInfant;
    }

    private boolean isGroundSegmentMultiSearch(FlightDetailsDTO flightDetailsDTO) {
        boolean isMultiCity = BUS_STR.equalsIgnoreCase(flightDetailsDTO.aircraft);
        return isMultiCity;
    }

    /**
     * Builds the single-search panel for one option. It finds the lowest-cabin brands and the
     * first upsell brand, then adds one flight row per segment while collecting flight numbers and
     * codes. Fare family views are built per cabin brand group, filled where brands are missing,
     * and added by cabin. Ends by telling the fare families listener to refresh.
     */
    public View getChildView(final BookFlightSearchResultViewGroup transformedGroupView, final int optionIndex, Drawable[] drawables) {

        final FareFamiliesPanel fareFamiliesPanel = new FareFamiliesPanel(mContext);
        fareFamiliesPanel.setGroupPosition(optionIndex);
        fareFamiliesPanel.setFareFamiliesListener(mFareFamiliesListener);
        OptionDetailsDTO optionDetailsDTO = mOptionDetails.get(mFlightOptions.get(optionIndex).getOptionId());
        FlightsDTO flightDTOx = optionDetailsDTO.flights0020;
        BrandsDTO[] brands = optionDetailsDTO.brands0020;

        fareFamiliesPanel.setGroupPosition(optionIndex);
        fareFamiliesPanel.clearFareFamilyViewList();

        mFlightNumbers = EMPTY;
        mAirlineCodes = EMPTY;
        mFbCodes = EMPTY;
        mBrandInds = EMPTY;
        mCabinClasses = EMPTY;

        LinearLayout flightDetailLayout = fareFamiliesPanel.getFlightDetailLayout();
        flightDetailLayout.removeAllViews();
        int i = 0;
        FlightDetailsDTO prev = null;

        String nextDayInfo = FareBrandingUtils.getNextDayText(mContext, flightDTOx.flightDetails[0].deptDate, flightDTOx.flightDetails[flightDTOx.flightDetails.length - 1].arrDate);

        // Kept across loop iterations, so a flight segment beyond the drawables array reuses the
        // previous icon.
        Drawable bitmap = null;
        String flightNumberPath = EMPTY;
        int n = 0;
        String businessCabinClass = EMPTY;
        // Takes the first non-empty cabinClassBK met. Failing that, it takes the cabinClass of the
        // last detail in the first brand group that yields a non-empty value.
        if (brands != null) {
            for (BrandsDTO brandsDTO : brands) {
                if (brandsDTO.brandDetails != null) {
                    for (BrandDetailsDTO brandDetailsDTO : brandsDTO.brandDetails) {
                        if (StringUtils.isNotEmpty(brandDetailsDTO.cabinClassBK)) {
                            businessCabinClass = brandDetailsDTO.cabinClassBK;
                            break;
                        }
                        businessCabinClass = brandDetailsDTO.cabinClass;
                    }
                }
                if (StringUtils.isNotEmpty(businessCabinClass)) {
                    break;
                }
            }
        }

        boolean isCabinAvailableAllFlight = mIsCabinAvailableAllFlight;
        String lowestCabinClass = mLowestCabinClass;

        List<String[]> outboundBrandCC = new ArrayList<String[]>();

        String cabinClassMatch = EMPTY;
        String brandMatch = EMPTY;

        if (mBrandedPowSearchResultDTO != null && mBrandedPowSearchResultDTO.marketApplicableBrds != null) {
            BrandedPowResDTO.MarketApplicableBrds marketApplicableBrds = mBrandedPowSearchResultDTO.marketApplicableBrds;
            if (marketApplicableBrds != null && marketApplicableBrds.brandCC != null) {

                // A next-lowest cabin set on the view replaces the leg's lowest cabin for this
                // build.
                if (StringUtils.isNotEmpty(mView.mNextLowestCabinClass)) {
                    lowestCabinClass = mView.mNextLowestCabinClass;
                }

                // Each entry is "cabin,brand". Lowest-cabin entries are collected in order. The
                // first larger-cabin entry with a live fare in this leg becomes the upsell match
                // and ends the scan, so later lowest-cabin entries are not collected. loadData
                // sorts these entries for non-multi searches.
                for (BrandedPowResDTO.MarketApplicableBrds.BrandCC brandCC : marketApplicableBrds.brandCC) {
                    if (brandCC.brandCC != null) {
                        String[] brandCCArray = brandCC.brandCC.split(CONSTANT_COMMA);
                        if (lowestCabinClass.equals(brandCCArray[0].trim())) {
                            outboundBrandCC.add(brandCCArray);
                        } else {
                            if (isLargerCabin(brandCCArray[0], lowestCabinClass)) {
                                if (hasFareResult(brandCCArray[0], brandCCArray[1])) {
                                    cabinClassMatch = brandCCArray[0];
                                    brandMatch = brandCCArray[1];
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }


        for (FlightDetailsDTO flightDetailsDTO : flightDTOx.flightDetails) {

            // Only non-bus segments consume a drawable, so icons stay aligned with flight
            // segments.
            if (!BUS.equalsIgnoreCase(flightDetailsDTO.aircraftTypeCode)) {
                if (n < drawables.length) {
                    bitmap = drawables[n];
                }
                n++;
            } else {
                bitmap = mContext.getResources().getDrawable(R.drawable.icn_land_segment);
            }

            FareBrandingUtils.populateFlightInformation(flightDetailLayout, flightDetailsDTO, prev,
                    mInflater, mContext, (i > 0), bitmap,
                    (i == flightDTOx.flightDetails.length - 1) ? nextDayInfo : null, businessCabinClass, i, isCabinAvailableAllFlight);


            // Builds comma lists such as "101,202" for flight numbers and airline codes, in
            // segment order.
            if (EMPTY.equals(mFlightNumbers)) {
                mFlightNumbers = mFlightNumbers + flightDetailsDTO.flightNumber;
            } else {
                mFlightNumbers = mFlightNumbers + CONSTANT_COMMA + flightDetailsDTO.flightNumber;
            }

            if (EMPTY.equals(mAirlineCodes)) {
                mAirlineCodes = mAirlineCodes + flightDetailsDTO.airlineCode;
            } else {
                mAirlineCodes = mAirlineCodes + CONSTANT_COMMA + flightDetailsDTO.airlineCode;
            }

            if (flightNumberPath.length() > 0) {
                flightNumberPath += HYPHEN;
            }
            flightNumberPath += flightDetailsDTO.flightNumber;

            prev = flightDetailsDTO;

            i++;
        }
        // Resets the selection guard and fare counter so mFareIndex counts views in this panel
        // only.
        mAddSelectedFare = false;
        mFareIndex = 0;
        for (int j = 0; j < brands.length; j++) {

            String cabinClass = brands[j].cabinClass;
            List<BrandDetailsDTO> brandDetailsList = FareBrandingUtils.convertArrayToList(brands[j].brandDetails);
            // When the cache's departure value equals the DEPARTURE constant, each brand group's
            // list is cached under the same key, so the last group wins.
            if (CONSTANT_DEPARTURE.equals(EmiratesCache.instance().getDepartureAirport())) {
                EmiratesCache.instance().put(CONSTANT_ONEWAY_LIST_BRAND, brandDetailsList);
            }

            FareFamilyView[] fareFamilyViews = getFareFamilyViews(brandDetailsList, cabinClass, optionIndex,
                    lowestCabinClass, cabinClassMatch, brandMatch, outboundBrandCC, flightNumberPath, isCabinAvailableAllFlight);

            // Fills gaps only after filtering, so placeholders follow outboundBrandCC order for
            // the lowest cabin.
            fareFamilyViews = checkLackingResult(cabinClass, fareFamilyViews, outboundBrandCC, brandMatch, cabinClassMatch );

            if (fareFamilyViews.length > 0) {
                // For an F request only F families are added; otherwise each group goes to the
                // panel section for its cabin code.
                if ("F".equalsIgnoreCase(mSearchRequestVO.cabinClass)) {
                    if ("F".equalsIgnoreCase(cabinClass)) {
                        fareFamiliesPanel.addFirstClassFamily(fareFamilyViews);
                    }
                } else {
                    if ("Y".equalsIgnoreCase(cabinClass)) {
                        fareFamiliesPanel.addEconomyFamily(fareFamilyViews);
                    } else if ("J".equalsIgnoreCase(cabinClass)) {
                        fareFamiliesPanel.addBusinessFamily(fareFamilyViews);
                    } else if ("F".equalsIgnoreCase(cabinClass)) {
                        fareFamiliesPanel.addFirstClassFamily(fareFamilyViews);
                    }
                }
            }
        }
        transformedGroupView.setChildView(fareFamiliesPanel);
        fareFamiliesPanel.setVisibility(View.GONE);

        // mFareFamiliesListener has to be set before the first tap, or this call throws.
        mFareFamiliesListener.updateFareViewStatus();

        return fareFamiliesPanel;
    }

    /**
     * Compares positions in CABIN_ARRAY and returns true when the brand cabin comes later than the
     * lowest cabin. A lowest cabin of F always gives false. A code missing from the array counts
     * as -1, so an unknown brand cabin is never larger.
     */
    private boolean isLargerCabin(String brandCC, String lowestCabinClass) {
        boolean isLargerCabin = false;

        if("F".equals(lowestCabinClass)) {

        } else {
            int indexBrand = -1, indexLowest = -1;

            for (int i = 0; i < FareBrandingUtils.CABIN_ARRAY.length; i++) {
                if(FareBrandingUtils.CABIN_ARRAY[i].equals(brandCC)) {
                    indexBrand = i;
                }
                if(FareBrandingUtils.CABIN_ARRAY[i].equals(lowestCabinClass)) {
                    indexLowest = i;
                }
            }

            if(indexBrand > indexLowest) {
                isLargerCabin = true;
            }
        }

        return isLargerCabin;
    }

    /**
     * Fills gaps in two cases. If the matched upsell cabin produced no views, a single disabled
     * view for the matched brand is added. For the lowest cabin, the list is rebuilt in
     * outboundBrandCC order: an existing view is reused for each brand and a disabled placeholder
     * stands in for each missing one. When outboundBrandCC is empty, no cabin is treated as the
     * lowest cabin.
     */
    private FareFamilyView[] checkLackingResult(String cabinClass, FareFamilyView[] fareFamilyViews, List<String[]> outboundBrandCC, String brandMatch, String cabinClassMatch) {
        // The lowest cabin here is the cabin of the first collected brand entry, not
        // mLowestCabinClass.
        String lowestCabinClass = outboundBrandCC.isEmpty() ? EMPTY : outboundBrandCC.get(0)[0];
        if (fareFamilyViews.length == 0 && cabinClass.equals(cabinClassMatch)) {
            if (StringUtils.isNotEmpty(brandMatch) && StringUtils.isNotEmpty(cabinClassMatch)) {
                CabinClass brand = FareBrandingUtils.getCabinClass(cabinClassMatch, brandMatch);
                // Economy brands are never blocked; any other brand is blocked on a redeem search
                // with infants, and then no placeholder is added.
                boolean isUnavailableWithInfant = (brand == CabinClass.ECONOMY_SPECIAL
                        || brand == CabinClass.ECONOMY_SAVER
                        || brand == CabinClass.ECONOMY_FLEX
                        || brand == CabinClass.ECONOMY_FLEX_PLUS) ? false :
                        (isPayPerMileWithInfant() ? true : false);
                if (!isUnavailableWithInfant) {
                    FareFamilyView fareFamilyView = new FareFamilyView.FareFamilyViewBuilder(new FareFamilyView(mContext))
                            .setFairFamilyName(brandMatch)
                            .setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
                            .setFareBrandUnavailable()
                            .setCabinClass(FareBrandingUtils.getCabinClass(cabinClassMatch, brandMatch))
                            .build();
                    fareFamilyView.setFareBrandUnavailable();
                    fareFamilyView.setFareAvailable(false);
                    fareFamilyViews = new FareFamilyView[]{fareFamilyView};
                }
            }
        } else if (cabinClass.equals(lowestCabinClass)) {
            List<FareFamilyView> fareFamilyViewsList = new ArrayList<FareFamilyView>();
            FareFamilyView existFareFV = null;

            for (String[] brands : outboundBrandCC) {
                // Brands the view marks as not applicable to all flights get neither a view nor a
                // placeholder.
                if (isBrandIsNotApplicableAllFlights(brands[0], brands[1])) {
                    continue;
                }

                CabinClass brand = FareBrandingUtils.getCabinClass(brands[0], brands[1]);
                boolean isUnavailableWithInfant = (brand == CabinClass.ECONOMY_SPECIAL
                        || brand == CabinClass.ECONOMY_SAVER
                        || brand == CabinClass.ECONOMY_FLEX
                        || brand == CabinClass.ECONOMY_FLEX_PLUS) ? false :
                        (isPayPerMileWithInfant() ? true : false);
                if (isUnavailableWithInfant) {
                    continue;
                }

                // Reuses a view whose fare brand equals the brand's code, keeping its price and
                // state.
                existFareFV = getExistBrand(fareFamilyViews, FareBrandingUtils.getCabinClass(brands[0], brands[1]));
                if (existFareFV == null) {
                    FareFamilyView fareFamilyView = new FareFamilyView.FareFamilyViewBuilder(new FareFamilyView(mContext))
                            .setFairFamilyName(brands[1])
                            .setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
                            .setFareBrandUnavailable()
                            .setCabinClass(FareBrandingUtils.getCabinClass(brands[0], brands[1]))
                            .build();
                    fareFamilyView.setFareBrandUnavailable();
                    fareFamilyView.setFareAvailable(false);
                    fareFamilyViewsList.add(fareFamilyView);
                } else {
                    fareFamilyViewsList.add(existFareFV);
                }
            }
            fareFamilyViews = fareFamilyViewsList.toArray(new FareFamilyView[fareFamilyViewsList.size()]);
        }

        return fareFamilyViews;
    }

    /**
     * Returns the first view whose fare brand equals the cabin class's fare brand code, or null.
     */
    private FareFamilyView getExistBrand(FareFamilyView[] fareFamilyViews, CabinClass fareBrandCabin) {
        for (FareFamilyView fareFamilyView : fareFamilyViews) {
            if (fareFamilyView.getFareBrand().equals(fareBrandCabin.getFareBrandCode())) {
                return fareFamilyView;
            }
        }

        return null;
    }

    /**
     * Searches every option of this leg, not just the one being built. It is true as soon as any
     * option lists the brand in that cabin as applied and not sold out.
     */
    private boolean hasFareResult(String cabinClass, String fareBrandCode) {
        BookFlightLegDTO outbound = mBrandedPowSearchResultDTO.legs.leg[mIndex];
        for (OptionDetailsDTO optionDetailsDTO : outbound.options.optionDetails) {
            for (BrandsDTO brand : optionDetailsDTO.brands0020) {
                if (brand.cabinClass.equals(cabinClass)) {
                    for (BrandDetailsDTO brandDetailsDTO : brand.brandDetails) {
                        if (brandDetailsDTO.brandCode.equals(fareBrandCode) &&
                                brandDetailsDTO.applyIndicator && !brandDetailsDTO.soldOutIndicator) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public Map<Integer, Integer> getHeightMap() {
        return mChildHeight;
    }

    /**
     * Builds one cabin's fare views. Brands are dropped when blocked for infants or when they fail
     * the cabin filter. Open brands become priced, clickable views; closed ones become
     * placeholders only in the lowest cabin or as the upsell match. Each view gets the option id
     * and a miles label, and may get the selection mark.
     */
    private FareFamilyView[] getFareFamilyViews(List<BrandDetailsDTO> brandDetails, String cabinClass, int groupPosition,
                                                String lowestCabinClass, String cabinClassMatch, String brandMatch,
                                                List<String[]> outboundBrandCC, String flightNumberPath, boolean isCabinAvailableAllFlight) {
        // An empty brand list gives an empty array, and checkLackingResult may then add a
        // placeholder.
        if (brandDetails.size() == 0) {
            return new FareFamilyView[0];
        }

        // Review mode applies when at most one leg is still unchosen.
        boolean isOnReviewMode = shouldShowReviewSelection(EmiratesCache.instance().getChosenLegs());
        List<FareFamilyView> fareFamilyViewList = new ArrayList<FareFamilyView>();
        for (int i = 0; i < brandDetails.size(); i++) {

            BrandDetailsDTO fareFamily = brandDetails.get(i);

            CabinClass brand = FareBrandingUtils.getCabinClass(cabinClass, fareFamily.brandCode);
            boolean isUnavailableWithInfant = (brand == CabinClass.ECONOMY_SPECIAL
                    || brand == CabinClass.ECONOMY_SAVER
                    || brand == CabinClass.ECONOMY_FLEX
                    || brand == CabinClass.ECONOMY_FLEX_PLUS) ? false :
                    (isPayPerMileWithInfant() ? true : false);
            if (isUnavailableWithInfant) {
                continue;
            }

            boolean shouldAddToResultList = false;
            // With the non-null match strings the callers pass, a brand outside the lowest cabin
            // passes only when its cabin and code equal the upsell match and the leg's lowest
            // cabin is not F.
            if (!cabinClass.equalsIgnoreCase(lowestCabinClass)) {

                if (mLowestCabinClass.equals("F")) {
                    shouldAddToResultList = false;
                } else if (cabinClassMatch != null && !cabinClass.equals(cabinClassMatch)) {
                    shouldAddToResultList = false;
                } else if (cabinClassMatch != null && cabinClass.equals(cabinClassMatch)
                        && !fareFamily.brandCode.equals(brandMatch)) {
                    shouldAddToResultList = false;
                } else if (cabinClassMatch == null && brandMatch == null) {
                    shouldAddToResultList = false;
                } else {
                    shouldAddToResultList = true;
                }
            } else {
                // In the lowest cabin, a brand passes only if its code appears among the collected
                // brand entries; the cabin is not compared.
                if (isApplyBrand(fareFamily.brandCode, outboundBrandCC)) {
                    shouldAddToResultList = true;
                } else {
                    shouldAddToResultList = false;
                }
            }

            if (!shouldAddToResultList) {
                continue;
            }

            boolean isRightBranding = (cabinClass.equals(cabinClassMatch) && fareFamily.brandCode.equals(brandMatch)) ? true : false;

            // A fare counts as available only when applied and not sold out.
            boolean fareFamilyIsNotAvailable = (fareFamily.applyIndicator && !fareFamily.soldOutIndicator) ? false : true;

            FareFamilyView fareFamilyViewx = null;

            // Closed brands marked not applicable to all flights are dropped. Others show as sold
            // out or unavailable, but only in the lowest cabin or for the upsell match.
            if (fareFamilyIsNotAvailable) {
                if (isBrandIsNotApplicableAllFlights(cabinClass, fareFamily.brandCode)) {
                    fareFamilyViewx = null;
                } else {
                    if (cabinClass.equalsIgnoreCase(lowestCabinClass) || isRightBranding) {
                        fareFamilyViewx = new FareFamilyView.FareFamilyViewBuilder(new FareFamilyView(mContext))
                                .setFairFamilyName(fareFamily.brandCode)
                                .setSelectedState(isOnReviewMode ?
                                        FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION
                                        : FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
                                .setCabinClass(FareBrandingUtils.getCabinClass(cabinClass, fareFamily.brandCode))
                                .build();
                        if (fareFamily.soldOutIndicator) {
                            fareFamilyViewx.setSoldOut();
                        } else {
                            fareFamilyViewx.setFareBrandUnavailable();
                        }
                        fareFamilyViewx.setFareAvailable(false);
                    } else {
                        fareFamilyViewx = null;
                    }
                }
            } else {
                fareFamilyViewx = new FareFamilyView.FareFamilyViewBuilder(new FareFamilyView(mContext))
                        .setFairFamilyName(fareFamily.brandCode)
                        .setPriceOnSearchType(mContext, mCurrencyCode, fareFamily)
                        .setSelectedState(isOnReviewMode ?
                                FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION
                                : FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
                        .setCabinClass(brand)
                        .setCombInd(fareFamily.combInd)
                        .setLowestPrice(fareFamily.isLowestFareIndicator)
                        .setOnFareFamilyViewClickListener(mFareFamilyViewClickListener)
                        .setOnClickListener(mChevronOnClickListener)
                        .build();
                fareFamilyViewx.mTotalFare = fareFamily.totalFare;
                fareFamilyViewx.mTax = fareFamily.totalTax;
                fareFamilyViewx.setFareAvailable(true);

                // On a miles search, a family the user lacks miles for is shown but disabled.
                if(FareBrandingUtils.isSearchByMiles()) {
                    if (FareBrandingUtils.isInsufficientMilesOnFamily(fareFamily)) {
                        fareFamilyViewx.setNotEnoughMiles();
                        fareFamilyViewx.setFareAvailable(false);
                    }
                }
            }
            if (fareFamilyViewx != null) {
                // The miles label is only for open fares on a cash search. A cached quote is used
                // at once; otherwise a background task waits for it and the label starts empty.
                if(!fareFamilyIsNotAvailable && !FareBrandingUtils.isSearchByMiles()) {
                    long skywardMiles = 0;
                    if (mCache.contains("MILES_QUOTE_RESULT")) {
                        GetMilesQuoteDTO milesQuoteDTO = mCache.getMilesQuoteResult();
                        skywardMiles = getSkywardMiles(milesQuoteDTO, fareFamily, flightNumberPath);
                    } else {
                        handleActionGetMileQuote(fareFamilyViewx, fareFamily, flightNumberPath);
                        skywardMiles = 0;
                    }

                    fareFamilyViewx.setMilesEarned((skywardMiles > 0L) ? String.valueOf(skywardMiles) : EMPTY);
                }
                fareFamilyViewx.isHavingCabinAvailable = isCabinAvailableAllFlight;
                fareFamilyViewx.setOptionId(getFlightOptionId(groupPosition));
                // Marks the view whose count equals mSelectedFareIndex in the selected row.
                // Example: index 2 is the third view added across all cabins of this panel.
                if (mSelectedGroupPosition == groupPosition && !mAddSelectedFare && mFareIndex == mSelectedFareIndex) {
                    fareFamilyViewx.setSelectedFareFamily(true);
                    mAddSelectedFare = true;
                }
                fareFamilyViewx.setFareBrandCode(fareFamily.fbCodes);
                fareFamilyViewList.add(fareFamilyViewx);
                // Flags the response object itself, so the mark persists beyond this panel.
                fareFamily.isShownInSR = true;
                mFareIndex++;
                appendToGlobalVariables(fareFamily);
            }
        }

        return fareFamilyViewList.toArray(new FareFamilyView[fareFamilyViewList.size()]);
    }

    /**
     * Checks the view's list of [cabin, brand] pairs for an exact match of both values.
     */
    private boolean isBrandIsNotApplicableAllFlights(String cabinClass, String fareBrandCode) {
        for (String[] existBrand : mView.mNotAvailableFareBrands) {
            if (existBrand[0].equals(cabinClass) && existBrand[1].equals(fareBrandCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches on brand code only, index 1 of each pair.
     */
    private boolean isApplyBrand(String fareBrand, List<String[]> brandApplys) {
        for (String[] strings : brandApplys) {
            if (fareBrand.equals(strings[1])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Appends the family's fare basis codes, brand code and cabin to the comma lists, but only
     * when applyIndicator is set. Example: two applied families give "X1,X2" style strings.
     */
    private void appendToGlobalVariables(BrandDetailsDTO fareFamily) {

        String fbCode = fareFamily.fbCodes;
        if (fbCode != null && !EMPTY.equals(fbCode)) {
            if (EMPTY.equals(mFbCodes)) {
                if (fareFamily.applyIndicator)
                    mFbCodes = mFbCodes + fbCode;
            } else {
                if (fareFamily.applyIndicator)
                    mFbCodes = mFbCodes + CONSTANT_COMMA + fbCode;
            }
        }

        String brdInd = fareFamily.brandCode;
        if (brdInd != null && !EMPTY.equals(brdInd)) {
            if (EMPTY.equals(mBrandInds)) {
                if (fareFamily.applyIndicator)
                    mBrandInds = mBrandInds + brdInd;
            } else {
                if (fareFamily.applyIndicator)
                    mBrandInds = mBrandInds + CONSTANT_COMMA + brdInd;
            }
        }

        String cabinClass = fareFamily.cabinClass;
        if (cabinClass != null && !EMPTY.equals(cabinClass)) {
            if (EMPTY.equals(mCabinClasses)) {
                if (fareFamily.applyIndicator)
                    mCabinClasses = mCabinClasses + cabinClass;
            } else {
                if (fareFamily.applyIndicator)
                    mCabinClasses = mCabinClasses + CONSTANT_COMMA + cabinClass;
            }
        }
    }

    /**
     * Returns the miles for the first quote entry matching this family, or 0. Entries for the
     * other direction are skipped for legs 0 and 1. A flight number has to equal the path ignoring
     * case, or end in "000". Brand and cabin (the first character if a comma list) have to match
     * too. Example: base 1000, class 500, online 100 and promo 200, with the rest 0, give 1800.
     */
    private long getSkywardMiles(GetMilesQuoteDTO milesQuoteDTO, BrandDetailsDTO fareFamily, String flightNumberPath) {
        long skywardMiles = 0L;
        if (milesQuoteDTO != null
                && fareFamily != null
                && milesQuoteDTO.response != null
                && milesQuoteDTO.response.flyDomainObject != null
                && milesQuoteDTO.response.flyDomainObject.milesQuoteRes != null
                && milesQuoteDTO.response.flyDomainObject.milesQuoteRes.itenarary != null) {
            GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary[] itenarary = milesQuoteDTO.response.flyDomainObject.milesQuoteRes.itenarary;
            for (int idx = 0; idx < itenarary.length; idx++) {
                if (itenarary[idx] == null || itenarary[idx].flightNos == null) {
                    continue;
                }
                if (mIndex == 0 && INBOUND.equals(itenarary[idx].type)) {
                    continue;
                }
                if (mIndex == 1 && OUTBOUND.equals(itenarary[idx].type)) {
                    continue;
                }
                for (int idx2 = 0; idx2 < itenarary[idx].flightNos.length; idx2++) {
                    String flightNoFare = itenarary[idx].flightNos[idx2].flightNo;
                    String cabinClass = "";
                    if (fareFamily.cabinClass != null) {
                        if (fareFamily.cabinClass.contains(CONSTANT_COMMA)) {
                            cabinClass = fareFamily.cabinClass.substring(0, 1);
                        } else {
                            cabinClass = fareFamily.cabinClass;
                        }
                    }
                    // A null flight number fails this test and the null check below, so it is
                    // skipped.
                    if (flightNumberPath.equalsIgnoreCase(flightNoFare)) {
                        GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo[] brandInfo = itenarary[idx].flightNos[idx2].brandInfo;
                        for (int idx3 = 0; idx3 < brandInfo.length; idx3++) {
                            if (fareFamily.brandCode != null && fareFamily.brandCode.equalsIgnoreCase(brandInfo[idx3].fareBrandIndicator) && cabinClass.equalsIgnoreCase(brandInfo[idx3].cabinclass)) {
                                GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo.MilesQuoteInfo milesQuoteInfo = brandInfo[idx3].milesQuoteInfo;
                                long normalMiles = ReviewItineraryUtils.parseLong(milesQuoteInfo.baseMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.classBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.tierBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.flightBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.onlineBonusMiles);
                                skywardMiles = normalMiles
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.totalPromoMiles);
                                return skywardMiles;
                            }
                        }
                    } else if (flightNoFare != null && flightNoFare.endsWith(TRIPLE_ZERO)) {
                        GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo[] brandInfo = itenarary[idx].flightNos[idx2].brandInfo;
                        for (int idx3 = 0; idx3 < brandInfo.length; idx3++) {
                            if (fareFamily.brandCode != null && fareFamily.brandCode.equalsIgnoreCase(brandInfo[idx3].fareBrandIndicator) && cabinClass.equalsIgnoreCase(brandInfo[idx3].cabinclass)) {
                                GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo.MilesQuoteInfo milesQuoteInfo = brandInfo[idx3].milesQuoteInfo;
                                long normalMiles = ReviewItineraryUtils.parseLong(milesQuoteInfo.baseMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.classBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.tierBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.flightBonusMiles)
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.onlineBonusMiles);
                                skywardMiles = normalMiles
                                        + ReviewItineraryUtils.parseLong(milesQuoteInfo.totalPromoMiles);
                                return skywardMiles;
                            }
                        }
                    }
                }
            }
        }
        return skywardMiles;
    }

    /**
     * Counts chosen legs and returns true when one more would cover them all. Example: two legs
     * with one chosen gives 2 >= 2, true; none chosen gives false; an empty array gives true.
     */
    private boolean shouldShowReviewSelection(SparseArray<Boolean> chosenLegs) {
        int count = 0;
        for (int idx = 0; idx < chosenLegs.size(); idx++) {
            if (chosenLegs.get(idx)) {
                count++;
            }
        }

        return count + 1 >= chosenLegs.size();
    }

    /**
     * Once true it stays true, because updateCabinClassAvailableStatus only recomputes while it is
     * false.
     */
    private boolean mIsCabinAvailableAllFlight;

    /**
     * Recomputes the lowest-cabin brands and upsell match per option, as getChildView does, and
     * asks the helper whether a cabin is available. It stops at the first option that says yes.
     * Without market brands the flag stays false.
     */
    private void updateCabinClassAvailableStatus() {
        if (!mIsCabinAvailableAllFlight) {
            for (Integer optionId : mOptionDetails.keySet()) {
                BrandsDTO[] brands = mOptionDetails.get(optionId).brands0020;

                List<String[]> outboundBrandCC = new ArrayList<String[]>();
                String cabinClassMatch = EMPTY;
                String brandMatch = EMPTY;
                String lowestCabinClass = mLowestCabinClass;

                if (mBrandedPowSearchResultDTO != null && mBrandedPowSearchResultDTO.marketApplicableBrds != null) {
                    BrandedPowResDTO.MarketApplicableBrds marketApplicableBrds = mBrandedPowSearchResultDTO.marketApplicableBrds;
                    if (marketApplicableBrds != null && marketApplicableBrds.brandCC != null) {

                        if (StringUtils.isNotEmpty(mView.mNextLowestCabinClass)) {
                            lowestCabinClass = mView.mNextLowestCabinClass;
                        }

                        for (BrandedPowResDTO.MarketApplicableBrds.BrandCC brandCC : marketApplicableBrds.brandCC) {
                            if (brandCC.brandCC != null) {
                                String[] brandCCArray = brandCC.brandCC.split(CONSTANT_COMMA);
                                if (lowestCabinClass.equals(brandCCArray[0].trim())) {
                                    outboundBrandCC.add(brandCCArray);
                                } else {
                                    if (isLargerCabin(brandCCArray[0], lowestCabinClass)) {
                                        if (hasFareResult(brandCCArray[0], brandCCArray[1])) {
                                            cabinClassMatch = brandCCArray[0];
                                            brandMatch = brandCCArray[1];
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (isMultiCityMode()) {
                            mIsCabinAvailableAllFlight = FareBrandingUtils.isHavingCabinAvailable(
                                    FareBrandingUtils.getCabinClassMulti(mIndex, mMultiSearchRequestVO), brands,
                                    mView.mNotAvailableFareBrands, lowestCabinClass, cabinClassMatch, brandMatch);
                        } else {
                            mIsCabinAvailableAllFlight = FareBrandingUtils.isHavingCabinAvailable(
                                    mSearchRequestVO.cabinClass, brands, mView.mNotAvailableFareBrands,
                                    lowestCabinClass, cabinClassMatch, brandMatch);
                        }


                        if (mIsCabinAvailableAllFlight) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges option details, keeping entries that already exist, and sorts market brands for
     * non-multi searches. It updates cabin availability first because row building reads it. Each
     * option is then appended and its row built and added to the view. Repeated calls keep
     * appending, so positions continue from the previous size.
     */
    public int loadData(List<FlightOption> flightOptionList, Map<Integer, OptionDetailsDTO> optionDetails,
                        BookFlightSearchResultView listView) {
        int count = 0;

        for (Integer optionId : optionDetails.keySet()) {
            if(mOptionDetails.get(optionId) == null) {
                mOptionDetails.put(optionId, optionDetails.get(optionId));
            }

        }

        if(!FareBrandingUtils.isMultiCitySearch()) {
            FareBrandingUtils.sortMarketApplicableBrands(mBrandedPowSearchResultDTO.marketApplicableBrds);
        }

        updateCabinClassAvailableStatus();

        for (FlightOption flightOption : flightOptionList) {
            mFlightOptions.add(flightOption);
            listView.addGroupView(getGroupView(mFlightOptions.size() - 1));
            count++;
        }

        return count;
    }


    /**
     * Records the selected row and fare index. In single-search mode with fare basis codes, it
     * finds the brand, optionally finds an upgrade in the next cabin by price or miles, and adds
     * the leg to the selected flight. Without codes it clears the selected brand. Multi-city
     * clears upgrade info and adds the leg only when codes are given.
     */
    public void setSelectedFareFamily(int flightListIndex, String fbCodes, int fareIndex) {
        boolean brandSelected = false;
        if (fbCodes != null && !EMPTY.equals(fbCodes)) {
            brandSelected = true;
        }

        mSelectedGroupPosition = flightListIndex;
        mSelectedFareIndex = fareIndex;
        if (!isMultiCityMode()) {
            OptionDetailsDTO optionDetailsDTO = null;
            GetMilesQuoteDTO getMilesQuoteDTO = null;
            // A negative index leaves option details and miles quote null.
            if (flightListIndex >= 0) {
                optionDetailsDTO = mOptionDetails.get(mFlightOptions.get(flightListIndex).getOptionId());
                getMilesQuoteDTO = mMilesQuoteDTOs.get(flightListIndex);
            }

            if (brandSelected) {

                mSelectedFlightVO = EmiratesCache.instance().getSelectedFlight();
                BrandDetailsDTO selectedBrandDetailsDTO = getSelectedBrand(flightListIndex, fbCodes);
                mSelectedFlightVO.selectedBrand = selectedBrandDetailsDTO;
                mSelectedFlightVO.getMilesQuoteDTO = getMilesQuoteDTO;

                BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo = null;
                if (FareBrandingUtils.isFlightSearchEligibleForUpgrade()) {
                    String cabinClass = FareBrandingUtils.getUpgradeCabinClass(selectedBrandDetailsDTO.cabinClass);
                    if (!"".equals(cabinClass)) {
                        BrandDetailsDTO upgradeBrandDetailsDTO = null;
                        if (!FareBrandingUtils.isPayWithMiles()) {
                            upgradeBrandDetailsDTO = getUpgradeBrandByPrice(flightListIndex, cabinClass, selectedBrandDetailsDTO.totalFare);

                        } else {
                            int baseMiles = FareBrandingUtils.getBaseMiles(selectedBrandDetailsDTO);
                            upgradeBrandDetailsDTO = getUpgradeBrandByMile(flightListIndex, cabinClass, baseMiles);

                        }
                        if (upgradeBrandDetailsDTO != null) {
                            upgradeFlightInfo = new BookFlightLegDTO.UpgradeFlightInfo();
                            try {
                                // Cloning lets the cabin class be changed for the upgrade without
                                // altering the option's own brand object. If cloning fails, the
                                // upgrade info keeps only the leg index.
                                upgradeBrandDetailsDTO = (BrandDetailsDTO) upgradeBrandDetailsDTO.clone();
                                upgradeBrandDetailsDTO.cabinClass = cabinClass;
                                upgradeFlightInfo.brandDetailsDTO = upgradeBrandDetailsDTO;
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                            upgradeFlightInfo.legIndex = mIndex;

                        }
                    }
                }

                legDTO.upgradeFlightInfo = upgradeFlightInfo;

                mSelectedFlightVO.addSelectedLeg(mIndex, legDTO, optionDetailsDTO, selectedBrandDetailsDTO, getMilesQuoteDTO);

            } else {
                mSelectedFlightVO = EmiratesCache.instance().getSelectedFlight();
                mSelectedFlightVO.selectedBrand = null;
                EmiratesCache.instance().putSelectedFlight(mSelectedFlightVO);
            }
        } else {
            legDTO.upgradeFlightInfo = null;
            OptionDetailsDTO optionDetailsDTO = null;
            if (flightListIndex >= 0) {
                optionDetailsDTO = mFlightOptions.get(flightListIndex).getOptionDetail();
            }
            if (brandSelected) {
                mSelectedFlightVO = EmiratesCache.instance().getSelectedFlight();
                mSelectedFlightVO.addSelectedLegMultiCity(mIndex, legDTO, optionDetailsDTO);
            }

        }

    }

    /**
     * Scans the option's brand groups for the first detail whose fare basis codes equal fbCodes
     * ignoring case, returning null if none match. Each detail it visits gets its group's cabin
     * class, and the previous value is saved in cabinClassBK once. fbCodes has to be non-null.
     */
    public BrandDetailsDTO getSelectedBrand(int flightListIndex, String fbCodes) {
        BrandsDTO[] brands = mOptionDetails.get(mFlightOptions.get(flightListIndex).getOptionId()).brands0020;
        // Search for the correct brand
        for (int x = 0; x < brands.length; x++) {
            BrandDetailsDTO[] brandDetails = brands[x].brandDetails;
            for (int y = 0; y < brandDetails.length; y++) {
                BrandDetailsDTO brandDetailsDTOx = brandDetails[y];
                if (!StringUtils.isNotEmpty(brandDetailsDTOx.cabinClassBK)) {
                    brandDetailsDTOx.cabinClassBK = brandDetailsDTOx.cabinClass;
                }
                brandDetailsDTOx.cabinClass = brands[x].cabinClass;

                if (fbCodes.equalsIgnoreCase(brandDetailsDTOx.fbCodes)) {
                    return brandDetailsDTOx;
                }
            }
        }
        return null;
    }


    /**
     * Returns null for an index outside mFlightOptions; otherwise the helper picks an upgrade by
     * fare.
     */
    private BrandDetailsDTO getUpgradeBrandByPrice(int flightListIndex, String cabinClassForUpgrade, double totalFare) {
        BrandDetailsDTO upgradeBrandDetailsDTO = null;
        if (flightListIndex >= 0 && flightListIndex < mFlightOptions.size()) {
            upgradeBrandDetailsDTO = FareBrandingUtils.getUpgradeBrandByPrice(mOptionDetails.get(mFlightOptions.get(flightListIndex).getOptionId()),
                    cabinClassForUpgrade, totalFare);
        }
        return upgradeBrandDetailsDTO;
    }


    /**
     * Same bounds rule as the price variant, but the helper picks by base miles.
     */
    private BrandDetailsDTO getUpgradeBrandByMile(int flightListIndex, String cabinClassForUpgrade, int baseMiles) {
        BrandDetailsDTO upgradeBrandDetailsDTO = null;
        if (flightListIndex >= 0 && flightListIndex < mFlightOptions.size()) {

            upgradeBrandDetailsDTO = FareBrandingUtils.getUpgradeBrandByMile(mOptionDetails.get(mFlightOptions.get(flightListIndex).getOptionId()),
                    cabinClassForUpgrade, baseMiles);
        }

        return upgradeBrandDetailsDTO;
    }

    //  getter and setters

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getSelectedGroupPosition() {
        return mSelectedGroupPosition;
    }

    public void setOnFareFamilyViewClickListener(FareFamilyViewClickListener clickListener) {
        mFareFamilyViewClickListener = clickListener;
    }

    public void setChevronOnClickListener(FareFamilyView.ChevronOnClickListener chevronOnClickListener) {
        mChevronOnClickListener = chevronOnClickListener;
    }

    public void setFareFamiliesListener(FareFamiliesPanel.FareFamiliesListener fareFamiliesL) {
        mFareFamiliesListener = fareFamiliesL;
    }

    public OptionDetailsDTO getOptionDetail(int optionId) {
        return mOptionDetails != null ? mOptionDetails.get(optionId) : null;
    }

    public int getFlightOptionId(int groupPosition) {
        return mFlightOptions.get(groupPosition).getOptionId();
    }

    public Object getFlightOption(int groupPosition) {
        return (Object) mFlightOptions.get(groupPosition);
    }

    public int getFlightOptionsCount() {
        return mFlightOptions.size();
    }


    /**
     * Ids equal positions, so they stay stable only while rows are appended and never reordered.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Builds the comparison object for a row and caches it. The miles quote comes from the per-row
     * map or the cache. Brand keys are the cabin char plus the translated brand, e.g. "JP" gives
     * "J,SAVER", or "J,SAVER_NA" when closed. The row's panel has to be built already, and each
     * fare brand needs at least two characters.
     */
    public void setSelectedOptionDetails(final int groupPosition) {
        GetMilesQuoteDTO getMilesQuoteDTO = null;
        if (groupPosition >= 0) {
            getMilesQuoteDTO = mMilesQuoteDTOs.get(groupPosition);
        }
        if (getMilesQuoteDTO == null) {
            getMilesQuoteDTO = mCache.getMilesQuoteResult();
        }
        FareFamiliesPanel fareFamilyPanel = mBookFlightGroups.get(groupPosition).getChildView();
        List<String>applicableBrandsList = new ArrayList<String>();
        for (FareFamilyView fareFamilyView : fareFamilyPanel.mFareFamilyViewList) {
            String tridionKey = fareFamilyView.getFareBrand().charAt(0)+CONSTANT_COMMA+translateFareBranding(String.valueOf(fareFamilyView.getFareBrand().charAt(1)));
            if (!fareFamilyView.isSoldOut() && !fareFamilyView.isNotAvailable()){
                applicableBrandsList.add(tridionKey);
            } else {
                applicableBrandsList.add(tridionKey+NA);
            }
        }
        SelectedFlightVO selectedFlightVO = new SelectedFlightVO();
        selectedFlightVO.buildNewObjectForRI(mBrandedPowSearchResultDTO);
        selectedFlightVO.brandedPowResDTO.sfrs = mBrandedPowSearchResultDTO.sfrs;
        selectedFlightVO.brandedPowResDTO.marketApplicableBrds = mBrandedPowSearchResultDTO.marketApplicableBrds;

        selectedFlightVO.getMilesQuoteDTO = getMilesQuoteDTO;
        selectedFlightVO.applicableBrandsList = applicableBrandsList;
        // mFlightNumbers holds the codes of the panel built most recently.
        selectedFlightVO.flightNumber = mFlightNumbers;
        selectedFlightVO.thirdPartyPayment = mBrandedPowSearchResultDTO.thirdPartyPayment;
        selectedFlightVO.isEmirates = mFlightOptions.get(groupPosition).isEmirates();
        selectedFlightVO.isPartialEmirates = mFlightOptions.get(groupPosition).isPartialEmirates();
        selectedFlightVO.searchType = isMultiCityMode() ? mMultiSearchRequestVO.searchType : mSearchRequestVO.searchType;

        // Caches OT for leg 0 and IN for any other leg, only outside multi-city search.
        if (!FareBrandingUtils.isMultiCitySearch()) {
            if (mIndex == 0) {
                EmiratesCache.instance().putSearchResultFlightTypeToCache(OUTBOUND);
            } else {
                EmiratesCache.instance().putSearchResultFlightTypeToCache(INBOUND);
            }
        }

        EmiratesCache.instance().putFareBrandComparisonObjectToCache(selectedFlightVO);
    }

    /**
     * R gives SPECIAL, P SAVER and S FLEX; any other value gives FLEXPLUS.
     */
    private String translateFareBranding(String fareBrand) {
        return fareBrand.equals(R_CONST) ? SPECIAL : fareBrand.equals(P_CONST) ? SAVER : fareBrand.equals(S_CONST) ? FLEX :
                FLEXPLUS;
    }

    /**
     * Links both ways so the view can call back into this adapter.
     */
    public void setBookFlightSearchResultView(BookFlightSearchResultView bookFlightSearchResultView) {
        mView = bookFlightSearchResultView;
        mView.setSearchResultAdapter(this);
    }

    /**
     * Decided by the constructor: only the multi-city one sets this request.
     */
    public boolean isMultiCityMode() {
        return mMultiSearchRequestVO != null;
    }

    public void setOnCabinChevronOnClick(CabinFamilyView.ChevronOnClickListener onCabinChevronOnClick) {
        mCabinChevronOnClickListener = onCabinChevronOnClick;
    }

    public void setOnCabinFamilyViewClick(CabinFamilyView.CabinFamilyViewClickListener onCabinFamilyViewClick) {
        mCabinFamilyViewClickListener = onCabinFamilyViewClick;
    }

    public void setOnExpandViewGroupListener(OnChangeViewGroupListener onChangeViewGroupListener) {
        this.mOnExpandViewGroupListener = onChangeViewGroupListener;
    }

    public void setControlListener(BookFlightSearchResultController controlListener) {
        this.mControlListener = controlListener;
    }

    /**
     * Setting false ends pending miles waits and stops them updating views.
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public interface OnItemClickListener {
        public void click(BookFlightSearchResultViewGroup transformedGroupView);
    }

    public interface OnChangeViewGroupListener {
        public void onExpanded();
    }

    /**
     * Polls the cache in the background until the miles quote arrives, the adapter goes inactive,
     * or five minutes pass. If still active, it computes the miles. The label is set on the UI
     * thread only when the result is above zero.
     */
    private void handleActionGetMileQuote(final FareFamilyView fareFamilyViewx, final BrandDetailsDTO fareFamily, final String flightNumberPath) {
        new AsyncTask<Object, Void, Long>() {
            FareFamilyView fareFamilyView;

            @Override
            protected Long doInBackground(Object... params) {
                EmiratesCache cache = EmiratesCache.instance();
                long tempMilis = SystemClock.elapsedRealtime();
                while (!cache.contains("MILES_QUOTE_RESULT")
                        && isActive ) {
                    // Waiting for API
                    if(SystemClock.elapsedRealtime() - tempMilis >= 5*60*1000) {
                        break;
                    }
                }
                long skywardMiles = 0;
                // Assigned in the background and read in onPostExecute; AsyncTask makes the value
                // visible on the UI thread.
                fareFamilyView = (FareFamilyView) params[0];
                BrandDetailsDTO fareFamilyDTO = (BrandDetailsDTO) params[1];
                String flightNumberPath = (String) params[2];
                if (isActive) {
                    GetMilesQuoteDTO milesQuoteDTO = cache.getMilesQuoteResult();
                    skywardMiles = getSkywardMiles(milesQuoteDTO, fareFamilyDTO, flightNumberPath);
                }

                return skywardMiles;
            }

            @Override
            protected void onPostExecute(Long result) {
                if (isActive && fareFamilyView != null) {
                    if (result > 0) {
                        try {
                            fareFamilyView.setMilesEarned(String.valueOf(result));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fareFamilyViewx, fareFamily, flightNumberPath);
    }
}
