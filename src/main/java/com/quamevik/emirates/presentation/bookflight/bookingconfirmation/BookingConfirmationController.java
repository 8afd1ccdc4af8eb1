/*
 * Handles the booking confirmation screen: clicks from BookingConfirmationView are forwarded to a
 * BookingConfirmationControllerListener. The terms-and-conditions click first fetches fare rules,
 * and reward or fare-lock rules when they apply, into the cached itinerary details. Building the
 * controller also starts analytics tagging on a background AsyncTask. That tagging reads the
 * itinerary, search objects and session from caches and fills a set of string fields. It then runs
 * a chain of currency steps (local currency, then AED, then USD), each using a cached exchange
 * rate or fetching one. The USD step ends the chain by sending a transaction payload built from
 * those string fields, so the itinerary tags must run before it.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import android.os.AsyncTask;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.service.request.FareRulesRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.service.request.RewardRulesRequest;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFareRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetRewardRulesDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Class which handles user interaction for the view {@link com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationView }.
 */

public class BookingConfirmationController implements BookingConfirmationView.BookingConfirmationListener {

    /**
     * The Booking Confirmation View instance
     */
    private BookingConfirmationView mBookingConfirmationView;
    /**
     * The Booking Confirmation Controller Listener
     */
    private BookingConfirmationController.BookingConfirmationControllerListener mBookingConfirmationControllerListener;
    /**
     * The Session Handler instance
     */
    private ISessionHandler mSessionHandler;
    /**
     * The Network Connection Helper instance
     */
    private NetworkConnectionHelper mNetworkConnectionHelper;
    /**
     * The Review Itinerary Details instance
     */
    private final ReviewItineraryDetails bookingDetails = ReviewItineraryUtils.getDataFromCache();

    /**
     * The Search Object Instance
     */
    private final SearchObject searchObj = EmiratesCache.instance()
            .getSearchObjectFromCache();

    /**
     * Like bookingDetails and searchObj, this is read from EmiratesCache when the controller is
     * built, before the constructor body runs. Later changes to the cache's references are not
     * seen here. It is used only for multi-city searches in tagTypeOfBookingIBE.
     */
    private final MultiSearchRequestVO mMultiSearchRequestVO = EmiratesCache
            .instance().getSearchObjectMultiFromCache();

    //Air price result
    GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareDetails fareDetail;

    /**
     * transactionIDIBE and the IBE strings below start empty and are filled as tagging proceeds.
     * tagSendTransactionData concatenates them into the transaction payload, so it relies on
     * taggingGTMTag having run first.
     */
    String transactionIDIBE = "";

    /**
     * Airport chain joined by dashes, such as AAA-BBB-AAA, built in
     * tagBookingOriginDestinationPairIBE.
     */
    String bookingOrinDesPairIBE = "";

    String originBookedIBE = "";

    String destinationBookedIBE = "";

    /**
     * Set in tagSendTransactionData only when the itinerary is not one-way and ends where it
     * began. While it is empty, the inbound class is left out of both payload strings.
     */
    String classInboundCodeBookedIBE = "";

    String classOutboundCodeBookedIBE = "";

    /**
     * Total passenger count as text: 2 adults, 1 child and 1 infant give "4".
     */
    String pax = "";

    String typeOfBookingIBE = "";

    String transactionDateIBE = "";

    String flightDateOutIBE = "";

    /**
     * Written per leg in taggingGTMTag as from-to. Legs of type OT fill legOut and legs of type IN
     * fill legIn, and with several legs of one type the last one wins.
     */
    String transactionLegOutIBE = "";

    String transactionLegInIBE = "";

    /**
     * List<String> to keep origin and destination location
     */
    private ArrayList<String> listOriginDestinationPair = new ArrayList<>();

    public static final String BOOKING_CONFIRMATION_CONTROLLER = "BookingConfirmationController";
    private static final String MULTI_LOWER_CASE = "multi";
    public static final String ZERO = "0";
    /**
     * Leg type codes compared with BookFlightLegDTO.legType when tagging leg routes; OUT holds
     * "OT".
     */
    public static final String IN = "IN";
    public static final String OUT = "OT";
    public static final String USD = "USD";
    public static final String AED = "AED";
    /**
     * Double bar that separates fields of the transaction strings built in tagSendTransactionData.
     */
    public static final String PIPE = "||";
    public static final String EQUAL = "=";
    /**
     * MODULE_CODE and CHANNEL_CODE are sent as fixed values in every fare rules request.
     */
    public static final String MODULE_CODE = "IBE";
    public static final String CHANNEL_CODE = "MOB";
    public static final double ZERO_NUMBER = 0.00;
    public static final String COLON = ":";
    /**
     * Separator between entries of the brand string and the upgrade-type string in
     * tagIncrementalValueUSDFlightBookingIBE.
     */
    public static final String VERLINE_SPACE = " | ";
    public static final String VERLINE = "|";
    public static final String COMMA = ",";
    public static final String SPACE = " ";
    /**
     * Also serves as the marker for an unset IBE field: tagSendTransactionData compares against it
     * to decide whether inbound data is appended.
     */
    public static final String CONSTANT_EMPTY_STRING = "";
    public static final String DASH = "-";


    protected ITridionManager mTridionManager;

    /**
     * Filled by BookingConfirmationController$$InjectAdapter during the constructor's inject call.
     * It is null before that, and every tagging method uses it.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Constructor for BookingConfirmationController
     *
     * @param bookingConfirmationView         the booking confirmation view
     * @param bookingConfirmationControllerListener the Booking Confirmation Controller Listener
     */
    public BookingConfirmationController(
            BookingConfirmationView bookingConfirmationView,
            BookingConfirmationControllerListener bookingConfirmationControllerListener) {
        // Injection runs first so that mGTMUtilities is set before executeGTM starts tagging at
        // the end of the constructor.
        EmiratesModule.getInstance().inject(this);
        mBookingConfirmationView = bookingConfirmationView;
        mBookingConfirmationControllerListener = bookingConfirmationControllerListener;
        mNetworkConnectionHelper = new NetworkConnectionHelper();
        // The session handler is passed into the base data layer in taggingGTMTag.
        mSessionHandler = ServicesHolder.getSessionHandler();
        mTridionManager = TridionManagerHolder.getTridionManager();
        // Analytics start last, after every collaborator is assigned, because the background task
        // reads the view, the session handler and the injected utilities.
        executeGTM();
    }

