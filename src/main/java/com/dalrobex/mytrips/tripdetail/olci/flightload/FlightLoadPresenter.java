/*
 * Loads staff flight-load data for one booking and passes it to a FlightLoadView, throttling
 * repeat requests by a configurable interval of seconds. loadFlightLoad gates each request on the
 * pull-to-refresh flag and the elapsed time, then runs the service call on ioScheduler and
 * delivers it on uiScheduler. onResponseSuccess then takes one of two paths. If every passenger is
 * checked in, it chains a check-in info request and a boarding pass request and hands both to the
 * view. Otherwise it formats the flights, merges them into flightMap and shows the list.
 * Subscriptions share one CompositeDisposable that disposeView clears.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightLoad;

import com.dalrobex.mytrips.tripdetail.olci.base.BasePresenter;
import com.dalrobex.mytrips.tripdetail.olci.base.service.boardingpass.BoardingPassPayload;
import com.dalrobex.mytrips.tripdetail.olci.flightLoad.service.FlightLoadService;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPassResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.AndroidSchedulers;
import o.CompositeDisposable;
import o.DateUtils;
import o.Function;
import o.ObjectHelper;
import o.Pair;
import o.RxJavaPlugins;
import o.Scheduler;
import o.Single;
import o.SingleFlatMap;
import o.SingleMap;
import o.SingleObserveOn;
import o.SingleSource;
import o.SingleSubscribeOn;
import o.TridionProvider;
import o.TripOverviewService;

public class FlightLoadPresenter extends BasePresenter<FlightLoadView> {

    private final FlightLoadService flightLoadService;
    private String pnr;
    private final String lastName;
    private final boolean isOlciSpecialMode;
    private final TripOverviewService tripOverviewService;
    private TridionProvider tridionProvider;
    /**
     * Zero means no request has passed the gate yet, so the first call is never throttled.
     */
    private long lastRefreshedTimeStamp = 0;
    private final Scheduler ioScheduler;
    private final Scheduler uiScheduler;
    /**
     * Keyed by flight number, this holds the first Flight object seen for each number. Later loads
     * copy cabin values into that object's rows rather than replacing it, so rows the view already
     * holds change in place.
     */
    private Map<String, FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flightMap = new HashMap<>();
    /**
     * Overwritten on every successful callback, even when the response is null or invalid, and
     * read later by the boarding-pass mapper and getFlightLoadResponse.
     */
    private FlightLoadResponse flightLoadResponse;
    /**
     * Holds the subscriptions from both request chains so that disposeView can cancel them
     * together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    FlightLoadPresenter(FlightLoadService flightLoadService,
                        TridionProvider tridionProvider,
                        String pnr,
                        String lastName,
                        boolean isOlciSpecialMode,
                        TripOverviewService tripOverviewService,
                        Scheduler ioScheduler,
                        Scheduler uiScheduler) {
        this.flightLoadService = flightLoadService;
        this.tridionProvider = tridionProvider;
        this.pnr = pnr;
        this.lastName = lastName;
        this.isOlciSpecialMode = isOlciSpecialMode;
        this.tripOverviewService = tripOverviewService;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    /**
     * The request runs when the interval has passed, and for a pull-to-refresh only when its flag
     * is on. In every other case the view goes down the error path.
     */
    void loadFlightLoad(boolean isPullToRefreshAction) {
        if (isViewAvailable()) {
            // The loader is shown before the gate is checked, so a rejected call still shows the
            // loader and then goes to the error path.
            view.showLoader(isPullToRefreshAction);
        }
        // Order matters: timeElapsed() records the current time when it passes. Because of
        // short-circuiting, a pull-to-refresh only records it when the flag is on.
        if ((!isPullToRefreshAction || pullToRefreshIsEnabled()) && timeElapsed()) {
            Single<FlightLoadResponse> flightLoad = flightLoadService.getFlightLoad(lastName, pnr, isOlciSpecialMode);
            ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
            // The request is subscribed on ioScheduler and its result is observed on uiScheduler.
            // Each wrapper first passes through the global RxJavaPlugins assembly hook when one is
            // set.
            Single<FlightLoadResponse> subscribedOn = new SingleSubscribeOn<>(flightLoad, ioScheduler);
            Function onAssembly = RxJavaPlugins.onSingleAssembly;
            subscribedOn = onAssembly != null
                    ? (Single<FlightLoadResponse>) RxJavaPlugins.apply(onAssembly, subscribedOn) : subscribedOn;
            ObjectHelper.requireNonNull(uiScheduler, "scheduler is null");
            Single<FlightLoadResponse> observedOn = new SingleObserveOn<>(subscribedOn, uiScheduler);
            onAssembly = RxJavaPlugins.onSingleAssembly;
            observedOn = onAssembly != null
                    ? (Single<FlightLoadResponse>) RxJavaPlugins.apply(onAssembly, observedOn) : observedOn;
            disposable.add(observedOn.subscribe(this::onResponseSuccess, e -> notifyViewAboutError()));
        } else {
            // This covers both a pull-to-refresh while the flag is off and any call made before
            // the interval has passed.
            notifyViewAboutError();
        }
    }

    private boolean pullToRefreshIsEnabled() {
        // A missing value counts as disabled, and parseBoolean accepts only "true" in any letter
        // case.
        return tridionProvider.get("STAFF_PULL_TO_REFRESH_ENABLED_MAND").hasValue() &&
                Boolean.parseBoolean(tridionProvider.get("STAFF_PULL_TO_REFRESH_ENABLED_MAND").getValue());
    }

    private boolean timeElapsed() {
        // A missing value gives 0, which turns throttling off. A value that is not numeric makes
        // parseInt throw out of loadFlightLoad.
        int pullToRefreshTime = tridionProvider.get("STAFF_PULL_TO_REFRESH_TIME").hasValue() ?
                Integer.parseInt(tridionProvider.get("STAFF_PULL_TO_REFRESH_TIME").getValue()) : 0;
        long now = System.currentTimeMillis();
        if (shouldUpdateCurrentTimestamp(pullToRefreshTime, now)) {
            this.lastRefreshedTimeStamp = now;
            return true;
        }
        return false;
    }

    private boolean shouldUpdateCurrentTimestamp(int pullToRefreshTime, long now) {
        // The elapsed time is cut to whole seconds and must be strictly greater than the setting.
        // With the setting at 30 and the last refresh at 100000 ms, now=130999 gives 30 and is
        // rejected, while now=131000 gives 31 and passes.
        return lastRefreshedTimeStamp == 0 ||
                pullToRefreshTime == 0 ||
                (now - lastRefreshedTimeStamp) / 1000 > pullToRefreshTime;
    }

    private void onResponseSuccess(FlightLoadResponse flightLoadResponse) {
        this.flightLoadResponse = flightLoadResponse;
        // A null or invalid response goes to the error path, but it stays stored in the field.
        if (this.flightLoadResponse == null || !this.flightLoadResponse.isResponseValid()) {
            notifyViewAboutError();
            return;
        }
        // When everyone is checked in, the view gets the check-in and boarding pass data instead
        // of the flight list, and flightMap is left untouched.
        if (areAllCheckedIn(this.flightLoadResponse.response.myTripsDomainObject.staffInfoResponse.staffPax)) {
            Single<RetrieveCheckInPaxInfoResponse> checkInPaxInfo =
                    tripOverviewService.getCheckInPaxInfo(lastName, pnr, isOlciSpecialMode);
            // Loads the boarding pass and pairs it with the check-in info it was requested for
            Function<RetrieveCheckInPaxInfoResponse, SingleSource<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>>> mapper = response -> {
                // The payload takes the first passenger reference from the flight-load response.
                // Departure time, boarding point and flight number come from the record in the
                // check-in info response.
                Single<BoardingPassResponse> boardingPass = tripOverviewService
                        .getBoardingPass(new BoardingPassPayload.Builder()
                                .checkedInPassengerRefs(this.flightLoadResponse.response.getPassengersPax()[0])
                                .pnr(pnr)
                                .scheduledDeparture(response.getResponse().getMyTripsDomainObject().paxResponse.rec.flt.sdd)
                                .boardingFrom(response.getResponse().getMyTripsDomainObject().paxResponse.rec.flt.brd)
                                .flightNo(response.getResponse().getMyTripsDomainObject().paxResponse.rec.flt.fnr)
                                .build());
                Function<BoardingPassResponse, Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>> pairMapper =
                        boardingresponse -> new Pair<>(response, boardingresponse);
                ObjectHelper.requireNonNull(pairMapper, "mapper is null");
                Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>> paired =
                        new SingleMap<>(boardingPass, pairMapper);
                Function onMapAssembly = RxJavaPlugins.onSingleAssembly;
                if (onMapAssembly != null) {
                    return (Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>>) RxJavaPlugins.apply(onMapAssembly, paired);
                }
                return paired;
            };
            ObjectHelper.requireNonNull(mapper, "mapper is null");
            // The boarding pass request starts only after check-in info arrives. A failure in
            // either request reaches the error consumer below.
            Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>> flatMapped =
                    new SingleFlatMap<>(checkInPaxInfo, mapper);
            Function onAssembly = RxJavaPlugins.onSingleAssembly;
            flatMapped = onAssembly != null
                    ? (Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>>) RxJavaPlugins.apply(onAssembly, flatMapped)
                    : flatMapped;
            // Results here are observed on the Android main thread, not on the injected
            // uiScheduler.
            Scheduler mainThread = AndroidSchedulers.mainThread();
            ObjectHelper.requireNonNull(mainThread, "scheduler is null");
            Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>> observedOn =
                    new SingleObserveOn<>(flatMapped, mainThread);
            onAssembly = RxJavaPlugins.onSingleAssembly;
            observedOn = onAssembly != null
                    ? (Single<Pair<RetrieveCheckInPaxInfoResponse, BoardingPassResponse>>) RxJavaPlugins.apply(onAssembly, observedOn)
                    : observedOn;
            disposable.add(observedOn.subscribe(pair -> {
                        if (isViewAvailable()) {
                            // The first argument is always true on this path.
                            view.onAllPassengersCheckedIn(true, this.flightLoadResponse, pnr, pair.first, pair.second);
                        }
                    }
                    , e -> notifyViewAboutError()));

            return;
        }
        // formatFlightData must run before updateFlights so that any flight stored in flightMap
        // for the first time already has translated places and a formatted date.
        ArrayList<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights = flightLoadResponse.response.myTripsDomainObject.staffInfoResponse.flights;
        formatFlightData(flights);
        updateFlights(flights);
        notifyViewAboutDataAvailable(flights);
    }

    /**
     * This returns true only if every passenger has a non-empty status list whose entries are all
     * "checkedIn". Any null along the way gives false, and an empty passenger list gives true. For
     * example, statuses ["checkedIn","notCheckedIn"] give false.
     */
    private boolean areAllCheckedIn(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax staffPax) {
        if (staffPax == null) {
            return false;
        }
        ArrayList<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger> passengers = staffPax
                .passengers;
        if (passengers == null) {
            return false;
        }
        for (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger passenger : passengers) {
            if (passenger == null) {
                return false;
            }
            List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.FlightStatus> flightStatuses = passenger
                    .flightStatus;
            if (flightStatuses == null || flightStatuses.isEmpty()) {
                return false;
            }
            for (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.FlightStatus flightStatus : flightStatuses) {
                if (flightStatus == null) {
                    return false;
                }
                if (!"checkedIn".equals(flightStatus.status)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void updateFlights(List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights) {
        for (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight flight : flights) {

            for (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow flightLoadRow : flight.flightLoad) {
                // The rows are initialised before the copy below, which reads the cabin values
                // from these new rows.
                flightLoadRow.initObservables();
            }

            if (flightMap.containsKey(flight.getFlightNumber())) {
                FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight domainFlight = flightMap.get(flight.getFlightNumber());
                // Copying runs by index over the stored flight's rows, so the new response is
                // matched row by row in the same order.
                for (int i = 0; i < domainFlight.flightLoad.size(); i++) {
                    domainFlight.flightLoad.get(i).cabinClassFirstValue.set(flight.flightLoad.get(i).cabinClassFirstValue.get());
                    domainFlight.flightLoad.get(i).cabinClassBusinessValue.set(flight.flightLoad.get(i).cabinClassBusinessValue.get());
                    domainFlight.flightLoad.get(i).cabinClassEconomyValue.set(flight.flightLoad.get(i).cabinClassEconomyValue.get());
                }
            } else {
                flightMap.put(flight.getFlightNumber(), flight);
            }
        }
    }

    private void formatFlightData(List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights) {
        for (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight flight : flights) {
            // These edits change the response objects in place, so getFlightLoadResponse returns
            // the translated and reformatted values too.
            flight.setDestination(tridionProvider.translate(flight.getDestination()));
            flight.setOrigin(tridionProvider.translate(flight.getOrigin()));
            flight.setDepartureDate(DateUtils.format(DateUtils.parse(flight.getDepartureDate()), tridionProvider.getLocale()));
        }
    }

    /**
     * The result is null before the first response, and after a null response has been received.
     */
    FlightLoadResponse getFlightLoadResponse() {
        return flightLoadResponse;
    }

    @Override
    public void disposeView() {
        // Pending request callbacks are cancelled first, so none of them reaches the view after
        // the base teardown.
        disposable.dispose();
        super.disposeView();
    }
}
