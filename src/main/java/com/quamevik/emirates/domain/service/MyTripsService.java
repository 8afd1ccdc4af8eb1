/*
 * Runs trip-related requests through per-call pipelines and reports each outcome to the caller's
 * callback, and it also edits trip data held in the local cache. Most public methods build a
 * pipeline inside a Callable given to g.a. The pipeline combines an ExecutionPolicy or a
 * UserDataCacheWriter, a request object over one of the injected service interfaces, a parser and
 * a store. A continuation attached with g.b then calls onSuccess with task.c(), or sends task.d()
 * to onFailure or onNetworkFailure. The cache-editing methods read the trip list or one trip's
 * details through query objects keyed by the session's skywardsId, change passengers' meals,
 * seats, ffpNo values or contact details, and write the serialized entity back through mCacheDAO.
 * Trips returned by getTrips are sorted by their first leg's start date, and the boarding pass
 * methods share cache keys built from skywardsId and ticket number, plus the
 * LAST_STORED_BOARDING_PASS preference.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import android.content.SharedPreferences;

import com.google.a.a.e;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.MySkywardsTripsEntity;
import com.quamevik.emirates.database.model.SeatMapEntity;
import com.quamevik.emirates.database.model.StoredBoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.database.query.GetBoardingPassQRCodeQuery;
import com.quamevik.emirates.database.query.GetBoardingPassQuery;
import com.quamevik.emirates.database.query.GetMySkywardsTripsQuery;
import com.quamevik.emirates.database.query.GetTripDetailsQuery;
import com.quamevik.emirates.database.query.PutMySkywardsTripsQuery;
import com.quamevik.emirates.database.query.PutTripDetailsQuery;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.AddMealPipeline;
import com.quamevik.emirates.datapipeline.AddFfpPipeline;
import com.quamevik.emirates.datapipeline.AddPassengerPipeline;
import com.quamevik.emirates.datapipeline.BarCodePipeline;
import com.quamevik.emirates.datapipeline.BoardingPassPipeline;
import com.quamevik.emirates.datapipeline.BookChauffeurPipeline;
import com.quamevik.emirates.datapipeline.ChangeOLCISeatPipeline;
import com.quamevik.emirates.datapipeline.ChangeSeatPipeline;
import com.quamevik.emirates.datapipeline.ContactDetailsPipeline;
import com.quamevik.emirates.datapipeline.CpgRedirectPipeline;
import com.quamevik.emirates.datapipeline.CheckSkywardUpgradePipeline;
import com.quamevik.emirates.datapipeline.DeleteTripPipeline;
import com.quamevik.emirates.datapipeline.EmailBoardingPassPipeline;
import com.quamevik.emirates.datapipeline.ETicketPipeline;
import com.quamevik.emirates.datapipeline.FoodMenuPipeline;
import com.quamevik.emirates.datapipeline.GetTibcoTripPipeline;
import com.quamevik.emirates.datapipeline.InFlightServicesPipeline;
import com.quamevik.emirates.datapipeline.IceContentPipeline;
import com.quamevik.emirates.datapipeline.FlightSearchPipeline;
import com.quamevik.emirates.datapipeline.MobileBoardingPassPipeline;
import com.quamevik.emirates.datapipeline.MySkywardsTripsPipeline;
import com.quamevik.emirates.datapipeline.RetrieveFlightRoutingPipeline;
import com.quamevik.emirates.datapipeline.RetrieveImageTask;
import com.quamevik.emirates.datapipeline.RetrieveOLCISeatMapPipeline;
import com.quamevik.emirates.datapipeline.RetrieveSeatMapPipeline;
import com.quamevik.emirates.datapipeline.RetrieveSkywardsTask;
import com.quamevik.emirates.datapipeline.RewardRulesPipeline;
import com.quamevik.emirates.datapipeline.SendOLCIEmailPipeline;
import com.quamevik.emirates.datapipeline.SendSmsPipeline;
import com.quamevik.emirates.datapipeline.SetFlightStatusNotificationPipeline;
import com.quamevik.emirates.datapipeline.SkywardMilesPipeline;
import com.quamevik.emirates.datapipeline.SkywardMilesTaxPipeline;
import com.quamevik.emirates.datapipeline.UpdateGateCommentPipeline;
import com.quamevik.emirates.datapipeline.UpdateTripNamePipeline;
import com.quamevik.emirates.datapipeline.UpgradeWithMilesPipeline;
import com.quamevik.emirates.datapipeline.WineListPipeline;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.policy.UserDataCacheWriter;
import com.quamevik.emirates.datapipeline.request.AddFfpRequest;
import com.quamevik.emirates.datapipeline.request.AddMealRequest;
import com.quamevik.emirates.datapipeline.request.AddPassengerRequest;
import com.quamevik.emirates.datapipeline.request.BarCodeRequest;
import com.quamevik.emirates.datapipeline.request.BoardingPassRequest;
import com.quamevik.emirates.datapipeline.request.BookChauffeurRequest;
import com.quamevik.emirates.datapipeline.request.ChangeOLCISeatRequest;
import com.quamevik.emirates.datapipeline.request.ChangeSeatRequest;
import com.quamevik.emirates.datapipeline.request.CheckSkywardUpgradeRequest;
import com.quamevik.emirates.datapipeline.request.ContactDetailsRequest;
import com.quamevik.emirates.datapipeline.request.CpgRedirectServiceRequest;
import com.quamevik.emirates.datapipeline.request.DeleteTripRequest;
import com.quamevik.emirates.datapipeline.request.EmailBoardingPassRequest;
import com.quamevik.emirates.datapipeline.request.ETicketRequest;
import com.quamevik.emirates.datapipeline.request.FlightSearchRequest;
import com.quamevik.emirates.datapipeline.request.FoodMenuRequest;
import com.quamevik.emirates.datapipeline.request.GetTibcoTripRequest;
import com.quamevik.emirates.datapipeline.request.IceContentRequest;
import com.quamevik.emirates.datapipeline.request.ImageRequest;
import com.quamevik.emirates.datapipeline.request.InFlightServicesRequest;
import com.quamevik.emirates.datapipeline.request.MobileBoardingPassRequest;
import com.quamevik.emirates.datapipeline.request.NetworkFailureException;
import com.quamevik.emirates.datapipeline.request.RetrieveFlightRoutingRequest;
import com.quamevik.emirates.datapipeline.request.RetrieveOLCISeatMapRequest;
import com.quamevik.emirates.datapipeline.request.RetrieveSeatMapRequest;
import com.quamevik.emirates.datapipeline.request.RewardRulesRequest;
import com.quamevik.emirates.datapipeline.request.SendOLCIEmailRequest;
import com.quamevik.emirates.datapipeline.request.SendSmsRequest;
import com.quamevik.emirates.datapipeline.request.SetFlightStatusNotificationRequest;
import com.quamevik.emirates.datapipeline.request.SkywardMilesRequest;
import com.quamevik.emirates.datapipeline.request.SkywardMilesTaxRequest;
import com.quamevik.emirates.datapipeline.request.SkywardsDataRequest;
import com.quamevik.emirates.datapipeline.request.UpdateGateCommentRequest;
import com.quamevik.emirates.datapipeline.request.UpdateTripNameRequest;
import com.quamevik.emirates.datapipeline.request.UpgradeWithMilesRequest;
import com.quamevik.emirates.datapipeline.request.WineListRequest;
import com.quamevik.emirates.datapipeline.request.model.CpgPaymentRequest;
import com.quamevik.emirates.datapipeline.request.model.CpgRedirectRequest;
import com.quamevik.emirates.datapipeline.parse.AddFfpParser;
import com.quamevik.emirates.datapipeline.parse.AddMealParser;
import com.quamevik.emirates.datapipeline.parse.AddPassengerParser;
import com.quamevik.emirates.datapipeline.parse.BarCodeParser;
import com.quamevik.emirates.datapipeline.parse.BoardingPassParser;
import com.quamevik.emirates.datapipeline.parse.BookChauffeurParser;
import com.quamevik.emirates.datapipeline.parse.ChangeOLCISeatParser;
import com.quamevik.emirates.datapipeline.parse.ChangeSeatParser;
import com.quamevik.emirates.datapipeline.parse.CheckSkywardUpgradeParser;
import com.quamevik.emirates.datapipeline.parse.ContactDetailsParser;
import com.quamevik.emirates.datapipeline.parse.CpgRedirectParser;
import com.quamevik.emirates.datapipeline.parse.DeleteTripParser;
import com.quamevik.emirates.datapipeline.parse.EmailBoardingPassParser;
import com.quamevik.emirates.datapipeline.parse.ETicketParser;
import com.quamevik.emirates.datapipeline.parse.FlightSearchParser;
import com.quamevik.emirates.datapipeline.parse.FoodMenuParser;
import com.quamevik.emirates.datapipeline.parse.GetTibcoTripParser;
import com.quamevik.emirates.datapipeline.parse.IceContentParser;
import com.quamevik.emirates.datapipeline.parse.ImageParser;
import com.quamevik.emirates.datapipeline.parse.InFlightServicesParser;
import com.quamevik.emirates.datapipeline.parse.MobileBoardingPassParser;
import com.quamevik.emirates.datapipeline.parse.MySkywardsParser;
import com.quamevik.emirates.datapipeline.parse.RetrieveFlightRoutingParser;
import com.quamevik.emirates.datapipeline.parse.RetrieveOLCISeatMapParser;
import com.quamevik.emirates.datapipeline.parse.RetrieveSeatMapParser;
import com.quamevik.emirates.datapipeline.parse.RetrieveSkywardsParser;
import com.quamevik.emirates.datapipeline.parse.RewardRulesParser;
import com.quamevik.emirates.datapipeline.parse.SendOLCIEmailParser;
import com.quamevik.emirates.datapipeline.parse.SendSmsParser;
import com.quamevik.emirates.datapipeline.parse.SetFlightStatusNotificationParser;
import com.quamevik.emirates.datapipeline.parse.SkywardMilesParser;
import com.quamevik.emirates.datapipeline.parse.SkywardMilesTaxParser;
import com.quamevik.emirates.datapipeline.parse.UpdateGateCommentParser;
import com.quamevik.emirates.datapipeline.parse.UpdateTripNameParser;
import com.quamevik.emirates.datapipeline.parse.UpgradeWithMilesParser;
import com.quamevik.emirates.datapipeline.parse.WineListParser;
import com.quamevik.emirates.datapipeline.parse.dataobject.AddSkywardsFFPDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CPGRedirectDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeOLCISeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeSeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ETicketURLDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.FoodMenuDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.InFlightServiceDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveOLCISeatMapDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RewardRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeCheckDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeWithMilesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatedGateCommentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveFlightRoutingDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlightSearchDTO;
import com.quamevik.emirates.datapipeline.store.BarCodeStore;
import com.quamevik.emirates.datapipeline.store.BoardingPassStore;
import com.quamevik.emirates.datapipeline.store.ContactDetailsStore;
import com.quamevik.emirates.datapipeline.store.MySkywardsStore;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.datapipeline.store.SkywardsProfileStore;
import com.quamevik.emirates.datapipeline.store.TripDetailsStore;
import com.quamevik.emirates.datapipeline.store.UpdateTripNameStore;
import com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.domain.validation.ExceptionValidation;
import com.quamevik.emirates.webservices.IMyTripServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;
import com.quamevik.emirates.webservices.UploadResourceType;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

/**
 * Each operation captures its arguments in an anonymous Callable and an anonymous continuation.
 * Concurrent calls therefore share only the injected collaborators, chiefly mCacheDAO, the session
 * handler and sharedPreferences. No per-call state is kept in fields, so two requests of the same
 * kind never see each other's arguments.
 */
