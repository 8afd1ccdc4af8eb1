/*
 * Drives the flexible-dates fare grid and turns a tapped grid cell into a chain of follow-up
 * searches. setFlexiSearchResult stores the response and request, then fills the drawer with
 * passengers, cabin class colours and airports. It builds header labels for the day before, the
 * day of and the day after each requested date, turns every matrix calendar row into a FlexiFlight
 * and hands them to the view. A cell tap writes the cell's dates back into the shared request and
 * runs three calls in turn: the flexi search, the branded search, then the miles quote, caching
 * the results. Every reply is dropped while the cache's background-task flag reads "true", and
 * mSectionCall together with isViewActive discards miles-quote replies that are stale.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import android.app.ProgressDialog;
import android.content.Context;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlexiRes;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.MatrixCalendarType;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlexiFlight;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Registers itself as the view's listener in the constructor, so view events arrive here as soon
 * as construction finishes.
 */
public class SearchResultFlexibleController implements SearchResultFlexibleView.ViewListener {

    /**
     * These constants double as array indices: 0 is the outbound slot and 1 is the return slot in
     * cabinClassText and colorCode.
     */
    public static final int NUM_ZERO = 0;
    public static final int ONE = 1;
    public static final int NUM_TWO = 2;
    /**
     * Joins the prefix, day name and day number in header labels, giving the form
     * prefix-dayName-dayOfMonth month.
     */
    public static final String SEPARATOR = "-";

    private static final String WHITE_SPACE = "&nbsp;";
    /**
     * The format of matrix calendar dates. It is always parsed with Locale.US, so month
     * abbreviations are read in English whatever the device locale is.
     */
    private static final String DATE_PATTERN_RESPONSE = "ddMMMyyyy";
    private static final String DATE_PATTERN_DISPLAY = "EEEE-dd MMM";
    /**
     * The format the request object carries for departureDate and returnDate. getPrevNextDate
     * reads it and onCellTouched writes it.
     */
    private static final String DATE_PATTERN_REQUEST = "dd/MM/yyyy";
    /**
     * A searchOrigin equal to this value selects the two-leg grid; any other value gets the
     * one-way grid.
     */
    private static final String SEARCH_ORIGIN_RETURN = "RE";

    private static final String COMMA = ",";
    private static final String HTML_BOLD_OPEN_TAG = "<b>";
    private static final String HTML_BOLD_CLOSE_TAG = "</b>";
    private static final String HTML_LINE_BREAK = "<br/>";
    /**
     * The background-task flag is kept as a string in the cache and compared by equals, so only
     * the exact text "true" suppresses callbacks.
     */
    private static final String CONSTANT_BACKGROUND_TASK_TRUE = "true";
    private static final String CONSTANT_BACKGROUND_TASK_FALSE = "false";

    /**
     * Host callbacks. onExit follows the close button, onCellTouched follows a successful branded
     * search, and showGSR/hideGSR drive the notification banner.
     */
    public interface ControllerListener{
        public void onExit();
        public void onCellTouched();
        public void showGSR(GSRNotification.GSR_TYPE mType, String mDesc, String mTitle);
        public void hideGSR();
    }

    /**
     * The return slot keeps null text and colour 0 unless the return cabin class is present and
     * differs from the outbound one.
     */
    private String[] cabinClassText = new String[]{null, null};
    private int[] colorCode = new int[]{NUM_ZERO, NUM_ZERO};

    /**
     * Filled by EmiratesModule.inject at the start of the constructor. Every error callback below
     * dereferences it.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;

    private ControllerListener mListener;
    private SearchResultFlexibleView mView;
    private final Context mContext;

    /**
     * The response passed to setFlexiSearchResult. retrieveGridData overwrites the fare text of
     * its non-numeric rows in place.
     */
    private FlexiRes mFlexiRes;
    /**
     * A shared and mutable request: onCellTouched rewrites its dates, and the same object is then
     * sent, copied into the branded request and cached.
     */
    private FlexiSearchRequest mGetFlexiSearchResultRequestVO;
    private SearchObject mGetBrandedPowSearchResultRequestVO;
    private EmiratesCache mCache;

