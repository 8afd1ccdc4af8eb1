/*
 * Tests NewSearchByRouteViewModel over the real use case, repository and tracking store. The only
 * fakes are the network API, a dynamic proxy answering with the `reply` field, and the cache DAO,
 * an in-memory map. Each viewModel() call builds a fresh object graph but reuses the `searches`
 * list, the `cache` map and the "flight_status" shared preferences. Because of that, a later view
 * model in the same test sees what an earlier one stored, and tracking state outlives a new
 * search. Trampoline schedulers run the Rx chain on the calling thread, so a search has finished
 * by the time searchFlightByRoute returns. Its outcome is then read as the first element of the
 * events flow.
 */
package com.dalrobex.flightstatus.search.byroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.di.AppModule;
import com.dalrobex.flightstatus.search.FlightStatusSearchUtils;
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteViewModel.Event;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult;
import com.dalrobex.flightstatus.searchresults.repository.AirportData;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusLocalStorage;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.sql.model.CacheEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * With a plain Application as the test application, the app's own Application class does not start
 * up for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewSearchByRouteViewModelTest {

    private static final AirportData DUBAI = new AirportData("DXB", "Dubai");
    private static final AirportData LONDON = new AirportData("LHR", "London Heathrow");

    /**
     * The app's own Json configuration decodes the fixture replies and is shared by the tracking
     * store and local storage, so stored JSON round-trips the way the app writes it.
     */
    private final Json json = new AppModule().providesJson();
    /**
     * Holds the raw argument array of each API call, in call order; the route test expects ["D",
     * "DXB", "LHR"] for its one search.
     */
    private final List<Object[]> searches = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so getEntriesLike returns stored entries in the order
     * they were first put.
     */
    private final Map<String, CacheEntity> cache = new LinkedHashMap<>();
    // the service lists today first, then yesterday and tomorrow
    private Single<List<DayOfOperation>> reply = Single.just(days(
            day("Today", flight(1, "EK1-T", "ENRT"), flight(29, "EK29-T", "PDEP")),
            day("Yesterday", flight(1, "EK1-Y", "ARVD")),
            day("Tomorrow")));
    /**
     * Replaced by every viewModel() call; the tracking test works on the repository of the view
     * model it built.
     */
    private NewFlightStatusRepository repository;

    @Test
    public void aRouteSearchListsTheFlightsOfYesterdayTodayAndTomorrow() {
        NewSearchByRouteViewModel viewModel = viewModel();
        viewModel.onDepartureDataReceived(DUBAI);
        viewModel.onArrivalDataReceived(LONDON);
        // Submit is enabled only once both airports are set; the second test shows it stays off
        // with departure alone.
        assertTrue(viewModel.getNewSearchByRouteState().getValue().getEnableSubmitButton());

        viewModel.searchFlightByRoute();

        // The proxy recorded the service call's arguments: the literal "D" followed by the
        // departure and arrival codes.
        assertEquals(Arrays.asList("D", "DXB", "LHR"), Arrays.asList(searches.get(0)));
        // nextEvent suspends until the view model emits; with trampoline schedulers the navigation
        // event is already waiting.
        FlightStatusSearchResult result = ((Event.NavigateToSearchResultsScreen) nextEvent(viewModel)).getFlightStatusSearchResult();
        assertEquals("DXB", result.getDepartureAirportCode());
        assertEquals("LHR", result.getArrivalAirportCode());
        // Index 1 is flight 29, as listed in the reply. Its number becomes "0029", padded to four
        // digits, and its status code "PDEP" becomes the key "flight.status.PDEP".
        FlightStatus today = result.getToday().getFlightStatuses().get(1);
        assertEquals("0029", today.getFlightNo());
        assertEquals("flight.status.PDEP", today.getStatus());
        assertTrue(today.getNotificationAvailable());
        // The result's slots are filled by each day's title, so the day titled "Yesterday" lands
        // in getYesterday whatever its place in the reply.
        assertEquals("flight.status.ARVD", result.getYesterday().getFlightStatuses().get(0).getStatus());
        // A day with no flights gives an empty list, not null.
        assertTrue(result.getTomorrow().getFlightStatuses().isEmpty());
    }

    @Test
    public void submitWaitsForBothAirportsWhichTheNextVisitFindsAgain() {
        NewSearchByRouteViewModel first = viewModel();
        first.onDepartureDataReceived(DUBAI);
        assertFalse(first.getNewSearchByRouteState().getValue().getEnableSubmitButton());
        first.searchFlightByRoute();
        // With only the departure set, submitting makes no service call at all.
        assertTrue(searches.isEmpty());
        first.onArrivalDataReceived(LONDON);

        // A new view model, built after the first one received both airports, starts with both
        // restored and submit enabled; that state can only have come through the shared
        // preferences or cache.
        NewSearchByRouteViewModel.NewSearchByRouteState next = viewModel().getNewSearchByRouteState().getValue();
        assertEquals(DUBAI, next.getDepartureAirportData());
        assertEquals(LONDON, next.getArrivalAirportData());
        assertTrue(next.getEnableSubmitButton());
    }

    @Test
    public void aFailedSearchIsReportedAndTheFormComesBack() {
        // The proxy reads `reply` at each call, so changing it before the search is enough to make
        // the service fail.
        reply = Single.error(new IllegalStateException("FS-500"));
        NewSearchByRouteViewModel viewModel = viewModel();
        viewModel.onDepartureDataReceived(DUBAI);
        viewModel.onArrivalDataReceived(LONDON);

        viewModel.searchFlightByRoute();

        // The exception's message becomes the ShowError event's text.
        assertEquals(new Event.ShowError("FS-500"), nextEvent(viewModel));
        // After the failure the progress indicator is off again and submit is back on, so the form
        // can be sent again.
        assertFalse(viewModel.getNewSearchByRouteState().getValue().getEnableProgress());
        assertTrue(viewModel.getNewSearchByRouteState().getValue().getEnableSubmitButton());
    }

    @Test
    public void upToThreeFlightsAreTrackedAndLaterResultsShowThemTracked() {
        NewSearchByRouteViewModel viewModel = viewModel();
        viewModel.onDepartureDataReceived(DUBAI);
        viewModel.onArrivalDataReceived(LONDON);
        viewModel.searchFlightByRoute();
        List<FlightStatus> today = ((Event.NavigateToSearchResultsScreen) nextEvent(viewModel))
                .getFlightStatusSearchResult().getToday().getFlightStatuses();

        // Three tracks in turn: two copies of flight 29 with new ids EK2-T and EK3-T, then EK1-T
        // itself. Each answer is a status marked tracking.
        for (String id : new String[] {"EK2-T", "EK3-T", "EK1-T"}) {
            assertTrue(repository.storeOrRemoveTrackedFlight(id.equals("EK1-T") ? today.get(0) : copy(today.get(1), id)).blockingGet().isTracking());
        }
        // A fourth flight, EK29-T, gets null back, and the next search confirms it was not
        // tracked.
        assertNull(repository.storeOrRemoveTrackedFlight(today.get(1)).blockingGet());

        // The same search runs again over the same store, and its results are marked from what is
        // tracked, matched by flight id.
        viewModel.searchFlightByRoute();
        List<FlightStatus> again = ((Event.NavigateToSearchResultsScreen) nextEvent(viewModel))
                .getFlightStatusSearchResult().getToday().getFlightStatuses();
        assertTrue(again.get(0).isTracking());
        assertFalse(again.get(1).isTracking());

        // Sending a tracked flight again untracks it, dropping the count from three to two. That
        // frees the slot that EK29-T then takes on the next line.
        assertFalse(repository.storeOrRemoveTrackedFlight(again.get(0)).blockingGet().isTracking());
        assertTrue(repository.storeOrRemoveTrackedFlight(again.get(1)).blockingGet().isTracking());
    }

    private NewSearchByRouteViewModel viewModel() {
        // the flight status service's network edge: records each search and answers with the reply set
        EksFlightStatusApi api = (EksFlightStatusApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EksFlightStatusApi.class}, (proxy, method, args) -> {
                    // Every method called on the API is recorded and answered with the current
                    // `reply`; the proxy does not look at which method it was.
                    searches.add(args);
                    return reply;
                });
        // The store persists tracked flights as JSON in the in-memory cache, which survives across
        // viewModel() calls.
        FlightTrackingStore store = new FlightTrackingStore(new MemoryCache(), json);
        Context context = RuntimeEnvironment.getApplication();
        // Retrofit requires a base URL ending in "/" before it creates the SupportServiceApi.
        repository = new NewFlightStatusRepository(api,
                new Retrofit.Builder().baseUrl("https://app-backend.example/").build().create(SupportServiceApi.class),
                store, new NewFlightStatusLocalStorage(context.getSharedPreferences("flight_status", Context.MODE_PRIVATE), json));
        // the airports' time zones are read only for flights that have landed
        FlightStatusSearchUtils searchUtils = new FlightStatusSearchUtils(new TridionTripsUtils(null, null, null, null, null));
        // Two trampoline schedulers are passed, so every step of the search runs synchronously on
        // the test thread.
        return new NewSearchByRouteViewModel(new FlightStatusUseCase(repository, store, searchUtils),
                Schedulers.trampoline(), Schedulers.trampoline());
    }

    /**
     * Blocks on the first value of the events flow. If no event were emitted, the call would not
     * return.
     */
    private static Event nextEvent(NewSearchByRouteViewModel viewModel) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(viewModel.getEvents(), continuation));
        } catch (InterruptedException e) {
            // InterruptedException becomes an AssertionError so the tests need not declare it.
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps the status and flight number but takes the given flight id, so the store counts it as
     * a different flight. The airports and times are fixed values.
     */
    private static FlightStatus copy(FlightStatus flight, String flightId) {
        return new FlightStatus(flight.getStatus(), flight.getFlightNo(), true, flightId, null, null, "DXB", null, null,
                null, null, null, "LHR", null, null, "2026-03-10T19:00:00", "2026-03-10T19:00:00", null, false);
    }

    /**
     * Joins the day objects into one JSON array, so days(a, b) becomes "[a,b]" and days() becomes
     * "[]", and decodes it with the app's serializer.
     */
    private List<DayOfOperation> days(String... days) {
        return json.decodeFromString(BuiltinSerializersKt.ListSerializer(DayOfOperation.Companion.serializer()),
                "[" + String.join(",", days) + "]");
    }

    /**
     * Every day has the same date and the DXB to LHR route; only the title and the flights differ.
     */
    private static String day(String title, String... flights) {
        return "{\"flightDate\":\"2026-03-10\",\"flightDateText\":\"10 Mar\",\"flightDay\":\"" + title + "\","
                + "\"origin\":\"DXB\",\"destination\":\"LHR\",\"flights\":[" + String.join(",", flights) + "]}";
    }

    /**
     * One flight with a numeric flightNo, a formatted number "EK" plus that number, and a single
     * leg carrying the given id and status.
     */
    private static String flight(int number, String flightId, String status) {
        return "{\"flightNo\":" + number + ",\"formattedflightNo\":\"EK" + number + "\",\"legs\":[{\"legNo\":1,"
                + "\"flightId\":\"" + flightId + "\",\"outageType\":0,\"status\":\"" + status + "\",\"airportOutageType\":0,"
                + "\"flightPosition\":0,\"origin\":" + end("DXB") + ",\"destination\":" + end("LHR") + "}]}";
    }

    /**
     * Both ends share the same scheduled and estimated time and terminal "3"; the code doubles as
     * the airport name.
     */
    private static String end(String code) {
        return "{\"airportOutage\":0,\"estimated\":\"2026-03-10T19:00:00\",\"scheduled\":\"2026-03-10T19:00:00\","
                + "\"formatScheduled\":\"19:00\",\"formatEstimated\":\"19:00\",\"airport\":{\"code\":\"" + code
                + "\",\"name\":\"" + code + "\",\"terminal\":\"3\"}}";
    }

    /** The cache table in memory: the app's copy is an encrypted database whose native library the JVM lacks. */
    private final class MemoryCache implements ICacheDAO {
        @Override
        public void createAndInsertCacheEntity(String requestId, String content, String session, DateTime timestamp) {
            // The timestamp is stored as its string form, and an existing entry with the same id
            // is overwritten.
            cache.put(requestId, new CacheEntity(requestId, content, session, timestamp.toString()));
        }

        @Override
        public void deleteAllCacheEntries() {
            cache.clear();
        }

        @Override
        public void deleteCacheEntity(String requestId) {
            cache.remove(requestId);
        }

        @Override
        public CacheEntity getCacheEntity(String requestId) {
            return cache.get(requestId);
        }

        @Override
        public List<CacheEntity> getEntriesLike(String likeString) {
            List<CacheEntity> entries = new ArrayList<>();
            for (CacheEntity entity : cache.values()) {
                // The argument is matched as a plain prefix of the request id, not as a SQL LIKE
                // pattern, so a "%" in it is compared literally.
                if (entity.getRequestId().startsWith(likeString)) {
                    entries.add(entity);
                }
            }
            return entries;
        }

        @Override
        public void updateCacheEntity(String requestId, String jsonEntity, DateTime timestamp) {
            // Only an existing entry is updated, and the rewrite sets its session to "".
            if (cache.containsKey(requestId)) {
                createAndInsertCacheEntity(requestId, jsonEntity, "", timestamp);
            }
        }
    }
}