public class MyTripsService implements IMyTripsService {

    public static final String DELIMITER_UNDERSCORE = "_";
    /**
     * Serves as the "no ticket" value. getTicketNumber returns it when a passenger has no receipt
     * or no tkt array. storeFfpNoCB treats a ticketNo equal to it like a null one and falls back
     * to matching passengers by name.
     */
    public static final String EMPTY_STRING = "";
    public static final String IMAGE_ID = "CACHE_IMAGE";
    /**
     * getTicketNumber removes every occurrence of this single space, so "176 1234" becomes
     * "1761234". Tabs and other whitespace survive that step, and storeFfpNoCB additionally strips
     * all whitespace with a \s pattern before comparing.
     */
    public static final String SPACE_STR = " ";
    /**
     * The travelmate image methods search exception text for this substring. A failure whose
     * toString contains it is swallowed, so that travelmate simply keeps no new photo instead of
     * failing the whole call. Matching is by substring, so the three characters anywhere in the
     * text count.
     */
    public static final String _204 = "204";

    /**
     * Preference key whose value is the skywardsId of the session in which a barcode fetch last
     * succeeded in getBoardingPassBardCode; removeStoredBP deletes it. The stored value is a user
     * id, never a ticket id.
     */
    public static final String LAST_STORED_BOARDING_PASS = "LAST_STORED_BOARDING_PASS";
    private final String AISLE = "AISLE";
    /**
     * Used here only for the LAST_STORED_BOARDING_PASS entry. Writes use commit(), which writes
     * synchronously and returns whether it succeeded; that result is not read.
     */
    private SharedPreferences sharedPreferences;
    private final IMyTripServices myTripServices;
    /**
     * Supplies the current session's skywardsId, which keys nearly every cache read and write in
     * this class. The id is read when each Callable runs, not when the public method is called, so
     * a session change in between alters which user's data is touched.
     */
    private final ISessionHandler mSessionHandler;
    private final ISkywardsServices mSkywardsServices;
    private final IEncryptionService mEncryptionService;
    /**
     * Backing cache handed to every store, query object and UserDataCacheWriter here.
     * removeStoredBP and deleteAllOldBoardingPassFromDb also call it directly on the caller's
     * thread, outside any Callable.
     */
    private final ICacheDAO mCacheDAO;
    private final DeviceTokenService mDeviceTokenService;
    private final IOpenServices mOpenServices;

    /**
     * Pattern parseTripStartDate applies to a leg's tripStartDate: a four-digit year, month and
     * day joined by hyphens, a literal T, then 24-hour hours, minutes and seconds, with no zone
     * and no fraction. Joda's parseLocalDateTime rejects text left over after the pattern, so a
     * value carrying a zone or milliseconds counts as unparseable and its trip sorts last.
     */
    private static final String EMIRATES_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Converts the travelMateList of a retrieved skywards DTO into MyAccountTravelmate objects;
     * retrieveTravelmates is its only user.
     */
    private final MyTripsTravelmatesRequestHelper myTripsTravelmatesRequestHelper;