    /**
     * The sum of the four passenger counts, set by setFlightDrawerData. That method must run
     * before setTermAndCondition reads this value.
     */
    private int numberOfPassenger = NUM_ZERO;

    private DecimalFormat mDecimalFormat;

    /**
     * The constructor fetches these strings again through getTridionKeyValue, which uses different
     * keys for the cabin-class labels. The teenager strings and RETURN are set only by these
     * initializers.
     */
    private String ADULT_SINGULAR_STRING = TridionHelper.getTridionString("FL_Adult.Text");
    private String ADULT_PLURAL_STRING   = TridionHelper.getTridionString("FL_Adults.Text");
    private String CHILD_STRING     = TridionHelper.getTridionString("FL_Child.Text");
    private String CHILDREN_STRING  = TridionHelper.getTridionString("FL_Children.Text");
    private String INFANT_SINGULAR_STRING  = TridionHelper.getTridionString("FL_Infant.Text");
    private String INFANT_PLURAL_STRING    = TridionHelper.getTridionString("FL_Infants.Text");
    private String TEENAGER_STRING = TridionHelper.getTridionString("FL_Teenager.Text");
    private String TEENAGERS_STRING = TridionHelper.getTridionString("FL_Teenagers.Text");

    private String CABIN_CLASS_ECONOMY =  TridionHelper.getTridionString("travel_class1");
    private String CABIN_CLASS_BUSINESS =  TridionHelper.getTridionString("travel_class2");
    private String CABIN_CLASS_FIRST =  TridionHelper.getTridionString("travel_class3");

    private String DEPARTING  = TridionHelper.getTridionString("fly.searchresult.flexiSearch.Departing");
    private String RETURNING    = TridionHelper.getTridionString("fly.searchresult.flexiSearch.Ruturning");
    private String RETURN  = TridionHelper.getTridionString("FL_SearchResults.FlexiGrid.Disclaimer.Return");

    private String NOT_AVAILABILITY = TridionHelper.getTridionString(
            "FL_SearchResults.NotAvailable.Text");

    private String NOT_APPLICABLE = TridionHelper.getTridionString(
            "FL_SearchResults.NotApplicable.Text");

    /**
     * Counts miles-quote requests. Each request records the value it was sent with, and a reply is
     * applied only while that value still equals the counter, so only the latest request can
     * update the cache.
     */
    private int mSectionCall;
    /**
     * Toggled through setViewActive. While it is false, miles-quote replies leave the cache
     * untouched.
     */
    private boolean isViewActive = true;

    public SearchResultFlexibleController(Context context, SearchResultFlexibleView view, ControllerListener listener) {
        // Injection comes first so that mGTMUtilities is set before any service callback can use
        // it.
        EmiratesModule.getInstance().inject(this);

        mContext = context;
        mListener = listener;
        mView = view;
        mView.setViewListener(this);
        // The cache is a process-wide singleton, so values written here are visible to other
        // screens.
        mCache = EmiratesCache.instance();

        getTridionKeyValue();

        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setDecimalSeparatorAlwaysShown(false);
    }

    /**
     * Refreshes the localized labels. The cabin-class labels come from the search-screen dropdown
     * keys, and these values replace the ones the field initializers set.
     */
    private void getTridionKeyValue() {
            ADULT_SINGULAR_STRING = TridionHelper.getTridionString("FL_Adult.Text");
            ADULT_PLURAL_STRING = TridionHelper.getTridionString("FL_Adults.Text");
            CHILD_STRING = TridionHelper.getTridionString("FL_Child.Text");
            CHILDREN_STRING = TridionHelper.getTridionString("FL_Children.Text");
            INFANT_SINGULAR_STRING = TridionHelper.getTridionString("FL_Infant.Text");
            INFANT_PLURAL_STRING = TridionHelper.getTridionString("FL_Infants.Text");

            CABIN_CLASS_ECONOMY = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
            CABIN_CLASS_BUSINESS = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
            CABIN_CLASS_FIRST = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");

            DEPARTING   = TridionHelper.getTridionString("fly.searchresult.flexiSearch.Departing");
            RETURNING   = TridionHelper.getTridionString("fly.searchresult.flexiSearch.Ruturning");
            NOT_AVAILABILITY   = TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text");
            NOT_APPLICABLE   = TridionHelper.getTridionString("FL_SearchResults.NotApplicable.Text");
    }

