/*
 * Robolectric tests that drive the flight status screens with the real app after the shared
 * startup helper. Robolectric launches no activity on its own, so each test takes the intent that
 * a screen asked to start, checks its target class, and builds the next screen from that same
 * intent. Requests that run on background threads are awaited by sleeping in real time while
 * idling the main looper. The search test walks from the search screen to the results and then to
 * the details; the notification test builds the details screen straight from an intent that
 * carries a flight number and route.
 */
package com.dalrobex.flightstatus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity;
import com.dalrobex.startup.StartupActivityTest;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the start, a search by flight number opens the results, which show the flight and its route;
 * the flight tapped opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NewFlightStatusActivityTest {

    @Test
    public void aFlightNumberSearchShowsTheFlight() throws Exception {
        // The startup helper runs before any activity is built here, and again at the start of the
        // second test.
        StartupActivityTest.start();
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work so the input field is ready before text goes into it.
        Activity search = Robolectric.buildActivity(NewFlightStatusActivity.class).setup().get();
        idleMainLooper();

        ((TextView) search.findViewById(R.id.input_flight_code)).setText("1");
        search.findViewById(R.id.new_search_by_flight_button).performClick();
        Intent results = null;
        // At most 50 passes of about 100 ms of real sleep plus 100 ms of looper time, so roughly
        // five seconds. The loop stops at the first started activity, and getNextStartedActivity
        // removes that intent from the shadow's queue.
        for (int i = 0; i < 50 && results == null; i++) {
            Thread.sleep(100); // the request runs on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            results = shadowOf(search).getNextStartedActivity();
        }
        // The message is every text on the search screen, so a failure shows what the screen
        // showed in place of the results.
        assertNotNull(StartupActivityTest.texts(search.getWindow().getDecorView()), results);
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());

        // Building the results from the captured intent passes on its extras, which is how the
        // search's answer reaches this screen.
        Activity shown = Robolectric.buildActivity(SearchResultsActivity.class, results).setup().get();
        idleMainLooper(1, TimeUnit.SECONDS);
        String texts = StartupActivityTest.texts(shown.getWindow().getDecorView());
        // The query was "1", and the results show it as "EK001" together with both airport codes.
        assertTrue(texts, texts.contains("EK001") && texts.contains("DXB") && texts.contains("LHR"));

        // the flight, tapped, opens its details with the departure airport's terminal
        View row = shown.findViewById(R.id.search_result_row_flight_no);
        // The click listener sits on the row that the RecyclerView holds, so the climb starts at
        // the flight number view and stops at the child whose parent is the list. This needs the
        // flight number view to be inside a RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // There is no polling here: the tap starts the details activity on the main thread, so the
        // intent is already queued.
        Intent details = shadowOf(shown).getNextStartedActivity();
        assertEquals(FlightStatusDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity flight = Robolectric.buildActivity(FlightStatusDetailsActivity.class, details).setup().get();
        idleMainLooper(1, TimeUnit.SECONDS);
        String terminal = ((TextView) flight.findViewById(R.id.departure_terminal)).getText().toString();
        // The departure terminal's text begins with the airport code, for example "DXB" followed
        // by the terminal.
        assertTrue(terminal, terminal.startsWith("DXB"));
    }

    @Test
    public void aFlightStatusNotificationShowsItsRoute() throws Exception {
        StartupActivityTest.start();
        // Extras with these keys stand in place of a search result, so the details screen has only
        // this route to go on before its fetch returns.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), FlightStatusDetailsActivity.class)
                .putExtra("flightNo", "1").putExtra("origin", "DXB").putExtra("destination", "LHR");
        Activity flight = Robolectric.buildActivity(FlightStatusDetailsActivity.class, notification).setup().get();
        // A fixed 20 passes, about two seconds. Unlike the search test there is no started
        // activity to end the wait early, and the assertion below holds whether the fetch succeeds
        // or fails.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100); // the status request runs on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // the notification's route shows while its flight's status is fetched, and stays if the fetch fails
        assertEquals("DXB", ((TextView) flight.findViewById(R.id.departure_airport)).getText().toString());
    }
}
