package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.datapipeline.request.fly.GetAirPriceResultsRequest;
import com.quamevik.emirates.datapipeline.request.fly.GetBrandedPowSearchResultRequest;
import com.quamevik.emirates.datapipeline.request.fly.GetFareRulesRequest;
import com.quamevik.emirates.datapipeline.request.fly.GetFlexiSearchResultRequest;
import com.quamevik.emirates.datapipeline.request.fly.GetMilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.fly.GetRewardRulesRequest;
import com.quamevik.emirates.datapipeline.request.fly.RetrieveCPGDataRequest;
import com.quamevik.emirates.datapipeline.request.fly.RetrieveFareResultsRequest;
import com.quamevik.emirates.datapipeline.request.fly.RetrieveMilesAccrualBDRequest;
import com.quamevik.emirates.datapipeline.request.fly.RetrievePNRFareBrandingRequest;
import com.quamevik.emirates.datapipeline.request.fly.RetrieveSearchResultsRequest;
import com.quamevik.emirates.datapipeline.parse.dataobject.CreditCardSurchargeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSearchResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetCityPairFromAirportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetCityPairToAirportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFareRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetRewardRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveCPGDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveMilesAccrualBDDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrievePNRFareBrandingDTO;

/**
 * FlyService Interface
 * 
 */
public interface IFlyService {

    /**
     * Callback for service call
     * 
     * @param <T> response object
     */
    public interface Callback<T> {

        /**
         * onNetworkFailure method for unable to connect servers
         */
        void onNetworkFailure();

        /**
         * onFailure method
         * 
         * @param exception
         */
        void onFailure(Exception exception);

        /**
         * onSuccess with response object
         * 
         * @param response
         */
        void onSuccess(T response);

    }

    /**
     * Retrieve Fare Condition Callback
     * 
     * @param <String> response object
     */
    public interface RetrieveFareConditionContentCallBack<String> extends Callback {}

    /**
     * Update currency Callback
     */
    public interface UpdateCurrencyCallback<T> {

        /**
         * onFailure method
         * 
         */
        void onFailure(Exception ex);

        /**
         * onNetworkFailure method for unable to connect servers
         */
        void onNetworkFailure();

        /**
         * onSuccess with response object
         * 
         * @param response
         */
        void onSuccess(T response);

    }

    /**
     * Credit Card Sure Charge Callback
     */
    public interface GetCCSurchargeCallback extends Callback<CreditCardSurchargeDTO> {}

    /**
     * Retrieve Currency Converter Callback
     */
    public interface RetrieveCurrencyConverterCallback extends Callback<RetrieveCurrencyConverterDTO> {}

    /**
     * Retrieve Fare Results Callback
     */
    public interface RetrieveFareResultsCallback extends Callback<RetrieveFareResultsDTO> {}

    /**
     * Retrieve CPG Data Callback
     */
    public interface RetrieveCPGDataCallback extends Callback<RetrieveCPGDataDTO> {}

    /**
     * Get City Pair To Airport Callback
     */
    public interface GetCityPairToAirportCallback extends Callback<GetCityPairToAirportDTO> {}

    /**
     * Get City Pair From Airport Callback
     */
    public interface GetCityPairFromAirportCallback extends Callback<GetCityPairFromAirportDTO> {}

    /**
     * Retrieve Nearest Airports Callback
     */
    public interface RetrieveNearestAirportsCallback extends Callback<RetrieveNearestAirportsDTO> {}

    /**
     * Retrieve PNR Fare Branding Callback
     */
    public interface RetrievePNRFareBrandingCallback extends Callback<RetrievePNRFareBrandingDTO> {}

    /**
     * Retrieve Delivery Details Callback
     */
    public interface RetrieveDeliveryDetailsCallback extends Callback<RetrieveDeliveryDetailsDTO> {}

    /**
     * Retrieve Miles Accrual BD Callback
     */
    public interface RetrieveMilesAccrualBDCallback extends Callback<RetrieveMilesAccrualBDDTO> {}

    /**
     * Get Miles Quote Callback
     */
    public interface GetMilesQuoteCallback extends Callback<GetMilesQuoteDTO> {

        /**
         * called when the client log request fails
         * 
         */
        void requestClientLogFailure(Exception ex);
    }

    /**
     * Get Reward Rules Callback
     */
    public interface GetRewardRulesCallback extends Callback<GetRewardRulesDTO> {}

    /**
     * Get Fare Rules Callback
     */
    public interface GetFareRulesCallback extends Callback<GetFareRulesDTO> {}

    /**
     * Get Air Price Results Callback
     */
    public interface GetAirPriceResultsCallback extends Callback<GetAirPriceResultsDTO> {}

    /**
     * Get Branded Pow Search Result Callback
     */
    public interface GetBrandedPowSearchResultCallback extends Callback<GetBrandedPowSearchResultDTO> {}

    /**
     * Get Flexi Search Result Callback
     */
    public interface GetFlexiSearchResultCallback extends Callback<GetFlexiSearchResultDTO> {}

    /**
     * Retrieve Account Info Callback
     */
    public interface RetrieveAccountInfoCallback extends Callback<RetrieveAccountInfoDTO> {}

    /**
     * Retrieve My Skywards Callback
     */
    public interface RetrieveMySkywardsCallback extends Callback<RetrieveMySkywardsDTO> {}

    /**
     * Retrieve Search Results Callback
     */
    public interface RetrieveSearchResultsCallback extends Callback<RetrieveSearchResultsDTO> {}

    /**
     * Retrieve Fare Conditions
     * 
     * @param callback
     */
    public void retrieveFareConditionContent(RetrieveFareConditionContentCallBack callback);