    /**
     * searchRequestVO and its searchOrigin must be non-null, since both are dereferenced without a
     * check. flight must carry a non-null matrixCalendarType array for retrieveGridData.
     */
    public void setFlexiSearchResult(boolean isMesaageShow, FlexiRes flight, FlexiSearchRequest searchRequestVO) {
        mFlexiRes = flight;
        mGetFlexiSearchResultRequestVO = searchRequestVO;

        String[] airportCodes = {mGetFlexiSearchResultRequestVO.originAirportCode,mGetFlexiSearchResultRequestVO.destinationAirportCode};
        // Caches the origin and destination pair for baggage lookups elsewhere.
        mCache.putBaggageAirportCodeArr(airportCodes);

        // Has to run before the terms-and-conditions call below, because it computes
        // numberOfPassenger.
        setFlightDrawerData();

        if (mGetFlexiSearchResultRequestVO.searchOrigin.equals(SEARCH_ORIGIN_RETURN)) {
            String outBondDate = mGetFlexiSearchResultRequestVO.departureDate;
            String inboudDate  = mGetFlexiSearchResultRequestVO.returnDate;

            String[] dateArrs = getPrevNextDate(outBondDate, DEPARTING);
            String[] dateArr  = getPrevNextDate(inboudDate, RETURNING);

            // Header layout for the return grid: an empty corner cell, then three departing labels
            // and three returning labels, seven entries in total.
            List<String> headerArrList = new ArrayList<>();
            headerArrList.add("");
            headerArrList.addAll(Arrays.asList(dateArrs));
            headerArrList.addAll(Arrays.asList(dateArr));

            ArrayList<FlexiFlight> flights = retrieveGridData();
            mView.initReturnGrid(headerArrList, flights);
        } else {
            String[] dateArr = getPrevNextDate(mGetFlexiSearchResultRequestVO.departureDate, DEPARTING);
            ArrayList<FlexiFlight> flights = retrieveGridData();
            mView.initOneWayGrid(dateArr, flights);
        }

        // The cache's no-result flag decides the alert only when isMesaageShow is true; otherwise
        // true is always passed.
        if (isMesaageShow) {
            boolean isNoResult =  EmiratesCache.instance().isNoResultForDate();
            mView.showAlertMessage(isNoResult);
        }else{
            mView.showAlertMessage(true);
        }

        // Return searches add the RETURN disclaimer text, while one-way searches pass an empty
        // suffix.
        if (mGetFlexiSearchResultRequestVO.searchOrigin.equals(SEARCH_ORIGIN_RETURN)) {
            mView.setTermAndCondition(mGetFlexiSearchResultRequestVO.originAirportCode, mFlexiRes.currencyCode, numberOfPassenger, RETURN);
        } else {
            mView.setTermAndCondition(mGetFlexiSearchResultRequestVO.originAirportCode, mFlexiRes.currencyCode, numberOfPassenger, "");
        }
    }

