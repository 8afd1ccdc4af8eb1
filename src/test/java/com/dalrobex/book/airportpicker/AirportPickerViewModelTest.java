/*
 * Builds AirportPickerViewModel over a real StationsRepository whose two APIs, configuration
 * repository, feature toggles and translations are java.lang.reflect.Proxy fakes. Every API call
 * is logged to calls as interface name, method and arguments, and is answered with the answer
 * field as it is at that moment, so a test can swap answers between calls. Both schedulers are
 * trampolines, so requests run inline, and idleMainLooper delivers whatever the main thread still
 * has queued. The tests check which request each input makes and how an answer or failure becomes
 * state.
 */
package com.dalrobex.book.airportpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.book.network.RequestedPoint;
import com.dalrobex.book.network.SearchType;
import com.dalrobex.book.network.Section;
import com.dalrobex.book.network.SectionType;
import com.dalrobex.book.network.Station;
import com.dalrobex.book.network.StationType;
import com.dalrobex.book.network.StationsApi;
import com.dalrobex.book.network.StationsEksApi;
import com.dalrobex.book.repository.StationsRepository;
import com.google.gson.Gson;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which station request the picker makes for what has been typed, located and chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirportPickerViewModelTest {

    /**
     * Calls in the order they were made, as SimpleName.method[args]; null arguments show as
     * "null".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Shared by both APIs and read at call time, so a later assignment changes only later answers.
     */
    private Maybe<List<Section>> answer = Maybe.just(Collections.emptyList());

    @Test
    public void originSearchesByTextByLocationWhenNothingIsTypedAndByAChosenPlace() {
        // With the new service enabled, every station request goes to StationsEksApi.
        AirportPickerViewModel viewModel = viewModel(true, RequestedPoint.ORIGIN, null);
        // The first expected call is the search made before any location, then the located search
        // with latitude and longitude, then the typed text, the place id, and the next typed text.
        viewModel.onLocationAvailable(true);
        viewModel.onLocationUpdated(25.25, 55.36);
        viewModel.onSearchInputChanged("dub");
        viewModel.onPlaceSelected(AirportPickerViewModelKt.toStation(station("ChIJ1")));
        viewModel.onSearchInputChanged("lon");
        idleMainLooper();

        assertEquals(Arrays.asList(
                "StationsEksApi.loadStations[, false, PROMO, null, ORIGIN, RETURN, BOOKING, null, null]",
                "StationsEksApi.loadStations[25.25, 55.36, false, PROMO, null, ORIGIN, RETURN, BOOKING, null, null]",
                "StationsEksApi.loadStations[dub, false, PROMO, null, ORIGIN, RETURN, BOOKING, null, null]",
                "StationsEksApi.loadStationsNearestToPlace[ChIJ1, false, null, ORIGIN, PROMO, null, BOOKING, null]",
                "StationsEksApi.loadStations[lon, false, PROMO, null, ORIGIN, RETURN, BOOKING, null, null]"), calls);
    }

    @Test
    public void destinationListsThePairsOfTheChosenOriginOnTheServiceTheConfigurationNames() {
        // Service off and the other airport DXB given: text searches become
        // StationsApi.getStationPairs with DXB, with null text before anything is typed, while a
        // place search still uses StationsEksApi and carries DXB.
        AirportPickerViewModel viewModel = viewModel(false, RequestedPoint.DESTINATION, "DXB");
        viewModel.onSearchInputChanged("lo");
        viewModel.onPlaceSelected(AirportPickerViewModelKt.toStation(station("ChIJ2")));
        idleMainLooper();

        assertEquals(Arrays.asList(
                "StationsApi.getStationPairs[DXB, null, RETURN, DESTINATION, false, PROMO, null, BOOKING, null]",
                "StationsApi.getStationPairs[DXB, lo, RETURN, DESTINATION, false, PROMO, null, BOOKING, null]",
                "StationsEksApi.loadStationsNearestToPlace[ChIJ2, false, DXB, DESTINATION, PROMO, null, BOOKING, null]"), calls);
    }

    @Test
    public void answersShowWithoutEmptySectionsAndAFailureShowsTheDefaultMessage() {
        Section empty = new Section(SectionType.RECENT_AIRPORTS, "Recent", Collections.emptyList(), false);
        Section airports = new Section(SectionType.AIRPORTS, "Airports", Collections.singletonList(station("DXB")), false);
        // Two sections answer, one of them empty.
        answer = Maybe.just(Arrays.asList(empty, airports));
        AirportPickerViewModel viewModel = viewModel(true, RequestedPoint.ORIGIN, null);
        idleMainLooper();
        AirportPickerViewModel.Loaded loaded = (AirportPickerViewModel.Loaded) viewModel.getState().getValue().getStationsState();
        // Only the non-empty section is kept, and its first station carries the code DXB.
        assertEquals(1, loaded.getSections().size());
        assertEquals("DXB", loaded.getSections().get(0).getStations().get(0).getAirportCode());

        // Retrying reads the swapped answer, so the second request fails.
        answer = Maybe.error(new IOException("offline"));
        viewModel.onRetryClicked();
        idleMainLooper();
        // The translation proxy returns "translated " plus its first argument, so this shows the
        // failure asked for the text under "001.detail".
        assertEquals(new AirportPickerViewModel.Failed("translated 001.detail"), viewModel.getState().getValue().getStationsState());
    }

    @Test
    public void aStationWithoutTransportShowsWithoutDistance() {
        // Built like station() except for the empty list where station() passes null.
        Station london = new Station(StationType.AIRPORT, "LHR", null, true, "LHR", null, "London", null, null, "UK",
                "United Kingdom", "GB", null, null, false, false, false, null, Collections.emptyList(), false, null,
                null, false, null);
        answer = Maybe.just(Collections.singletonList(
                new Section(SectionType.AIRPORTS, "Airports", Collections.singletonList(london), false)));
        AirportPickerViewModel viewModel = viewModel(true, RequestedPoint.ORIGIN, null);
        idleMainLooper();
        AirportPickerViewModel.Loaded loaded = (AirportPickerViewModel.Loaded) viewModel.getState().getValue().getStationsState();
        // That station's distance stays null.
        assertNull(loaded.getSections().get(0).getStations().get(0).getDistance());
    }

    /**
     * The extras become the SavedStateHandle the view model reads; the configuration proxy answers
     * only the new-service flag, and every other boolean becomes false.
     */
    private AirportPickerViewModel viewModel(boolean newService, RequestedPoint point, String otherAirport) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("requested_point", point);
        extras.put("search_type", SearchType.RETURN);
        extras.put("promo_code", "PROMO");
        // The other airport is set only when given, as for a destination request.
        if (otherAirport != null) extras.put("selected_from_or_to_airport_code", otherAirport);
        ConfigurationsRepository configurations = proxy(ConfigurationsRepository.class,
                (name, args) -> name.equals("isNewPromoCodeAndStationsServiceEnabled") ? newService : null);
        StationsRepository repository = new StationsRepository(api(StationsApi.class), api(StationsEksApi.class),
                RuntimeEnvironment.getApplication().getSharedPreferences("stations", 0), configurations, new Gson());
        return new AirportPickerViewModel(repository, new SavedStateHandle(extras),
                Schedulers.trampoline(), Schedulers.trampoline(),
                proxy(DevFeatureToggleManager.class, (name, args) -> false),
                new EmiratesLocationProvider(RuntimeEnvironment.getApplication()),
                proxy(TranslationProvider.class, (name, args) -> "translated " + args[0]));
    }

    /**
     * Each API method logs its call and returns the current answer, whatever the method.
     */
    private <T> T api(Class<T> type) {
        return proxy(type, (name, args) -> {
            calls.add(type.getSimpleName() + "." + name + Arrays.toString(args));
            return answer;
        });
    }

    /**
     * Receives only a method's name and arguments, so one lambda can answer any method of an
     * interface.
     */
    private interface Answer {
        Object answer(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        // Object methods such as equals, hashCode and toString run on the Answer itself, so the
        // proxy behaves as an ordinary object.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(answer, args);
            Object value = answer.answer(method.getName(), args);
            // Returning null from an invocation handler for a primitive return type throws, so a
            // missing boolean answer becomes false.
            if (value == null && method.getReturnType() == boolean.class) return false;
            return value;
        });
    }

    /**
     * Builds an airport that uses the code for both of its code fields; the city and country
     * fields are the same for every code.
     */
    private static Station station(String code) {
        return new Station(StationType.AIRPORT, code, null, true, code, null, "Dubai", null, null, "UAE",
                "United Arab Emirates", "AE", null, null, false, false, false, null, null, false, null, null,
                false, null);
    }
}
