package com.quamevik.emirates.domain.service;

import bolts.Continuation;
import bolts.Task;

import com.quamevik.emirates.database.query.GetCheckInPaxInfoQuery;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.ApdSubmitPipeline;
import com.quamevik.emirates.datapipeline.CheckInPipeline;
import com.quamevik.emirates.datapipeline.CheckInPaxInfoPipeline;
import com.quamevik.emirates.datapipeline.UmrahFlightPipeline;
import com.quamevik.emirates.datapipeline.VisaMandatoryPipeline;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.request.ApdSubmitRequest;
import com.quamevik.emirates.datapipeline.request.CheckInPaxInfoRequest;
import com.quamevik.emirates.datapipeline.request.CheckInRequest;
import com.quamevik.emirates.datapipeline.request.UmrahFlightRequest;
import com.quamevik.emirates.datapipeline.request.VisaMandatoryRequest;
import com.quamevik.emirates.datapipeline.parse.ApdSubmitParser;
import com.quamevik.emirates.datapipeline.parse.CheckInParser;
import com.quamevik.emirates.datapipeline.parse.UmrahFlightParser;
import com.quamevik.emirates.datapipeline.parse.VisaMandatoryParser;
import com.quamevik.emirates.datapipeline.parse.CheckInPaxInfoParser;
import com.quamevik.emirates.datapipeline.parse.exception.BusinessException;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInApdDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IsVisaMandatoryDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UmrahFlightDTO;
import com.quamevik.emirates.datapipeline.store.CheckInPaxInfoStore;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.webservices.IMyTripServices;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Each method runs its pipeline on a background thread and calls the callback once on the UI
 * thread: onSuccess with the result, onBusinessError with the error message, or onFailure.
 */
public class ApisFullService implements IApisFullService {
    /**
     * Set only in the constructor and never reassigned.
     */
    private IMyTripServices myTripsWebServices;
    private ICacheDAO cacheDAO;
    private ISessionHandler sessionHandler;

    @Inject
    public ApisFullService(ISessionHandler sessionHandler, IMyTripServices webservices, ICacheDAO cacheDAO) {
        this.myTripsWebServices = webservices;
        this.cacheDAO = cacheDAO;
        this.sessionHandler = sessionHandler;

    }