    /**
     * Does nothing while no request is set. Otherwise it pushes the passenger summary, cabin
     * classes and airports to the view.
     */
    private void setFlightDrawerData() {
        if(mGetFlexiSearchResultRequestVO != null) {
            String adultString = mGetFlexiSearchResultRequestVO.adultCount;
            String childString = mGetFlexiSearchResultRequestVO.childCount;
            String infantString = mGetFlexiSearchResultRequestVO.infantCount;
            String teenAgerString = mGetFlexiSearchResultRequestVO.teenagerCount;

            int adultValue = NUM_ZERO;
            int childValue = NUM_ZERO;
            int infantValue = NUM_ZERO;
            int teenagersValue = NUM_ZERO;

            // A null or empty count counts as 0. Any other non-numeric text throws
            // NumberFormatException, which nothing here catches. For example adult "2", child "",
            // infant null and teen "1" give numberOfPassenger 3.
            if(adultString != null && !"".equals(adultString)) {
                adultValue = Integer.parseInt(adultString);
            }
            if(childString != null && !"".equals(childString)) {
                childValue = Integer.parseInt(childString);
            }
            if(infantString != null && !"".equals(infantString)) {
                infantValue = Integer.parseInt(infantString);
            }
            if(teenAgerString != null && !"".equals(teenAgerString)) {
                teenagersValue = Integer.parseInt(teenAgerString);
            }
            numberOfPassenger = adultValue + childValue + infantValue + teenagersValue;
            mView.setNumberOfPassenger(FareBrandingUtils.buildPassengerDetailsString(adultValue, childValue, infantValue, teenagersValue));

            // cabin class at onward
            if ("Y".equals(mGetFlexiSearchResultRequestVO.cabinClass)) {
                colorCode[NUM_ZERO] = mContext.getResources().getColor(R.color.cabin_class_economy);
                cabinClassText[NUM_ZERO] = CABIN_CLASS_ECONOMY;
            } else if ("J".equals(mGetFlexiSearchResultRequestVO.cabinClass)) {
                colorCode[NUM_ZERO] = mContext.getResources().getColor(R.color.cabin_class_business);
                cabinClassText[NUM_ZERO] = CABIN_CLASS_BUSINESS;
            } else if ("F".equals(mGetFlexiSearchResultRequestVO.cabinClass)) {
                colorCode[NUM_ZERO] = mContext.getResources().getColor(R.color.cabin_class_first);
                cabinClassText[NUM_ZERO] = CABIN_CLASS_FIRST;
            }

            // cabin class at return
            if ((mGetFlexiSearchResultRequestVO.returnCabinClass != null && !mGetFlexiSearchResultRequestVO.cabinClass
                    .equals(mGetFlexiSearchResultRequestVO.returnCabinClass))) {
                if ("Y".equals(mGetFlexiSearchResultRequestVO.returnCabinClass)) {
                    colorCode[ONE] = mContext.getResources().getColor(R.color.cabin_class_economy);
                    cabinClassText[ONE] = CABIN_CLASS_ECONOMY;
                } else if ("J".equals(mGetFlexiSearchResultRequestVO.returnCabinClass)) {
                    colorCode[ONE] = mContext.getResources().getColor(R.color.cabin_class_business);
                    cabinClassText[ONE] = CABIN_CLASS_BUSINESS;
                } else if ("F".equals(mGetFlexiSearchResultRequestVO.returnCabinClass)) {
                    colorCode[ONE] = mContext.getResources().getColor(R.color.cabin_class_first);
                    cabinClassText[ONE] = CABIN_CLASS_FIRST;
                }
            }
            mView.setCabinClass(cabinClassText, colorCode);
            mView.setAirportCode(mGetFlexiSearchResultRequestVO.searchOrigin, mGetFlexiSearchResultRequestVO.originAirportCode, mGetFlexiSearchResultRequestVO.destinationAirportCode);
        }
    }

