/*
 * Client-side entry points for flight search, pricing, fare rules, miles, booking, payment data
 * and currency calls. Each public method builds one pipeline from a new ExecutionPolicy, a
 * method-specific request, its parser and a new ResultStore, and runs execute() inside a Callable
 * handed to g.a. An f continuation, passed together with g.b, then turns the task outcome into
 * calls on the caller's callback. Most continuations send NetworkFailureException to
 * onNetworkFailure and other exceptions through ExceptionValidation.validateException to
 * onFailure, and check the DTO's error field on completion. Skywards IDs go through encrypt and
 * card data through encryptCardData inside call(), which overwrites fields of the caller's request
 * object.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import com.google.a.a.e;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.AirPriceResultsPipeline;
import com.quamevik.emirates.datapipeline.BrandedPowSearchResultPipeline;
import com.quamevik.emirates.datapipeline.CityPairFromAirportPipeline;
import com.quamevik.emirates.datapipeline.CityPairToAirportPipeline;
import com.quamevik.emirates.datapipeline.CpgDataPipeline;
import com.quamevik.emirates.datapipeline.CreditCardSurchargePipeline;
import com.quamevik.emirates.datapipeline.CurrencyConverterPipeline;
import com.quamevik.emirates.datapipeline.CurrencyUpdatePipeline;
import com.quamevik.emirates.datapipeline.DeliveryDetailsPipeline;
import com.quamevik.emirates.datapipeline.FareConditionPipeline;
import com.quamevik.emirates.datapipeline.FareResultsPipeline;
import com.quamevik.emirates.datapipeline.FareRulesPipeline;
import com.quamevik.emirates.datapipeline.FlexiSearchResultPipeline;
import com.quamevik.emirates.datapipeline.MilesAccrualBDPipeline;
import com.quamevik.emirates.datapipeline.MilesQuotePipeline;
import com.quamevik.emirates.datapipeline.NearestAirportsPipeline;
import com.quamevik.emirates.datapipeline.PnrPipeline;
import com.quamevik.emirates.datapipeline.RewardRulesPipeline;
import com.quamevik.emirates.datapipeline.SearchResultsPipeline;
import com.quamevik.emirates.datapipeline.common.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.common.UserDataCacheWriter;
import com.quamevik.emirates.datapipeline.request.AirPriceResultsRequest;
import com.quamevik.emirates.datapipeline.request.BrandedPowSearchRequest;
import com.quamevik.emirates.datapipeline.request.CityPairFromAirportRequest;
import com.quamevik.emirates.datapipeline.request.CityPairToAirportRequest;
import com.quamevik.emirates.datapipeline.request.CpgDataRequest;
import com.quamevik.emirates.datapipeline.request.CreditCardSurchargeRequest;
import com.quamevik.emirates.datapipeline.request.CurrencyConverterRequest;
import com.quamevik.emirates.datapipeline.request.CurrencyUpdateRequest;
import com.quamevik.emirates.datapipeline.request.DeliveryDetailsRequest;
import com.quamevik.emirates.datapipeline.request.FareConditionRequest;
import com.quamevik.emirates.datapipeline.request.FareResultsRequest;
import com.quamevik.emirates.datapipeline.request.FareRulesRequest;
import com.quamevik.emirates.datapipeline.request.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.MilesAccrualBDRequest;
import com.quamevik.emirates.datapipeline.request.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.NearestAirportsRequest;
import com.quamevik.emirates.datapipeline.request.NetworkFailureException;
import com.quamevik.emirates.datapipeline.request.PnrRequest;
import com.quamevik.emirates.datapipeline.request.RewardRulesRequest;
import com.quamevik.emirates.datapipeline.request.SearchResultsRequest;
import com.quamevik.emirates.datapipeline.request.vo.AirPriceRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.CPGDataRequest;
import com.quamevik.emirates.datapipeline.request.vo.FareResultsRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.FareRulesRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.MilesAccrualRequest;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.PnrFareBrandingRequest;
import com.quamevik.emirates.datapipeline.request.vo.RewardRulesRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.AirPriceResultsParser;
import com.quamevik.emirates.datapipeline.parse.BrandedPowSearchResultParser;
import com.quamevik.emirates.datapipeline.parse.CityPairFromAirportParser;
import com.quamevik.emirates.datapipeline.parse.CityPairToAirportParser;
import com.quamevik.emirates.datapipeline.parse.CpgDataParser;
import com.quamevik.emirates.datapipeline.parse.CreditCardSurchargeParser;
import com.quamevik.emirates.datapipeline.parse.CurrencyConverterParser;
import com.quamevik.emirates.datapipeline.parse.CurrencyUpdateParser;
import com.quamevik.emirates.datapipeline.parse.DeliveryDetailsParser;
import com.quamevik.emirates.datapipeline.parse.FareConditionParser;
import com.quamevik.emirates.datapipeline.parse.FareResultsParser;
import com.quamevik.emirates.datapipeline.parse.FareRulesParser;
import com.quamevik.emirates.datapipeline.parse.FlexiSearchResultParser;
import com.quamevik.emirates.datapipeline.parse.MilesAccrualBDParser;
import com.quamevik.emirates.datapipeline.parse.MilesQuoteParser;
import com.quamevik.emirates.datapipeline.parse.NearestAirportsParser;
import com.quamevik.emirates.datapipeline.parse.PnrParser;
import com.quamevik.emirates.datapipeline.parse.RewardRulesParser;
import com.quamevik.emirates.datapipeline.parse.SearchResultsParser;
import com.quamevik.emirates.datapipeline.parse.dataobject.CreditCardSurchargeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.FareConditionDTO;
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
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.domain.validation.ExceptionValidation;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IFlyRequestBuildService;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Apart from the PREFIX_00 constant, the only fields are six final collaborators set once in the
 * constructor. Request objects passed in by callers are the only things these methods change.
 */
public class FlyService implements IFlyService {

    /**
     * encrypt matches this prefix with startsWith and removes exactly its two characters. A second
     * "00" right after it is kept.
     */
    public static final java.lang.String PREFIX_00 = "00";
    /**
     * Given to every request object built here except CurrencyUpdateRequest, which takes
     * mDeviceServices instead.
     */
    private final IFlyRequestBuildService mFlyRequestBuildService;
    /**
     * Read when updateCurrency and retrieveFareConditionContent are called, before any Callable is
     * created, to get the guest flag, user ID and session ID. The UserDataCacheWriter in
     * updateCurrency's success branch also receives it.
     */
    private final ISessionHandler mSessionHandler;
    private final IOpenServices mOpenServices;
    /**
     * Supplies both the encrypt operation and the key for encrypt and encryptCardData.
     * getEncryptionKey() is called again on every encryption rather than being held in a field.
     */
    private final IEncryptionService mEncryptionService;
    /**
     * Used only by CurrencyUpdateRequest in updateCurrency.
     */
    private final IDeviceServices mDeviceServices;
    /**
     * Used only by the UserDataCacheWriter that updateCurrency creates after a successful update.
     */
    private final ICacheDAO mCacheDAO;

