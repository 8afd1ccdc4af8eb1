/*
 * Builds a one-way Dubai to London native search parameter, hands it to the booking navigation
 * from the home screen, and opens the results screen from the intent it starts. The results screen
 * is polled until the flight number shows, then its header, flight and summary texts are checked.
 * The choreographer is paused across the test, and both activities are torn down in finally before
 * it is resumed, so a failed assert still leaves that global state reset.
 */
package com.dalrobex.service.driven.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.book.airportpicker.StationUiModel;
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters;
import com.dalrobex.book.network.SearchType;
import com.dalrobex.book.network.StationType;
import com.dalrobex.book.selectpassengers.CabinClass;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.navigation.NavigationFromBookingImpl;
import com.dalrobex.startup.StartupActivityTest;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The booking's native search results: a one-way search, opened as the booking opens its native
 * results, shows the scheduled flight of the searched route that day from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ServiceDrivenActivityTest {

    @Test
    public void theSearchShowsTheScheduledFlight() throws Exception {
        Intent first = StartupActivityTest.start();
        // frames wait for the clock, so the loading animation lets the looper idle (set back below)
        ShadowChoreographer.setPaused(true);
        ActivityController<GlobalNavigationActivity> home = Robolectric.buildActivity(GlobalNavigationActivity.class, first).setup();
        ActivityController<ServiceDrivenActivity> results = null;
        try {
            // GregorianCalendar counts months from zero, so 2 is March and the date is 10 March
            // 2027, the day the asserted header shows. The passenger counts given here add up to
            // the 3 passengers in the summary.
            NativeSearchInnerParameters search = new TransformToNativeSearchParamUseCase().getOneWayNativeSearchParameter(SearchType.ONEWAY,
                    airport("DXB", "Dubai"), airport("LHR", "London"), new GregorianCalendar(2027, 2, 10).getTimeInMillis(), null,
                    new SelectedPassengers(2, 0, 0, 1, 0, CabinClass.BUSINESS), false, false, null, null, false, null,
                    Collections.emptyList(), null, false, false);
            NavigationFromBookingImpl.INSTANCE.navigateToNativeBooking(home.get(), search);
            // This is null when the navigation started nothing, which the next assert reports.
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertNotNull("the search opened nothing", opened);
            results = Robolectric.buildActivity(ServiceDrivenActivity.class, opened).setup();
            Activity screen = results.get();
            String texts = "";
            // Up to 50 rounds of sleep and looper idling, ending once the flight number shows.
            for (int i = 0; i < 50 && !texts.contains("EK0001"); i++) {
                Thread.sleep(100); // the search runs on a background thread in real time
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
            }
            // The texts are matched exactly, including the two spaces after the flight number.
            assertTrue(texts, texts.contains("Dubai to London, Wed 10 Mar 2027") && texts.contains("EK0001  07:45 DXB - 11:40 LHR")
                    && texts.contains("7h 55m, Boeing 777-300ER, Business, 3 passengers"));
        } finally {
            // results is still null if the test failed before the screen was built, and only a
            // built screen is torn down.
            if (results != null) {
                results.pause().stop().destroy();
            }
            home.pause().stop().destroy();
            idleMainLooper(1, TimeUnit.SECONDS); // the screens' last frames run
            ShadowChoreographer.setPaused(false);
        }
    }

    private static StationUiModel airport(String code, String city) {
        // Only the airport code and the city name vary; the other fields are left empty, null or
        // fixed flags.
        return new StationUiModel(StationType.AIRPORT, city, "", "", code, city, null, null, false, true, false, false, false,
                null, null, null, false, null, null);
    }
}