    /**
     * Builds one FlexiFlight per matrix row, marking rows with numeric fares as available. Rows
     * whose dates fail to parse are left out of the list.
     */
    private ArrayList<FlexiFlight> retrieveGridData() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_RESPONSE, Locale.US);
        // Formatting today and parsing it back at the loop's start strips the time of day, so the
        // comparisons below work on whole days.
        String currentDate = sdf.format(new Date());

        MatrixCalendarType[] matrixCalendarTypes = mFlexiRes.matrixCalendarType;

        ArrayList<FlexiFlight> flights = new ArrayList<>();
        // Kept across rows: a row without an inbound date reuses the previous one
        Date inDate = null;

        for (int row = NUM_ZERO; row < matrixCalendarTypes.length; row++) {
            try {
                // A numeric fare makes the row selectable. Any other text is replaced by a label;
                // the replacement mutates the row inside mFlexiRes.
                if (!isNumeric(matrixCalendarTypes[row].fare)) {
                    Date currDate = sdf.parse(currentDate);
                    Date outDate    = sdf.parse(matrixCalendarTypes[row].outbondDate);

                    if (matrixCalendarTypes[row].inbondDate != null) {
                        inDate = sdf.parse(matrixCalendarTypes[row].inbondDate);
                    }

                    // An outbound day before today is not applicable, and so is an outbound day
                    // after the inbound day. Everything else reads as not available. For example,
                    // with today the 10th, an outbound on the 9th is not applicable; an outbound
                    // on the 12th with an inbound on the 11th is not applicable; an outbound on
                    // the 12th with an inbound on the 15th is not available.
                    if (outDate.before(currDate)) {
                        matrixCalendarTypes[row].fare = NOT_APPLICABLE;
                    } else if (inDate != null && outDate.after(inDate)) {
                        matrixCalendarTypes[row].fare = NOT_APPLICABLE;
                    } else {
                        matrixCalendarTypes[row].fare = NOT_AVAILABILITY;
                    }
                    FlexiFlight flight = new FlexiFlight(matrixCalendarTypes[row], false, mFlexiRes.milesfareInd, mFlexiRes.currencyCode);
                    flights.add(flight);
                } else {
                    FlexiFlight flight = new FlexiFlight(matrixCalendarTypes[row], true, mFlexiRes.milesfareInd, mFlexiRes.currencyCode);
                    flights.add(flight);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return flights;
    }

    /**
     * True when Double.parseDouble accepts the text. For example "1250.50" gives true and "N/A"
     * gives false.
     */
    private boolean isNumeric(String str) {
        boolean isDigit = false;
        try {
            Double.parseDouble(str);
            isDigit = true;
        } catch(NumberFormatException nfe) {
            isDigit = false;
        }
        return isDigit;
    }

    /**
     * Returns labels for the day before, the same day and the day after, in that order. If dateStr
     * does not parse, the array holds three nulls.
     */
    private String[] getPrevNextDate(String dateStr, String prefix) {
        String[] dateArr = new String[NUM_TWO +ONE];
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_REQUEST, Locale.US);
        try {
            Date date = dateFormat.parse(dateStr);
            String retStr = prefix + SEPARATOR +getDisplayDate(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // Get previous date
            cal.add(Calendar.DAY_OF_YEAR, -ONE);
            Date newDate = cal.getTime();
            String prevDate = prefix + SEPARATOR +getDisplayDate(newDate);

            // Get next date
            cal.setTime(date);
            cal.add(Calendar.DAY_OF_YEAR, ONE);
            newDate = cal.getTime();
            String nextDate = prefix +SEPARATOR +getDisplayDate(newDate);

            dateArr[NUM_ZERO] = prevDate;
            dateArr[ONE] = retStr;
            dateArr[NUM_TWO] = nextDate;
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return dateArr;
    }

    /**
     * Produces the full day name, a dash, the unpadded day of month, a space and the short month
     * name. Calendar uses the device's default time zone.
     */
    private String getDisplayDate(Date date) {
        StringBuilder builder = new StringBuilder();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        builder.append(FareBrandingUtils.getFullDayFromDate(date)).append(SEPARATOR).append(cal.get(Calendar.DATE))
                .append(" ").append(FareBrandingUtils.getShortMonthFromDate(date));
        return builder.toString();
    }

    // INTERFACE IMPLEMENTATION

    @Override
    public void onCloseButtonTouched() {
        mListener.onExit();

    }

    /**
     * Converts the cell's ddMMMyyyy dates to dd/MM/yyyy in the shared request and starts a new
     * search. A null inbound date clears returnDate. If either date fails to parse, no request is
     * sent.
     */
    @Override
    public void onCellTouched(FlexiFlight flight, ProgressDialog mDialog) {
        Date inOutDate = null;
        Date outBoudDate = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_RESPONSE, Locale.US);
        SimpleDateFormat requestDateFormat = new SimpleDateFormat(DATE_PATTERN_REQUEST, Locale.US);

        try {
            outBoudDate = dateFormat.parse(flight.getOutbondDate());
            inOutDate = flight.getInbondDate() == null ? null : dateFormat.parse(flight.getInbondDate());
            mGetFlexiSearchResultRequestVO.departureDate = requestDateFormat.format(outBoudDate);
            mGetFlexiSearchResultRequestVO.returnDate = inOutDate != null ? requestDateFormat.format(inOutDate) : null;
            callFlexiSearchResult(mDialog);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a please-wait banner and sets the background flag to "false", so the replies are acted
     * on unless the flag is switched to "true" before they arrive.
     */
    private void callFlexiSearchResult(final ProgressDialog mDialog) {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                    TridionHelper.getTridionString("notification.PleaseWait.text"), null);
            mCache.putBackgroundTask(CONSTANT_BACKGROUND_TASK_FALSE);

        ServicesHolder.getFlyService().getFlexiSearchResult(mGetFlexiSearchResultRequestVO, new IFlyService.GetFlexiSearchResultCallback() {
            @Override
            public void onSuccess(final GetFlexiSearchResultDTO flexiData) {
                if(!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    // The flexi response is only passed along here; it is cached once the branded
                    // search also succeeds.
                    callGetBrandedPowSearchResult(mDialog, flexiData);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if(!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(e.getMessage()), "");
                    mGTMUtilities.onServerSiteError("Book A Flight",
                            e.getMessage());
                }
            }

            @Override
            public void onNetworkFailure() {
                if(!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), "");
                    mGTMUtilities.onServerSiteError("Book A Flight",
                            "001.detail");
                }
            }
        });
    }

    /**
     * Gates the miles-quote callbacks through isViewActive.
     */
    public void setViewActive(boolean isActive) {
        isViewActive = isActive;
    }

    /**
     * Copies the search fields, including the dates just rewritten by onCellTouched, into a new
     * branded request stored in mGetBrandedPowSearchResultRequestVO.
     */
    private void callGetBrandedPowSearchResult(final ProgressDialog mDialog, final GetFlexiSearchResultDTO flexiData){
        mGetBrandedPowSearchResultRequestVO = new SearchObject();
        mGetBrandedPowSearchResultRequestVO.searchReference = mGetFlexiSearchResultRequestVO.searchReference;
        mGetBrandedPowSearchResultRequestVO.requestId = mGetFlexiSearchResultRequestVO.requestId;
        mGetBrandedPowSearchResultRequestVO.payWithMiles = mGetFlexiSearchResultRequestVO.payWithMiles;
        mGetBrandedPowSearchResultRequestVO.searchOrigin = mGetFlexiSearchResultRequestVO.searchOrigin;
        mGetBrandedPowSearchResultRequestVO.originAirportCode = mGetFlexiSearchResultRequestVO.originAirportCode;
        mGetBrandedPowSearchResultRequestVO.destinationAirportCode = mGetFlexiSearchResultRequestVO.destinationAirportCode;
        mGetBrandedPowSearchResultRequestVO.departureDate = mGetFlexiSearchResultRequestVO.departureDate;
        mGetBrandedPowSearchResultRequestVO.returnDate = mGetFlexiSearchResultRequestVO.returnDate;
        mGetBrandedPowSearchResultRequestVO.cabinClass = mGetFlexiSearchResultRequestVO.cabinClass;
        mGetBrandedPowSearchResultRequestVO.returnCabinClass = mGetFlexiSearchResultRequestVO.returnCabinClass;
        mGetBrandedPowSearchResultRequestVO.adultCount = mGetFlexiSearchResultRequestVO.adultCount;
        mGetBrandedPowSearchResultRequestVO.childCount = mGetFlexiSearchResultRequestVO.childCount;
        mGetBrandedPowSearchResultRequestVO.infantCount = mGetFlexiSearchResultRequestVO.infantCount;
        mGetBrandedPowSearchResultRequestVO.teenagerCount = mGetFlexiSearchResultRequestVO.teenagerCount;
        // Stored as the text "true" or "false", the negation of the membership check.
        mGetBrandedPowSearchResultRequestVO.nonSkywardsMember = String.valueOf(!FareBrandingUtils.isSkywardMember());
        mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils.getCountryCode(mGetFlexiSearchResultRequestVO.originAirportCode);

        ServicesHolder.getFlyService().getBrandedPowSearchResult(mGetBrandedPowSearchResultRequestVO, new IFlyService.GetBrandedPowSearchResultCallback() {
            @Override
            public void onSuccess(GetBrandedPowSearchResultDTO powData) {
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {

                    // Both requests and both responses are cached together, and only after both
                    // searches succeed; search type 0 is stored with them.
                    mCache.putFlexiSearchRes(flexiData.response.flyDomainObject.flexiRes);
                    mCache.putFlexiSearchVOToCache(mGetFlexiSearchResultRequestVO);
                    mCache.putFlexiSearchDTOToCache(flexiData);

                    mCache.putSearchResultsToCache(powData.response.flyDomainObject.brandedPowRes);
                    mCache.putSearchObjectToCache(mGetBrandedPowSearchResultRequestVO);
                    mCache.putSearchTypeToCache(0);

                    // A null or empty infant count becomes "0" before parsing. When this check
                    // passes, only an error banner is shown and no miles quote is requested.
                    if(FareBrandingUtils.isNotEconomyClassInfantAndPayWithMiles(powData, Integer
                            .valueOf(mGetFlexiSearchResultRequestVO.infantCount == null || "".equals(mGetFlexiSearchResultRequestVO.infantCount) ? "0" : mGetFlexiSearchResultRequestVO.infantCount),
                            mGetFlexiSearchResultRequestVO.payWithMiles)) {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.
                                getTridionString("ERR_FLY_FLEXI_NO_SEARCH_RESULTS"), "");
                    }else {
                        mListener.onCellTouched();

                        final MilesQuoteRequest requestVO = new MilesQuoteRequest();
                        // Tags this request with the new counter value, so an older request still
                        // in flight no longer matches and its reply is ignored.
                        mSectionCall++;
                        requestVO.sectionCall = mSectionCall;

                        // The please-wait banner is hidden only when a dialog was passed in.
                        if (mDialog != null) {
                            mListener.hideGSR();
                        }

                        ServicesHolder.getFlyService().getMilesQuote(requestVO,
                                new IFlyService.GetMilesQuoteCallback() {
                                    @Override
                                    public void onSuccess(GetMilesQuoteDTO val) {
                                        if (!mCache.isBackgroundTask().equals(
                                                CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            if (isViewActive &&
                                                    requestVO.sectionCall == mSectionCall) {
                                                // A response carrying an error is cached as null,
                                                // the same as a failure, so a null cache entry means
                                                // no usable quote.
                                                if (val != null && val.error != null) {
                                                    mCache.putMilesQuoteResultToCache(null);
                                                } else {
                                                    mCache.putMilesQuoteResultToCache(val);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            // Only the cache update depends on the reply being
                                            // current; the error is reported even when the reply
                                            // is stale or the view is inactive.
                                            if (isViewActive && requestVO.sectionCall == mSectionCall)
                                                mCache.putMilesQuoteResultToCache(null);
                                            mGTMUtilities.onServerSiteError("Book A Flight",
                                                    e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                                            if (isViewActive && requestVO.sectionCall == mSectionCall)
                                                mCache.putMilesQuoteResultToCache(null);
                                            mGTMUtilities.onServerSiteError("Book A Flight",
                                                    "001.detail");
                                        }
                                    }

                                    // Reports the error no matter what the background flag, the
                                    // view state or the request counter says.
                                    @Override
                                    public void requestClientLogFailure(Exception e) {
                                        mGTMUtilities.onServerSiteError("Book A Flight",
                                                "001.detail");
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A branded-search failure shows the error banner and caches nothing, so earlier
                // cached results stay in place.
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage
                            (e.getMessage()), "");
                    mGTMUtilities.onServerSiteError("Book A Flight",
                            e.getMessage());
                }
            }

            @Override
            public void onNetworkFailure() {
                if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage
                            ("001.detail"), "");
                    mGTMUtilities.onServerSiteError("Book A Flight",
                            "001.detail");
                }
            }
        });
    }
}
