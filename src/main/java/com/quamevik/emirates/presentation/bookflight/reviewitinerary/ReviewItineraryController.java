/*
 * Drives the review-itinerary step: it sends analytics tags and, before moving on to the review
 * screen, refreshes the card surcharge for the selected flight from the delivery-details service.
 * The constructor injects the GTM utilities through EmiratesModule and snapshots the cached review
 * details for the tag code. retrieveDeliveryDetails reads the cache again and feeds values built
 * from the selected legs into retrieveDeliveryDetailsRequest. Every notice and the navigation go
 * through the ReviewItineraryControllerListener given at construction.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewItineraryController implements ReviewItineraryListener {

    private static final String REVIEW_ITINERARY_CONTROLLER = "ReviewItineraryController";
    public final static int ONE = 1;
    public final static String ZERO = "0";
    public final static String COMMA = ",";
    public final static int SECOND_POS = 1;
    public final static String CONSTANT_EMPTY_STRING = "";

    /**
     * Assigned through the inject call in the constructor; the field is protected, not private, so
     * the generated adapter in the same package can write it.
     */
    protected @Inject IGTMUtilities mGTMUtilities;

    /**
     * Snapshot taken once at construction; the tag and currency code read this copy, while the
     * delivery-details methods fetch their own fresh copy from the cache.
     */
    private ReviewItineraryDetails mReviewItineraryDetails;
    private ReviewItineraryControllerListener mReviewItineraryControllerListener;
    private Context mContext;

    public ReviewItineraryController(Context context, ReviewItineraryControllerListener reviewItineraryControllerListener) {
        EmiratesModule.getInstance().inject(this);
        mReviewItineraryControllerListener = reviewItineraryControllerListener;
        mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
        this.mContext = context;

    }

    /**
     * Runs all tagging on a new background thread so the caller is not blocked. The steps run in
     * order inside it, and an exception from any step stops the rest, since the catch only reads
     * the message.
     */
    public void callGTMTags(){
        new Thread(new Runnable() {
            public void run() {
                try{
                    mGTMUtilities.setBaseDataLayer_ReviewItineraryController(mReviewItineraryDetails, mContext);
                    tagGTMCurrencyConverterUSD();
                    mGTMUtilities.tagCabinBrandUpgradeReviewItinerary(mReviewItineraryDetails);

                    if(ReviewItineraryUtils.isFareLockDelivered()){
                        mGTMUtilities.tagFareLockOfferedUSDIBE();
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                }
            }
        }).start();
    }

    /**
     * Works out a USD conversion factor for the main currency and passes it to the flight tag and
     * to the incremental tag, which is skipped for pay-with-miles bookings. USD itself uses factor
     * 1; otherwise a cached rate is used, and only when none exists is the service asked, which
     * makes tagging asynchronous in that branch.
     */
    private void tagGTMCurrencyConverterUSD() {
        if ("USD".equalsIgnoreCase(mReviewItineraryDetails.mainCurrency)) {
            mGTMUtilities.selectFlightUSDIBE(mReviewItineraryDetails, 1);
            if(!FareBrandingUtils.isPayWithMiles()) {
                mGTMUtilities.tagIncrementalReviewItinerary(mReviewItineraryDetails, 1);
            }
        } else {
            CurrencyConversionManager currencyConversionManager = CurrencyConversionManager.getInstance();
            if (currencyConversionManager.isEntryExisting(mReviewItineraryDetails.mainCurrency, "USD")) {
                // Cached values hold the USD amount for 100000 units of the main currency, the
                // same amount the service call below requests. Dividing by 100000 therefore gives
                // a per-unit factor: a cached 27000 yields 0.27.
                double currencyConverterAmount = currencyConversionManager.retrieveExchangeRate(mReviewItineraryDetails.mainCurrency, "USD");
                currencyConverterAmount = currencyConverterAmount / FareBrandingUtils.parseDouble("100000");
                mGTMUtilities.selectFlightUSDIBE(mReviewItineraryDetails, currencyConverterAmount);
                if (!FareBrandingUtils.isPayWithMiles()) {
                    mGTMUtilities.tagIncrementalReviewItinerary(mReviewItineraryDetails, currencyConverterAmount);
                }
            } else {
                //retrieve the currency value from service
                IFlyService flyService = ServicesHolder.getFlyService();
                // On failure or network failure nothing is tagged and nothing is cached, so the
                // next call asks the service again.
                flyService.retrieveCurrencyConverter(mReviewItineraryDetails.mainCurrency, "USD", "100000", new IFlyService.RetrieveCurrencyConverterCallback() {
                    @Override
                    public void onSuccess(RetrieveCurrencyConverterDTO result) {
                        double currencyAmount = result.response.flyDomainObject.currencyConvertedAmt;
                        if (currencyAmount > 0) {
                            double amount = currencyAmount / FareBrandingUtils.parseDouble("100000");
                            mGTMUtilities.selectFlightUSDIBE(mReviewItineraryDetails, amount);
                            if (!FareBrandingUtils.isPayWithMiles()) {
                                mGTMUtilities.tagIncrementalReviewItinerary(mReviewItineraryDetails, amount);
                            }
                            CurrencyConversionManager currencyConversionManager = CurrencyConversionManager.getInstance();
                            // Reached only for a positive amount; it stores the raw 100000-unit
                            // amount with the current time, keeping the cache on the same scale
                            // the divisions above expect.
                            currencyConversionManager.addOrUpdateEntry(mReviewItineraryDetails.mainCurrency,
                                    "USD",
                                    result.response.flyDomainObject.currencyConvertedAmt,
                                    System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onFailure(Exception error) { }

                    @Override
                    public void onNetworkFailure() { }
                });
            }
        }
    }

    /**
     * Maps the trip type to the service's resultBy code: a return trip ("RE") gives "1", a
     * multi-city search gives "2", anything else gives "0". The return check runs first, so it
     * wins if both hold.
     */
    private String getResultBy(){
        final EmiratesCache emiratesCache = EmiratesCache.instance();
        boolean isReturnTrip = "RE".equals(emiratesCache.getTripType());
        if(isReturnTrip)
            return "1";
        else if (FareBrandingUtils.isMultiCitySearch()) {
            return "2";
        }
        return "0";
    }
    /**
     * Either goes straight to the review screen or refreshes the surcharge first. It reads a fresh
     * copy of the cached details into a local that hides the field of the same name, and when that
     * copy has no ccSurchargeRes, no request is made.
     */
    public void retrieveDeliveryDetails() {
        final EmiratesCache emiratesCache = EmiratesCache.instance();
        final List<String> countryCodeList = new ArrayList<String>();
        FlightDetailsDTO[] flightDetails;
        int legSize;

        ReviewItineraryDetails mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
        if (mReviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions
                .ccSurchargeRes == null) {
            mReviewItineraryControllerListener.gotoReviewItineraryTabActivity();

        } else {
            showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");

            // collect the option ids and airports from the leg list
            SelectedFlightVO selectedFlightVO = emiratesCache.getSelectedFlight();
            // Assumes at least one leg, each with at least one option, and a first flight on leg
            // 0; the departure date-time sent to the service comes from that first flight only.
            Integer optionId = selectedFlightVO.legList.get(0).options.optionDetails[0].optionId;
            String optionIds = String.valueOf(optionId);

            String resultBy = getResultBy();
            flightDetails = selectedFlightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails;
            final String ontime = true + "";
            final String isCoShellTicket = false + "";
            final String departureDateTime = flightDetails[0].deptDate + " " + flightDetails[0].deptTime;
            // From leg 0, only the first flight's departure and arrival airports are collected,
            // while the loop below adds every flight of each later leg. Option IDs are joined in
            // leg order: options 5, 9 and 4 on three legs give "5,9,4".
            countryCodeList.add(flightDetails[0].deptAirport);
            countryCodeList.add(flightDetails[0].arrAirport);
            legSize = selectedFlightVO.legList.size();
            for (int i = 1; i < legSize; i++) {
                optionId = selectedFlightVO.legList.get(i).options.optionDetails[0].optionId;
                optionIds += COMMA + optionId;
                flightDetails = selectedFlightVO.legList.get(i).options.optionDetails[0].flights0020.flightDetails;
                int size = flightDetails.length;
                for (int j = 0; j < size; j++) {
                    countryCodeList.add(flightDetails[j].deptAirport);
                    countryCodeList.add(flightDetails[j].arrAirport);
                }
            }
            // Airport codes are mapped to country codes, then joined with commas into the single
            // string the request takes.
            final String countryCodesStr = FareBrandingUtils.joinStringListWithComma(FareBrandingUtils.getCountryCodeFromAirportCode(countryCodeList));
            retrieveDeliveryDetailsRequest(optionIds, resultBy, countryCodesStr, ontime,
                    departureDateTime, isCoShellTicket, selectedFlightVO);
        }
    }

    /**
     * Calls the delivery-details service and handles all three outcomes. Each outcome hides the
     * wait notice shown by retrieveDeliveryDetails before showing its own, and only a success with
     * payment data moves on to the review screen.
     */
    public void retrieveDeliveryDetailsRequest(String optionIds, String resultBy, String countryCodesStr,
                                               String ontime, String departureDateTime, String isCoShellTicket, SelectedFlightVO selectedFlightVO) {

        ServicesHolder.getFlyService().retrieveDeliveryDetails(optionIds, resultBy, countryCodesStr, ontime,
                departureDateTime, isCoShellTicket,
                new IFlyService.RetrieveDeliveryDetailsCallback() {
                    @Override
                    public void onSuccess(RetrieveDeliveryDetailsDTO result) {

                        boolean isPaymentInfoAvalable = false;
                        RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo[] delOptionsInfoArray = result.response.flyDomainObject.deliveryOptions.delOptionsInfo;
                        // Searches for any non-null payment entry: the inner break stops at the
                        // first one, and the outer check then leaves the options loop too. A
                        // missing array, null options, null paymentInfo arrays, or arrays holding
                        // only nulls all count as no payment data.
                        if (delOptionsInfoArray != null) {
                            boolean flag = false;
                            for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo
                                    delOptionsInfo : delOptionsInfoArray) {
                                if (delOptionsInfo != null) {
                                    if (delOptionsInfo.paymentInfo != null) {
                                        RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo[] paymentInfoArray = delOptionsInfo.paymentInfo;
                                        for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo paymentInfo : paymentInfoArray) {
                                            if (paymentInfo != null) {
                                                flag = true;
                                                break;
                                            }
                                        }
                                        if (flag)
                                            break;
                                    }
                                }
                            }

                            if (flag) {
                                isPaymentInfoAvalable = true;
                            } else {
                                isPaymentInfoAvalable = false;
                            }
                        } else {
                            isPaymentInfoAvalable = false;
                        }

                        // Without payment data the flow stays on this step with a failure notice,
                        // and the surcharge is left unchanged.
                        if (!isPaymentInfoAvalable) {
                            hideGSR();
                            showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    TridionHelper.getTridionString("ERR_FLY_DELIVERY_OPTIONS"),
                                    "");
                        } else {
                            ReviewItineraryDetails mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
                            // The original surcharge is cached only the first time, and before the
                            // overwrite below, so later refreshes keep the first value seen rather
                            // than the previous response.
                            if (EmiratesCache.instance().getOriginalCCSurcharge() == null) {
                                EmiratesCache.instance().putOriginalCCSurchargeToCache(
                                        mReviewItineraryDetails.retrieveDeliveryDetailsDTO.response.
                                                flyDomainObject.deliveryOptions.ccSurchargeRes);
                            }
                            // The new surcharge is written into both the selected flight and the
                            // cached review details, so either source reads the same value.
                            selectedFlightVO.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions. ccSurchargeRes = result.response.flyDomainObject.deliveryOptions.ccSurchargeRes;
                            mReviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes = result.response.flyDomainObject.deliveryOptions.ccSurchargeRes;
                            hideGSR();
                            mReviewItineraryControllerListener.gotoReviewItineraryTabActivity();

                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        hideGSR();
                        showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                FareBrandingUtils.getErrorMessage(error.getMessage()), "");
                        mGTMUtilities.onServerSiteError("Book A Flight", error.getMessage());

                    }

                    @Override
                    public void onNetworkFailure() {
                        hideGSR();
                        showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), "");
                        mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");

                    }
                });

    }

    @Override
    public void scrollToSection(int position) {
        mReviewItineraryControllerListener.scrollToSection(position);
    }

    @Override
    public void hideGSR() {
        mReviewItineraryControllerListener.hideGSR();
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsr_type, String s, String s1) {
        mReviewItineraryControllerListener.showGSR(gsr_type, s, s1);
    }

    /**
     * Receives every notice, scroll and navigation request the controller makes; the controller
     * holds the one instance passed to its constructor.
     */
    public interface ReviewItineraryControllerListener {
        void scrollToSection(int position);
        void hideGSR();
        void showGSR(GSRNotification.GSR_TYPE gsr_type, String s, String s1);
        void gotoReviewItineraryTabActivity();
    }
}