    /**
     * Retrieves API mandatory details by PNR from server.
     * During this process it will persist required data locally on device.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param pnr The pnr reference number.
     * @param ticketBuyerSurname Surname of the ticket buyer.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void fetchApiDetails(final String pnr,  final String ticketBuyerSurname,
                                final IApisFullService.FetchApiDetailsCallback callback) {
        Task.callInBackground(new Callable<RetrieveCheckInPaxInfoDTO>() {
            @Override
            public RetrieveCheckInPaxInfoDTO call() throws Exception {

                // The store is given the cache DAO, the session handler, the pnr and the surname
                // so that it can persist what the server returns. No local lookup is done first.
                CheckInPaxInfoPipeline<RetrieveCheckInPaxInfoDTO> apisFullPipeline = new CheckInPaxInfoPipeline<>(
                        new ExecutionPolicy(), new CheckInPaxInfoRequest(
                        pnr, ticketBuyerSurname, myTripsWebServices),
                        new CheckInPaxInfoParser(),
                        new CheckInPaxInfoStore(cacheDAO, sessionHandler,pnr, ticketBuyerSurname)
                );

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return apisFullPipeline.fetch();
            }
        }).continueWith(new Continuation<RetrieveCheckInPaxInfoDTO, Object>() {
            @Override
            public Object then(Task<RetrieveCheckInPaxInfoDTO> task) throws Exception {

                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    Exception error = task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback
                    RetrieveCheckInPaxInfoDTO result = task.getResult();
                    // The result goes to onSuccess without a null check.
                    callback.onSuccess(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Retrieves API mandatory details by PNR from database.
     * When nothing is stored, they are retrieved from server and persisted locally on device.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param pnr The pnr reference number.
     * @param lastName Surname.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void fetchApiDetailsFromDB(final String pnr,  final String lastName,
                                final IApisFullService.FetchApiDetailsCallback callback) {
        Task.callInBackground(new Callable<RetrieveCheckInPaxInfoDTO>() {
            @Override
            public RetrieveCheckInPaxInfoDTO call() throws Exception {
                GetCheckInPaxInfoQuery checkInPaxInfoPipeline = new GetCheckInPaxInfoQuery();

                //Get  data from db.
                String userID = sessionHandler.getCurrentSessionData().skywardsId;
                // The lookup is by Skywards id, surname and pnr, in that argument order, unlike
                // the method's own pnr-then-surname order.
                RetrieveCheckInPaxInfoDTO result =  checkInPaxInfoPipeline.execute(cacheDAO, userID,lastName, pnr);

                // If there's no data from db, call the API.
                if(result ==  null){
                    CheckInPaxInfoPipeline<RetrieveCheckInPaxInfoDTO> apisFullPipeline = new CheckInPaxInfoPipeline<>(
                            new ExecutionPolicy(), new CheckInPaxInfoRequest(
                            pnr, lastName, myTripsWebServices),
                            new CheckInPaxInfoParser(),
                            new CheckInPaxInfoStore(cacheDAO, sessionHandler,pnr, lastName)
                    );

                    //Results obj is sent back so it can be used upon completion to retrieve the data.
                    result = apisFullPipeline.fetch();
                }

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return result;
            }
        }).continueWith(new Continuation<RetrieveCheckInPaxInfoDTO, Object>() {
            @Override
            public Object then(Task<RetrieveCheckInPaxInfoDTO> task) throws Exception {

                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    Exception error = task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback
                    RetrieveCheckInPaxInfoDTO result = task.getResult();
                    callback.onSuccess(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }


    /**
     * Submits the API mandatory details to server.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param origin Origin.
     * @param depDate Departure date.
     * @param depFlight Departure flight.
     * @param pnr The pnr reference number.
     * @param passengerList Passenger list.
     * @param apCode AP code.
     * @param documentType Document type.
     * @param apdValues APD values.
     * @param paxRef Pax ref.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void submitApiDetails(final String origin, final String depDate, final String depFlight, final String pnr, final String passengerList,
                                 final String apCode, final int documentType,
                                 final String apdValues, final String paxRef,
                                 final IApisFullService.SubmitApiDetailsCallback callback) {
        Task.callInBackground(new Callable<CheckInApdDTO>() {
            @Override
            public CheckInApdDTO call() throws Exception {
                // Unlike the fetch methods, neither cacheDAO nor the session is used. The parsed
                // result goes straight to the callback.
                ApdSubmitPipeline<CheckInApdDTO> apdSubmitPipeline = new ApdSubmitPipeline<>(
                        new ExecutionPolicy(), new ApdSubmitRequest(origin, depDate, depFlight, pnr, passengerList, apCode,
                        documentType, apdValues, paxRef, myTripsWebServices),
                        new ApdSubmitParser(),
                        new ResultStore<CheckInApdDTO>()
                );

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return apdSubmitPipeline.execute();

            }
        }).continueWith(new Continuation<CheckInApdDTO, Object>() {
            @Override
            public Object then(Task<CheckInApdDTO> task) throws Exception {

                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback

                    CheckInApdDTO result = task.getResult();
                    // apdValues, pnr and passengerList are passed back unchanged alongside the
                    // server result.
                    callback.onSuccess(result, apdValues, pnr, passengerList);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Starts the check-in operation.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param paxRef Pax ref number.
     * @param passengerList Passenger list.
     * @param pnr The pnr reference number.
     * @param depFlight Departure flight.
     * @param depDate Departure date.
     * @param origin Origin.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void checkIn( final String paxRef, final  String passengerList, final String pnr,
                         final String depFlight, final String depDate, final String origin, final IApisFullService.CheckInCallback callback) {
        Task.callInBackground(new Callable<CheckInDTO>() {
            @Override
            public CheckInDTO call() throws Exception {
                // CheckInRequest takes the services first, then paxRef, passengerList, pnr,
                // depFlight, depDate, origin. submitApiDetails and umrahFlightCheckIn put origin
                // first, so argument lists cannot be reused between them.
                CheckInPipeline<CheckInDTO> checkInPipeline = new CheckInPipeline<>(
                        new ExecutionPolicy(), new CheckInRequest(myTripsWebServices, paxRef, passengerList,
                        pnr, depFlight, depDate, origin),
                        new CheckInParser(),
                        new ResultStore<CheckInDTO>()
                );

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return checkInPipeline.execute();

            }
        }).continueWith(new Continuation<CheckInDTO, Object>() {
            @Override
            public Object then(Task<CheckInDTO> task) throws Exception {
                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback

                    CheckInDTO result = task.getResult();
                    callback.onSuccess(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Checks whether a visa is mandatory for the passenger.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param nationality Nationality.
     * @param paxRef Pax ref number.
     * @param pnr The pnr reference number.
     * @param arrivalDate Arrival date.
     * @param residenceCountry Country of residence.
     * @param destination Destination.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void isVisaMandatory(final String nationality, final String paxRef, final String pnr,
                                final String arrivalDate, final String residenceCountry,
                                final String destination, final IApisFullService.IsVisaMandatoryCallback callback) {
        Task.callInBackground(new Callable<IsVisaMandatoryDTO>() {
            @Override
            public IsVisaMandatoryDTO call() throws Exception {
                // Arguments are forwarded in the method's own order, after the services.
                VisaMandatoryPipeline<IsVisaMandatoryDTO> visaMandatoryPipeline = new VisaMandatoryPipeline<>(
                        new ExecutionPolicy(), new VisaMandatoryRequest(myTripsWebServices, nationality,
                        paxRef, pnr, arrivalDate, residenceCountry, destination),
                        new VisaMandatoryParser(),
                        new ResultStore<IsVisaMandatoryDTO>()
                );

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return visaMandatoryPipeline.execute();

            }
        }).continueWith(new Continuation<IsVisaMandatoryDTO, Object>() {
            @Override
            public Object then(Task<IsVisaMandatoryDTO> task) throws Exception {
                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback

                    IsVisaMandatoryDTO result = task.getResult();
                    callback.onSuccess(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }


    /**
     * Checks in for an Umrah flight.
     * The process is ran asynchronously and callback is used to notify caller of success or failure.
     *
     * @param origin Origin.
     * @param depDate Departure date.
     * @param depFlight Departure flight.
     * @param passengerRef Passenger reference.
     * @param pnr The pnr reference number.
     * @param indicator Indicator.
     * @param callback Callback to be used for notification.
     */
    @Override
    public void umrahFlightCheckIn(final String origin, final String depDate, final String depFlight,
                              final String passengerRef, final String pnr,
                              final String indicator, final IApisFullService.UmrahFlightCheckInCallback callback) {
        Task.callInBackground(new Callable<UmrahFlightDTO>() {
            @Override
            public UmrahFlightDTO call() throws Exception {
                // The indicator is passed through as is and is not checked here.
                UmrahFlightPipeline<UmrahFlightDTO> umrahFlightPipeline = new UmrahFlightPipeline<>(
                        new ExecutionPolicy(), new UmrahFlightRequest(myTripsWebServices, origin, depDate,
                        depFlight, passengerRef, pnr, indicator),
                        new UmrahFlightParser(),
                        new ResultStore<UmrahFlightDTO>()
                );

                //Results obj is sent back so it can be used upon completion to retrieve the data.
                return umrahFlightPipeline.execute();

            }
        }).continueWith(new Continuation<UmrahFlightDTO, Object>() {
            @Override
            public Object then(Task<UmrahFlightDTO> task) throws Exception {

                if (task.isFaulted()) { //Failure case, resolve the error and apply an appropriate callback method.
                    new StringBuilder("Error occurred during execution: ").append(task.getError().getMessage());
                    task.getError();

                    if (task.getError() instanceof BusinessException) {
                        callback.onBusinessError(task.getError().getMessage());
                    } else {
                        callback.onFailure();
                    }

                } else { //success case, generate a good result and call the callback

                    UmrahFlightDTO result = task.getResult();
                    callback.onSuccess(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }
}
