/*
 * Robolectric tests for adding a trip through the add-trip form and for how the trip details
 * handle a failed refresh; both reach the back end for real. Its requests run on background
 * threads in wall-clock time, so each wait loop sleeps for real and then idles the main looper, up
 * to 50 rounds of 100 ms (about 5 seconds) before an assertion gives up. The first test follows
 * the intents the form starts, opens the trip details from them, and then reads the trip list's
 * view model. The second takes a trip that the `AddedTrip` helper has already added. It then
 * pushes a failing metadata state straight into the overview's view model.
 */
package com.dalrobex.newmytrips.addtrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.usecase.CompleteState;
import com.dalrobex.mytrips.R;
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData;
import com.dalrobex.network.support.dataprovider.CacheableResponse;
import com.dalrobex.newmytrips.rename.RenameTripActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewViewModel;
import com.dalrobex.newmytrips.tripslist.model.Trip;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListViewModel;
import com.dalrobex.startup.StartupActivityTest;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the start, a guest adds a trip by its booking reference and last name: the back end finds
 * the booking, the trip's details open with its overview and itinerary and the trip list shows the
 * trip.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AddTripActivityTest {

    @Test
    public void theAddedBookingShowsInTheTripList() throws Exception {
        // Startup runs first so that the app is set up before the form opens.
        StartupActivityTest.start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the first screen, not opened here
        // `setup()` takes the activity through create, start and resume, so its views exist and
        // accept text and clicks.
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.pnr)).setText("ek7qx2");
        ((TextView) screen.findViewById(R.id.last_name)).setText("Smith");
        // The click sends the search. No started intent shows up until the background request has
        // answered.
        screen.findViewById(R.id.continue_button).performClick();

        Intent next = null;
        // The loop stops at the first started intent, or after 50 rounds if none arrives.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100); // the request runs on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        // the trip's details open with its rename on top (the last started comes first here)
        assertNotNull("no trip details opened", next);
        assertEquals(RenameTripActivity.class.getName(), next.getComponent().getClassName());
        // The intent started second names the details screen, and its extras must carry the trip.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is built from that intent rather than a bare one, so it shows the
        // trip that was just added.
        Activity tripDetails = Robolectric.buildActivity(TripDetailsActivity.class, details).setup().get();
        idleMainLooper(1, TimeUnit.SECONDS);
        String texts = StartupActivityTest.texts(tripDetails.getWindow().getDecorView());
        // The reference shows upper-cased even though it was typed as "ek7qx2". The page texts are
        // the failure message, so a failed run shows what was on screen.
        assertTrue(texts, texts.contains("EK7QX2") && texts.contains("10 Feb 2027, 08:30"));
        // and its itinerary the booking's flight, arriving after its flight time
        for (int i = 0; i < 50 && !texts.contains("EK0001"); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(tripDetails.getWindow().getDecorView());
        }
        // The itinerary may load after the overview, so the loop above waits until the flight
        // number appears before both values are checked.
        assertTrue(texts, texts.contains("EK0001") && texts.contains("12:25"));

        // The list view model is taken from the add-trip activity's own store, so it is the
        // instance that screen holds.
        NewTripListViewModel tripList = new ViewModelProvider(screen).get(NewTripListViewModel.class);
        List<Trip> trips = null;
        // This loop waits until the list's render state holds at least one trip.
        for (int i = 0; i < 50 && (trips == null || trips.isEmpty()); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            trips = tripList.getNewTripListState().getValue().getRenderList();
        }
        assertNotNull("the trip list did not load", trips);
        // the run's tests share the back end, where this device may have added other trips too
        Trip added = trips.stream().filter(trip -> "EK7QX2".equals(trip.getBookingReferenceNumber())).findFirst().orElse(null);
        assertNotNull("the trip list lacks the trip", added);
        // The last name comes back upper-cased even though it was typed as "Smith".
        assertEquals("SMITH", added.getBookingLastName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshThatFailsKeepsTheOverviewAndSaysSo() throws Exception {
        // `AddedTrip.details()` gives a controller for the details screen of a trip that is
        // already added.
        ActivityController<TripDetailsActivity> trip = AddedTrip.details();
        TripMetadataViewModel metadata = new ViewModelProvider(trip.get()).get(TripMetadataViewModel.class);
        // The loop waits until the metadata has loaded, because the stored response is needed to
        // build the failing state below.
        for (int i = 0; i < 50 && !(metadata.getTripMetaDataState().getValue() instanceof CompleteState); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The cast is unchecked, hence the suppression. It relies on the loop above having reached
        // a `CompleteState`.
        CacheableResponse<TripsMetaData> stored = ((CompleteState<CacheableResponse<TripsMetaData>>) metadata.getTripMetaDataState().getValue()).getData();
        TripOverviewFragment overview = (TripOverviewFragment) trip.get().getSupportFragmentManager().getFragments().stream()
                .filter(TripOverviewFragment.class::isInstance).findFirst().orElseThrow(AssertionError::new);
        // the back end can't be reached: the stored trip comes back with the error
        new ViewModelProvider(overview).get(TripOverviewViewModel.class).onTripMetaDataStateChange(
                new CompleteState<>(new CacheableResponse<>(stored.getResponse(), true, new IOException("unreachable"), false)));
        // The wait returns the screen's texts once the error message shows.
        String texts = AddedTrip.waitFor(trip.get(), "We could not complete your request. Please try again.");
        // The contact card is still there beside the error, which means the overview kept the
        // stored trip, and a retry action is offered.
        assertTrue(texts, texts.contains("Contact details") && texts.contains("Try again"));
    }
}
