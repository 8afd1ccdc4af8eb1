/*
 * Drives the book tab's search from end to end under Robolectric. Each test starts the app, opens
 * GlobalNavigationActivity on the book-flight tab and searches the nested fragment managers for
 * the one-way-and-return fragment. The first test feeds route, dates and passengers straight to
 * that fragment's view model and taps the search button with a real touch. It then checks the
 * started intent, launches the web view activity with that intent and fetches the page it loads
 * over HTTP. The second test seeds default shared preferences before the tab opens. Both tests
 * pause the choreographer and lift the pause in a finally block.
 */
package com.dalrobex.book.onewayandretrurn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.book.R;
import com.dalrobex.book.airportpicker.StationUiModel;
import com.dalrobex.book.network.StationType;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers;
import com.dalrobex.startup.StartupActivityTest;
import com.dalrobex.webview.NewWebViewActivity;
import com.dalrobex.book.selectpassengers.CabinClass;
import com.dalrobex.injection.modules.GsonModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The book tab's search: a route, dates, passengers and cabin chosen there, and the search button
 * tapped where it is drawn, open the booking results page, in the app's web view, with that
 * search; the stand-in serves that page with the search's flights (Robolectric's web view loads
 * nothing, so the test reads it).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OneWayAndReturnSearchTest {

    @Test
    public void theSearchOpensItsResults() throws Exception {
        StartupActivityTest.start();
        ShadowChoreographer.setPaused(true); // frames wait for the clock (set back below)
        try {
            // Wrapped in try so the choreographer pause is lifted even when an assertion inside
            // the search fails.
            openTheBookTab();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void aLockedOriginKeepsTheSavedPassengersAndCabin() throws Exception {
        StartupActivityTest.start();
        // The same object is compared by equality at the end, so the view model must restore an
        // equal value from the JSON written below.
        SelectedPassengers saved = new SelectedPassengers(2, 0, 0, 1, 0, CabinClass.BUSINESS);
        // the origin the country's stations lock, and the return search's last passengers and cabin
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_IS_ORIGIN_STATION_LOCKED", "{\"stationType\":\"AIRPORT\",\"stationCode\":\"DXB\",\"station\":\"Dubai\","
                        + "\"city\":\"Dubai\",\"country\":\"UAE\",\"countryLongName\":\"United Arab Emirates\",\"countryCode\":\"AE\","
                        + "\"emiratesOperated\":true}")
                .putString("PassengersAndCabinClassForOneWayAndReturn_RETURN", new GsonModule().provideGson().toJson(saved))
                .commit();
        // commit writes before returning, so both preferences are in place when the activity below
        // creates the tab and its view model.
        ShadowChoreographer.setPaused(true);
        Intent book = GlobalNavigationActivity.getStartIntent(RuntimeEnvironment.getApplication(), NavigationArgs.BookFlight.newInstance());
        // setup drives the activity through its creation lifecycle before any looper time passes.
        ActivityController<GlobalNavigationActivity> controller = Robolectric.buildActivity(GlobalNavigationActivity.class, book).setup();
        try {
            // Two seconds of main-looper time let the tab attach its fragment before find searches
            // for it.
            idleMainLooper(2, TimeUnit.SECONDS);
            // The found fragment is the owner, so the provider yields the view model already
            // stored for that fragment if the fragment created one.
            OneWayAndReturnViewModel search = new ViewModelProvider(find(controller.get().getSupportFragmentManager())).get(OneWayAndReturnViewModel.class);
            // With the origin locked, the state reports the from field as not enabled.
            assertFalse(search.getOneWayAndReturnState().getValue().getEnableFromField());
            assertEquals(saved, search.getSelectedPassengers());
        } finally {
            // Torn down in lifecycle order so the tab's work stops before the choreographer is
            // resumed.
            controller.pause().stop().destroy();
            idleMainLooper(1, TimeUnit.SECONDS);
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Builds the tab, runs the search in it and destroys the activity whether or not the search
     * passes.
     */
    private static void openTheBookTab() throws Exception {
        Intent book = GlobalNavigationActivity.getStartIntent(RuntimeEnvironment.getApplication(), NavigationArgs.BookFlight.newInstance());
        ActivityController<GlobalNavigationActivity> controller = Robolectric.buildActivity(GlobalNavigationActivity.class, book).setup();
        try {
            search(controller.get());
        } finally {
            controller.pause().stop().destroy(); // the tab's endless work ends with it
            idleMainLooper(1, TimeUnit.SECONDS); // and its last frames run: Compose waits for none left pending
        }
    }

    /**
     * Fills the form through the view model, taps search, then follows the started intent into the
     * web view activity and checks the page it loads.
     */
    private static void search(FragmentActivity screen) throws Exception {
        idleMainLooper(2, TimeUnit.SECONDS);
        Fragment form = find(screen.getSupportFragmentManager());
        OneWayAndReturnViewModel search = new ViewModelProvider(form).get(OneWayAndReturnViewModel.class);

        // The choices go straight to the view model rather than through the pickers, so only the
        // form's own handling of them is exercised.
        search.onFromAirportSelected(airport("DXB", "Dubai"));
        search.onToAirportSelected(airport("LHR", "London"));
        // GregorianCalendar counts months from 0, so month 2 is sent below as month 03.
        search.onDatesSelected(new GregorianCalendar(2027, 2, 10), new GregorianCalendar(2027, 2, 20), false);
        search.onPassengersSelected(new SelectedPassengers(2, 0, 0, 1, 0, CabinClass.BUSINESS));
        idleMainLooper(1, TimeUnit.SECONDS); // the form shows the choices
        // findViewById runs after the form has been laid out, so the button has a size and tap
        // hits its centre.
        tap(screen.findViewById(R.id.searchButtonReturn));
        Intent results = null;
        // Polls at most 100 times. Each pass advances 100 ms of looper time and sleeps 100 ms of
        // wall time, so the wait stops after about ten seconds of each.
        for (int i = 0; i < 100 && results == null; i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100); // the eligibility request runs on a background thread
            // getNextStartedActivity removes the intent it returns, so intents without data are
            // passed over and only a later one with data ends the loop.
            Intent next = shadowOf(screen).getNextStartedActivity();
            results = next != null && next.getData() != null ? next : null;
        }

        assertNotNull("the search opened nothing", results);
        // Resolving through the package manager checks which activity handles the intent, whether
        // or not the intent names one.
        assertEquals(NewWebViewActivity.class.getName(),
                screen.getPackageManager().resolveActivity(results, 0).activityInfo.name);
        // the page the back-end stand-in answered, with the search it was sent
        String page = results.getData().getQueryParameter("url");
        // The search is nested twice: the page URL sits in the intent data's url parameter, and
        // the search JSON sits in that page's search parameter.
        JsonObject sent = JsonParser.parseString(Uri.parse(page).getQueryParameter("search")).getAsJsonObject();
        assertEquals("RETURN", sent.get("searchType").getAsString());
        // A return search sends two segments: the chosen route on the first date, then the
        // reversed route on the second date. Business is sent as J on both.
        assertEquals("[{\"departure\":\"DXB\",\"arrival\":\"LHR\",\"departureDate\":\"2027-03-10\",\"cabinClass\":\"J\",\"interline\":false},"
                + "{\"departure\":\"LHR\",\"arrival\":\"DXB\",\"departureDate\":\"2027-03-20\",\"cabinClass\":\"J\",\"interline\":false}]",
                sent.get("segments").toString());
        // The input of 2 adults and 1 child becomes one ADT and one CHD entry, and types with a
        // zero count are absent.
        assertEquals("[{\"type\":\"ADT\",\"count\":2,\"personInfo\":[]},{\"type\":\"CHD\",\"count\":1,\"personInfo\":[]}]",
                sent.get("passengers").toString());

        // The web view activity is started with the very intent the search produced.
        ActivityController<NewWebViewActivity> web = Robolectric.buildActivity(NewWebViewActivity.class, results).setup();
        try {
            String loaded = null;
            // Up to 50 passes of 100 ms. The view tree is searched again on each pass because the
            // web view may be added after setup.
            for (int i = 0; i < 50 && loaded == null; i++) {
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                WebView view = findWebView(web.get().getWindow().getDecorView());
                // The shadow records the last URL passed to loadUrl, which stands in for the page
                // load.
                loaded = view == null ? null : shadowOf(view).getLastLoadedUrl();
            }
            assertEquals(page, loaded);
            // The page is fetched with a plain JDK connection and read whole as UTF-8.
            String html = new String(((HttpURLConnection) new URL(loaded).openConnection()).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The HTML is the failure message, so a mismatch prints the page it got.
            assertTrue(html, html.contains("<h2>Dubai to London, Wed 10 Mar 2027</h2><p>EK0001  07:45 DXB - 11:40 LHR</p>"
                    + "<p>7h 55m, Boeing 777-300ER, Business, 3 passengers</p>") && html.contains("<h2>London to Dubai, Sat 20 Mar 2027</h2>"
                    + "<p>EK0002  14:30 LHR - 01:20 DXB (+1)</p><p>6h 50m, Boeing 777-300ER, Business, 3 passengers</p>"));
        } finally {
            web.pause().stop().destroy();
        }
    }

    /** Taps the view as a user does: a touch at the centre of where it is drawn (a view drawn with no size takes none). */
    private static void tap(View view) {
        // getLocationInWindow fills the array with x then y. A view at (100, 200) sized 300 by 80
        // is touched at (250, 240).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched from the root view, so the hierarchy's own hit-testing delivers the touch
        // rather than a direct click call.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the two read as one
        // short press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first in child order. Returns the first web view found, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the code and the city vary. The city fills two positions, and every other argument is
     * blank, null or a fixed flag.
     */
    private static StationUiModel airport(String code, String city) {
        return new StationUiModel(StationType.AIRPORT, city, "", "", code, city, null, null, false, true, false, false, false,
                null, null, null, false, null, null);
    }

    /**
     * Depth-first through each fragment's child manager. Returns the first OneWayAndReturnFragment
     * found, or null.
     */
    private static Fragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof OneWayAndReturnFragment) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
