/*
 * Tests FlightStatusUseCase over the real repository and tracking store, with every dependency
 * below them a dynamic proxy that answers by method name. The API proxy returns the same object
 * whichever method is called. A list of days therefore serves searchFlightByFlightNumber, while a
 * single day serves retrieveFlightStatusDetails. Only calls to searchByFlightNumber are recorded
 * in `searches`. The server model is built directly through constructors, so each case spells out
 * exactly which days, legs and errors the service returned.
 */
package com.dalrobex.flightstatus.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.flightstatus.search.FlightStatusSearchUtils;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusLocalStorage;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;
import com.dalrobex.network.services.flightstatus.servermodel.AirportInformation;
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation;
import com.dalrobex.network.services.flightstatus.servermodel.DestinationDetails;
import com.dalrobex.network.services.flightstatus.servermodel.NewFlightData;
import com.dalrobex.network.services.flightstatus.servermodel.NewLegData;
import com.dalrobex.network.services.flightstatus.servermodel.ResponseError;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a search by flight number's days become the results' yesterday, today and tomorrow, and a leg's details its status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlightStatusUseCaseTest {

    /**
     * Each entry is the call's arguments as Arrays.toString, for example "[D, 7]".
     */
    private final List<String> searches = new ArrayList<>();

    @Test
    public void daysFillTheirSlotsWithOneStatusALegAndTheRouteOfTheFirstDayThatHasIt() {
        // Today holds one flight with two legs, DXB to LHR and LHR to JFK, and a route of DXB to
        // JFK. Yesterday holds no flights and an error, and Tomorrow holds a flight but no route.
        List<DayOfOperation> days = Arrays.asList(
                day("Today", Collections.singletonList(flight(leg("F1", "DXB", "LHR", "ENRT"), leg("F2", "LHR", "JFK", "PDEP"))), null, "DXB", "JFK"),
                day("Yesterday", Collections.emptyList(), new ResponseError("404", "No flight"), null, null),
                day("Tomorrow", Collections.singletonList(flight(leg("F3", "DXB", "LHR", "BORD"))), null, null, null));

        FlightStatusSearchResult result = useCase(days).searchFlightByFlightNumber("7").blockingGet();

        // Exactly one service call was made, with "D" and the number as given.
        assertEquals(Collections.singletonList("[D, 7]"), searches);
        // Slots follow the days' titles, so each title ends up in the slot of the same name.
        assertEquals(Arrays.asList("Today", "Yesterday", "Tomorrow"), Arrays.asList(result.getToday().getFlightDayTitle(),
                result.getYesterday().getFlightDayTitle(), result.getTomorrow().getFlightDayTitle()));
        List<String> today = new ArrayList<>();
        for (FlightStatus status : result.getToday().getFlightStatuses()) {
            today.add(status.getFlightId() + " " + status.getFlightNo() + " " + status.getDepAirportCode() + "-"
                    + status.getArrAirportCode() + " " + status.getStatus() + " " + status.getNotificationAvailable());
        }
        // Each leg becomes its own status. Both share flight 7, written "0007", and the status
        // codes become "flight.status." keys.
        assertEquals(Arrays.asList("F1 0007 DXB-LHR flight.status.ENRT true", "F2 0007 LHR-JFK flight.status.PDEP true"), today);
        // The slot's error code takes the ResponseError's second value, "No flight", not "404".
        assertEquals("No flight", result.getYesterday().getErrorCode());
        // A day without an error gives "" rather than null.
        assertEquals("", result.getToday().getErrorCode());
        // The route comes from the first day that has one, which is Today; Tomorrow's null route
        // is not used.
        assertEquals("DXB", result.getDepartureAirportCode());
        assertEquals("JFK", result.getArrivalAirportCode());
    }

    @Test
    public void noFlightOnAnyDayGivesNoRouteAndEmptySlotsForTheDaysNotAnswered() {
        // Today carries DXB and LHR but no flights, and the result's route is still null.
        FlightStatusSearchResult result = useCase(Collections.singletonList(day("Today", Collections.emptyList(), null, "DXB", "LHR")))
                .searchFlightByFlightNumber("9999").blockingGet();

        assertNull(result.getDepartureAirportCode());
        assertNull(result.getArrivalAirportCode());
        assertEquals("Today", result.getToday().getFlightDayTitle());
        // A day the service did not return gives an empty title and an empty list, not null.
        assertEquals("", result.getTomorrow().getFlightDayTitle());
        assertEquals(0, result.getTomorrow().getFlightStatuses().size());
    }

    @Test
    public void detailsOfOneLegOfAFlightAreThatLegsStatus() {
        DayOfOperation today = day("Today", Collections.singletonList(flight(leg("F1", "DXB", "LHR", "ENRT"), leg("F2", "LHR", "JFK", "PDEP"))), null, "DXB", "LHR");

        // Of the two legs, only F1 runs from DXB to LHR, so its status is returned; F2 runs from
        // LHR to JFK.
        FlightStatus status = useCase(today).retrieveFlightStatusDetails("7", "DXB", "LHR").blockingGet();

        assertEquals("F1 DXB-LHR flight.status.ENRT", status.getFlightId() + " " + status.getDepAirportCode() + "-"
                + status.getArrAirportCode() + " " + status.getStatus());
    }

    /**
     * The answer is typed Object so the same helper can return a list of days or a single day.
     */
    private FlightStatusUseCase useCase(Object answer) {
        EksFlightStatusApi api = proxy(EksFlightStatusApi.class, (name, args) -> {
            if (name.equals("searchByFlightNumber")) searches.add(Arrays.toString(args));
            return Single.just(answer);
        });
        // An empty getEntriesLike means no tracked flights are stored; every other cache method
        // answers null.
        FlightTrackingStore store = new FlightTrackingStore(proxy(ICacheDAO.class,
                (name, args) -> name.equals("getEntriesLike") ? Collections.emptyList() : null), Json.Default);
        NewFlightStatusRepository repository = new NewFlightStatusRepository(api,
                proxy(SupportServiceApi.class, (name, args) -> null), store,
                new NewFlightStatusLocalStorage(proxy(SharedPreferences.class, (name, args) -> null), Json.Default));
        return new FlightStatusUseCase(repository, store, new FlightStatusSearchUtils(null));
    }

    private static DayOfOperation day(String title, List<NewFlightData> flights, ResponseError error, String origin, String destination) {
        return new DayOfOperation("2026-12-17", title + " date", title, flights, null, error, origin, destination);
    }

    private static NewFlightData flight(NewLegData... legs) {
        // Every flight is number 7, formatted "EK 7", with the legs given.
        return new NewFlightData(7, "EK 7", Arrays.asList(legs), null);
    }

    private static NewLegData leg(String id, String from, String to, String status) {
        // The constructor takes the destination before the origin, so leg("F1", "DXB", "LHR")
        // yields DXB as departure and LHR as arrival, as the assertions expect.
        return new NewLegData(1, id, 0, status, 0, 0, point(to), point(from), null);
    }

    private static DestinationDetails point(String code) {
        // Every endpoint has "10:00" times and terminal "3", and its code doubles as its name.
        return new DestinationDetails(null, "10:00", "10:00", null, "10:00", "10:00", new AirportInformation(code, code, "3"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answer.apply(method.getName(), args));
    }
}