    @Inject
    public FlyService(IOpenServices openServices, IFlyRequestBuildService flyRequestBuildService,
                      ISessionHandler sessionHandler, IEncryptionService encryptionService,
                      IDeviceServices deviceServices, ICacheDAO cacheDAO) {
        // Only this dependency is stored through e.a; the other five are assigned exactly as
        // passed.
        mFlyRequestBuildService = e.a(flyRequestBuildService);
        mSessionHandler = sessionHandler;
        this.mOpenServices = openServices;
        this.mEncryptionService = encryptionService;
        this.mDeviceServices = deviceServices;
        this.mCacheDAO = cacheDAO;
    }

    @Override
    public void getCityPairFromAirportList(final java.lang.String bookingType,
                                           final GetCityPairFromAirportCallback callback) {
        // The pipeline is built and executed inside call(), so building the request, running the
        // pipeline and parsing its result all happen within the Callable given to g.a. Anything
        // that execute() throws propagates out of call().
        g.a(new Callable<GetCityPairFromAirportDTO>() {

            @Override
            public GetCityPairFromAirportDTO call() throws Exception {
                // The callback goes into the request as well as receiving the final outcome in
                // then(). bookingType is the only search input.
                return new CityPairFromAirportPipeline(new ExecutionPolicy(), new CityPairFromAirportRequest(bookingType, callback, mFlyRequestBuildService),
                        new CityPairFromAirportParser(), new ResultStore<GetCityPairFromAirportDTO>()).execute();
            }

        }).a(new f<GetCityPairFromAirportDTO, Object>() {

            @Override
            public Object then(g<GetCityPairFromAirportDTO> task) throws Exception {
                // A failed task takes one of two routes. A NetworkFailureException gets its own
                // callback, and every other exception passes through
                // ExceptionValidation.validateException before onFailure.
                if (task.b()) {
                    // instanceof is false for null, so if no exception object is present the else
                    // branch runs and validateException receives null.
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    // A task that finished can still carry a service-level error inside the DTO.
                    // Only a null error field counts as success.
                    GetCityPairFromAirportDTO getCityPairFromAirportDTO = task.c();

                    if (getCityPairFromAirportDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        // This method and getCreditCardSurcharge build the failure from
                        // error.errorMessage. Every other DTO check in this class uses
                        // error.errorCode.
                        callback.onFailure(new Exception(getCityPairFromAirportDTO.error.errorMessage));
                    }
                }

                // then() returns null on every path; its declared result type is Object.
                return null;
            }
        }, g.b);
    }