    /**
     * Runs the itinerary tags and then the currency chain on an AsyncTask background thread, so
     * the constructor returns at once. The order matters: the currency chain ends in
     * tagSendTransactionData, which reads the string fields that taggingGTMTag fills. An exception
     * from either step is printed and ends the task, so a failure in taggingGTMTag also skips all
     * currency tagging.
     */
    private void executeGTM() {
        AsyncTask<Void, Void, Void> gtmAsyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    taggingGTMTag();
                    tagGTMCurrencyConverter();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }
        };
        // execute queues the task; it returns null and nothing waits for it.
        gtmAsyncTask.execute();
    }

    /**
     * These click handlers pass the event unchanged to the listener; only the terms-and-conditions
     * click does work of its own.
     */
    @Override
    public void onClickBaggageAllowanceRules() {
        mBookingConfirmationControllerListener
                .onClickBaggageAllowanceRules();
    }

    @Override
    public void onClickPassengerType() {
        mBookingConfirmationControllerListener.onClickPassengerType();
    }

    @Override
    public void onClickAirfare() {
        mBookingConfirmationControllerListener.onClickAirfare();
    }

    @Override
    public void onClickTaxAndFee() {
        mBookingConfirmationControllerListener.onClickTaxAndFee();
    }

    /**
     * Opens the terms and conditions, loading them first if the cached itinerary has none. It
     * builds a fare rules request from every booked leg, calls the fly service and stores the
     * mapped result in the cached details. For pay-with-miles or delivered fare-lock bookings it
     * fetches extra rule text before asking the listener to show the screen.
     */
    @Override
    public void onClickTermAndCondition() {

        ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
        // The terms were already loaded on an earlier click, so they are shown without another
        // request.
        if (reviewItineraryDetails.termAndConditionObject != null) {
            mBookingConfirmationControllerListener.onClickTermAndCondition();
            return;
        }

        // These locals shadow the searchObj field and re-read the cache at click time rather than
        // at construction.
        SearchObject searchObj = EmiratesCache.instance().getSearchObjectFromCache();
        MultiSearchRequestVO searchObjectMultiResponse = EmiratesCache.instance().getSearchObjectMultiFromCache();

        // Computed only for return searches, comparing the first two legs. Cabins X then X give
        // true and X then Z give false. With one leg it stays false, and later legs are never
        // checked because of the break.
        boolean isSameCabinClass = false;
        if (searchObj != null && "RE".equals(searchObj.searchType)) {
            String compareCabin = null;
            for (BookFlightLegDTO bookFlightLegDTO : reviewItineraryDetails.flightList) {
                // Only the first option and its first flight detail are read for each leg; an
                // empty array here throws.
                String cabinClass = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0].cabinclass;
                if (compareCabin == null) {
                    compareCabin = cabinClass;
                } else {
                    isSameCabinClass = compareCabin.equals(cabinClass);
                    break;
                }
            }
        }

        // Populate Header and Search Param
        FareRulesRequest fareRulesRequest = new FareRulesRequest();
        // Each list field starts empty and receives one comma-separated entry per leg in the loop
        // below.
        fareRulesRequest.airlineCodes = CONSTANT_EMPTY_STRING;
        fareRulesRequest.originDestinations = CONSTANT_EMPTY_STRING;
        fareRulesRequest.departureDates = CONSTANT_EMPTY_STRING;
        fareRulesRequest.fareBasisCodes = CONSTANT_EMPTY_STRING;
        fareRulesRequest.channelCode = CHANNEL_CODE;
        fareRulesRequest.moduleCode = MODULE_CODE;
        // Sent as the text "false".
        fareRulesRequest.booleanFlag = Boolean.FALSE.toString();
        // Uses the device default locale, not the view's configuration locale used in the
        // analytics payload.
        fareRulesRequest.locale = Locale.getDefault().toString();

        fareRulesRequest.searchType = ReviewItineraryUtils.getSearchType(searchObj, searchObjectMultiResponse);

        fareRulesRequest.skywardsId = ServicesHolder.getSessionHandler().getCurrentSessionData().skywardsId;

        List<BookFlightLegDTO> bookFlightDTOList = reviewItineraryDetails.flightList;
        List<BrandDetailsDTO> brandDetailDTOList = reviewItineraryDetails.brandDetailList;

        // Builds parallel lists with one position per leg in every field: for two legs
        // airlineCodes looks like "A1,A2", and departureDates holds two dd-MM-yyyy dates.
        for (int i = 0; i < bookFlightDTOList.size(); i++) {

            FlightDetailsDTO flightDetails = bookFlightDTOList.get(i).options.optionDetails[0].flights0020.flightDetails[0];

            // A separator goes in before every entry after the first, even when the entry added
            // below is empty, so positions stay aligned across the four lists.
            if (i > 0) {
                fareRulesRequest.airlineCodes += COMMA;
                fareRulesRequest.originDestinations += COMMA;
                fareRulesRequest.departureDates += COMMA;
                fareRulesRequest.fareBasisCodes += COMMA;
            }

            // Non-multi-city searches take the fare basis and origin-destination from the brand
            // list at the same index, so brandDetailList needs at least as many entries as
            // flightList. Multi-city searches take all three values from the flight detail itself.
            if (!FareBrandingUtils.isMultiCitySearch()) {
                // Airline code
                fareRulesRequest.airlineCodes += flightDetails.airlineCode;

                BrandDetailsDTO brandDetails = brandDetailDTOList.get(i);

                // A null brand leaves that leg's fare basis and origin-destination slots empty,
                // giving for example "FB1," for two legs.
                if (brandDetails != null) {
                    //FB Code
                    fareRulesRequest.fareBasisCodes += brandDetails.fbCodes;
                    //Origin/Destination
                    fareRulesRequest.originDestinations += brandDetails.mktOnd;
                }

            } else {
                // Airline code
                fareRulesRequest.airlineCodes += flightDetails.mktAirline;
                //FB Code
                fareRulesRequest.fareBasisCodes += flightDetails.fbCode;
                //Origin/Destination
                fareRulesRequest.originDestinations += flightDetails.mktOnd;
            }

            //Date
            fareRulesRequest.departureDates += ReviewItineraryUtils.formatDateStringToOtherFormat(flightDetails.deptDate, "yyyy/MM/dd", "dd-MM-yyyy");
        }

        // Without a network, a failure banner with the "001.detail" text is shown, the error is
        // recorded in analytics, and no request is made.
        if (!mNetworkConnectionHelper.isNetworkAvailable(mBookingConfirmationView.getViewContext())) {
            mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), CONSTANT_EMPTY_STRING);
            mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
        } else {
            // A short info banner stays up while the request runs; the success and network-failure
            // paths hide it.
            mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), CONSTANT_EMPTY_STRING);
            // Copied into a final local because the anonymous callback can only capture
            // effectively final variables, and isSameCabinClass is reassigned above.
            final boolean isSameCabinClassFinal = isSameCabinClass;
            ServicesHolder.getFlyService().getFareRules(fareRulesRequest, new IFlyService.GetFareRulesCallback() {
                @Override
                public void onSuccess(GetFareRulesDTO response) {

                    // Stored on the cached details object, so the early return at the top of this
                    // method short-circuits later clicks. A null search object passes an empty
                    // search type.
                    reviewItineraryDetails.termAndConditionObject = ReviewItineraryUtils.mapTermAndCondition(response, mBookingConfirmationView.getViewContext(), isSameCabinClassFinal, (searchObj != null)? searchObj.searchType : "");

                    // At most one extra request is made, and pay-with-miles takes priority over
                    // fare lock. Each extra path hides the banner and opens the screen itself once
                    // it succeeds.
                    if (FareBrandingUtils.isPayWithMiles()) {
                        callGetRewardRules();
                    } else if (ReviewItineraryUtils.isFareLockDelivered()) {
                        callGetRewardRulesFareLock();
                    } else {
                        mBookingConfirmationControllerListener.hideGSR();
                        mBookingConfirmationControllerListener.onClickTermAndCondition();
                    }
                }

                @Override
                public void onNetworkFailure() {
                    // Hides the waiting banner before showing the failure banner.
                    mBookingConfirmationControllerListener.hideGSR();
                    mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), CONSTANT_EMPTY_STRING);
                    mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                }

                @Override
                public void onFailure(Exception exception) {
                    // The exception message is used both as the key for the error text and as the
                    // analytics error code.
                    mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(exception.getMessage()), CONSTANT_EMPTY_STRING);
                    mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
                }

            });
        }
    }

    /**
     * Fetches reward rules with a default request and attaches them as rewardContent before
     * opening the terms. On failure the screen is not opened and only an error banner shows.
     */
    private void callGetRewardRules() {
        ServicesHolder.getFlyService().getRewardRules(new RewardRulesRequest(), new IFlyService.GetRewardRulesCallback() {
            @Override
            public void onSuccess(GetRewardRulesDTO rewardRulesDTO) {
                // Re-reads the cached details. The null check skips attaching when they hold no
                // terms object, and the screen still opens.
                ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();

                if (details.termAndConditionObject != null) {
                    details.termAndConditionObject.rewardContent = rewardRulesDTO.response
                            .flyDomainObject.rewardRules;
                }

                mBookingConfirmationControllerListener.hideGSR();
                mBookingConfirmationControllerListener.onClickTermAndCondition();
            }

            @Override
            public void onNetworkFailure() {
                mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), CONSTANT_EMPTY_STRING);
            }

            @Override
            public void onFailure(Exception exception) {
                // Passes the exception message as the banner code too, where the network-failure
                // path passes an empty code.
                mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(exception.getMessage()), exception.getMessage());
            }
        });
    }

    /**
     * Same flow as callGetRewardRules, but the request asks for the "farelock" rules type and the
     * result goes to fareLockContent.
     */
    private void callGetRewardRulesFareLock() {
        RewardRulesRequest request = new RewardRulesRequest();
        request.rulesType = "farelock";
        ServicesHolder.getFlyService().getRewardRules(request, new IFlyService.GetRewardRulesCallback() {
            @Override
            public void onSuccess(GetRewardRulesDTO rewardRulesDTO) {
                ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();

                if (details.termAndConditionObject != null) {
                    details.termAndConditionObject.fareLockContent = rewardRulesDTO.response
                            .flyDomainObject.rewardRules;
                }

                mBookingConfirmationControllerListener.hideGSR();
                mBookingConfirmationControllerListener.onClickTermAndCondition();
            }

            @Override
            public void onNetworkFailure() {
                mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), CONSTANT_EMPTY_STRING);
            }

            @Override
            public void onFailure(Exception exception) {
                mBookingConfirmationControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(exception.getMessage()), exception.getMessage());
            }
        });
    }

    @Override
    public void onClickTripReviewImage() {
        mBookingConfirmationControllerListener.moveToMyTripFragment();
    }

    @Override
    public void onClickClaimMile() {
        mBookingConfirmationControllerListener.onClickClaimMile();
    }

    /**
     * The Booking Confirmation Controller Listener
     */
    public interface BookingConfirmationControllerListener {
        /**
         * Move to My Trip Fragment
         */
        void moveToMyTripFragment();

        /**
         * called when user clicks on baggage allowance rules
         */
        void onClickBaggageAllowanceRules();

        /**
         * called when user clicks on passenger type
         */
        void onClickPassengerType();

        /**
         * called when user clicks on airfare
         */
        void onClickAirfare();

        /**
         * called when user clicks on tax and fee
         */
        void onClickTaxAndFee();

        /**
         * called when user clicks on Term and Condition
         */
        void onClickTermAndCondition();

        /**
         * Show message in GSR notification banner
         *
         */
        void showGSR(GSRNotification.GSR_TYPE type, String message, String code);

        /**
         * Hide GSR notification
         */
        void hideGSR();


        /**
         * Called for the claim-miles click, forwarded from onClickClaimMile.
         */
        void onClickClaimMile();
    }

    // BEGIN: Analytics
    public void taggingGTMTag() {
        // Fills the base data layer first, then tags the itinerary pieces. Several of the helpers
        // below also store their values in the IBE string fields that tagSendTransactionData reads
        // at the end of the currency chain.
        mGTMUtilities.setBaseDataLayer_BookingConfirmationController(EmiratesCache.instance(), bookingDetails,
                mSessionHandler, mBookingConfirmationView.getViewContext());

        // Every helper reads bookingDetails. A runtime exception from any of them except
        // tagCabinBrandUpgrade propagates to executeGTM and stops the whole tagging run.
        tagTypeOfBookingIBE();

        tagBookingOriginDestinationPairIBE();

        tagTransactionIDIBE();

        onFlightDateOutIBE();

        tagGTMOriginCountryBookedIBE();

        tagGTMDestinationBookedIBE();

        tagSavedCardDetailsUsedIBE();

        List<BookFlightLegDTO> bookFlightDTOList = bookingDetails.flightList;
        // For each leg, aircraft type and flight number come from the first option's first flight
        // detail. Legs whose type is neither IN nor OT tag only those two values.
        for (BookFlightLegDTO bookFlightDetail : bookFlightDTOList) {

            String aircraft = bookFlightDetail.options.optionDetails[0].flights0020.flightDetails[0].aircraft;
            mGTMUtilities.setAircraftTypeIBE(aircraft);

            String flightNumber = bookFlightDetail.options.optionDetails[0].flights0020.flightDetails[0].flightNumber;
            mGTMUtilities.setFlightNumberIBE(flightNumber);

            if (bookFlightDetail.legType.equals(IN)) {
                mGTMUtilities.setTransactionLegInIBE(bookFlightDetail.from + DASH
                        + bookFlightDetail.to);
                transactionLegInIBE =  bookFlightDetail.from + DASH
                        + bookFlightDetail.to;
            } else if (bookFlightDetail.legType.equals(OUT)) {
                mGTMUtilities.setTransactionLegOutIBE(bookFlightDetail.from + DASH
                        + bookFlightDetail.to);
                transactionLegOutIBE = bookFlightDetail.from + DASH
                        + bookFlightDetail.to;
            }
        }

        // A null transaction date leaves transactionDateIBE empty in the payload.
        String transactionDate = EmiratesCache.instance().getTransactionDate(CONSTANT_EMPTY_STRING);
        if (transactionDate != null) {
            mGTMUtilities.setTransactionDateIBE(transactionDate);
            transactionDateIBE = transactionDate;
        }

        // tag on Cabin Brand upgrade
        tagCabinBrandUpgrade();

        // Only delivered fare-lock bookings tag the fare-lock amount in USD.
        if (ReviewItineraryUtils.isFareLockDelivered()) {
            tagFareLockComplete();
        }
    }

    /**
     * Converts the fare-lock total to USD for analytics. The cached rate is the amount that 10000
     * units convert to, as stored by the addOrUpdateEntry calls below, so dividing by 10000 gives
     * the rate for one unit. For example, a stored 2723 gives 0.2723, and a total of 500 becomes
     * 136.15 before roundDoubleWithoutDecimal turns it into an int.
     */
    private void tagFareLockComplete() {
        double totalAmountFLFare = ReviewItineraryUtils.getFareLockTotalAmount();
        // The fare-lock response's currency is the source currency here, not mainCurrency.
        String currency = ReviewItineraryUtils.getDataFromCache().retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.fareLockRes.currency;
        double USDRate = CurrencyConversionManager.getInstance().retrieveExchangeRate(currency, USD) / FareBrandingUtils.parseDouble("10000");
        int totalUSDValue = FareBrandingUtils.roundDoubleWithoutDecimal(totalAmountFLFare * USDRate);
        mGTMUtilities.tagFareLockPaymentCompleteUSDIBE(totalUSDValue);
    }

    /**
     * First step of the currency chain. It tags tax and, unless paying with miles, base fare in
     * the currency of the country of the first leg's origin. The amounts are used as they are when
     * that currency equals mainCurrency, converted with a cached rate when one exists, or
     * converted after fetching a rate from the service, which is then cached. Every path that
     * completes continues with tagGTMCurrencyConverterAED.
     */
    private void tagGTMCurrencyConverter() {

        List<BookFlightLegDTO> flightList = bookingDetails.flightList;

        // The target currency comes from the country of the first leg's origin airport code;
        // flightList must not be empty.
        String tempToCountryCode = ReviewItineraryUtils.getCountryCodeFromAirportCode(flightList.get(0).from);
        String tempFrom = bookingDetails.mainCurrency;
        String tempTo = EkUtility.getCurrencyCodeByCountryCode(tempToCountryCode);

        //If the mainCurrency is the same as the country's currency
        if (tempTo != null && tempTo.equalsIgnoreCase(bookingDetails.mainCurrency)) {
            mGTMUtilities.onTransactionRevTaxIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.taxFeeTotal));
            mGTMUtilities.onTransactionRevTaxPOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.taxFeeTotal));
            if(!FareBrandingUtils.isPayWithMiles()) {
                mGTMUtilities.onTransactionRevBaseIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.airFareTotal));
                mGTMUtilities.onTransactionRevBasePOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.airFareTotal));
            }

            tagGTMCurrencyConverterAED();
        } else {
            // A cached rate avoids a network call; tagFareLockComplete shows how the 10000 divisor
            // turns the stored amount into a rate for one unit.
            if (CurrencyConversionManager.getInstance().isEntryExisting(tempFrom, tempTo)) {
                double conversionRate = CurrencyConversionManager.getInstance().retrieveExchangeRate(tempFrom, tempTo)
                        / FareBrandingUtils.parseDouble("10000");
                double price;

                price = bookingDetails.taxFeeTotal * conversionRate;
                mGTMUtilities.onTransactionRevTaxIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                mGTMUtilities.onTransactionRevTaxPOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                if(!FareBrandingUtils.isPayWithMiles()) {
                    price = bookingDetails.airFareTotal * conversionRate;
                    mGTMUtilities.onTransactionRevBaseIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                    mGTMUtilities.onTransactionRevBasePOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                }
                tagGTMCurrencyConverterAED();

            } else {
                // No cached rate, so the service is asked to convert 10000 units; the returned
                // amount divided by 10000 is the rate for one unit.
                ServicesHolder
                        .getFlyService()
                        .retrieveCurrencyConverter(
                                tempFrom,
                                tempTo,
                                "10000",
                                new IFlyService.RetrieveCurrencyConverterCallback() {
                                    @Override
                                    public void onSuccess(
                                            RetrieveCurrencyConverterDTO currencyConverterDTO) {
                                        final RetrieveCurrencyConverterDTO currentCurrencyConvertedDTO = currencyConverterDTO;

                                        double price;

                                        // A non-positive amount skips tagging and caching here,
                                        // but the chain still continues to the AED step.
                                        if (currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt > 0) {
                                            double conversionRate = currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt / FareBrandingUtils.parseDouble(
                                                    "10000");

                                            price = bookingDetails.taxFeeTotal
                                                    * conversionRate;
                                            mGTMUtilities.onTransactionRevTaxIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                            mGTMUtilities.onTransactionRevTaxPOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                            if(!FareBrandingUtils.isPayWithMiles()) {
                                                price = bookingDetails.airFareTotal
                                                        * conversionRate;
                                                mGTMUtilities.onTransactionRevBaseIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                                mGTMUtilities.onTransactionRevBasePOOIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                            }

                                            // Caches the raw amount for 10000 units with the
                                            // current time, so later calls for the same pair take
                                            // the cached branch.
                                            CurrencyConversionManager
                                                    .getInstance()
                                                    .addOrUpdateEntry(
                                                            tempFrom,
                                                            tempTo,
                                                            currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt,
                                                            System.currentTimeMillis());
                                        }
                                        tagGTMCurrencyConverterAED();
                                    }

                                    // On failure nothing is tagged, and the AED and USD steps,
                                    // including the final transaction send, do not run.
                                    @Override
                                    public void onNetworkFailure() {
                                    }

                                    @Override
                                    public void onFailure(Exception exception) {
                                    }
                                });

            }
        }
    }

    /**
     * Last step of the chain. It tags tax, card surcharge, base fare, total, purchase and fuel
     * surcharge in USD, then sends the transaction data. When mainCurrency is USD the rate is
     * 1.00; otherwise the cached or fetched mainCurrency-to-USD rate is used, as in the other two
     * steps. Pay-with-miles bookings tag only tax, surcharge and a total equal to the carrier
     * charge, or zero when that charge is also paid with miles.
     */
    private void tagGTMCurrencyConverterUSD() {
        String tempTo = USD;
        String tempFrom = bookingDetails.mainCurrency;

        if (USD.equalsIgnoreCase(bookingDetails.mainCurrency)) {

            mGTMUtilities.onTransactionRevTaxUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.taxFeeTotal));

            boolean isSurcharge = false;
            // The surcharge counts only if the cache holds the surcharge key and reports it as
            // shown.
            if (EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE")) {
                isSurcharge = EmiratesCache.instance().isCCSurchargeShown(false);
            }

            // Stays "0" unless the surcharge was shown, the delivery response has a surcharge
            // string, and the booking is not a hold-my-fare one; the string is passed on unparsed.
            String totalCCSurcharge = ZERO;
            if (isSurcharge && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null
                    && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge != null && !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) {
                totalCCSurcharge = bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge;
            }

            // The rate is 1.00 because the amounts are already in USD.
            mGTMUtilities.creditcardSurchargeValueflightRouteUSD(1.00, totalCCSurcharge, bookingDetails, true);

            if(!FareBrandingUtils.isPayWithMiles()) {
                mGTMUtilities.onTransactionRevBaseUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.airFareTotal));
                mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare));

                // Records the PNR together with the rounded total fare from the air price results.
                mGTMUtilities.onPurchaseAEDIBE(bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr, FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare));

                mGTMUtilities.setTransactionRevFuelSurUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.carrierImposedCharge));

                // The incremental upgrade value is only tagged for cash bookings.
                tagIncrementalValueUSDFlightBookingIBE(1.00);
            }else {
                if(!bookingDetails.isPaySurchargeWithMiles){
                    mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.carrierImposedCharge));
                }else{
                    mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                }
            }
            // Ends the chain; the rate lets tagSendTransactionData convert its main-currency
            // totals.
            tagSendTransactionData(1.00);
        } else {
            if (CurrencyConversionManager.getInstance().isEntryExisting(tempFrom, tempTo)) {
                double conversionRate = CurrencyConversionManager.getInstance().retrieveExchangeRate(tempFrom, tempTo)
                        / FareBrandingUtils.parseDouble("10000");
                double price;

                price = bookingDetails.taxFeeTotal * conversionRate;
                mGTMUtilities.onTransactionRevTaxUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                boolean isSurcharge = false;
                if (EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE")) {
                    isSurcharge = EmiratesCache.instance().isCCSurchargeShown(false);
                }

                String totalCCSurcharge = ZERO;
                if (isSurcharge && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null
                        && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge != null && !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) {
                    totalCCSurcharge = bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge;
                }

                mGTMUtilities.creditcardSurchargeValueflightRouteUSD(conversionRate, totalCCSurcharge, bookingDetails, true);

                if(!FareBrandingUtils.isPayWithMiles()) {
                    price = bookingDetails.airFareTotal * conversionRate;
                    mGTMUtilities.onTransactionRevBaseUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    // The total comes from the air price results, not grandTotalMainCurrency, and
                    // the same converted value is sent as the purchase amount.
                    price = bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare * conversionRate;
                    mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    mGTMUtilities.onPurchaseAEDIBE(bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr, FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    price = bookingDetails.carrierImposedCharge * conversionRate;
                    mGTMUtilities.setTransactionRevFuelSurUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    tagIncrementalValueUSDFlightBookingIBE(conversionRate);
                }else {
                    if(!bookingDetails.isPaySurchargeWithMiles){
                        price = bookingDetails.carrierImposedCharge * conversionRate;
                        mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                    }else{
                        mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                    }
                }

                tagSendTransactionData(conversionRate);
            } else {
                ServicesHolder
                        .getFlyService()
                        .retrieveCurrencyConverter(
                                tempFrom,
                                tempTo,
                                "10000",
                                new IFlyService.RetrieveCurrencyConverterCallback() {
                                    @Override
                                    public void onSuccess(
                                            RetrieveCurrencyConverterDTO currencyConverterDTO) {
                                        final RetrieveCurrencyConverterDTO currentCurrencyConvertedDTO = currencyConverterDTO;

                                        double price;

                                        // Unlike the AED step, the final tagSendTransactionData
                                        // call sits inside this check, so a non-positive amount
                                        // ends the chain without sending transaction data.
                                        if (currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt > 0) {
                                            double conversionRate = currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt / FareBrandingUtils.parseDouble(
                                                    "10000");

                                            price = bookingDetails.taxFeeTotal * conversionRate;
                                            mGTMUtilities.onTransactionRevTaxUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                            boolean isSurcharge = false;
                                            if (EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE")) {
                                                isSurcharge = EmiratesCache.instance().isCCSurchargeShown(false);
                                            }

                                            String totalCCSurcharge = ZERO;
                                            if (isSurcharge && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null
                                                    && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge != null && !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) {
                                                totalCCSurcharge = bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge;
                                            }

                                            mGTMUtilities.creditcardSurchargeValueflightRouteUSD(conversionRate, totalCCSurcharge, bookingDetails,
                                                    true);

                                            if(!FareBrandingUtils.isPayWithMiles()) {
                                                price = bookingDetails.airFareTotal * conversionRate;
                                                mGTMUtilities.onTransactionRevBaseUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                                price = bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare * conversionRate;
                                                mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                                mGTMUtilities.onPurchaseAEDIBE(bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr, FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                                price = bookingDetails.carrierImposedCharge * conversionRate;
                                                mGTMUtilities.setTransactionRevFuelSurUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                                tagIncrementalValueUSDFlightBookingIBE(conversionRate);
                                            }else {
                                                if(!bookingDetails.isPaySurchargeWithMiles){
                                                    price = bookingDetails.carrierImposedCharge * conversionRate;
                                                    mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                                }else{
                                                    mGTMUtilities.setTransactionRevTotalUSDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                                                }
                                            }

                                            CurrencyConversionManager
                                                    .getInstance()
                                                    .addOrUpdateEntry(
                                                            tempFrom,
                                                            tempTo,
                                                            currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt,
                                                            System.currentTimeMillis());

                                            tagSendTransactionData(conversionRate);
                                        }
                                    }

                                    // On failure the chain stops and no transaction data is sent.
                                    @Override
                                    public void onNetworkFailure() {
                                    }

                                    @Override
                                    public void onFailure(Exception exception) {
                                    }
                                });
            }
        }
    }

    /**
     * Second step of the chain: tags tax and, for cash bookings, base fare, total and fuel
     * surcharge in AED, then calls tagGTMCurrencyConverterUSD. Pay-with-miles bookings tag only
     * tax and a total equal to the carrier charge, or zero when that charge is paid with miles.
     * Rates come from the cache or the service exactly as in tagGTMCurrencyConverter.
     */
    private void tagGTMCurrencyConverterAED() {

        String tempTo = AED;
        String tempFrom = bookingDetails.mainCurrency;

        // The match ignores case, so a mainCurrency of "aed" also skips conversion.
        if (AED.equalsIgnoreCase(bookingDetails.mainCurrency)) {

            mGTMUtilities.onTransactionRevTaxAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.taxFeeTotal));

            if(!FareBrandingUtils.isPayWithMiles()) {
                mGTMUtilities.onTransactionRevBaseAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.airFareTotal));

                mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare));

                mGTMUtilities.setTransactionRevFuelSurAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.carrierImposedCharge));
            }else {
                if(!bookingDetails.isPaySurchargeWithMiles){
                    mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(bookingDetails.carrierImposedCharge));
                }else{
                    mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                }
            }
            tagGTMCurrencyConverterUSD();
        } else {
            if (CurrencyConversionManager.getInstance().isEntryExisting(tempFrom, tempTo)) {
                double conversionRate = CurrencyConversionManager.getInstance().retrieveExchangeRate(tempFrom, tempTo)
                        / FareBrandingUtils.parseDouble("10000");
                double price;

                // For example, tax of 300 at a rate of 0.98 gives 294 before rounding.
                price = bookingDetails.taxFeeTotal * conversionRate;
                mGTMUtilities.onTransactionRevTaxAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                if(!FareBrandingUtils.isPayWithMiles()) {
                    price = bookingDetails.airFareTotal * conversionRate;
                    mGTMUtilities.onTransactionRevBaseAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    price = bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare * conversionRate;
                    mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                    price = bookingDetails.carrierImposedCharge * conversionRate;
                    mGTMUtilities.setTransactionRevFuelSurAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                }else{
                    if(!bookingDetails.isPaySurchargeWithMiles){
                        price = bookingDetails.carrierImposedCharge * conversionRate;
                        mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                    }else{
                        mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                    }
                }

                tagGTMCurrencyConverterUSD();
            } else {
                // The source is mainCurrency, the same value as tempFrom.
                ServicesHolder
                        .getFlyService()
                        .retrieveCurrencyConverter(
                                bookingDetails.mainCurrency,
                                tempTo,
                                "10000",
                                new IFlyService.RetrieveCurrencyConverterCallback() {
                                    @Override
                                    public void onSuccess(
                                            RetrieveCurrencyConverterDTO currencyConverterDTO) {
                                        final RetrieveCurrencyConverterDTO currentCurrencyConvertedDTO = currencyConverterDTO;

                                        double price;

                                        // A non-positive amount skips tagging and caching, but
                                        // tagGTMCurrencyConverterUSD still runs afterwards.
                                        if (currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt > 0) {
                                            double conversionRate = currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt / FareBrandingUtils.parseDouble(
                                                    "10000");

                                            price = bookingDetails.taxFeeTotal * conversionRate;
                                            mGTMUtilities.onTransactionRevTaxAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                            if(!FareBrandingUtils.isPayWithMiles()) {
                                                price = bookingDetails.airFareTotal * conversionRate;
                                                mGTMUtilities.onTransactionRevBaseAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                                price = bookingDetails.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare * conversionRate;
                                                mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));

                                                price = bookingDetails.carrierImposedCharge * conversionRate;
                                                mGTMUtilities.setTransactionRevFuelSurAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                            }else{
                                                if(!bookingDetails.isPaySurchargeWithMiles){
                                                    price = bookingDetails.carrierImposedCharge * conversionRate;
                                                    mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(price));
                                                }else{
                                                    mGTMUtilities.setTransactionRevTotalAEDIBE(FareBrandingUtils.roundDoubleWithoutDecimal(0.0));
                                                }
                                            }

                                            CurrencyConversionManager
                                                    .getInstance()
                                                    .addOrUpdateEntry(
                                                            tempFrom,
                                                            tempTo,
                                                            currentCurrencyConvertedDTO.response.flyDomainObject.currencyConvertedAmt,
                                                            System.currentTimeMillis());
                                        }
                                        tagGTMCurrencyConverterUSD();
                                    }

                                    // On failure the USD step and the transaction send are not
                                    // reached.
                                    @Override
                                    public void onFailure(Exception exception) {
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                    }
                                });
            }
        }
    }

    /**
     * Tags the upgrade value of one-way and return bookings in USD; multi-city bookings and a null
     * search object tag nothing. It builds a brand string such as "B1:C1 | B2:C2" and an
     * upgrade-type string with one entry per upgraded leg. It then compares the booking total with
     * the sum of each leg's lowest option fare.
     */
    private void tagIncrementalValueUSDFlightBookingIBE(double conversionRate) {
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sbUpgradeType = new StringBuilder();

        String cabinClass = CONSTANT_EMPTY_STRING;

        if (searchObj != null) {
            cabinClass = searchObj.searchType;
        }
        // cabinClass actually holds the search type here; only ON and RE are handled.
        if ("ON".equals(cabinClass) || "RE".equals(cabinClass)) {
            for (int i = 0; i < bookingDetails.brandDetailList.size(); i++) {
                BrandDetailsDTO brand = bookingDetails.brandDetailList.get(i);

                //Brand Cabin
                if (sb2.length() == 0) {
                    sb2.append(brand.brandCode + COLON + brand.cabinClass);
                } else {
                    sb2.append(VERLINE_SPACE + brand.brandCode + COLON + brand.cabinClass);
                }

                // Cabin Type
                boolean isCabinUpgraded = false;
                if (i == 0) {
                    // Index 0 is compared with the outbound cabin searched and index 1 with the
                    // inbound cabin; legs from index 2 on never count as cabin upgrades.
                    isCabinUpgraded = FareBrandingUtils.isUpgradedClass(searchObj.outboundCabinClass, brand.cabinClass);
                } else if (i == 1) {
                    isCabinUpgraded = FareBrandingUtils.isUpgradedClass(searchObj.inboundCabinClass, brand.cabinClass);
                }
                // A leg not marked as lowest fare counts as a fare upgrade.
                boolean isFareUpgrade = !bookingDetails.brandDetailList.get(i).isLowestFareIndicator;

                // The separator is added only when the string already has an entry and this leg
                // adds one, so legs without an upgrade leave no empty slot. Legs giving mixed,
                // none and fare yield "Mixed Upgrade | Fare Upgrade".
                if (sbUpgradeType.length() > 0 && (isCabinUpgraded || isFareUpgrade)) {
                    sbUpgradeType.append(VERLINE_SPACE);
                }

                if (isCabinUpgraded && isFareUpgrade) {
                    sbUpgradeType.append("Mixed Upgrade");
                } else if (isCabinUpgraded && !isFareUpgrade) {
                    sbUpgradeType.append("Cabin Upgrade-Search Results Page");
                } else if (!isCabinUpgraded && isFareUpgrade) {
                    // A fare upgrade whose brand matches the lowest brand for that leg in the
                    // search results is tagged as Choice Upsell. Otherwise, including when there
                    // is no lowest brand, it is tagged as Fare Upgrade.
                    BrandDetailsDTO brandDetailsDTO = FareBrandingUtils.getLowestBrand(i, EmiratesCache.instance().getSearchResults());
                    if (brandDetailsDTO != null && brandDetailsDTO.brandCode.equalsIgnoreCase(brand.brandCode))
                        sbUpgradeType.append("Choice Upsell");
                    else
                        sbUpgradeType.append("Fare Upgrade");
                }


            }

            // Sums lowestOptionFare over as many legs as there are brand entries, so flightList
            // must be at least that long.
            double totalPrice = 0;
            // Total Lowest Price
            for (int i = 0; i < bookingDetails.brandDetailList.size(); i++) {
                totalPrice = totalPrice
                        + bookingDetails.flightList.get(i).options.optionDetails[0].lowestOptionFare;
            }

            double grandTotal = bookingDetails.grandTotalMainCurrency;


            // With a grand total of 1200, a lowest sum of 1000 and a rate of 0.27, this gives 324
            // total, 54 above lowest and 270 lowest.
            int totalGrandTotalPrice = FareBrandingUtils.roundDoubleWithoutDecimal(grandTotal * conversionRate);
            int totalGrandAbovePrice = FareBrandingUtils.roundDoubleWithoutDecimal((grandTotal - totalPrice) * conversionRate);
            int totalLowestPrice = FareBrandingUtils.roundDoubleWithoutDecimal(totalPrice * conversionRate);

            // The transaction id here is the PNR alone, unlike transactionIDIBE, which adds the
            // creation date.
            String transactionId = bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr;

            mGTMUtilities.incrementalValueUSDFlightBookingIBE(sb2.toString(), sbUpgradeType.toString(), totalGrandTotalPrice,
                    totalGrandAbovePrice, totalLowestPrice, transactionId);
        }
    }

    /**
     * Maps the search type code to a label: ON is One Way, RE is Return and multi is Multicity.
     * Multi-city bookings read the multi-search object and others read searchObj. An unmapped code
     * yields null, which reaches analytics and later appears as the text "null" in the transaction
     * string.
     */
    private void tagTypeOfBookingIBE() {
        HashMap<String, String> hashMapOfTypeOfBooking = new HashMap<>();
        hashMapOfTypeOfBooking.put("ON", "One Way");
        hashMapOfTypeOfBooking.put("RE", "Return");
        hashMapOfTypeOfBooking.put(MULTI_LOWER_CASE, "Multicity");

        String toTagTypeOfBooking;

        if (!FareBrandingUtils.isMultiCitySearch()) {
            toTagTypeOfBooking = hashMapOfTypeOfBooking.get(searchObj.searchType);
        } else {
            toTagTypeOfBooking = hashMapOfTypeOfBooking.get(mMultiSearchRequestVO.searchType);
        }
        typeOfBookingIBE = toTagTypeOfBooking;
        mGTMUtilities.onTypeOfBookingIBE(toTagTypeOfBooking);
    }

    private void tagBookingOriginDestinationPairIBE() {

        List<BookFlightLegDTO> flightList = bookingDetails.flightList;

        // One-way bookings use the first leg's from and to. Every other case starts with the first
        // leg's from and appends each leg's to, so AAA to BBB and BBB to AAA give AAA-BBB-AAA.
        if (!FareBrandingUtils.isMultiCitySearch()) {
            if ("ON".equals(searchObj.searchType)) {
                BookFlightLegDTO bookFlightListDTO = flightList.get(0);
                listOriginDestinationPair.add(bookFlightListDTO.from);
                listOriginDestinationPair.add(bookFlightListDTO.to);

            } else {
                BookFlightLegDTO bookFlightListDTO = flightList.get(0);
                listOriginDestinationPair.add(bookFlightListDTO.from);
                for (BookFlightLegDTO bookFlightDTOIterator : flightList) {
                    listOriginDestinationPair.add(bookFlightDTOIterator.to);
                }
            }
        } else {
            BookFlightLegDTO bookFlightListDTO = flightList.get(0);
            listOriginDestinationPair.add(bookFlightListDTO.from);
            for (BookFlightLegDTO bookFlightDTOIterator : flightList) {
                listOriginDestinationPair.add(bookFlightDTOIterator.to);
            }
        }

        // listOriginDestinationPair is a field that is only ever appended to, so this method
        // relies on running once per controller. An empty flightList throws before this point.
        StringBuilder stringBuilder = new StringBuilder(listOriginDestinationPair.get(0));

        for (int count = 1; count < listOriginDestinationPair.size(); count++) {
            stringBuilder.append(DASH + listOriginDestinationPair.get(count));
        }
        bookingOrinDesPairIBE = stringBuilder.toString();
        mGTMUtilities.onBookingOriginDestinationPairIBE(stringBuilder.toString());
    }

    private void tagTransactionIDIBE() {
        // The transaction id is the PNR and its creation date joined by a single bar, such as
        // "PNR1|" followed by the date.
        StringBuilder stringBuilderTransaction = new StringBuilder(bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr);

        stringBuilderTransaction.append(VERLINE + bookingDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnrCreationDate);

        String tempTransactionId = stringBuilderTransaction.toString();
        transactionIDIBE = tempTransactionId;
        mGTMUtilities.onTransactionIDIBE(tempTransactionId);
    }

    /**
     * Called during tagging flightDateOut as Analytics.
     */
    public void onFlightDateOutIBE() {

        // The first leg's departure date, reformatted from yyyy/MM/dd to yyyy-MM-dd.
        String date = bookingDetails.flightList.get(0).options.optionDetails[0].flights0020.flightDetails[0].deptDate;

        String tempFlightDateOutIBE = ReviewItineraryUtils.formatDateStringToOtherFormat(date,
                "yyyy/MM/dd", "yyyy-MM-dd");

        flightDateOutIBE = tempFlightDateOutIBE;
        mGTMUtilities.onFlightDateOutIBE(tempFlightDateOutIBE);
    }

    private void tagGTMOriginCountryBookedIBE() {
        List<BookFlightLegDTO> flightList = bookingDetails.flightList;

        // Only the first leg's origin is stored for the payload, while the analytics setter is
        // called once per leg in leg order.
        String originBooked = EkUtility.getLocalizedCountryName(flightList.get(0).from);
        originBookedIBE = originBooked;

        for (BookFlightLegDTO iterator : flightList) {
            mGTMUtilities.setOriginCountryBookedIBE(EkUtility.getLocalizedCountryName(iterator.from));
        }
    }

    /**
     * Tags the booked destination. When the itinerary returns to its origin, the origin of the last leg is used.
     */
    public void tagGTMDestinationBookedIBE() {
        List<BookFlightLegDTO> flightList = bookingDetails.flightList;

        // A single leg uses its to. Several legs that return to the origin, such as AAA to BBB
        // then BBB to AAA, use the last leg's from, BBB. Otherwise the last leg's to is used, and
        // the origin comparison ignores case.
        if (bookingDetails.flightList.size() == 1) {
            mGTMUtilities.setDestinationBookedIBE(bookingDetails.flightList.get(0).to);
            destinationBookedIBE = bookingDetails.flightList.get(0).to;
        } else if (flightList.get(0).from.equalsIgnoreCase(flightList.get(flightList
                .size() - 1).to)) {
            mGTMUtilities.setDestinationBookedIBE(flightList.get(flightList.size() - 1).from);
            destinationBookedIBE = flightList.get(flightList.size() - 1).from;
        } else {
            mGTMUtilities.setDestinationBookedIBE(flightList.get(flightList.size() - 1).to);
            destinationBookedIBE = flightList.get(flightList.size() - 1).to;
        }
    }

    /**
     * tagging GTM savedCardDetail
     */
    public void tagSavedCardDetailsUsedIBE() {
        // Offline payments tag nothing; otherwise the flag is true only when
        // getSavedOrNewCCType(0) returns 1.
        if (!bookingDetails.isOfflinePayment()) {
            boolean isSavedCardDetailUsedIBE = (EmiratesCache.instance()
                    .getSavedOrNewCCType(0) == 1);
            mGTMUtilities.onSavedCardDetailsUsedIBE(isSavedCardDetailUsedIBE);
        }
    }

    /**
     * Tags which direction of a one-way or return booking carries an upgraded brand, where
     * upgraded means not marked as lowest fare. Any exception, such as an index past the end of
     * the brand list, is caught and ignored.
     */
    public void tagCabinBrandUpgrade() {
        try {
            if (searchObj != null) {
                String searchType = searchObj.searchType;
                if ("ON".equals(searchType) || "RE".equals(searchType)) {
                    List<BrandDetailsDTO> brand = bookingDetails.brandDetailList;

                    // tag for one way
                    if ("ON".equals(searchType)) {
                        boolean isOutboundBrand = false;
                        for (int count = 0; count < bookingDetails.flightList.size(); count++) {
                            // One-way: Only Outbound is tagged if any brand entry up to flightList
                            // size is upgraded; nothing is tagged otherwise.
                            isOutboundBrand = !brand.get(count).isLowestFareIndicator ? true : isOutboundBrand;
                        }
                        if (isOutboundBrand) {
                            mGTMUtilities.brandUpgradeConfirmTripDirectionIBE("Only Outbound");
                        }
                    } else {// tag for round trip
                        // Return: the last brand entry decides isOutboundBrand, and the entries
                        // before it, up to flightList size minus one, decide isInboundBrand.
                        boolean isOutboundBrand = !brand.get(bookingDetails.brandDetailList.size() - 1).isLowestFareIndicator ? true : false;

                        boolean isInboundBrand = false;
                        for (int count = 0; count < bookingDetails.flightList.size() - 1; count++) {
                            isInboundBrand = !brand.get(count).isLowestFareIndicator ? true : isInboundBrand;
                        }
                        // Both flags give Both Ways and only the last entry gives Only Inbound.
                        // Every other case, including no upgrade at all, gives Only Outbound.
                        if (isOutboundBrand && isInboundBrand) {
                            mGTMUtilities.brandUpgradeConfirmTripDirectionIBE("Both Ways");
                        } else if (isOutboundBrand) {
                            mGTMUtilities.brandUpgradeConfirmTripDirectionIBE("Only Inbound");
                        } else {
                            mGTMUtilities.brandUpgradeConfirmTripDirectionIBE("Only Outbound");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Final step of the currency chain. It builds a transaction string and a leg string from the
     * IBE fields, converts the totals with conversionRate, and sends them through two analytics
     * calls.
     */
    private void tagSendTransactionData(double conversionRate) {

        //Leg out data is always expected. Leg in is only sent for round-trip purchases.
        classOutboundCodeBookedIBE = bookingDetails.cabinClassList.get(0);

        // The outbound class is the first cabin class. The inbound class is the last cabin class,
        // set only when the trip is not one-way and the last leg ends where the first began.
        if (!FareBrandingUtils.isMultiCitySearch()) {
            if (!"ON".equals(searchObj.searchType)) {
                if (bookingDetails.flightList.get(0).from.equals(bookingDetails.flightList.get(bookingDetails.flightList.size() - 1).to)) {
                    classInboundCodeBookedIBE = bookingDetails.cabinClassList.get(bookingDetails.cabinClassList.size() - 1);
                }
            }
        } else {
            if (bookingDetails.flightList.get(0).from.equals(bookingDetails.flightList.get(bookingDetails.flightList.size() - 1).to)) {
                classInboundCodeBookedIBE = bookingDetails.cabinClassList.get(bookingDetails.cabinClassList.size() - 1);
            }
        }

        pax = String.valueOf(bookingDetails.numberOfAdults + bookingDetails.numberOfChildren + bookingDetails.numberOfInfants);

        boolean isSurcharge = false;

        if (EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE")) {
            isSurcharge = EmiratesCache.instance().isCCSurchargeShown(false);
        }

        double ccSurcharge = 0;
        if (isSurcharge && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null
                && bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge != null && !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) {
            // Commas are stripped before parsing, so "1,234.50" becomes 1234.5; a string that
            // still fails to parse throws out of this method.
            ccSurcharge = Double.parseDouble(bookingDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge.replace(",", ""));
        }

        // Header fields in order, each followed by a double bar: GLOBAL, the upper-case UI
        // language, transaction id, airport chain, origin country name and destination. The cabin
        // classes come next, the inbound class first followed by a space, then pax, booking type,
        // transaction date and outbound flight date.
        StringBuilder stringBuilder = new StringBuilder("GLOBAL" + PIPE + mBookingConfirmationView.getResources().getConfiguration().locale.getLanguage().toUpperCase() + PIPE + transactionIDIBE + PIPE + bookingOrinDesPairIBE + PIPE + originBookedIBE + PIPE + destinationBookedIBE + PIPE);

        if (!CONSTANT_EMPTY_STRING.equals(classInboundCodeBookedIBE)) {
            stringBuilder.append(classInboundCodeBookedIBE + SPACE);
        }

        stringBuilder.append(classOutboundCodeBookedIBE + PIPE + pax + PIPE + typeOfBookingIBE
                + PIPE + transactionDateIBE + PIPE + flightDateOutIBE);

        double total = 0.0;
        double taxTotal = 0.0;
        double fuelTotal = 0.0;

        // Cash bookings: total is the grand total minus tax plus card surcharge, and fuel is the
        // carrier charge plus surcharge. So a grand total of 1000, tax 200, surcharge 30 and
        // carrier charge 100 give total 830, tax 200 and fuel 130. Pay-with-miles bookings report
        // the carrier charge, or zero, as both fuel and total.
        if(!FareBrandingUtils.isPayWithMiles()) {
            total = bookingDetails.grandTotalMainCurrency - bookingDetails.taxFeeTotal + ccSurcharge;
            taxTotal = bookingDetails.taxFeeTotal;
            fuelTotal = bookingDetails.carrierImposedCharge + ccSurcharge;
        }else {
            taxTotal = bookingDetails.taxFeeTotal;
            if(!bookingDetails.isPaySurchargeWithMiles){
                fuelTotal = bookingDetails.carrierImposedCharge;
            }else{
                fuelTotal = 0.0;
            }
            total = fuelTotal;
        }

        List<String> adultPassenger = new ArrayList<>();

        // The leg string reads
        // flightOutboundClass=C1||legOut=AAA-BBB||flightInboundClass=C2||legIn=BBB-AAA||Origin=...||Destination=...,
        // and each inbound part is present only when its field is non-empty.
        String outboundClassData = "flightOutboundClass=" + classOutboundCodeBookedIBE + "||" + "legOut=" + transactionLegOutIBE + "||";
        String inboundClassData = CONSTANT_EMPTY_STRING;
        String legInData = CONSTANT_EMPTY_STRING;

        if (!CONSTANT_EMPTY_STRING.equals(classInboundCodeBookedIBE)) {
            inboundClassData = "flightInboundClass=" + classInboundCodeBookedIBE + "||";
        }

        if (!CONSTANT_EMPTY_STRING.equals(transactionLegInIBE)) {
            legInData = "legIn=" + transactionLegInIBE + "||";
        }

        String flightRouteData = "Origin=" + originBookedIBE + "||Destination=" + destinationBookedIBE;

        String gtmLegString = outboundClassData + inboundClassData + legInData + flightRouteData;

        double totalCost = total * conversionRate;
        double fuelSurCost = fuelTotal * conversionRate;
        double taxFeeCost = taxTotal * conversionRate;

        // Each converted amount falls back to 0 if rounding throws.
        int totalCostInt = 0;

        try {
            totalCostInt = FareBrandingUtils.roundDoubleWithoutDecimal(totalCost);
        } catch (Exception e) {
        }

        int fuelSurCostInt = 0;

        try {
            fuelSurCostInt = FareBrandingUtils.roundDoubleWithoutDecimal(fuelSurCost);
        } catch (Exception e) {
        }

        int taxFeeCostInt = 0;

        try {
            taxFeeCostInt = FareBrandingUtils.roundDoubleWithoutDecimal(taxFeeCost);
        } catch (Exception e) {
        }

        // The event call rounds totalCost again without the fallback. The second call passes the
        // leg string twice and totalCostInt as both the first and the last amount.
        mGTMUtilities.sendEventTransactionData(stringBuilder.toString(), gtmLegString, FareBrandingUtils.roundDoubleWithoutDecimal(totalCost));
        mGTMUtilities.sendTransactionData(stringBuilder.toString(), totalCostInt, taxFeeCostInt, fuelSurCostInt, gtmLegString, gtmLegString, bookingOrinDesPairIBE, totalCostInt);
    }
}