    @Inject
    public MyTripsService(IMyTripServices myTripServices, ISessionHandler sessionHandler, ISkywardsServices skywardsServices, IOpenServices openServices,
                          IEncryptionService encryptionService, ICacheDAO cacheDAO, DeviceTokenService deviceTokenService,
                          MyTripsTravelmatesRequestHelper myTripsTravelmatesRequestHelper, SharedPreferences sharedPreferences) {
        this.myTripServices = e.a(myTripServices);
        this.mSessionHandler = sessionHandler;
        this.mSkywardsServices = skywardsServices;
        this.mOpenServices = openServices;
        this.mEncryptionService = encryptionService;
        this.mCacheDAO = cacheDAO;
        this.mDeviceTokenService = deviceTokenService;

        this.myTripsTravelmatesRequestHelper=myTripsTravelmatesRequestHelper;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Searches flights by the given carrier, flight number and arrival values through
     * FlightSearchPipeline with an ExecutionPolicy and no cache writer. The GetFlightSearchDTO the
     * pipeline produces is what the Callable returns.
     */
    @Override
    public void getFlightSearch(final String arrivalDateTime, final String carrier,
                                final String arrivalDate, final String domCarrier, final String domFlightNo,
                                final GetFlightSearchCallback callback) {
        // The pipeline and its request, parser and store are built inside the Callable. Each call
        // therefore gets fresh objects, and nothing is shared between concurrent searches.
        g.a(new Callable<GetFlightSearchDTO>() {
            @Override
            public GetFlightSearchDTO call() throws Exception {
                return new FlightSearchPipeline(new ExecutionPolicy(),
                        new FlightSearchRequest(arrivalDateTime, carrier, arrivalDate, domCarrier, domFlightNo,
                                myTripServices), new FlightSearchParser(), new ResultStore<GetFlightSearchDTO>()).a();
            }
        }).a(new f<GetFlightSearchDTO, Object>() {

            @Override
            public Object then(g<GetFlightSearchDTO> task)
                    throws Exception {
                // task.b() chooses the branch. When it is true, task.d() supplies the exception
                // the Callable threw; otherwise task.c() holds the Callable's return value. The
                // same pattern recurs in every continuation below.
                if (task.b()) {
                    Exception exception = task.d();

                    // The outcome here also depends on the message. An exception whose
                    // getMessage() is null goes to onNetworkFailure even when it is not a
                    // NetworkFailureException, and a NetworkFailureException goes there whatever
                    // its message says. Example: an IllegalStateException created without a
                    // message is reported as a network failure.
                    if(exception.getMessage() != null && !(exception instanceof NetworkFailureException)) {

                    callback.onFailure(ExceptionValidation.validateException(exception));

                    } else {
                        callback.onNetworkFailure();
                    }

                } else {
                    callback.onSuccess(task.c());
                }

                return null;
            }
        }, g.b);

    }

    /**
     * Sends contact details through ContactDetailsPipeline. The request gets the three codes, the
     * mobile number, email and smsStatus. pnr, the two names and travelledDate reach only
     * ContactDetailsStore, together with the cache and the session, and the callback receives no
     * value on success.
     */
    @Override
    public void addContactDetails(final String reasonCd, final String originatorCd, final String reacdVCd, final String mobileNumber,
                                  final String email, String smsStatus, final String pnr, final String lastName, final String firstName,
                                  final String travelledDate, final Callback<Void> callback) {
        e.a(callback);

        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new ContactDetailsPipeline(new ExecutionPolicy(),
                        new ContactDetailsRequest(myTripServices, originatorCd, reasonCd, reacdVCd, mobileNumber, email, smsStatus), new ContactDetailsParser(), new ContactDetailsStore(mCacheDAO, mSessionHandler, pnr, lastName,
                        firstName, travelledDate)).a();
                return null;
            }
        }
        ).a(new f<Void, Object>() {

            @Override
            public Object then(g<Void> task) throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    // NetworkFailureException is tested first, so it never reaches
                    // validateException. Every other exception passes through validateException
                    // before onFailure.
                    if (exception instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        MyTripsService.class.getName();
                        task.d();
                        callback.onFailure(ExceptionValidation.validateException(exception));
                    }
                }else{
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Loads the user's trip list through MySkywardsTripsPipeline, asking SkywardsDataRequest for
     * the TRIPS model only and passing isOffline through. The cache writer is keyed by
     * "retrieveMySkywards.json" and the skywardsId read when the Callable runs. accessToken is not
     * passed on to any part of the pipeline.
     */
    @Override
    public void getTrips(final boolean isOffline, final String accessToken, final GetTripsCallback callback) {
        g.a(new Callable<MySkywardsTripsEntity>() {

            @Override
            public MySkywardsTripsEntity call() throws Exception {
                MySkywardsTripsEntity skywardsTripsEntity = new MySkywardsTripsPipeline(
                        new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveMySkywards.json",
                                mSessionHandler.getCurrentSessionData().skywardsId), new SkywardsDataRequest(
                        EnumSet.of(ISkywardsServices.RequiredDomainModels.TRIPS), isOffline, mSkywardsServices),
                        new MySkywardsParser(), new MySkywardsStore(mSessionHandler, mCacheDAO)).a();
                // Sorting happens inside the Callable and rearranges the entity's trips array in
                // place. The continuation and the callback therefore only ever see the sorted
                // order.
                sortTripsByStartDate(skywardsTripsEntity);
                return skywardsTripsEntity;
            }
        }).a(new f<MySkywardsTripsEntity, Object>() {

            @Override
            public Object then(g<MySkywardsTripsEntity> task)
                    throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    if (exception instanceof NetworkFailureException) {
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(exception));
                    }
                } else {
                    callback.onSuccess(task.c());
                }

                return null;
            }
        }, g.b);

	}

    /**
     * Sorting the trips based on startdate;
     * using joda time library to compare the dates.
     */

    private void sortTripsByStartDate(MySkywardsTripsEntity dto) {

        // A null trips array is left untouched. An empty array sorts to itself without calling the
        // comparator.
        if (dto.trips != null) {

            // Arrays.sort on an object array is a stable merge sort. Trips whose keys compare
            // equal, including all undated trips, keep the relative order they had in the
            // response.
            Arrays.sort(dto.trips, new Comparator< TripDTO >() {

                public int compare(TripDTO dto1, TripDTO dto2) {
                    int result = 0;

                    LocalDateTime dto1Date = parseTripStartDate(dto1);
                    LocalDateTime dto2Date = parseTripStartDate(dto2);

                    // A trip with no flight legs or an unparseable start date sorts after every
                    // dated trip, and such trips compare equal among themselves.
                    if (dto1Date == null || dto2Date == null) {
                        // Worked cases: dto1 undated and dto2 dated gives 1, so dto1 goes after
                        // dto2. dto1 dated and dto2 undated gives -1. Both undated gives 0, which
                        // leaves their order to the stable sort.
                        result = dto1Date == null ? (dto2Date == null ? 0 : 1) : -1;
                    } else {
                        result = dto2Date.a(dto1Date);

		    }
                    return result;

                }

            });

        }
	}

    /**
     * Returns the start date of the trip's first leg, or null when there is no leg or the date
     * cannot be parsed.
     */
    private LocalDateTime parseTripStartDate(TripDTO dto) {
        // Only the first leg's tripStartDate decides the trip's position, and later legs are
        // ignored. An empty leg array yields null, so the trip sorts last.
        if (dto.tripsFlightDetails.length > 0) {
            try {
                // A formatter is built on every call, and the comparator calls this method twice
                // per comparison. Each trip's date is therefore parsed repeatedly during one sort.
                return org.joda.time.format.DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT)
                        .parseLocalDateTime(dto.tripsFlightDetails[0].tripStartDate);
            } catch (IllegalArgumentException exception) {
                // An unparseable start date is treated as missing.
            }
        }
        return null;
    }

    /**
     * Fetches content for one carrier and flight through IceContentPipeline. A UserDataCacheWriter
     * keyed by "retrieveIceContent.json", carrier and flightNo takes the place of ExecutionPolicy.
     */
    @Override
    public void getIceContent(final String carrier, final String flightNo,
                              final GetIceContentCallback callback) {
        g.a(new Callable<IceContentDTO>() {
            @Override
            public IceContentDTO call() throws Exception {
                return new IceContentPipeline(
                        new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveIceContent.json",
                                carrier, flightNo), new IceContentRequest(carrier, flightNo, myTripServices),
                        new IceContentParser(), new ResultStore<IceContentDTO>()).a();
            }
        }).a(new f<IceContentDTO, Object>() {
            @Override
            public Object then(g<IceContentDTO> task) throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    // Every failure, network or not, goes to onFailure unchanged. There is no
                    // onNetworkFailure branch and no validateException call. The food menu, wine
                    // list, boarding pass, barcode, in-flight services and addFFP methods below
                    // handle failures the same way.
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        },g.b);

	}

    /**
     * Fetches a menu for one route, aircraft type, carrier and departure date via
     * FoodMenuPipeline. It uses an ExecutionPolicy and no cache writer.
     */
    @Override
    public void getFoodMenuContent(final String arrivalAirportCode,
                                   final String airCraftType, final String departureAirportCode,
                                   final String carrier, final String flightDepartDate,
                                   final GetFoodMenuCallback callback) {
        g.a(new Callable<FoodMenuDTO>() {
            @Override
            public FoodMenuDTO call() throws Exception {
                return new FoodMenuPipeline(new ExecutionPolicy(), new FoodMenuRequest(
                        arrivalAirportCode, airCraftType, departureAirportCode,
                        carrier, flightDepartDate, myTripServices), new FoodMenuParser(), new ResultStore<FoodMenuDTO>()).a();
            }
        }).a(new f<FoodMenuDTO, Object>() {
            @Override
            public Object then(g<FoodMenuDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;

            }
        }, g.b);

    }
    /**
     * Same shape as getFoodMenuContent, but with a UserDataCacheWriter. Its key parts are
     * "retrieveWines.json" followed by the arrival and departure codes, carrier and departure date
     * in that order, so any change to one of these values gives a different key.
     */
    @Override
    public void getWinesList(final String arrivalAirportCode,
                             final String departureAirportCode, final String carrier,
                             final String flightDepartDate, final GetWineListCallback callback) {
        g.a(new Callable<WineListDTO>() {
            @Override
            public WineListDTO call() throws Exception {
                return new WineListPipeline(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveWines.json",
                        arrivalAirportCode, departureAirportCode, carrier, flightDepartDate),
                        new WineListRequest(
                                arrivalAirportCode, departureAirportCode, carrier,
                                flightDepartDate, myTripServices), new WineListParser(),
                        new ResultStore<WineListDTO>()).a();
            }
        }).a(new f<WineListDTO, Object>() {

            @Override
            public Object then(g<WineListDTO> task) throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;

            }
        }, g.b);

    }
    /**
     * Always goes to the network through BoardingPassPipeline. BoardingPassStore receives
     * mCacheDAO, the session and eTicketNumber, the same ticket number that getBoardingPassFromDB
     * and getLastViewedBoardingPassFromDB pass to GetBoardingPassQuery.
     */
    @Override
    public void getBoardingPass(final String arrivalAirportCode,
                                final String carrier, final String flightDepartDate,
                                final String travellerName, final String imgCount,
                                final String baggageTag, final String isScannedRed,
                                final String deviceToken, final String eTicketNumber,
                                final String barCodeImgHeight, final String barCodeImgWidth,
                                final String frequentFlyerAlliance, final String locale,
                                final String frequentFlyerCurierId,
                                final GetBoardingPassCallback callback) {

        g.a(new Callable<BoardingPassEntity>() {

            @Override
            public BoardingPassEntity call() throws Exception {
                return new BoardingPassPipeline(new ExecutionPolicy(),
                        new BoardingPassRequest(arrivalAirportCode, carrier,
                                flightDepartDate, travellerName, imgCount, baggageTag,
                                isScannedRed, deviceToken, eTicketNumber,
                                barCodeImgHeight, barCodeImgWidth,
                                frequentFlyerAlliance, locale, frequentFlyerCurierId,
                                myTripServices), new BoardingPassParser(), new BoardingPassStore(mCacheDAO, mSessionHandler,
                        eTicketNumber)).a();
            }
        }).a(new f<BoardingPassEntity, Object>() {
            @Override
            public Object then(g<BoardingPassEntity> task)
                    throws Exception {

                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }

                return null;

            }
        }, g.b);


    }

    @Override
    public void getBoardingPassFromDB(final String arrivalAirportCode,
                                      final String carrier, final String flightDepartDate,
                                      final String travellerName, final String imgCount,
                                      final String baggageTag, final String isScannedRed,
                                      final String deviceToken, final String eTicketNumber,
                                      final String barCodeImgHeight, final String barCodeImgWidth,
                                      final String frequentFlyerAlliance, final String locale,
                                      final String frequentFlyerCurierId,
                                      final GetBoardingPassCallback callback) {
        g.a(new Callable<BoardingPassEntity>() {
            @Override
            public BoardingPassEntity call() throws Exception {
                // Cache-first lookup: GetBoardingPassQuery is asked for the entry under the
                // current skywardsId and eTicketNumber before any network call is made.
                StoredBoardingPassEntity storedBPEntity =
                        new GetBoardingPassQuery().execute(mCacheDAO, mSessionHandler.getCurrentSessionData().skywardsId,
                                eTicketNumber);
                // A missing stored entry and a stored entry whose boardingPassEntity is null both
                // count as a miss.
                BoardingPassEntity boardingPassEntity = storedBPEntity == null ? null : storedBPEntity.boardingPassEntity;

                // Only a miss runs the full BoardingPassPipeline, with the same arguments as
                // getBoardingPass. A hit returns the cached entity directly, and all the request
                // parameters go unused.
                return (boardingPassEntity == null) ? new BoardingPassPipeline(new ExecutionPolicy(),
                        new BoardingPassRequest(arrivalAirportCode, carrier,
                                flightDepartDate, travellerName, imgCount, baggageTag,
                                isScannedRed, deviceToken, eTicketNumber,
                                barCodeImgHeight, barCodeImgWidth,
                                frequentFlyerAlliance, locale, frequentFlyerCurierId,
                                myTripServices), new BoardingPassParser(), new BoardingPassStore(mCacheDAO, mSessionHandler,
                        eTicketNumber)).a() : boardingPassEntity;
            }
        }).a(new f<BoardingPassEntity, Object>() {
            @Override
            public Object then(g<BoardingPassEntity> task)
                    throws Exception {

                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }

                return null;

            }
        }, g.b);
    }

    /**
     * Reads the stored pass for ticketID with no network fallback. The result can be null when
     * nothing is stored, and it goes to onSuccessDBFetch rather than onSuccess, so the caller can
     * tell a cache read from a fetch.
     */
    @Override
    public void getLastViewedBoardingPassFromDB(final String ticketID,final GetStoredBoardingPassCallback callback) {
        g.a(new Callable<StoredBoardingPassEntity>() {
            @Override
            public StoredBoardingPassEntity call() throws Exception {
                return new GetBoardingPassQuery().execute(mCacheDAO, mSessionHandler.getCurrentSessionData().skywardsId,
                        ticketID);
            }
        }).a(new f<StoredBoardingPassEntity, Object>() {
            @Override
            public Object then(g<StoredBoardingPassEntity> task)
                    throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    callback.onFailure(e);
                } else {
                    callback.onSuccessDBFetch(task.c());
                }

                return null;
            }
        }, g.b);
    }

    /**
     * Fetches barcode image bytes through BarCodePipeline. eticketNumber and flightNumber reach
     * BarCodeStore together with the cache and the session. The request is built from the PNR,
     * flight, passenger, image size, device and locale fields.
     */
    @Override
    public void getBoardingPassBardCode(final String pnr, final String flightNumber,
                                        final String parentFlightNo, final String paxRef,
                                        final String eticketNumber, final String barCodeImgHeight,
                                        final String barCodeImgWidth, final String device,
                                        final String appVersion, final String versionofOS,
                                        final String formName, final String locale, final String site,
                                        final Callback<byte[]> callback) {

        g.a(new Callable<byte[]>() {

            @Override
            public byte[] call() throws Exception {
                return new BarCodePipeline(new ExecutionPolicy(),
                        new BarCodeRequest(pnr, flightNumber, parentFlightNo, paxRef,
                                barCodeImgHeight, barCodeImgWidth, device, appVersion,
                                versionofOS, formName, locale, site,
                                myTripServices), new BarCodeParser(), new BarCodeStore(mCacheDAO, mSessionHandler,
                        eticketNumber, flightNumber)).a();
            }
        }).a(new f<byte[], Void>() {

            @Override
            public Void then(g<byte[]> task) throws Exception {

                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    // The callback runs before the preference is written. An exception thrown from
                    // onSuccess therefore skips the write.
                    callback.onSuccess(task.c());

                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Records the skywardsId of the session that is current at this point, not the
                    // ticket, under LAST_STORED_BOARDING_PASS.
                    edit.putString(LAST_STORED_BOARDING_PASS,mSessionHandler.getCurrentSessionData().skywardsId);
                    edit.commit();
                }

                return null;

            }
        }, g.b);


    }
    /**
     * Reads stored barcode bytes for one ticketID and seqNo of the current user through
     * GetBoardingPassQRCodeQuery; the network is never used.
     */
    @Override
    public void getLastViewedBoardingPassQRCodeFromDB(final String ticketID, final String seqNo, final Callback<byte[]> callback) {
        g.a(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return new GetBoardingPassQRCodeQuery().execute(mCacheDAO, mSessionHandler.getCurrentSessionData().skywardsId,
                        ticketID,seqNo);
            }
        }).a(new f<byte[], Object>() {
            @Override
            public Object then(g<byte[]> task) throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    callback.onFailure(e);
                } else {
                    callback.onSuccess(task.c());
                }

                return null;
            }
        }, g.b);
    }

    /**
     * Called directly rather than inside a Callable, so the caller's thread waits for the delete
     * to finish.
     */
    @Override
    public void deleteAllOldBoardingPassFromDb() {
        // Deleting previously stored boarding pass images from DB.
        mCacheDAO.deletePreviousBoardingPassImages();
    }


    /**
     * Works synchronously on the caller's thread and takes skywardsId from the session at call
     * time.
     */
    @Override
    public void removeStoredBP(String isTicketId) {


        String id = mSessionHandler.getCurrentSessionData().skywardsId;
        // The key joins "retrieveBoardingPass.json", skywardsId and the ticket id with no
        // separator. skywardsId "A1" with ticket "T9" gives "retrieveBoardingPass.jsonA1T9". An
        // entry is removed only if it was stored under exactly this string.
        String bp_id = "retrieveBoardingPass.json" + id + isTicketId;
        // The barcode image key carries the user id but no ticket id. Removing any one ticket's
        // pass therefore also drops this user's image entry.
        String img_id = "bpassBarCodeImageForFlight.jsonCACHE_IMAGE_" + id;


        mCacheDAO.deleteCacheEntity(bp_id);
        mCacheDAO.deleteCacheEntity(img_id);
        // The preference is cleared whichever ticket was passed, and whether or not either cache
        // entry existed.
        sharedPreferences.edit().remove(MyTripsService.LAST_STORED_BOARDING_PASS).commit();

    }
    /**
     * Fetches in-flight services for one flight, date, class and airport pair. The
     * UserDataCacheWriter key is "retrieveFlightServices.json" plus those five values, in the
     * order shown.
     */
    @Override
    public void getInFlightServices(final String flightNumber,
                                    final String flightDepartDate, final String classCode,
                                    final String arrivalAirportCode,
                                    final String departureAirportCode,
                                    final GetInFlightServiceCallback callback) {

        g.a(new Callable<InFlightServiceDTO>() {
            @Override
            public InFlightServiceDTO call() throws Exception {
                return new InFlightServicesPipeline(
                        new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveFlightServices.json", flightNumber,
                                flightDepartDate, classCode, arrivalAirportCode,
                                departureAirportCode), new InFlightServicesRequest(
                        flightNumber, flightDepartDate, classCode,
                        arrivalAirportCode, departureAirportCode, myTripServices),
                        new InFlightServicesParser(), new ResultStore<InFlightServiceDTO>()).a();
            }
        }).a(new f<InFlightServiceDTO, Object>() {
            @Override
            public Object then(g<InFlightServiceDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;

            }
        }, g.b);
    }

    /**
     * Adds an FFP entry through AddFfpPipeline. reasonCde is the only int argument and travels
     * with the string codes to AddFfpRequest. The parsed AddSkywardsFFPDTO reaches onSuccess, but
     * the cached trip details are not touched; storeFfpNoCB does that.
     */
    @Override
    public void addFFP(final String frequentFlyerPrimeCode,
                       final String firstName, final String lastName,
                       final String reasonCd, final String originatorCd,
                       final String reacdVCd, final int reasonCde,
                       final String emirateFFPNo,
                       final AddSkywardsToFFPCallback callback) {

        g.a(new Callable<AddSkywardsFFPDTO>() {
            @Override
            public AddSkywardsFFPDTO call() throws Exception {
                return new AddFfpPipeline(new ExecutionPolicy(), new AddFfpRequest(
                        frequentFlyerPrimeCode, firstName, lastName,
                        reasonCd, originatorCd, reacdVCd, reasonCde,
                        emirateFFPNo, myTripServices), new AddFfpParser(), new ResultStore<AddSkywardsFFPDTO>()).a();
            }
        }).a(new f<AddSkywardsFFPDTO, Object>() {
            @Override
            public Object then(g<AddSkywardsFFPDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    callback.onFailure(exception);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;

            }
        }, g.b);
    }

    /**
     * Renames a trip on the server by its numeric tripId. UpdateTripNameStore gets pnr and the new
     * name together with the session and cache. token is not passed to any part of the pipeline.
     */
    @Override
    public void updateTripName(final int tripId,final String name,final String token,final String pnr, Callback<Void> callback) {
        g.a(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                new UpdateTripNamePipeline(new ExecutionPolicy(),new UpdateTripNameRequest(tripId, name, myTripServices),
                        new UpdateTripNameParser(),new UpdateTripNameStore(mSessionHandler, mCacheDAO,pnr,name)).a();
                return null;
            }
        }).a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);


    }

    @Override
    public void retrieveETicket(final String pnr, final String appVersion,
                                final GetETicketURLCallback callback) {
        g.a(new Callable<ETicketURLDTO>() {
            @Override
            public ETicketURLDTO call() throws Exception {
                return new ETicketPipeline(new ExecutionPolicy(), new ETicketRequest(
                        pnr, appVersion, myTripServices), new ETicketParser(), new ResultStore<ETicketURLDTO>()).a();
            }
        }).a(new f<ETicketURLDTO, Object>() {

            @Override
            public Object then(g<ETicketURLDTO> task)
                    throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {

                    ETicketURLDTO eTicket = task.c();
                    // The DTO is unwrapped here: on success the callback receives only the url
                    // field, never the ETicketURLDTO itself.
                    callback.onSuccess(eTicket.url);

                }
                return null;
            }
        }, g.b);
    }

    /**
     * Deletes a trip on the server only, with a plain ResultStore. The cached trip list is left
     * untouched, since deleteTripFromDB edits that. tripId is a String here but an int there.
     */
    @Override
    public void deleteTrip(final String tripId,
                           final Callback<Void> callback) {
        g.a(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                new DeleteTripPipeline(new ExecutionPolicy(), new DeleteTripRequest(tripId, myTripServices), new DeleteTripParser(), new ResultStore<Void>()).a();
                return null;
            }
        }).a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task)
                    throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);


    }

    /**
     * Looks up miles for a passenger's FFP number and first name through SkywardMilesPipeline with
     * an ExecutionPolicy.
     */
    @Override
    public void getSkywardMilesInfo(final String passengerFfpNo,
                                    final String passengerFirstName,
                                    final GetSkywardMilesCallback callback) {
        g.a(new Callable<SkywardMilesDTO>() {
            @Override
            public SkywardMilesDTO call() throws Exception {
                return new SkywardMilesPipeline(new ExecutionPolicy(), new SkywardMilesRequest(
                        passengerFfpNo, passengerFirstName, myTripServices), new SkywardMilesParser(), new ResultStore<SkywardMilesDTO>()).a();
            }
        }).a(new f<SkywardMilesDTO, Object>() {
            @Override
            public Object then(g<SkywardMilesDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    SkywardMilesDTO skywardMilesDTO = task.c();
                    // A response can parse successfully yet carry an error object. In that case
                    // the callback gets onFailure with a new Exception holding errorMessage, which
                    // skips validateException. The same two-level check recurs in the email
                    // boarding pass, gate comment and mobile boarding pass methods.
                    if (skywardMilesDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(
                                skywardMilesDTO.error.errorMessage));
                    }
                }
                return null;
            }
        }, g.b);
    }
    /**
     * Asks whether boarding pass email is enabled for a carrier. The raw Callback type means
     * onSuccess receives the whole EmailBoardingPassDTO without a compile-time type.
     */
    @Override
    public void getEmailBoardingPassEnabledStatus(final String carrier,
                                                  final Callback callback) {

        g.a(new Callable<EmailBoardingPassDTO>() {
            @Override
            public EmailBoardingPassDTO call() throws Exception {
                return new EmailBoardingPassPipeline(new ExecutionPolicy(),
                        new EmailBoardingPassRequest(carrier, myTripServices), new EmailBoardingPassParser(), new ResultStore<EmailBoardingPassDTO>()).a();
            }
        }).a(new f<EmailBoardingPassDTO, Object>() {
            @Override
            public Object then(g<EmailBoardingPassDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    EmailBoardingPassDTO emailBoardingPassDTO = task.c();
                    if (emailBoardingPassDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(
                                emailBoardingPassDTO.error.errorMessage));
                    }
                }
                return null;
            }
        }, g.b);

    }

    /**
     * The request carries the skywardsId read from the session when the Callable runs, alongside
     * the gate comment, traveller and flight identification and appVersion. The result goes
     * through the same error-object check as getSkywardMilesInfo.
     */
    @Override
    public void updateGateComment(final String gateComment, final String travellerName,
                                  final String arrivalAirportCode, final String flightNumber,
                                  final String flightDepartDate, final String appVersion,
                                  final Callback<UpdatedGateCommentDTO> callback) {
        g.a(new Callable<UpdatedGateCommentDTO>() {
            @Override
            public UpdatedGateCommentDTO call() throws Exception {
                return new UpdateGateCommentPipeline(new ExecutionPolicy(), new UpdateGateCommentRequest(
                        gateComment, travellerName, arrivalAirportCode, flightNumber, flightDepartDate,
                        mSessionHandler.getCurrentSessionData().skywardsId, appVersion, myTripServices),
                        new UpdateGateCommentParser(), new ResultStore<UpdatedGateCommentDTO>()).a();
            }
        }).a(new f<UpdatedGateCommentDTO, Object>() {
            @Override
            public Object then(g<UpdatedGateCommentDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    UpdatedGateCommentDTO updatedGateCommentDTO = task.c();
                    if (updatedGateCommentDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(
                                updatedGateCommentDTO.error.errorMessage));
                    }
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Same flow as getEmailBoardingPassEnabledStatus, applied to the mobile boarding pass flag for
     * one carrier.
     */
    @Override
    public void getMobileBoardingPassEnabledStatus(final String carrier,
                                                   final Callback callback) {

        g.a(new Callable<MobileBoardingPassDTO>() {
            @Override
            public MobileBoardingPassDTO call() throws Exception {
                return new MobileBoardingPassPipeline(new ExecutionPolicy(), new MobileBoardingPassRequest(
                        carrier, myTripServices), new MobileBoardingPassParser(), new ResultStore<MobileBoardingPassDTO>()).a();
            }
        }).a(new f<MobileBoardingPassDTO, Object>() {
            @Override
            public Object then(g<MobileBoardingPassDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    MobileBoardingPassDTO mobileBoardingPassDTO = task.c();
                    if (mobileBoardingPassDTO.error == null) {
                        callback.onSuccess(task.c());
                    } else {
                        callback.onFailure(new Exception(
                                mobileBoardingPassDTO.error.errorMessage));
                    }
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Registers flight status notifications. The request takes myTripServices first, then email,
     * flightId, the notification types, the mobile number and the push flag, an order that differs
     * from this method's parameters.
     */
    @Override
    public void setFlightStatusNotification(final String flightId, final String email,
                                            final String mobileNumber, final boolean isPushNotification,
                                            final EnumSet<IMyTripServices.FlightStatusNotificationType> flightStatusNotificationTypes,
                                            final SetFlightStatusNotificationCallback callback) {


        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new SetFlightStatusNotificationPipeline(new ExecutionPolicy(), new SetFlightStatusNotificationRequest(
                        myTripServices, email, flightId, flightStatusNotificationTypes, mobileNumber, isPushNotification),
                        new SetFlightStatusNotificationParser(), new ResultStore<Void>()).a();
                return null;
            }
        }).a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    // This callback's success method takes no argument, unlike the Callback<Void>
                    // methods, which pass null.
                    callback.onSuccess();
                }
                return null;
            }
        }, g.b);


    }

    /**
     * Sends a meal request, passing its twenty string fields to AddMealRequest in signature order.
     * Nothing is cached here; storeMealInfoCB is the separate step that records the meal in cached
     * trip details.
     */
    @Override
    public void addMeal(final String orcVal, final String accFName, final String accLName,
                        final String fName, final String lName, final String ffpNoVal,
                        final String hct, final String accVal, final String dest, final String origin,
                        final String fltNo, final String date, final String dccis,
                        final String alliance, final String cabinClass, final String seatNo,
                        final String textPlain, final String pnrVal,
                        final String uniqueReference, final String reason,
                        final Callback<Void> callback) {
        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new AddMealPipeline(new ExecutionPolicy(), new AddMealRequest(
                        orcVal, accFName, accLName, fName, lName, ffpNoVal, hct,
                        accVal, dest, origin, fltNo, date, dccis, alliance,
                        cabinClass, seatNo, textPlain, pnrVal, uniqueReference,
                        reason, myTripServices), new AddMealParser(), new ResultStore<Void>()).a();
                return null;
            }
        }).a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Books a chauffeur, passing the booking, flight, contact and address fields to
     * BookChauffeurRequest in signature order. Nothing is cached, and the callback gets no value
     * on success.
     */
    @Override
    public void bookChauffeur(final String orcVal, final String pnrVal, final String accVal,
                              final String fName, final String lName, final String dccis,
                              final String origin, final String dest, final String fltNo,
                              final String date, final String cabinClass,
                              final String limoCount, final String mobNo, final String type,
                              final String booking, final String code, final String country,
                              final String address1, final String address2, final String address3,
                              final String town, final String postCode, final String state,
                              final Callback<Void> callback) {
        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new BookChauffeurPipeline(new ExecutionPolicy(), new BookChauffeurRequest(
                        orcVal, pnrVal, accVal, fName, lName, dccis, origin,
                        dest, fltNo, date, cabinClass, limoCount, mobNo, type,
                        booking, code, country, address1, address2, address3, town, postCode,
                        state, myTripServices), new BookChauffeurParser(), new ResultStore<Void>()).a();
                return null;
            }
        }).a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task)
                    throws Exception {
                if (task.b()) {
                    Exception e =  task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Loads a seat map and converts it through handleSeatMapResponse using cabinClass. The DTO
     * itself never reaches the callback.
     */
    @Override
    public void retrieveSeatMap(final String carrierCode, final String equipmentCode,
                                final String startDate, final String cabinClass,
                                final String operCarrierFltNo, final String city,
                                final Callback<SeatMapEntity> callback) {
        g.a(new Callable<SeatMapEntity>() {
            @Override
            public SeatMapEntity call() throws Exception {
                RetrieveSeatMapDTO seatMapDTO = new RetrieveSeatMapPipeline(new ExecutionPolicy(),
                        new RetrieveSeatMapRequest(myTripServices, carrierCode,
                                equipmentCode, startDate, cabinClass, operCarrierFltNo, city),
                        new RetrieveSeatMapParser(), new ResultStore<RetrieveSeatMapDTO>()).a();

                // A non-empty error string makes the Callable return null, and that null reaches
                // onSuccess, not onFailure. A null or empty error string counts as no error.
                // Callers must treat a null SeatMapEntity as a failed load.
                if (seatMapDTO.response.myTripsDomainObject.seatMapResponse.error != null &&
                        seatMapDTO.response.myTripsDomainObject.seatMapResponse.error.length() > 0) {
                    return null;
                } else {
                    return handleSeatMapResponse(seatMapDTO, cabinClass);
                }
            }
        }).a(new f<SeatMapEntity, Object>() {
            @Override
            public Object then(g<SeatMapEntity> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    SeatMapEntity seatMapEntity = task.c();
                    callback.onSuccess(seatMapEntity);
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches the user's photo bytes through RetrieveImageTask. ImageRequest gets USER_IMAGE and a
     * null id. The cache writer's key parts are "retrieveMySkywards.json", the USER_DATA model
     * name, and "CACHE_IMAGE_" followed by skywardsId.
     */
    @Override
    public void retrievePassengerProfilePhoto(final Callback<byte[]> callback) {
        g.a(new Callable<byte[]>() {

            @Override
            public byte[] call() throws Exception {
                String skyWardsId = mSessionHandler.getCurrentSessionData().skywardsId;
                return new RetrieveImageTask(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), "CACHE_IMAGE_" + skyWardsId),
                        new ImageRequest(mSkywardsServices, UploadResourceType.USER_IMAGE, null), new ImageParser(), new ResultStore<byte[]>()).a();
            }
        }).a(new f<byte[], Void>() {
            @Override
            public Void then(g<byte[]> task)
                    throws Exception {
                if (task.b()) {
                    MyAccountService.class.getName();
                    task.d();
                    // Failures go to onFailure unchanged, with no network branch and no
                    // validateException.
                    callback.onFailure(task.d());
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Requests a seat change; its seventeen strings follow myTripServices into ChangeSeatRequest
     * in signature order. The parsed ChangeSeatDTO reaches onSuccess, and the cached seat record
     * is updated separately by mybSeatStoreInCB.
     */
    @Override
    public void changeSeat(final String orc, final String rlc, final String firstName,
                           final String lastName, final String hct, final String acc,
                           final String dest, final String origin, final String fltNo,
                           final String date, final String shc, final String cabin,
                           final String seatNo, final String rcv, final String oldSeat,
                           final String bassinetSeat, final String seatType,
                           final Callback<ChangeSeatDTO> callback) {
        g.a(new Callable<ChangeSeatDTO>() {

            @Override
            public ChangeSeatDTO call() throws Exception {

                return new ChangeSeatPipeline(new ExecutionPolicy(), new ChangeSeatRequest(myTripServices,
                        orc, rlc, firstName,
                        lastName, hct,
                        acc, dest,
                        origin, fltNo,
                        date, shc,
                        cabin, seatNo,
                        rcv, oldSeat,
                        bassinetSeat, seatType), new ChangeSeatParser(),
                        new ResultStore<ChangeSeatDTO>()).a();
            }
        }).a(new f<ChangeSeatDTO, Object>() {
            @Override
            public Object then(g<ChangeSeatDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception exception = task.d();
                    if(exception instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(exception));
                    }

                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Changes a seat in the OLCI flow by column and row. It sends both the new and the previous
     * position along with the passenger id, keyId and device token.
     */
    @Override
    public void changeOLCISeatMap(final String arrivalAirportCode,
                                  final String flightDepartDate, final String carrier,
                                  final String col, final String prevCol, final String row,
                                  final String prevRow, final String lastName,
                                  final String passengerId, final String keyId,
                                  final String deviceToken, final Callback<ChangeOLCISeatDTO> callback) {

        g.a(new Callable<ChangeOLCISeatDTO>() {

            @Override
            public ChangeOLCISeatDTO call() throws Exception {
                return new ChangeOLCISeatPipeline(new ExecutionPolicy(),
                        new ChangeOLCISeatRequest(myTripServices, arrivalAirportCode,
                                flightDepartDate, carrier, col, prevCol,
                                row, prevRow, lastName, passengerId, keyId,
                                deviceToken), new ChangeOLCISeatParser(), new ResultStore<ChangeOLCISeatDTO>()).a();
            }
        }).a(new f<ChangeOLCISeatDTO, Object>() {
            @Override
            public Object then(g<ChangeOLCISeatDTO> task)
                    throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Loads the OLCI seat map. isForChange is a String and is passed through as given, and the raw
     * RetrieveOLCISeatMapDTO is handed to onSuccess without any error-field check.
     */
    @Override
    public void retrieveOLCISeatMap(final String arrivalAirportCode,
                                    final String carrier,
                                    final String flightDepartDate, final String isForChange, final String lastName,
                                    final String passengerId, final String deviceToken, final Callback<RetrieveOLCISeatMapDTO> callback) {

        g.a(new Callable<RetrieveOLCISeatMapDTO>() {

            @Override
            public RetrieveOLCISeatMapDTO call() throws Exception {
                return new RetrieveOLCISeatMapPipeline(new ExecutionPolicy(),
                        new RetrieveOLCISeatMapRequest(myTripServices, arrivalAirportCode,
                                carrier, flightDepartDate, isForChange,
                                lastName, passengerId, deviceToken), new RetrieveOLCISeatMapParser(), new ResultStore<RetrieveOLCISeatMapDTO>()).a();
            }
        }).a(new f<RetrieveOLCISeatMapDTO, Object>() {
            @Override
            public Object then(g<RetrieveOLCISeatMapDTO> task)
                    throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }


    /**
     * Saves passenger information. oldValues and redressOldValue carry prior values alongside
     * isRedressChanged, isInfant and isChangeFlight, and all of them go to AddPassengerRequest.
     */
    @Override
    public void addPassengerInformation(final boolean isChangeFlight,
                                        final String orc,
                                        final String rlc,
                                        final String rcv,
                                        final String hct,
                                        final String firstName,
                                        final String lastName,
                                        final String accompanyFirstName,
                                        final String accompanyLastName,
                                        final String values,
                                        final Map<String, String> oldValues,
                                        final boolean isInfant,
                                        final String redressOldValue,
                                        final boolean isRedressChanged, final Callback<BaseResponseDTO> callback) {
        g.a(new Callable<BaseResponseDTO>() {
            @Override
            public BaseResponseDTO call() throws Exception {
                return new AddPassengerPipeline(new ExecutionPolicy(),
                        new AddPassengerRequest(isChangeFlight, orc, rlc, rcv, hct,
                                firstName, lastName,
                                accompanyFirstName, accompanyLastName, values, oldValues,
                                isInfant, redressOldValue, isRedressChanged, myTripServices), new AddPassengerParser(), new ResultStore<BaseResponseDTO>()).a();
            }
        }).a(new f<BaseResponseDTO, Object>() {
            @Override
            public Object then(g<BaseResponseDTO> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    // The only method here that also treats an exception caused by
                    // UnknownHostException as a network failure. A wrapped host-lookup failure
                    // therefore reaches onNetworkFailure instead of onFailure.
                    if(e instanceof NetworkFailureException || e.getCause() instanceof UnknownHostException) {
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Builds a SeatMapEntity from the DTO. A null DTO yields an empty entity rather than null.
     */
    private SeatMapEntity handleSeatMapResponse(RetrieveSeatMapDTO jsonOBJ, String cabinClass) {
        SeatMapEntity seatMapEntity = new SeatMapEntity();
        if (jsonOBJ != null) {
            try {
                // The same row array feeds both the labels and the per-row loop below. bsct and
                // hdr are copied before any row is processed.
                seatMapEntity.setLabels(jsonOBJ.response.myTripsDomainObject.seatMapResponse.row);
                seatMapEntity.setBassinetSeats(jsonOBJ.response.myTripsDomainObject.seatMapResponse.bsct);
                seatMapEntity.setHDR(jsonOBJ.response.myTripsDomainObject.seatMapResponse.hdr);

                // Each row is handed to setSeatDetails together with cabinClass, in response
                // order.
                for (RetrieveSeatMapDTO.Response.Row rows : jsonOBJ.response.myTripsDomainObject.seatMapResponse.row) {
                    seatMapEntity.setSeatDetails(rows, cabinClass);
                }
            } catch (Exception e) {
                // Any exception while filling the entity is printed and passed on, so the caller
                // reports a failure rather than a partly filled seat map.
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        return seatMapEntity;
    }
    /**
     * Sends a check-in email; its eleven strings follow myTripServices into SendOLCIEmailRequest
     * in signature order.
     */
    @Override
    public void sendOLCIEmail(final String email, final String pnr,
                              final String emailType, final String sequence,
                              final String paxName, final String sdd,
                              final String lastName, final String paxRefList,
                              final String receiveMultiple, final String fnr,
                              final String formName, final Callback<Void> callback) {
        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                new SendOLCIEmailPipeline(new ExecutionPolicy(), new SendOLCIEmailRequest(myTripServices, email,
                        pnr, emailType, sequence,
                        paxName, sdd,
                        lastName, paxRefList,
                        receiveMultiple, fnr,
                        formName),
                        new SendOLCIEmailParser(), new ResultStore<Void>()).a();

                return null;
            }
        }).a(new f<Void, Object>() {

            @Override
            public Object then(g<Void> task) throws Exception {


                if (task.b()) {
                    Exception exception = task.d();

                    if(exception instanceof NetworkFailureException){

                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(exception));
                    }


                } else {
                    callback.onSuccess(null);

                }

                return null;

            }
        }, g.b);

    }

    /**
     * Sends an SMS; its seventeen strings follow myTripServices into SendSmsRequest in signature
     * order.
     */
    @Override
    public void sendSMS(final String mobileNumber, final String pnr,
                        final String paxRef, final String seatNo, final String paxRefList,
                        final String name, final String finalDestination,
                        final String ref, final String smsType,
                        final String versionofOS, final String site,
                        final String flightNo, final String flightBrd,
                        final String flightSdd, final String flightStd,
                        final String flightGat, final String flightDst, final Callback<Void> callback) {
        g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new SendSmsPipeline(new ExecutionPolicy(), new SendSmsRequest(myTripServices, mobileNumber, pnr,
                        paxRef, seatNo, paxRefList,
                        name, finalDestination,
                        ref, smsType,
                        versionofOS, site,
                        flightNo, flightBrd,
                        flightSdd, flightStd, flightGat, flightDst), new SendSmsParser(), new ResultStore<Void>()).a();
                return null;
            }
        }).a(new f<Void, Object>() {

            @Override
            public Object then(g<Void> task) throws Exception {


                if (task.b()) {
                    Exception exception = task.d();

                    if(exception instanceof NetworkFailureException){

                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(exception));
                    }


                } else {

                    callback.onSuccess(null);
                }

                return null;
            }
        }, g.b);

    }

    /**
     * The parameter named mSessionHandler shadows the field of the same name. Inside this method,
     * both the skywardsId lookup and the write therefore use the caller's handler.
     */
    @Override
    public void storeMealInfoCB(final ISessionHandler mSessionHandler, final String pnr, final String passengerLastName,
                                final String legId, final int passengerId, final String mealCode, final TripsDetailsCallback callback) {

        g.a(new Callable<TripDetailsEntity>() {

            @Override
            public TripDetailsEntity call() throws Exception {
                TripDetailsEntity tripDetailsEntity = null;
                String ticketId = null;
                FlightDetails selectedFlightDetail = null;
                String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;
                // Trip details are keyed by skywardsId, passengerLastName and pnr. When nothing is
                // cached, the Callable returns null and onSuccess receives null.
                tripDetailsEntity = new GetTripDetailsQuery().execute(mCacheDAO, skywardId, passengerLastName, pnr);
                if (tripDetailsEntity != null) {
                    // legId is compared with each leg's flightNo, not its legId field, and the
                    // loop keeps going after a match. If two legs share that flight number, both
                    // get the meal, and selectedFlightDetail ends on the later one.
                    for (int i = 0; i < tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
                        if (tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].flightNo.equals(legId)) {
                            selectedFlightDetail = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i];

                            for (int j = 0;
                                 j < tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].tripFlightPaxList.length; j++) {
                                // Passengers on the leg are matched by numeric paxId. The first
                                // match gets mealSelected and supplies its eticketNum, then the
                                // inner loop stops.
                                if (tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].tripFlightPaxList[j].paxId == passengerId) {
                                    tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].tripFlightPaxList[j].mealSelected = mealCode;
                                    ticketId = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].tripFlightPaxList[j].eticketNum;
                                    break;
                                }
                            }
                        }
                    }


                    // The passenger-level mealMap is updated only when both a leg and a passenger
                    // on it were found.
                    if (ticketId != null && selectedFlightDetail != null) {
                        Passenger[] passengerList = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers;

                        for (int i = 0; i < passengerList.length; i++) {
                            String passengerTicketId = getTicketNumber(passengerList[i]);
                            // Matching is by substring, after getTicketNumber has removed spaces
                            // from the passenger's ticket. eticketNum "1761234567890" matches a
                            // passenger whose ticket number is "176 1234567890". The isEmpty check
                            // matters because an empty string is contained in every ticket id and
                            // would match the first passenger.
                            if (!passengerTicketId.isEmpty() && ticketId.contains(passengerTicketId)) {
                                // The key is the selected leg's legId as text, so leg 2 stores its
                                // meal under "2". Only the first matching passenger is updated.
                                tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].mealMap.put(String.valueOf(selectedFlightDetail.legId), mealCode);
                                break;
                            }
                        }
                    }


                    // The entity is serialized and written back under the same three-part key
                    // whenever it was found, even if no leg or passenger matched.
                    new PutTripDetailsQuery().execute(mCacheDAO, mSessionHandler, skywardId, passengerLastName, pnr, TripDetailsStore.serialize(tripDetailsEntity));
                }

                return tripDetailsEntity;
            }

        }).a(new f<TripDetailsEntity, Object>() {

            @Override
            public Object then(g<TripDetailsEntity> task) throws Exception {

                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    TripDetailsEntity tripsDetailsEntity = task.c();
                    callback.onSuccess(tripsDetailsEntity);
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Runs synchronously on the caller's thread. It overwrites the cached details for skywardsId,
     * passengerLastName and pnr with the serialized entity as given; nothing is merged with the
     * stored version.
     */
    @Override
    public void updateCheckedInSeatInfoDB(String pnr, String passengerLastName, TripDetailsEntity tripDetailsEntity) {

        String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;

        new PutTripDetailsQuery().execute(mCacheDAO, mSessionHandler, skywardId, passengerLastName,
                pnr, TripDetailsStore.serialize(tripDetailsEntity));
    }

    /**
     * Edits only the cached trip list; deleting the trip on the server is deleteTrip's job.
     */
    @Override
    public void deleteTripFromDB(final int tripId, final UpdateTripCallback callback) {
        g.a(new Callable<MySkywardsTripsEntity>() {
            @Override
            public MySkywardsTripsEntity call() throws Exception {

                String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;
                MySkywardsTripsEntity skywardsTripsEntity = new GetMySkywardsTripsQuery().execute(mCacheDAO, mSessionHandler, skywardId);
                // With no cached list, or a null or empty trips array, nothing is written and the
                // callback still gets onSuccess.
                if (skywardsTripsEntity != null) {
                    TripDTO[] trips = skywardsTripsEntity.trips;

                    boolean isCachedTripInfoAvlb = trips != null && trips.length > 0;

                    if (isCachedTripInfoAvlb) {
                        // Every trip whose id equals tripId is left out of the new array. Example:
                        // 4 cached trips, one with id 7, deleting 7
                        // leaves 3 trips in their old order.
                        ArrayList<TripDTO> trips2 = new ArrayList<TripDTO>();
                        for (int i = 0; i < trips.length; i++) {
                            if (trips[i].tripId != tripId) {
                                trips2.add(trips[i]);
                            }
                        }
                        skywardsTripsEntity.trips = trips2.toArray(new TripDTO[trips2.size()]);

                        new PutMySkywardsTripsQuery().execute(mCacheDAO, mSessionHandler, skywardId, MySkywardsStore.serialize(skywardsTripsEntity));
                    }
                }
                // The Callable returns null on every path, so onSuccess receives null even after
                // the list was rewritten. Callers needing the new list must reload it.
                return null;
            }
        }).a(new f<MySkywardsTripsEntity, Object>() {
            @Override
            public Object then(g<MySkywardsTripsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    // Every failure, network ones included, goes through validateException to
                    // onFailure; there is no onNetworkFailure branch.
                    callback.onFailure(ExceptionValidation.validateException(e));
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Requests USER_DATA and TRAVEL_MATES together, with isOffline fixed to false. The cache
     * writer is keyed by "retrieveMySkywards.json" and both model names.
     */
    @Override
    public void retrieveTravelmates(final MyTripsReceiveCallBackForList<MyAccountTravelmate> callBack) {


        g.a(new Callable<ArrayList<MyAccountTravelmate>>() {

            @Override
            public ArrayList<MyAccountTravelmate> call() throws Exception {

                RetrieveMySkywardsDTO retrieveSkywardsDTO = new RetrieveSkywardsTask(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString()),
                        new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.TRAVEL_MATES), false, mSkywardsServices), new RetrieveSkywardsParser(),
                        new SkywardsProfileStore()).a();

                // A null DTO gives an empty list instead of null, so onSuccess always receives a
                // list when the Callable completes.
                ArrayList<MyAccountTravelmate> travelmates = retrieveSkywardsDTO != null ? myTripsTravelmatesRequestHelper.createFrom(retrieveSkywardsDTO.response.skywardsDomainObject.travelMateList) : new ArrayList<MyAccountTravelmate>();
                return travelmates;
            }
        }).a(new f<ArrayList<MyAccountTravelmate>, Object>() {

            @Override
            public Object then(g<ArrayList<MyAccountTravelmate>> task) throws Exception {

                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches a photo for each travelmate in turn and sets it on the caller's list elements in
     * place. The same list object is returned, not a copy.
     */
    @Override
    public void retrieveTravelmatesImages(final ArrayList<MyAccountTravelmate> myAccountTravelmatesDetails,
                                          final MyTripsReceiveCallBackForList<MyAccountTravelmate> callBack) {

        g.a(new Callable<ArrayList<MyAccountTravelmate>>() {

            @Override
            public ArrayList<MyAccountTravelmate> call() throws Exception {
                // This holds the session user's skywardsId. Each image key is "CACHE_IMAGE_", that
                // id, "_" and the travelmate id; user "A1" and travelmate 42 give
                // "CACHE_IMAGE_A1_42".
                String travelMateId = mSessionHandler.getCurrentSessionData().skywardsId;
                Iterator<MyAccountTravelmate> iterator = myAccountTravelmatesDetails.iterator();

                while (iterator.hasNext()) {
                    MyAccountTravelmate travelmates = iterator.next();
                    try {
                        byte[] image = new RetrieveImageTask(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString(), "CACHE_IMAGE_" + travelMateId + "_"
                                + travelmates.getId().toString()),
                                new ImageRequest(mSkywardsServices, UploadResourceType.TRAVEL_MATE_IMAGE, String
                                        .valueOf(travelmates.getId())), new ImageParser(), new ResultStore<byte[]>()).a();
                        // Only non-empty bytes replace the photo, so a travelmate keeps any photo
                        // already set when the response is empty.
                        if (image != null && image.length > 0) {
                            travelmates.setPhoto(image);
                        }
                    } catch (Exception e) {
                        // An exception whose toString contains "204" is swallowed, and the loop
                        // moves on to the next travelmate. Any other exception ends the loop and
                        // reaches onFailure, even though travelmates earlier in the list already
                        // had their photos set.
                        if(!e.toString().contains(MyTripsService._204)){
                            throw e;
                        }
                    }

                }

                return myAccountTravelmatesDetails;
            }
        }).a(new f<ArrayList<MyAccountTravelmate>, Object>() {

            @Override
            public Object then(g<ArrayList<MyAccountTravelmate>> task) throws Exception {

                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());

                }
                return null;
            }
        }, g.b);

    }

    /**
     * As in storeMealInfoCB, the mSessionHandler parameter shadows the field. The caller's handler
     * supplies skywardsId and is passed to the write.
     */
    @Override
    public void storeFfpNoCB(final ISessionHandler mSessionHandler, final String ticketNo,
                             final String pnr, final String lastName, final String ffpNoWithCode,
                             final String firstName, final String surName, final TripsDetailsCallback callback) {

        g.a(new Callable<TripDetailsEntity>() {

            @Override
            public TripDetailsEntity call() throws Exception {
                TripDetailsEntity tripDetailsEntity = null;
                String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;
                tripDetailsEntity = new GetTripDetailsQuery().execute(mCacheDAO, skywardId, lastName, pnr);
                if (tripDetailsEntity != null) {
                    Passenger[] passengerList = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers;

                    // A null or empty ticketNo switches matching from ticket number to name.
                    if (ticketNo != null && !ticketNo.equals((EMPTY_STRING))) {
                        for (int i = 0; i < passengerList.length; i++) {
                            // All whitespace is removed from the passenger's ticket here, not just
                            // spaces, while ticketNo is compared as given. The caller must pass it
                            // without whitespace: a stored "176 123" matches ticketNo "176123" but
                            // not "176 123".
                            String passengerTicketId = getTicketNumber(passengerList[i]).replaceAll("\\s", "");
                            if (passengerTicketId.equals(ticketNo)) {
                                tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo =
                                        ffpNoWithCode;
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < passengerList.length; i++) {
                            String firstNameTemp = passengerList[i].firstName;
                            String lastNameTemp = passengerList[i].lastname;

                            // Name matching is exact and case-sensitive on firstName and the
                            // lastname field, unlike getPassenger, which ignores case. Passengers
                            // missing either name are skipped.
                            if (firstNameTemp != null && lastNameTemp != null && firstNameTemp.equals(firstName) && lastNameTemp.equals(surName)) {
                                tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo =
                                        ffpNoWithCode;
                                break;
                            }
                        }
                    }

                    // The entity is written back whenever it was found, even if no passenger
                    // matched.
                    new PutTripDetailsQuery().execute(mCacheDAO, mSessionHandler, skywardId, lastName, pnr, TripDetailsStore.serialize(tripDetailsEntity));
                }
                return tripDetailsEntity;
            }
        }).a(new f<TripDetailsEntity, Object>() {
            @Override
            public Object then(g<TripDetailsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }

                } else {
                    TripDetailsEntity tripsDetailsEntity = task.c();
                    callback.onSuccess(tripsDetailsEntity);
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Uses the caller's skywardSessionHandler, not the field, for both the skywardsId and the
     * write.
     */
    @Override
    public void storeContactDetailsCB(final ISessionHandler skywardSessionHandler, final String pnr, final String departureDate, final String mobilePhone, final String email, final String smsStatus, final MyTripsService.TripsDetailsCallback callback) {
        g.a(new Callable<TripDetailsEntity>() {

            @Override
            public TripDetailsEntity call() throws Exception {
                TripDetailsEntity tripDetailsEntity = null;
                String skywardId = skywardSessionHandler.getCurrentSessionData().skywardsId;
                // The second key part here is departureDate, as in getTibcoTripFromDB, while the
                // meal and FFP methods pass a last name in that position. The write below uses the
                // same departureDate, so the entry rewritten is the one that was read.
                tripDetailsEntity = new GetTripDetailsQuery().execute(mCacheDAO, skywardId, departureDate, pnr);
                if (tripDetailsEntity != null) {
                    tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone
                            = mobilePhone;
                    tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email = email;

                    // smsStatus is stored as mobileAlert. All three contact fields are overwritten
                    // with the values passed, nulls included.
                    tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert =
                            smsStatus;

                    new PutTripDetailsQuery().execute(mCacheDAO, skywardSessionHandler, skywardId, departureDate, pnr, TripDetailsStore.serialize(tripDetailsEntity));
                }
                return tripDetailsEntity;
            }
        }).a(new f<TripDetailsEntity, Object>() {
            @Override
            public Object then(g<TripDetailsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    callback.onFailure(ExceptionValidation.validateException(e));
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Returns the first passenger whose firstName and lastname equal the given names, ignoring
     * case, or null when none does. Every passenger checked must have non-null names.
     */
    public Passenger getPassenger(Passenger[] passengers, String firstName, String surName) {
        Passenger passenger = null;
        for (int i =0 ; i < passengers.length; i++) {
            if (passengers[i].firstName.equalsIgnoreCase(firstName) && passengers[i].lastname.equalsIgnoreCase(surName)) {
                passenger = passengers[i];
                break;
            }
        }
        return passenger;

    }

    /**
     * Applies a batch of seat changes to cached trip details for pnr and surName, reading
     * skywardsId from the caller's iSessionHandler.
     */
    @Override
    public void mybSeatStoreInCB(final ISessionHandler iSessionHandler, final String pnr, final String surName,
                                 final HashMap<String, String> changedSeat, final TripsDetailsCallback callback) {
        g.a(new Callable<TripDetailsEntity>() {
            @Override
            public TripDetailsEntity call() throws Exception {
                TripDetailsEntity tripDetailsEntity = null;
                String skywardId = iSessionHandler.getCurrentSessionData().skywardsId;
                tripDetailsEntity = new GetTripDetailsQuery().execute(mCacheDAO, skywardId, surName, pnr);
                if (tripDetailsEntity != null) {
                    Iterator<String> iterSet = changedSeat.keySet().iterator();
                    Passenger[] passengerList = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers;
                    while (iterSet.hasNext()) {
                        // Keys have the form firstName_surName_legNo.
                        String paxNameLegUpdate = iterSet.next();
                        // Example: key "FIRST_LAST_2" splits into first name "FIRST", surname
                        // "LAST" and leg "2". A name that itself contains an underscore shifts the
                        // parts, and parts beyond the third are ignored.
                        String[] paxName_legNo = paxNameLegUpdate.split("_");
                        // Keys with fewer than three parts are skipped silently.
                        if (paxName_legNo != null && paxName_legNo.length > 2) {
                            String paxFirstName = paxName_legNo[0];
                            String paxSurName = paxName_legNo[1];
                            String legNo = paxName_legNo[2];
                            String seatNumber = changedSeat.get(paxNameLegUpdate);

                            Passenger passengerObj = getPassenger(passengerList, paxFirstName, paxSurName);
                            // The seat is stored under the leg number text. This line requires a
                            // passenger matching those names and a non-null seatMap, because
                            // getPassenger returns null when no name matches.
                            passengerObj.seatMap.put(legNo, seatNumber);
                        }
                    }

                    // All changes go out in one write after the loop, under the same pnr and
                    // surName key.
                    new PutTripDetailsQuery().execute(mCacheDAO, iSessionHandler, skywardId, surName, pnr, TripDetailsStore.serialize(tripDetailsEntity));
                }
                return tripDetailsEntity;
            }
        }).a(new f<TripDetailsEntity, Object>() {
            @Override
            public Object then(g<TripDetailsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    callback.onFailure(ExceptionValidation.validateException(e));
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Single-travelmate form of retrieveTravelmatesImages, with the same cache key layout and the
     * same "204" rule. The passed object is updated in place and returned.
     */
    @Override
    public void retrieveTravelmateImage(final MyAccountTravelmate myAccountTravelmateDetails, Callback<MyAccountTravelmate> callback) {


        g.a(new Callable<MyAccountTravelmate>() {

            @Override
            public MyAccountTravelmate call() throws Exception {
                byte[] image;
                try {
                    String travelMateId = mSessionHandler.getCurrentSessionData().skywardsId;
                    image = new RetrieveImageTask(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString(), "CACHE_IMAGE_" + travelMateId + "_"
                            + myAccountTravelmateDetails.getId().toString()),
                            new ImageRequest(mSkywardsServices, UploadResourceType.TRAVEL_MATE_IMAGE, String
                                    .valueOf(myAccountTravelmateDetails.getId())), new ImageParser(), new ResultStore<byte[]>()).a();
                    if (image != null && image.length > 0) {
                        myAccountTravelmateDetails.setPhoto(image);
                    }
                } catch (Exception e) {
                    if(!e.toString().contains(_204)){
                        throw e;
                    }
                }
                return myAccountTravelmateDetails;
            }
        }).a(new f<MyAccountTravelmate, Object>() {

            @Override
            public Object then(g<MyAccountTravelmate> task) throws Exception {

                if (task.b()) {
                    callback.onFailure(task.d());
                } else {
                    callback.onSuccess(task.c());

                }
                return null;
            }
        }, g.b);

    }


    /**
     * The callback is handed to RetrieveFlightRoutingRequest and is also used by the continuation
     * below.
     */
    @Override
    public void retreiveFlightRouting(final String arrivalAirportCode, final String departureAirportCode, final RetrieveFlightRoutingCallback callback) {

        g.a(new Callable<RetrieveFlightRoutingDTO>() {
            @Override
            public RetrieveFlightRoutingDTO call() throws Exception {
                return new RetrieveFlightRoutingPipeline(new ExecutionPolicy(), new RetrieveFlightRoutingRequest(arrivalAirportCode, departureAirportCode, callback, myTripServices), new RetrieveFlightRoutingParser(), new ResultStore<RetrieveFlightRoutingDTO>()).a();
            }
        }).a(new f<RetrieveFlightRoutingDTO, Object>() {
            @Override
            public Object then(g<RetrieveFlightRoutingDTO> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    @Override
    public void getTibcoTrips(final boolean isNetWorkTrip, final String pnr, final String departureDate, final TripsDetailsCallback callback) {

        // isNetWorkTrip chooses the source. true fetches and stores through GetTibcoTripPipeline
        // and reports through onSuccess. false reads the cache through getTibcoTripFromDB and
        // reports through onSuccessDBFetch.
        if (isNetWorkTrip) {

            g.a(new Callable<TripDetailsEntity>() {

                @Override
                public TripDetailsEntity call() throws Exception {
                    // TripDetailsStore gets pnr and departureDate, the same pair
                    // getTibcoTripFromDB and storeContactDetailsCB use as key parts.
                    return new GetTibcoTripPipeline(new ExecutionPolicy(), new GetTibcoTripRequest(pnr, departureDate, myTripServices), new GetTibcoTripParser(), new TripDetailsStore(mCacheDAO, mSessionHandler, pnr, departureDate)).a();
                }
            }).a(new f<TripDetailsEntity, Object>() {

                @Override
                public Object then(g<TripDetailsEntity> task) throws Exception {
                    if (task.b()) {
                        Exception e = task.d();
                        if(e instanceof NetworkFailureException){
                            callback.onNetworkFailure();
                        } else {
                            callback.onFailure(ExceptionValidation.validateException(e));
                        }

                    } else {
                        callback.onSuccess(task.c());
                    }

                    return null;
                }
            }, g.b);

        } else {
            getTibcoTripFromDB(pnr, departureDate, callback);
        }

    }

    @Override
    public void getTibcoTripFromDB(final String pnr, final String departureDate, final TripsDetailsCallback callback) {

        g.a(new Callable<TripDetailsEntity>() {
            @Override
            public TripDetailsEntity call() throws Exception {
                // Returns null when nothing is cached for this skywardsId, departureDate and pnr,
                // and onSuccessDBFetch then receives null.
                return new GetTripDetailsQuery().execute(mCacheDAO, mSessionHandler.getCurrentSessionData().skywardsId, departureDate, pnr);
            }
        }).a(new f<TripDetailsEntity, Object>() {
            @Override
            public Object then(g<TripDetailsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccessDBFetch(task.c());
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Appends a summary of one retrieved trip to the cached trip list, unless a trip with the same
     * tripId is already there.
     */
    @Override
    public void addTibcoTripToTripList(final TripDetailsEntity tripDetailsEntity, Callback callback) {

        g.a(new Callable<MySkywardsTripsEntity>() {
            @Override
            public MySkywardsTripsEntity call() throws Exception {

                String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;
                MySkywardsTripsEntity skywardsTripsEntity = new GetMySkywardsTripsQuery().execute(mCacheDAO, mSessionHandler, skywardId);

                TripDTO[] trips;

                if (skywardsTripsEntity != null && skywardsTripsEntity.trips != null && skywardsTripsEntity.trips.length > 0) {
                    // The new array has one extra slot, filled last with the new trip. Three
                    // cached trips give a four-slot array with the new trip at index 3.
                    trips = new TripDTO[skywardsTripsEntity.trips.length + 1];
                    TripDTO[] dto = skywardsTripsEntity.trips;

                    // A duplicate tripId returns the cached entity unchanged, and nothing is
                    // written. Example: with cached ids 1, 2 and 3, incoming id 2 returns at once,
                    // while incoming id 5 continues.
                    for (int i = 0; i < dto.length; i++) {
                        if (tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripId == dto[i].tripId) {
                            return skywardsTripsEntity;
                        }
                    }

                    System.arraycopy(dto, 0, trips, 0, dto.length);
                } else {
                    // With no cached list, or a null or empty trips array, the result holds only
                    // the new trip. An existing entity keeps its other fields.
                    trips = new TripDTO[1];
                    if (skywardsTripsEntity == null) {
                        skywardsTripsEntity = new MySkywardsTripsEntity();
                    }

                }
                // Copies summary fields of the trip details into a new TripDTO. Fields not set
                // below stay at their defaults.
                TripDTO trip = new TripDTO();

                trip.tripId = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripId;
                trip.bookingType = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.bookingType;
                trip.holdBookingExpiryTime = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.holdBookingExpiryTime;
                trip.tripImage = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripImage;

                trip.bookingTypeMap = createBookingTypeObject(tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.bookingTypeMap);
                trip.isFlightAvailable = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.isFlightAvailable;
                trip.lastName = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.lastName;
                trip.otherPassengers = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.otherPassengers;
                trip.pnr = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.pnr;
                trip.tripName = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripName;
                trip.userId = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.userId;

                RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripDetailsFlights =
                        tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;

                // Each leg keeps only the eight fields copied below. tripStartDate is among them,
                // so sortTripsByStartDate can place this trip whenever a list containing it is
                // sorted.
                TripDTO.TripsFlightDetail[] flightDetails = new TripDTO.TripsFlightDetail[tripDetailsFlights.length];
                for (int i = 0; i < tripDetailsFlights.length; i++) {
                    TripDTO.TripsFlightDetail tripsFlightDetail = new TripDTO.TripsFlightDetail();
                    tripsFlightDetail.arrivalDestination = tripDetailsFlights[i].arrivalDestination;
                    tripsFlightDetail.deptDestination = tripDetailsFlights[i].deptDestination;
                    tripsFlightDetail.tripStartDate = tripDetailsFlights[i].tripStartDate;
                    tripsFlightDetail.tripEndDate = tripDetailsFlights[i].tripEndDate;
                    tripsFlightDetail.legId = tripDetailsFlights[i].legId;
                    tripsFlightDetail.flightNo = tripDetailsFlights[i].flightNo;
                    tripsFlightDetail.isConnection = tripDetailsFlights[i].isConnection;
                    tripsFlightDetail.operCarrierFltNo = tripDetailsFlights[i].operCarrierFltNo;
                    flightDetails[i] = tripsFlightDetail;
                }

                trip.tripsFlightDetails = flightDetails;
                // The new trip always goes at the end, and no sort happens here.
                trips[trips.length - 1] = trip;
                skywardsTripsEntity.trips = trips;

                new PutMySkywardsTripsQuery().execute(mCacheDAO, mSessionHandler, skywardId, MySkywardsStore.serialize(skywardsTripsEntity));
                return skywardsTripsEntity;
            }
        }).a(new f<MySkywardsTripsEntity, Object>() {
            @Override
            public Object then(g<MySkywardsTripsEntity> task) throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    // Failures reach onFailure unchanged, with no network branch.
                    callback.onFailure(e);
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);

    }

    @Override
    public void updateFarelockTripInTriplist(final ISessionHandler skywardSessionHandler, final TripDetailsEntity retrievedTripEntity) {
        // No continuation is attached and there is no callback. Neither completion nor a failure
        // inside the Callable is reported to the caller.
        g.a(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                Response.MyTripsDomainObject.TripDetails retrievedTrip =
                        retrievedTripEntity.trips.response.myTripsDomainObject.tripDetails;
                // retrieve MySkywardsTripsEntity from DB.
                MySkywardsTripsEntity tripsEntityFromDB = new GetMySkywardsTripsQuery().execute(mCacheDAO,
                        skywardSessionHandler, skywardSessionHandler.getCurrentSessionData().skywardsId);
                // A null trips array means nothing is written.
                if (tripsEntityFromDB.trips != null) {
                    for (TripDTO tripDTOFromDB : tripsEntityFromDB.trips) {
                        // Only the first trip whose pnr matches, ignoring case, gets the retrieved
                        // bookingType and is written. Without a match the cache is left as it was.
                        if (tripDTOFromDB.pnr.equalsIgnoreCase(retrievedTrip.pnr)) {
                            tripDTOFromDB.bookingType = retrievedTrip.bookingType;

                            new PutMySkywardsTripsQuery().execute(mCacheDAO, skywardSessionHandler,
                                    skywardSessionHandler.getCurrentSessionData().skywardsId,
                                    MySkywardsStore.serialize(tripsEntityFromDB));
                            break;
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Never returns null. A null source gives a TripDTO.BookingTypeMap with all ten flags at their
     * defaults; otherwise each of the ten flags is copied one to one.
     */
    private TripDTO.BookingTypeMap createBookingTypeObject(Response.MyTripsDomainObject.TripDetails.BookingTypeMap bookingTypeMap) {
        TripDTO.BookingTypeMap tripSkywardsBookingTypeMap = new TripDTO.BookingTypeMap();
        if (bookingTypeMap != null) {
            tripSkywardsBookingTypeMap.isTRT = bookingTypeMap.isTRT;
            tripSkywardsBookingTypeMap.isStaffSubLoad = bookingTypeMap.isStaffSubLoad;
            tripSkywardsBookingTypeMap.isGroupBooking = bookingTypeMap.isGroupBooking;
            tripSkywardsBookingTypeMap.isOtherAirline = bookingTypeMap.isOtherAirline;
            tripSkywardsBookingTypeMap.isStaffBooking = bookingTypeMap.isStaffBooking;
            tripSkywardsBookingTypeMap.isTravelInsurance = bookingTypeMap.isTravelInsurance;
            tripSkywardsBookingTypeMap.isPTKT = bookingTypeMap.isPTKT;
            tripSkywardsBookingTypeMap.isGermanRailBooking = bookingTypeMap.isGermanRailBooking;
            tripSkywardsBookingTypeMap.isNormalBooking = bookingTypeMap.isNormalBooking;
            tripSkywardsBookingTypeMap.isLTKT = bookingTypeMap.isLTKT;
        }

        return tripSkywardsBookingTypeMap;
    }

    /**
     * Gets the ticket number.
     *
     * @return the ticket number
     */
    public String getTicketNumber(Passenger passenger) {
        String eTicketRecept = EMPTY_STRING;

        // Only the first receipt and its first tkt entry are read. No receipt, or a null tkt
        // array, leaves the empty string.
        if (passenger.eTicketRecept != null && passenger.eTicketRecept.length > 0) {
            Passenger.ETicketRecept.TKT[] tkt = passenger.eTicketRecept[0].tkt;

            if (tkt != null) {
                // nbr goes through String.valueOf, then every plain space is removed: "176 1234
                // 567" becomes "1761234567".
                eTicketRecept = String.valueOf(tkt[0].nbr);
                if (eTicketRecept != null) {
                    eTicketRecept = eTicketRecept.replaceAll(SPACE_STR, EMPTY_STRING);
                }
            }
        }

        return eTicketRecept;
    }

    /**
     * Checks upgrade options for the int trip PNR id through CheckSkywardUpgradePipeline, with the
     * usual network and validateException split.
     */
    @Override
    public void checkSkywardUpgradeForFlights(final int tripPNRId, final GetSkywardUpgradeCheckCallback callback) {
        g.a(new Callable<SkywardUpgradeCheckDTO>() {
            @Override
            public SkywardUpgradeCheckDTO call() throws Exception {
                return new CheckSkywardUpgradePipeline(new ExecutionPolicy(), new CheckSkywardUpgradeRequest(tripPNRId, myTripServices), new CheckSkywardUpgradeParser(),
                        new ResultStore<SkywardUpgradeCheckDTO>()).a();
            }
        }).a(new f<SkywardUpgradeCheckDTO, Object>() {
            @Override
            public Object then(g<SkywardUpgradeCheckDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches the tax for upgrading one flight number through SkywardMilesTaxPipeline, with the
     * same failure split as the upgrade check.
     */
    @Override
    public void getSkywardMilesTax(final String upgradeFlightNo, final GetSkywardMilesTaxCallback callback) {
        g.a(new Callable<SkywardMilesTaxDTO>() {
            @Override
            public SkywardMilesTaxDTO call() throws Exception {
                return new SkywardMilesTaxPipeline(new ExecutionPolicy(), new SkywardMilesTaxRequest(upgradeFlightNo, myTripServices), new SkywardMilesTaxParser(),
                        new ResultStore<SkywardMilesTaxDTO>()).a();
            }
        }).a(new f<SkywardMilesTaxDTO, Object>() {
            @Override
            public Object then(g<SkywardMilesTaxDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Hands the caller's CpgPaymentRequest to UpgradeWithMilesRequest without changing it.
     */
    @Override
    public void doUpgradeFlightWithMiles(final CpgPaymentRequest requestVO, final GetDoUpgradeFlightWithMilesCallback callback) {
        g.a(new Callable<SkywardUpgradeWithMilesDTO>() {
            @Override
            public SkywardUpgradeWithMilesDTO call() throws Exception {
                return new UpgradeWithMilesPipeline(new ExecutionPolicy(), new UpgradeWithMilesRequest(requestVO, myTripServices), new UpgradeWithMilesParser(),
                        new ResultStore<SkywardUpgradeWithMilesDTO>()).a();
            }
        }).a(new f<SkywardUpgradeWithMilesDTO, Object>() {
            @Override
            public Object then(g<SkywardUpgradeWithMilesDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }


    /**
     * Hands the caller's CpgRedirectRequest to CpgRedirectServiceRequest and returns the parsed
     * CPGRedirectDTO through onSuccess.
     */
    @Override
    public void getCPGRedirectURL(final CpgRedirectRequest requestVO, final GetCpgRedirectCallback callback) {
        g.a(new Callable<CPGRedirectDTO>() {
            @Override
            public CPGRedirectDTO call() throws Exception {
                return new CpgRedirectPipeline(new ExecutionPolicy(), new CpgRedirectServiceRequest(requestVO, myTripServices), new CpgRedirectParser(),
                        new ResultStore<CPGRedirectDTO>()).a();
            }
        }).a(new f<CPGRedirectDTO, Object>() {
            @Override
            public Object then(g<CPGRedirectDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * The UserDataCacheWriter gets only "getUpgradeRewardRules.json" as a key part. The request
     * carries the session's sessionId rather than skywardsId, read when the Callable runs.
     */
    @Override
    public void getUpgradeRewardRules(final GetRewardRulesCallback callback) {
        g.a(new Callable<RewardRulesDTO>() {
            @Override
            public RewardRulesDTO call() throws Exception {
                return new RewardRulesPipeline(new UserDataCacheWriter(mCacheDAO, mSessionHandler, "getUpgradeRewardRules.json"),
                        new RewardRulesRequest(mSessionHandler.getCurrentSessionData().sessionId, myTripServices), new RewardRulesParser(), new ResultStore<RewardRulesDTO>()).a();
            }
        }).a(new f<RewardRulesDTO, Object>() {
            @Override
            public Object then(g<RewardRulesDTO> task)
                    throws Exception {
                if (task.b()) {
                    Exception e = task.d();
                    if(e instanceof NetworkFailureException){
                        callback.onNetworkFailure();
                    } else {
                        callback.onFailure(ExceptionValidation.validateException(e));
                    }
                } else {
                    callback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

}