    /**
     * Get Credit card Surcharge
     * 
     * @param callback
     */
    public void getCreditCardSurcharge(final String currencyCode, String paymentMethodCode, String chargeableAmount,
            GetCCSurchargeCallback callback);

    /**
     * Retrieve Currency Converter Service
     * 
     * @param callback
     */
    public void retrieveCurrencyConverter(String baseCurrency, String destnationCurrency, String amount,
            RetrieveCurrencyConverterCallback callback);

    /**
     * Update Currency Service
     * 
     * @param callback
     */
    public void updateCurrency(String currencyCode, UpdateCurrencyCallback callback);

    /**
     * Retrieve Fare Results Service
     * 
     * @param retrieveFareResultsRequest
     * @param retrieveFareResultsCallback
     */
    public void retrieveFareResults(RetrieveFareResultsRequest retrieveFareResultsRequest,
            RetrieveFareResultsCallback retrieveFareResultsCallback);

    /**
     * Retrieve CPG Data Service
     * 
     * @param retrieveCPGDataRequest
     * @param retrieveCPGDataCallback
     */
    public void retrieveCPGData(RetrieveCPGDataRequest retrieveCPGDataRequest, RetrieveCPGDataCallback retrieveCPGDataCallback);

    /**
     * Get City Pair From Airport Service
     * 
     * @param departureAirportCode
     * @param getCityPairFromAirportCallback
     */
    public void getCityPairFromAirportList(final String departureAirportCode,
            GetCityPairFromAirportCallback getCityPairFromAirportCallback);

    /**
     * Get City Pair To Airport Service
     * 
     * @param departureAirportCode
     * @param arrivalAirportCode
     * @param distributionModel
     * @param getCityPairToAirportCallback
     */
    public void getCityPairToAirportList(final String departureAirportCode, final String arrivalAirportCode,
            final String distributionModel, GetCityPairToAirportCallback getCityPairToAirportCallback);

    /**
     * Retrieve Nearest Airports Service
     * 
     * @param latitude
     * @param longitude
     * @param retrieveNearestAirportsCallback
     */
    public void retrieveNearestAirports(final String latitude, final String longitude,
            RetrieveNearestAirportsCallback retrieveNearestAirportsCallback);

    /**
     * Retrieve PNR Fare Branding Service
     * 
     * @param retrievePNRFareBrandingRequest
     * @param retrievePNRFareBrandingCallback
     */
    public void retrievePNR(RetrievePNRFareBrandingRequest retrievePNRFareBrandingRequest,
            RetrievePNRFareBrandingCallback retrievePNRFareBrandingCallback);

    /**
     * Retrieve Delivery Details Service
     * 
     * @param bookingReference
     * @param lastName
     * @param departureAirportCode
     * @param arrivalAirportCode
     * @param destnFlightNumber
     * @param destnFlightDate
     * @param retrieveDeliveryDetailsCallback
     */
    public void retrieveDeliveryDetails(final String bookingReference, final String lastName,
            String departureAirportCode, String arrivalAirportCode, String destnFlightNumber, String destnFlightDate,
            RetrieveDeliveryDetailsCallback retrieveDeliveryDetailsCallback);

    /**
     * Retrieve Miles Accrual BD Service
     * 
     * @param retrieveMilesAccrualBDRequest
     * @param retrieveMilesAccrualBDCallback
     */
    public void retrieveMilesAccrualBD(RetrieveMilesAccrualBDRequest retrieveMilesAccrualBDRequest,
            RetrieveMilesAccrualBDCallback retrieveMilesAccrualBDCallback);

    /**
     * Get Miles Quote Service
     * 
     * @param getMilesQuoteRequest
     * @param getMilesQuoteCallback
     */
    public void getMilesQuote(GetMilesQuoteRequest getMilesQuoteRequest, GetMilesQuoteCallback getMilesQuoteCallback);

    /**
     * Get Reward Rules Service
     * 
     * @param getRewardRulesRequest
     * @param getRewardRulesCallback
     */
    public void getRewardRules(GetRewardRulesRequest getRewardRulesRequest, GetRewardRulesCallback getRewardRulesCallback);

    /**
     * Get Fare Rules Service
     * 
     * @param getFareRulesRequest
     * @param getFareRulesCallback
     */
    public void getFareRules(GetFareRulesRequest getFareRulesRequest, GetFareRulesCallback getFareRulesCallback);

    /**
     * Get Air Price Results Service
     * 
     * @param getAirPriceResultsRequest
     * @param getAirPriceResultsCallback
     */
    public void getAirPriceResults(GetAirPriceResultsRequest getAirPriceResultsRequest, GetAirPriceResultsCallback getAirPriceResultsCallback);

    /**
     * Get Branded Pow Search Result Service
     * 
     * @param getBrandedPowSearchResultRequest
     * @param getBrandedPowSearchResultCallback
     */
    public void getBrandedPowSearchResult(GetBrandedPowSearchResultRequest getBrandedPowSearchResultRequest,
            GetBrandedPowSearchResultCallback getBrandedPowSearchResultCallback);

    /**
     * Get Flexi Search Result Service
     * 
     * @param getFlexiSearchResultRequest
     * @param getFlexiSearchResultCallback
     */
    public void getFlexiSearchResult(GetFlexiSearchResultRequest getFlexiSearchResultRequest, GetFlexiSearchResultCallback getFlexiSearchResultCallback);

    /**
     * Retrieve Search Results Service
     * 
     * @param retrieveSearchResultsRequest
     * @param retrieveSearchResultsCallback
     */
    public void retrieveSearchResults(RetrieveSearchResultsRequest retrieveSearchResultsRequest,
            RetrieveSearchResultsCallback retrieveSearchResultsCallback);
}