    @Override
    public void getCityPairToAirportList(final java.lang.String bookingType, final java.lang.String originAirport,
                                         final java.lang.String departDate, final GetCityPairToAirportCallback callback) {

        g.a(new Callable<GetCityPairToAirportDTO>() {

            @Override
            public GetCityPairToAirportDTO call() throws Exception {
                // The request takes departDate, originAirport, bookingType in that order, which
                // reverses this method's parameters (bookingType, originAirport, departDate). All
                // three are Strings, so a swap would still compile; keep the order when editing.
                return new CityPairToAirportPipeline(new ExecutionPolicy(),
                        new CityPairToAirportRequest(departDate, originAirport, bookingType, callback,
                                mFlyRequestBuildService), new CityPairToAirportParser(),
                        new ResultStore<GetCityPairToAirportDTO>()).execute();
            }

        }).a(new f<GetCityPairToAirportDTO, Object>() {

            @Override
            public Object then(g<GetCityPairToAirportDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetCityPairToAirportDTO getCityPairToAirportDTO = task.c();

                    if (getCityPairToAirportDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        // The exception message here is the service's errorCode, so callers
                        // receive a code rather than descriptive text.
                        callback.onFailure(new Exception(getCityPairToAirportDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveNearestAirports(final java.lang.String latitude, final java.lang.String longitude,
                                        final RetrieveNearestAirportsCallback callback) {
        g.a(new Callable<RetrieveNearestAirportsDTO>() {

            @Override
            public RetrieveNearestAirportsDTO call() throws Exception {
                // Latitude and longitude stay strings and reach NearestAirportsRequest without
                // parsing or range checks in this method.
                return new NearestAirportsPipeline(new ExecutionPolicy(),
                        new NearestAirportsRequest(latitude, longitude, callback, mFlyRequestBuildService),
                        new NearestAirportsParser(), new ResultStore<RetrieveNearestAirportsDTO>()).execute();
            }

        }).a(new f<RetrieveNearestAirportsDTO, Object>() {

            @Override
            public Object then(g<RetrieveNearestAirportsDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    RetrieveNearestAirportsDTO retrieveNearestAirportsDTO = task.c();

                    // A DTO with a non-null error is not delivered. Only an Exception carrying
                    // errorCode reaches onFailure.
                    if (retrieveNearestAirportsDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(retrieveNearestAirportsDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void getFlexiSearchResult(final FlexiSearchRequestVO getFlexiSearchResultRequestVO,
                                     final GetFlexiSearchResultCallback callback) {
        java.lang.String requestObject = "requestVO: " + "getFlexiSearchResult: ";
        if (getFlexiSearchResultRequestVO.deviceID != null) {
            requestObject += "deviceID=" + getFlexiSearchResultRequestVO.deviceID + "&";
        }
        if (getFlexiSearchResultRequestVO.flexDaysPlusCount != null) {
            requestObject += "flexDaysPlusCount=" + getFlexiSearchResultRequestVO.flexDaysPlusCount + "&";
        }
        if (getFlexiSearchResultRequestVO.flexDaysMinusCount != null) {
            requestObject += "flexDaysMinusCount=" + getFlexiSearchResultRequestVO.flexDaysMinusCount + "&";
        }
        if (getFlexiSearchResultRequestVO.originLocation != null) {
            requestObject += "originLocation=" + getFlexiSearchResultRequestVO.originLocation + "&";
        }
        if (getFlexiSearchResultRequestVO.destinationLocation != null) {
            requestObject += "destinationLocation=" + getFlexiSearchResultRequestVO.destinationLocation + "&";
        }
        if (getFlexiSearchResultRequestVO.departureDateTime != null) {
            requestObject += "departureDateTime=" + getFlexiSearchResultRequestVO.departureDateTime + "&";
        }
        if (getFlexiSearchResultRequestVO.cabinClass != null) {
            requestObject += "cabinClass=" + getFlexiSearchResultRequestVO.cabinClass + "&";
        }
        if (getFlexiSearchResultRequestVO.searchOrigin != null) {
            requestObject += "searchOrigin=" + getFlexiSearchResultRequestVO.searchOrigin + "&";
        }
        if (getFlexiSearchResultRequestVO.returnDateTime != null) {
            requestObject += "returnDateTime=" + getFlexiSearchResultRequestVO.returnDateTime + "&";
        }
        if (getFlexiSearchResultRequestVO.returnCabinClass != null) {
            requestObject += "returnCabinClass=" + getFlexiSearchResultRequestVO.returnCabinClass + "&";
        }
        if (getFlexiSearchResultRequestVO.adult != null) {
            requestObject += "adult=" + getFlexiSearchResultRequestVO.adult + "&";
        }
        if (getFlexiSearchResultRequestVO.teenager != null) {
            requestObject += "teenager=" + getFlexiSearchResultRequestVO.teenager + "&";
        }
        if (getFlexiSearchResultRequestVO.child != null) {
            requestObject += "child=" + getFlexiSearchResultRequestVO.child + "&";
        }
        if (getFlexiSearchResultRequestVO.infant != null) {
            requestObject += "infant=" + getFlexiSearchResultRequestVO.infant + "&";
        }
        if (getFlexiSearchResultRequestVO.searchType != null) {
            requestObject += "searchType=" + getFlexiSearchResultRequestVO.searchType + "&";
        }
        if (getFlexiSearchResultRequestVO.interline != null) {
            requestObject += "interline=" + getFlexiSearchResultRequestVO.interline + "&";
        }
        if (getFlexiSearchResultRequestVO.skywardsID != null) {
            requestObject += "skywardsID=" + getFlexiSearchResultRequestVO.skywardsID + "&";
        }
        StringBuilder sb = new StringBuilder(requestObject);

        g.a(new Callable<GetFlexiSearchResultDTO>() {

            @Override
            public GetFlexiSearchResultDTO call() throws Exception {
                // The VO's skywardsID is overwritten in place with its encrypted form. skywardsID
                // must be non-null because encrypt calls startsWith on it. Pass a fresh VO on each
                // call, since a reused VO would have its already-encrypted ID encrypted again.
                java.lang.String plainText = getFlexiSearchResultRequestVO.skywardsID;
                getFlexiSearchResultRequestVO.skywardsID = encrypt(plainText);

                // FlexiSearchRequest is built after the overwrite, so it reads the encrypted ID
                // from the same VO object.
                return new FlexiSearchResultPipeline(new ExecutionPolicy(), new FlexiSearchRequest(getFlexiSearchResultRequestVO, callback,
                        mFlyRequestBuildService), new FlexiSearchResultParser(),
                        new ResultStore<GetFlexiSearchResultDTO>()).execute();
            }

        }).a(new f<GetFlexiSearchResultDTO, Object>() {

            @Override
            public Object then(g<GetFlexiSearchResultDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetFlexiSearchResultDTO getFlexiSearchResultDTO = task.c();

                    // Success needs both a task without an exception and a DTO with a null error.
                    // Either failure reaches onFailure, the second one carrying errorCode as its
                    // message.
                    if (getFlexiSearchResultDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(getFlexiSearchResultDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);

    }

    @Override
    public void getBrandedPowSearchResult(final SearchObject brandedPowSearchResultRequestVO,
                                          final GetBrandedPowSearchResultCallback callback) {
        g.a(new Callable<GetBrandedPowSearchResultDTO>() {

            @Override
            public GetBrandedPowSearchResultDTO call() throws Exception {
                // Same in-place replacement as in getFlexiSearchResult, applied to the
                // SearchObject. For example, an ID "0042" is sent as the encryption of "42".
                java.lang.String plainText = brandedPowSearchResultRequestVO.skywardsID;
                brandedPowSearchResultRequestVO.skywardsID = encrypt(plainText);

                // BrandedPowSearchRequest reads the mutated SearchObject, so the encrypted ID is
                // what the pipeline sends.
                return new BrandedPowSearchResultPipeline(new ExecutionPolicy(), new BrandedPowSearchRequest(brandedPowSearchResultRequestVO,
                        callback, mFlyRequestBuildService), new BrandedPowSearchResultParser(),
                        new ResultStore<GetBrandedPowSearchResultDTO>()).execute();
            }

        }).a(new f<GetBrandedPowSearchResultDTO, Object>() {

            @Override
            public Object then(g<GetBrandedPowSearchResultDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetBrandedPowSearchResultDTO getBrandedPowSearchResultDTO = task.c();

                    if (getBrandedPowSearchResultDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(getBrandedPowSearchResultDTO.error.errorCode));
                    }
                }

                return null;
            }
        }, g.b);
    }

    /**
     * Removes one leading "00" and encrypts the remaining bytes with the key from
     * mEncryptionService.getEncryptionKey(), then turns the result back into a String. Examples:
     * "00123456" is encrypted as "123456". "0000123" becomes "00123", since only one prefix is
     * removed. "1200" is unchanged. Card numbers and security codes go through encryptCardData
     * instead, which keeps every digit. plainText must not be null.
     */
    private java.lang.String encrypt(final java.lang.String plainText) throws Exception {

        // Drop a leading "00" before encrypting.
        java.lang.String valueNormalized = plainText.startsWith(PREFIX_00)
                ? plainText.substring(PREFIX_00.length()) : plainText;

        // getBytes() and new String(byte[]) both use the platform default charset, so the text
        // form of the encrypted bytes depends on that charset.
        byte[] valueReturn = mEncryptionService.encrypt(valueNormalized.getBytes(),
                mEncryptionService.getEncryptionKey());
        return new java.lang.String(valueReturn);
    }

    /**
     * Encrypts a card number or security code as encrypt does, but with no "00" strip, so a
     * security code "007" is sent as "007". plainText must not be null.
     */
    private java.lang.String encryptCardData(final java.lang.String plainText) throws Exception {
        // Same key lookup and charset handling as encrypt, with the whole input passed to the
        // cipher.
        return new java.lang.String(mEncryptionService.encrypt(plainText.getBytes(),
                mEncryptionService.getEncryptionKey()));
    }

    @Override
    public void getAirPriceResults(final AirPriceRequestVO getAirPriceResultsRequestVO,
                                   final GetAirPriceResultsCallback callback) {
        g.a(new Callable<GetAirPriceResultsDTO>() {

            @Override
            public GetAirPriceResultsDTO call() throws Exception {
                java.lang.String plainText = getAirPriceResultsRequestVO.skywardsID;
                // This is the only null guard on skywardsID in the class. A null ID is left null
                // and passed on unencrypted, whereas the other methods that encrypt the ID would
                // throw from encrypt.
                if (plainText != null) {
                    getAirPriceResultsRequestVO.skywardsID = encrypt(plainText);
                }
                java.lang.String requestObject = "requestVO: " + getAirPriceResultsRequestVO.toRequestString();

                StringBuilder sb = new StringBuilder(requestObject);
                // The pipeline is created after the optional encryption, so AirPriceResultsRequest
                // sees either the encrypted ID or null.
                return new AirPriceResultsPipeline(new ExecutionPolicy(), new AirPriceResultsRequest(
                        getAirPriceResultsRequestVO, callback, mFlyRequestBuildService),
                        new AirPriceResultsParser(), new ResultStore<GetAirPriceResultsDTO>()).execute();
            }

        }).a(new f<GetAirPriceResultsDTO, Object>() {

            @Override
            public Object then(g<GetAirPriceResultsDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetAirPriceResultsDTO getAirPriceResultsDTO = task.c();

                    // Delivered only when the DTO's error is null; otherwise onFailure receives an
                    // Exception whose message is errorCode.
                    if (getAirPriceResultsDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(getAirPriceResultsDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void getFareRules(final FareRulesRequestVO getFareRulesRequestVO,
                             final GetFareRulesCallback callback) {
        g.a(new Callable<GetFareRulesDTO>() {

            @Override
            public GetFareRulesDTO call() throws Exception {
                java.lang.String plainText = getFareRulesRequestVO.skywardsID;
                // Encrypted before FareRulesRequest is built, so the request reads the encrypted
                // ID from the same VO. A null skywardsID makes encrypt throw inside call() before
                // any request exists.
                getFareRulesRequestVO.skywardsID = encrypt(plainText);

                java.lang.String requestObject = "requestVO: ";
                if (getFareRulesRequestVO.deviceID != null) {
                    requestObject += "deviceID=" + getFareRulesRequestVO.deviceID + "&";
                }
                if (getFareRulesRequestVO.platform != null) {
                    requestObject += "platform=" + getFareRulesRequestVO.platform + "&";
                }
                if (getFareRulesRequestVO.version != null) {
                    requestObject += "version=" + getFareRulesRequestVO.version + "&";
                }
                if (getFareRulesRequestVO.countrySite != null) {
                    requestObject += "countrySite=" + getFareRulesRequestVO.countrySite + "&";
                }
                if (getFareRulesRequestVO.languageCode != null) {
                    requestObject += "languageCode=" + getFareRulesRequestVO.languageCode + "&";
                }
                if (getFareRulesRequestVO.browserNameVer != null) {
                    requestObject += "browserNameVer=" + getFareRulesRequestVO.browserNameVer + "&";
                }
                if (getFareRulesRequestVO.airlineCodes != null) {
                    requestObject += "airlineCodes=" + getFareRulesRequestVO.airlineCodes + "&";
                }
                if (getFareRulesRequestVO.searchType != null) {
                    requestObject += "searchType=" + getFareRulesRequestVO.searchType + "&";
                }
                if (getFareRulesRequestVO.mktOnds != null) {
                    requestObject += "mktOnds=" + getFareRulesRequestVO.mktOnds + "&";
                }
                if (getFareRulesRequestVO.travelDates != null) {
                    requestObject += "travelDates=" + getFareRulesRequestVO.travelDates + "&";
                }
                if (getFareRulesRequestVO.fareBasisCodes != null) {
                    requestObject += "fareBasisCodes=" + getFareRulesRequestVO.fareBasisCodes + "&";
                }
                if (getFareRulesRequestVO.skywardsID != null) {
                    requestObject += "skywardsID=" + getFareRulesRequestVO.skywardsID + "&";
                }
                if (getFareRulesRequestVO.channelCode != null) {
                    requestObject += "channelCode=" + getFareRulesRequestVO.channelCode + "&";
                }
                if (getFareRulesRequestVO.moduleCode != null) {
                    requestObject += "moduleCode=" + getFareRulesRequestVO.moduleCode + "&";
                }
                if (getFareRulesRequestVO.interline != null) {
                    requestObject += "interline=" + getFareRulesRequestVO.interline + "&";
                }
                if (getFareRulesRequestVO.locale != null) {
                    requestObject += "locale=" + getFareRulesRequestVO.locale + "&";
                }
                StringBuilder sb = new StringBuilder(requestObject);

                // FareRulesRequest gets the VO in which only skywardsID was changed; every other
                // field is sent as the caller set it.
                return new FareRulesPipeline(new ExecutionPolicy(), new FareRulesRequest(getFareRulesRequestVO,
                        callback, mFlyRequestBuildService), new FareRulesParser(), new ResultStore<GetFareRulesDTO>()).execute();
            }

        }).a(new f<GetFareRulesDTO, Object>() {

            @Override
            public Object then(g<GetFareRulesDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetFareRulesDTO getFareRulesDTO = task.c();

                    if (getFareRulesDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(getFareRulesDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void getRewardRules(final RewardRulesRequestVO getRewardRulesRequestVO,
                               final GetRewardRulesCallback callback) {
        g.a(new Callable<GetRewardRulesDTO>() {

            @Override
            public GetRewardRulesDTO call() throws Exception {
                // No field is encrypted for this call, so the VO reaches RewardRulesRequest
                // unchanged.
                return new RewardRulesPipeline(new ExecutionPolicy(), new RewardRulesRequest(
                        getRewardRulesRequestVO, callback, mFlyRequestBuildService), new RewardRulesParser(),
                        new ResultStore<GetRewardRulesDTO>()).execute();
            }

        }).a(new f<GetRewardRulesDTO, Object>() {

            @Override
            public Object then(g<GetRewardRulesDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    GetRewardRulesDTO getRewardRulesDTO = task.c();

                    // A non-null error sends onFailure with errorCode as the message, and the DTO
                    // itself is then not delivered.
                    if (getRewardRulesDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(getRewardRulesDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void getMilesQuote(final MilesQuoteRequestVO getMilesQuoteRequestVO, final GetMilesQuoteCallback callback) {
        g.a(new Callable<GetMilesQuoteDTO>() {

            @Override
            public GetMilesQuoteDTO call() throws Exception {
                java.lang.String plainText = getMilesQuoteRequestVO.skywardsID;
                // There is no null guard here: a null skywardsID makes encrypt throw inside call()
                // before MilesQuoteRequest is built.
                getMilesQuoteRequestVO.skywardsID = encrypt(plainText);

                java.lang.String requestObject = "requestVO: ";
                requestObject += "deviceID=" + getMilesQuoteRequestVO.deviceID + "&";
                requestObject += "platform=" + getMilesQuoteRequestVO.platform + "&";
                requestObject += "version=" + getMilesQuoteRequestVO.version + "&";
                requestObject += "countrySite=" + getMilesQuoteRequestVO.countrySite + "&";
                requestObject += "languageCode=" + getMilesQuoteRequestVO.languageCode + "&";
                requestObject += "browserNameVer=" + getMilesQuoteRequestVO.browserNameVer + "&";
                requestObject += "obfareBasisCodes=" + getMilesQuoteRequestVO.obfareBasisCodes + "&";
                requestObject += "obCabinclasses=" + getMilesQuoteRequestVO.obCabinclasses + "&";
                requestObject += "obFareBrandInds=" + getMilesQuoteRequestVO.obFareBrandInds + "&";
                requestObject += "obDeptAirports=" + getMilesQuoteRequestVO.obDeptAirports + "&";
                requestObject += "obArrAirports=" + getMilesQuoteRequestVO.obArrAirports + "&";
                requestObject += "obAirlineCodes=" + getMilesQuoteRequestVO.obAirlineCodes + "&";
                requestObject += "obFlightNumbers=" + getMilesQuoteRequestVO.obFlightNumbers + "&";
                requestObject += "obDates=" + getMilesQuoteRequestVO.obDates + "&";
                requestObject += "infareBasisCodes=" + getMilesQuoteRequestVO.infareBasisCodes + "&";
                requestObject += "inCabinclasses=" + getMilesQuoteRequestVO.inCabinclasses + "&";
                requestObject += "inFareBrandInds=" + getMilesQuoteRequestVO.inFareBrandInds + "&";
                requestObject += "inDeptAirports=" + getMilesQuoteRequestVO.inDeptAirports + "&";
                requestObject += "inArrAirports=" + getMilesQuoteRequestVO.inArrAirports + "&";
                requestObject += "inAirlineCodes=" + getMilesQuoteRequestVO.inAirlineCodes + "&";
                requestObject += "inFlightNumbers=" + getMilesQuoteRequestVO.inFlightNumbers + "&";
                requestObject += "inDates=" + getMilesQuoteRequestVO.inDates + "&";
                requestObject += "skywardsID=" + getMilesQuoteRequestVO.skywardsID;
                StringBuilder sb = new StringBuilder(requestObject);

                // MilesQuoteRequest reads the VO after the ID overwrite, like the other search
                // calls.
                return new MilesQuotePipeline(new ExecutionPolicy(), new MilesQuoteRequest(getMilesQuoteRequestVO,
                        callback, mFlyRequestBuildService), new MilesQuoteParser(), new ResultStore<GetMilesQuoteDTO>()).execute();
            }

        }).a(new f<GetMilesQuoteDTO, Object>() {

            @Override
            public Object then(g<GetMilesQuoteDTO> task) throws Exception {
                // Failures here never reach onFailure or onNetworkFailure. The caller first gets
                // onSuccess(null) and then requestClientLogFailure with the exception, so even a
                // network failure looks like an empty quote at onSuccess.
                if (task.b()) {
                    Exception ex = task.d();
                    // onSuccess(null) runs before requestClientLogFailure, so the empty result is
                    // delivered before the exception is passed on.
                    callback.onSuccess(null);
                    callback.requestClientLogFailure(ex);
                } else {

                    GetMilesQuoteDTO getMilesQuoteDTO = task.c();

                    // The status test is exact and case-sensitive, and "success".equals also
                    // accepts a null status without throwing. Worked cases: a null DTO gives
                    // onSuccess(null); status "success" gives onSuccess(dto); status "SUCCESS" or
                    // null gives onSuccess(null). The error field is not consulted.
                    if (getMilesQuoteDTO == null || "success".equals(getMilesQuoteDTO.status)) {
                        callback.onSuccess(getMilesQuoteDTO);
                    } else {
                        callback.onSuccess(null);
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveMilesAccrualBD(final MilesAccrualRequest retrieveMilesAccrualBDRequestVO,
                                       final RetrieveMilesAccrualBDCallback callback) {
        java.lang.String requestObject = "requestVO: ";
        requestObject += "optionId=" + retrieveMilesAccrualBDRequestVO.optionId + "&";
        requestObject += "outboundBrandCode=" + retrieveMilesAccrualBDRequestVO.outboundBrandCode + "&";
        requestObject += "inboundBrandCode=" + retrieveMilesAccrualBDRequestVO.inboundBrandCode + "&";
        requestObject += "outboundOptionId=" + retrieveMilesAccrualBDRequestVO.outboundOptionId + "&";
        requestObject += "inboundOptionId=" + retrieveMilesAccrualBDRequestVO.inboundOptionId + "&";
        requestObject += "outboundFareCabinClass=" + retrieveMilesAccrualBDRequestVO.outboundFareCabinClass + "&";
        requestObject += "inboundFareCabinClass=" + retrieveMilesAccrualBDRequestVO.inboundFareCabinClass;
        StringBuilder sb = new StringBuilder(requestObject);

        g.a(new Callable<RetrieveMilesAccrualBDDTO>() {

            @Override
            public RetrieveMilesAccrualBDDTO call() throws Exception {
                // No field is encrypted for this call; the VO is passed to MilesAccrualBDRequest
                // as given.
                return new MilesAccrualBDPipeline(new ExecutionPolicy(), new MilesAccrualBDRequest(
                        retrieveMilesAccrualBDRequestVO, callback, mFlyRequestBuildService), new MilesAccrualBDParser(),
                        new ResultStore<RetrieveMilesAccrualBDDTO>()).execute();
            }

        }).a(new f<RetrieveMilesAccrualBDDTO, Object>() {

            @Override
            public Object then(g<RetrieveMilesAccrualBDDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));

                    }
                } else {
                    // The DTO goes to onSuccess without an error-field check, so any service-level
                    // error inside it arrives on the success path, and the callback must inspect
                    // the DTO itself.
                    callback.onSuccess(task.c());
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveDeliveryDetails(final java.lang.String optionID, final java.lang.String resultBy,
                                        final java.lang.String airportCntrs, final java.lang.String isOnlyEKFlights,
                                        final java.lang.String deptDateTime, final java.lang.String rePriceSearch,
                                        final RetrieveDeliveryDetailsCallback callback) {
        g.a(new Callable<RetrieveDeliveryDetailsDTO>() {

            @Override
            public RetrieveDeliveryDetailsDTO call() throws Exception {
                java.lang.String requestObject = "retrieveDeliveryDetails request: ";
                requestObject += "optionID=" + optionID + "&";
                requestObject += "resultBy=" + resultBy + "&";
                requestObject += "airportCntrs=" + airportCntrs + "&";
                requestObject += "isOnlyEKFlights=" + isOnlyEKFlights + "&";
                requestObject += "deptDateTime=" + deptDateTime + "&";
                requestObject += "rePriceSearch=" + rePriceSearch;
                StringBuilder sb = new StringBuilder(requestObject);

                // All six string arguments go to DeliveryDetailsRequest in this method's parameter
                // order, followed by the callback and the build service. isOnlyEKFlights and
                // rePriceSearch stay strings rather than booleans.
                return new DeliveryDetailsPipeline(new ExecutionPolicy(), new DeliveryDetailsRequest(optionID,
                        resultBy, airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch, callback,
                        mFlyRequestBuildService), new DeliveryDetailsParser(), new ResultStore<RetrieveDeliveryDetailsDTO>()).execute();
            }

        }).a(new f<RetrieveDeliveryDetailsDTO, Object>() {

            @Override
            public Object then(g<RetrieveDeliveryDetailsDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    RetrieveDeliveryDetailsDTO retrieveDeliveryDetailsDTO = task.c();

                    // Only a null error field counts as success; otherwise errorCode becomes the
                    // Exception message.
                    if (retrieveDeliveryDetailsDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(retrieveDeliveryDetailsDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrievePNR(final PnrFareBrandingRequest retrievePNRRequestVO,
                            final RetrievePNRFareBrandingCallback callback) {
        g.a(new Callable<RetrievePNRFareBrandingDTO>() {
            @Override
            public RetrievePNRFareBrandingDTO call() throws Exception {
                // Three fields are overwritten in place before PnrRequest reads the VO. skywardsID
                // goes through encrypt, which strips one leading "00", while cardNo and
                // securityCode go through encryptCardData, which keeps every character. All three
                // must be non-null, or call() throws before the pipeline is built.
                java.lang.String plainText = retrievePNRRequestVO.skywardsID;
                retrievePNRRequestVO.skywardsID = encrypt(plainText);
                // Card number and security code are encrypted before the request is created, so
                // PnrRequest only ever sees their encrypted forms.
                retrievePNRRequestVO.cardNo = encryptCardData(retrievePNRRequestVO.cardNo);
                retrievePNRRequestVO.securityCode = encryptCardData(retrievePNRRequestVO.securityCode);

                java.lang.String requestObject = "retrievePNR request:";
                requestObject += "tktOption=" + retrievePNRRequestVO.tktOption + "&";
                requestObject += "titleList=" + retrievePNRRequestVO.titleList + "&";
                requestObject += "fNameList=" + retrievePNRRequestVO.fNameList + "&";
                requestObject += "lNameList=" + retrievePNRRequestVO.lNameList + "&";
                requestObject += "ffNoList=" + retrievePNRRequestVO.ffNoList + "&";
                requestObject += "ffPgmList=" + retrievePNRRequestVO.ffPgmList + "&";
                requestObject += "paxTypeList=" + retrievePNRRequestVO.paxTypeList + "&";
                requestObject += "email=" + retrievePNRRequestVO.email + "&";
                requestObject += "telArea=" + retrievePNRRequestVO.telArea + "&";
                requestObject += "telNumber=" + retrievePNRRequestVO.telNumber + "&";
                requestObject += "telCountry=" + retrievePNRRequestVO.telCountry + "&";
                requestObject += "dobList=" + retrievePNRRequestVO.dobList + "&";
                requestObject += "searchType=" + retrievePNRRequestVO.searchType + "&";
                requestObject += "flightOptionIDList=" + retrievePNRRequestVO.flightOptionIDList + "&";
                requestObject += "delID=" + retrievePNRRequestVO.delID + "&";
                requestObject += "sessionID=" + retrievePNRRequestVO.sessionID + "&";
                requestObject += "paymentType=" + retrievePNRRequestVO.paymentType + "&";
                requestObject += "thirdPartyEnabled=" + retrievePNRRequestVO.thirdPartyEnabled + "&";
                requestObject += "cardType=" + retrievePNRRequestVO.cardType + "&";
                requestObject += "cardNo=" + retrievePNRRequestVO.cardNo + "&";
                requestObject += "cardHolderName=" + retrievePNRRequestVO.cardHolderName + "&";
                requestObject += "expMonth=" + retrievePNRRequestVO.expMonth + "&";
                requestObject += "expYear=" + retrievePNRRequestVO.expYear + "&";
                requestObject += "securityCode=" + retrievePNRRequestVO.securityCode + "&";
                requestObject += "address1=" + retrievePNRRequestVO.address1 + "&";
                requestObject += "address2=" + retrievePNRRequestVO.address2 + "&";
                requestObject += "address3=" + retrievePNRRequestVO.address3 + "&";
                requestObject += "city=" + retrievePNRRequestVO.city + "&";
                requestObject += "province=" + retrievePNRRequestVO.province + "&";
                requestObject += "zip=" + retrievePNRRequestVO.zip + "&";
                requestObject += "country=" + retrievePNRRequestVO.country + "&";
                requestObject += "searchOrigin=" + retrievePNRRequestVO.searchOrigin + "&";
                requestObject += "loginStatus=" + retrievePNRRequestVO.loginStatus + "&";
                requestObject += "fingerPrint=" + retrievePNRRequestVO.fingerPrint + "&";
                requestObject += "paxTier=" + retrievePNRRequestVO.paxTier + "&";
                requestObject += "passengerList=" + retrievePNRRequestVO.passengerList + "&";
                requestObject += "ssrInd=" + retrievePNRRequestVO.ssrInd + "&";
                requestObject += "skywardsID=" + retrievePNRRequestVO.skywardsID + "&";
                requestObject += "redeemType=" + retrievePNRRequestVO.redeemType + "&";
                requestObject += "usItineraryValue=" + retrievePNRRequestVO.usItineraryValue + "&";
                requestObject += "localeCde=" + retrievePNRRequestVO.localeCde + "&";
                requestObject += "isYQInMiles=" + retrievePNRRequestVO.isYQInMiles + "&";
                requestObject += "nationalityCountries=" + retrievePNRRequestVO.nationalityCountries + "&";
                requestObject += "IP=" + retrievePNRRequestVO.ip + "&";
                requestObject += "realCountries=" + retrievePNRRequestVO.realCountries + "&";
                requestObject += "residentQuestions=" + retrievePNRRequestVO.residentQuestions + "&";
                requestObject += "BusinessTripQuestions=" + retrievePNRRequestVO.businessTripQuestions + "&";
                requestObject += "payID=" + retrievePNRRequestVO.payID + "&";
                requestObject += "cardHolderFirstName=" + retrievePNRRequestVO.cardHolderFirstName + "&";
                requestObject += "cardHolderLastName=" + retrievePNRRequestVO.cardHolderLastName + "&";
                requestObject += "spcID=" + retrievePNRRequestVO.spcID + "&";
                requestObject += "nameThisCard=" + retrievePNRRequestVO.nameThisCard + "&";
                requestObject += "storeThisCard=" + retrievePNRRequestVO.storeThisCard + "&";
                requestObject += "foidNumbers=" + retrievePNRRequestVO.foidNumbers + "&";
                requestObject += "isDOTMandate=" + retrievePNRRequestVO.isDOTMandate;
                requestObject += "isCCSurchargeApplied" + retrievePNRRequestVO.isCCSurchargeApplied;

                StringBuilder sb = new StringBuilder(requestObject);

                // PnrRequest receives the VO holding the three encrypted fields; every other field
                // is sent as the caller set it.
                return new PnrPipeline(new ExecutionPolicy(), new PnrRequest(retrievePNRRequestVO,
                        callback, mFlyRequestBuildService), new PnrParser(), new ResultStore<RetrievePNRFareBrandingDTO>()).execute();
            }

        }).a(new f<RetrievePNRFareBrandingDTO, Object>() {

            @Override
            public Object then(g<RetrievePNRFareBrandingDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    RetrievePNRFareBrandingDTO retrievePNRFareBrandingDTO = task.c();

                    // A booking result with a non-null error is not delivered; onFailure gets
                    // errorCode as its message.
                    if (retrievePNRFareBrandingDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(retrievePNRFareBrandingDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveSearchResults(final MultiSearchRequestVO retrieveSearchResultsRequestVO,
                                      final RetrieveSearchResultsCallback callback) {
        java.lang.String requestObject = "requestVO: " + "retrieveSearchResults: ";
        requestObject += retrieveSearchResultsRequestVO.toRequestString();
        StringBuilder sb = new StringBuilder(requestObject);

        g.a(new Callable<RetrieveSearchResultsDTO>() {

            @Override
            public RetrieveSearchResultsDTO call() throws Exception {
                java.lang.String plainText = retrieveSearchResultsRequestVO.skywardsID;
                // skywardsID must be non-null. It is replaced by its encrypted form before
                // SearchResultsRequest reads the VO.
                retrieveSearchResultsRequestVO.skywardsID = encrypt(plainText);

                return new SearchResultsPipeline(new ExecutionPolicy(), new SearchResultsRequest(
                        retrieveSearchResultsRequestVO, callback, mFlyRequestBuildService), new SearchResultsParser(),
                        new ResultStore<RetrieveSearchResultsDTO>()).execute();
            }

        }).a(new f<RetrieveSearchResultsDTO, Object>() {

            @Override
            public Object then(g<RetrieveSearchResultsDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {
                    // No DTO error check: like retrieveMilesAccrualBD, retrieveCPGData and
                    // retrieveFareResults, any finished task is reported through onSuccess.
                    callback.onSuccess(task.c());
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveCPGData(final CPGDataRequest retrieveCPGDataRequestVO,
                                final RetrieveCPGDataCallback callback) {
        g.a(new Callable<RetrieveCPGDataDTO>() {
            @Override
            public RetrieveCPGDataDTO call() throws Exception {
                java.lang.String requestObject = "requestVO: ";
                if (retrieveCPGDataRequestVO.authCode != null) {
                    requestObject += "authCode=" + retrieveCPGDataRequestVO.authCode + "&";
                }
                if (retrieveCPGDataRequestVO.cNo != null) {
                    requestObject += "cNo=" + retrieveCPGDataRequestVO.cNo + "&";
                }
                if (retrieveCPGDataRequestVO.cType != null) {
                    requestObject += "cType=" + retrieveCPGDataRequestVO.cType + "&";
                }
                if (retrieveCPGDataRequestVO.eDate != null) {
                    requestObject += "eDate=" + retrieveCPGDataRequestVO.eDate + "&";
                }
                if (retrieveCPGDataRequestVO.oCode != null) {
                    requestObject += "oCode=" + retrieveCPGDataRequestVO.oCode + "&";
                }
                if (retrieveCPGDataRequestVO.payGatewayType != null) {
                    requestObject += "payGatewayType=" + retrieveCPGDataRequestVO.payGatewayType + "&";
                }
                if (retrieveCPGDataRequestVO.payRef != null) {
                    requestObject += "payRef=" + retrieveCPGDataRequestVO.payRef + "&";
                }
                if (retrieveCPGDataRequestVO.secCode != null) {
                    requestObject += "secCode=" + retrieveCPGDataRequestVO.secCode + "&";
                }
                if (retrieveCPGDataRequestVO.status != null) {
                    requestObject += "status=" + retrieveCPGDataRequestVO.status + "&";
                }
                if (retrieveCPGDataRequestVO.usItineraryValue != null) {
                    requestObject += "usItineraryValue=" + retrieveCPGDataRequestVO.usItineraryValue + "&";
                }
                if (retrieveCPGDataRequestVO.showRefund != null) {
                    requestObject += "showRefund=" + retrieveCPGDataRequestVO.showRefund + "&";
                }
                if (retrieveCPGDataRequestVO.pgspStatus != null) {
                    requestObject += "pgspStatus=" + retrieveCPGDataRequestVO.pgspStatus + "&";
                }
                if (retrieveCPGDataRequestVO.threeDimensionsStatus != null) {
                    requestObject += "threeDimemsionsStatus=" + retrieveCPGDataRequestVO.threeDimensionsStatus + "&";
                }
                if (retrieveCPGDataRequestVO.sla != null) {
                    requestObject += "sla=" + retrieveCPGDataRequestVO.sla + "&";
                }
                if (retrieveCPGDataRequestVO.errorCode != null) {
                    requestObject += "error_code=" + retrieveCPGDataRequestVO.errorCode + "&";
                }
                if (retrieveCPGDataRequestVO.errorDesc != null) {
                    requestObject += "error_desc=" + retrieveCPGDataRequestVO.errorDesc + "&";
                }
                StringBuilder sb = new StringBuilder(requestObject);

                // The VO goes to CpgDataRequest unchanged; nothing is encrypted in this method.
                return new CpgDataPipeline(new ExecutionPolicy(), new CpgDataRequest(retrieveCPGDataRequestVO,
                        callback, mFlyRequestBuildService), new CpgDataParser(), new ResultStore<RetrieveCPGDataDTO>()).execute();
            }

        }).a(new f<RetrieveCPGDataDTO, Object>() {

            @Override
            public Object then(g<RetrieveCPGDataDTO> task) throws Exception {
                // This is the only continuation that tolerates a null callback. With null, the
                // pipeline still runs, but its result or exception is dropped here.
                if (callback != null) {
                    if (task.b()) {
                        Exception ex = task.d();
                        if (ex instanceof NetworkFailureException) {
                            callback.onNetworkFailure();
                        } else {
                            FlyService.class.getName();
                            task.d();
                            callback.onFailure(ExceptionValidation.validateException(ex));
                        }
                    } else {
                        // The DTO is delivered without checking its error field.
                        callback.onSuccess(task.c());
                    }
                }
                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveFareResults(final FareResultsRequestVO requestVO,
                                    final RetrieveFareResultsCallback callback) {
        java.lang.String requestObject = "requestVO: ";
        if (requestVO.flightIDList != null) {
            requestObject += "flightIDList=" + requestVO.flightIDList + "&";
        }
        if (requestVO.optionIDList != null) {
            requestObject += "optionIDList=" + requestVO.optionIDList + "&";
        }
        if (requestVO.cabinList != null) {
            requestObject += "cabinList=" + requestVO.cabinList + "&";
        }
        if (requestVO.channelType != null) {
            requestObject += "channelType=" + requestVO.channelType + "&";
        }
        if (requestVO.departureDestination != null) {
            requestObject += "departureDestination=" + requestVO.departureDestination + "&";
        }
        if (requestVO.departureDateStr != null) {
            requestObject += "departureDateStr=" + requestVO.departureDateStr + "&";
        }
        if (requestVO.departureTimeStr != null) {
            requestObject += "departureTimeStr=" + requestVO.departureTimeStr + "&";
        }
        if (requestVO.originCountry != null) {
            requestObject += "originCountry=" + requestVO.originCountry + "&";
        }
        if (requestVO.milesSummaryRequired != null) {
            requestObject += "milesSummaryRequired=" + requestVO.milesSummaryRequired;
        }
        StringBuilder sb = new StringBuilder(requestObject);

        g.a(new Callable<RetrieveFareResultsDTO>() {

            @Override
            public RetrieveFareResultsDTO call() throws Exception {
                // requestVO is passed unmodified to FareResultsRequest, and no field is encrypted.
                return new FareResultsPipeline(new ExecutionPolicy(), new FareResultsRequest(
                        requestVO, callback, mFlyRequestBuildService), new FareResultsParser(),
                        new ResultStore<RetrieveFareResultsDTO>()).execute();
            }

        }).a(new f<RetrieveFareResultsDTO, Object>() {

            @Override
            public Object then(g<RetrieveFareResultsDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {
                    // As in retrieveSearchResults, the DTO is delivered without checking its error
                    // field.
                    callback.onSuccess(task.c());
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void retrieveCurrencyConverter(final java.lang.String fromCurrency,
                                          final java.lang.String toCurrency, final java.lang.String amount,
                                          final RetrieveCurrencyConverterCallback callback) {
        g.a(new Callable<RetrieveCurrencyConverterDTO>() {

            @Override
            public RetrieveCurrencyConverterDTO call() throws Exception {
                // amount is passed as a string with no parsing here. Unlike most requests in this
                // class, CurrencyConverterRequest is not given the callback.
                return new CurrencyConverterPipeline(new ExecutionPolicy(), new CurrencyConverterRequest(
                        fromCurrency, toCurrency, amount, mFlyRequestBuildService), new CurrencyConverterParser(),
                        new ResultStore<RetrieveCurrencyConverterDTO>()).execute();
            }

        }).a(new f<RetrieveCurrencyConverterDTO, Object>() {

            @Override
            public Object then(g<RetrieveCurrencyConverterDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {

                    RetrieveCurrencyConverterDTO retrieveCurrencyConverterDTO = task.c();

                    // Only a null error field counts as success; otherwise onFailure receives
                    // errorCode as its message.
                    if (retrieveCurrencyConverterDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(retrieveCurrencyConverterDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);
    }

    @Override
    public void updateCurrency(final java.lang.String currency, final UpdateCurrencyCallback callback) {
        // User type and ID are fixed when the method is called, not inside the task. Guests send
        // "guest" with the session's secureToken, and members send "skywards" with their
        // skywardsId. getCurrentSessionData() must return non-null for either branch.
        final java.lang.String userType = mSessionHandler.isGuestUser() ? "guest" : "skywards";
        final java.lang.String userID = mSessionHandler.isGuestUser() ? mSessionHandler.getCurrentSessionData().secureToken
                : mSessionHandler.getCurrentSessionData().skywardsId;
        // Holds the one currency-update task; the continuation below is attached to g.a(tasks)
        // rather than to that task directly.
        final ArrayList<g<Object>> tasks = new ArrayList<g<Object>>();
        tasks.add(g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // call() returns null whatever execute() produces, so no parsed result reaches the
                // continuation. The request is built with mDeviceServices rather than the fly
                // request builder, and ResultStore's type argument comes from the diamond.
                new CurrencyUpdatePipeline(new ExecutionPolicy(), new CurrencyUpdateRequest(
                        mDeviceServices, currency, userType, userID), new CurrencyUpdateParser(), new ResultStore<>()).execute();
                return null;
            }
        }));

        g.a(tasks).a(new f<Void, Void>() {

            @Override
            public Void then(g<Void> task) throws Exception {
                // Failures go straight to onFailure with the raw exception. There is no
                // NetworkFailureException branch and no ExceptionValidation step, unlike the other
                // methods.
                if (task.b()) {
                    MyAccountService.class.getName();
                    task.d();
                    callback.onFailure(task.d());
                } else {

                    // On success the cached user data is rewritten. The writer gets the cache DAO,
                    // the session handler, the file name "retrieveMySkywards.json", and the
                    // USER_DATA and MEMBER_PROFILE model names.
                    UserDataCacheWriter userDataCacheWriter = new UserDataCacheWriter(
                            mCacheDAO, mSessionHandler, "retrieveMySkywards.json",
                            ISkywardsServices.RequiredDomainModels.USER_DATA.toString(),
                            ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                    // update() runs before onSuccess, so the callback fires only after the cache
                    // write returns, and an exception from update() skips onSuccess entirely.
                    userDataCacheWriter.update();

                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    @Override
    public void retrieveFareConditionContent(final RetrieveFareConditionContentCallBack callback) {

        // The session ID is read when the method is called, outside the Callable, and captured for
        // the request. getCurrentSessionData() must not return null here.
        final java.lang.String sessionID = mSessionHandler.getCurrentSessionData().sessionId;
        g.a(new Callable<FareConditionDTO>() {

            @Override
            public FareConditionDTO call() throws Exception {

                // FareConditionRequest takes the builder first and the session ID second, and
                // receives no callback.
                return new FareConditionPipeline(new ExecutionPolicy(), new FareConditionRequest(
                        mFlyRequestBuildService, sessionID), new FareConditionParser(), new ResultStore<FareConditionDTO>()).execute();
            }

        }).a(new f<FareConditionDTO, Object>() {

            @Override
            public Object then(g<FareConditionDTO> task) throws Exception {

                if (task.b()) {

                    Exception ex = task.d();

                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {

                        FlyService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(ex));

                    }
                } else {

                    FareConditionDTO fareConditionDTO = task.c();

                    if (fareConditionDTO.error == null) {
                        // Only the nested upgradeRewardRules is delivered, not the DTO. A
                        // successful DTO must therefore carry both response and flyDomainObject,
                        // since both are dereferenced here.
                        callback.onSuccess(task.c().response.flyDomainObject.upgradeRewardRules);
                    } else {
                        callback.onFailure(new Exception(fareConditionDTO.error.errorCode));
                    }
                }

                return null;
            }

        }, g.b);

    }

    /**
     * cardNumber is encrypted inside call(), with every digit kept, and must be non-null. A service
     * error reaches onFailure with error.errorMessage as its text, as in
     * getCityPairFromAirportList.
     */
    @Override
    public void getCreditCardSurcharge(final java.lang.String cardNumber, final java.lang.String countryCode,
                                       final java.lang.String currencyCode, final GetCCSurchargeCallback callback) {
        g.a(new Callable<CreditCardSurchargeDTO>() {

            @Override
            public CreditCardSurchargeDTO call() throws Exception {
                // encryptCardData runs inside call() while the request is being built, so an
                // encryption exception is thrown from call() rather than from this method, and the
                // caller's cardNumber string itself is never replaced.
                return new CreditCardSurchargePipeline(new ExecutionPolicy(), new CreditCardSurchargeRequest(
                        encryptCardData(cardNumber), countryCode, currencyCode, mFlyRequestBuildService),
                        new CreditCardSurchargeParser(), new ResultStore<CreditCardSurchargeDTO>()).execute();
            }
        }).a(new f<CreditCardSurchargeDTO, Object>() {
            @Override
            public Object then(g<CreditCardSurchargeDTO> task) throws Exception {
                if (task.b()) {
                    Exception ex = task.d();
                    if (ex instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        // The non-network path passes the validated exception straight to
                        // onFailure.
                        callback.onFailure(ExceptionValidation.validateException(ex));
                    }
                } else {
                    CreditCardSurchargeDTO creditCardSurchargeDTO = task.c();
                    if (creditCardSurchargeDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(creditCardSurchargeDTO.error.errorMessage));
                    }
                }
                return null;
            }
        }, g.b);
    }
}
