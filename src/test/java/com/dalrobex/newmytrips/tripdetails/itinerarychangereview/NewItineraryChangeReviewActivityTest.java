package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.webview.NewWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * After adding a trip whose flight was rescheduled, its itinerary alerts the guest; the alert's
 * review shows the flight as booked and as it flies now, and its button opens the page that
 * accepts the new flight in the app's web view; accepted there, the page leads back to the trip's
 * itinerary, which shows the flight at its new time and alerts no more.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NewItineraryChangeReviewActivityTest {

    @Test
    public void theAlertReviewsTheRescheduledFlight() throws Exception {
        ActivityController<TripDetailsActivity> details = AddedTrip.details();
        TripDetailsActivity trip = details.get();
        TabLayout.Tab itineraryTab = ((TabLayout) trip.findViewById(R.id.tabs)).getTabAt(1);
        assertTrue("no schedule-change badge", itineraryTab.getBadge().isVisible());
        itineraryTab.select();
        AlertDialog alert = null;
        for (int i = 0; i < 50 && alert == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            alert = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        assertNotNull("no alert on the itinerary", alert);
        assertEquals("Review changes", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NewItineraryChangeReviewActivity review = AddedTrip.open(AddedTrip.started(trip), NewItineraryChangeReviewActivity.class).get();
        String texts = AddedTrip.waitFor(review, "Accept new flight");
        // booked to leave at 07:45, the flight now leaves at 08:30 and lands at 12:25 (London)
        assertTrue(texts, texts.contains("07:45") && texts.contains("08:30") && texts.contains("12:25"));
        AddedTrip.tap(review, "Accept new flight");
        Intent accept = AddedTrip.started(review);
        assertTrue(accept.getDataString(), accept.getData().getQueryParameter("url")
                .matches("http://www\\.airline\\.example:\\d+/trips/itinerary/accept/EK7QX2"));
        ShadowChoreographer.setPaused(true); // frames wait for the clock: the web view's loader animates without end
        Intent itinerary;
        try {
            itinerary = acceptOnThePage(accept);
        } finally {
            ShadowChoreographer.setPaused(false);
        }

        // the link goes back to the trip's details below (a single top, the screens above cleared):
        // its itinerary shows the flight at its new time, with neither badge nor alert
        assertEquals(TripDetailsActivity.class.getName(),
                itinerary.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        assertTrue(itinerary.getDataString(), itinerary.getData().getQueryParameter("pnr").equals("EK7QX2")
                && (itinerary.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        details.newIntent(itinerary);
        AddedTrip.back(details);
        for (int i = 0; i < 50 && itineraryTab.getBadge().isVisible(); i++) {
            Thread.sleep(100); // the details reload their overview when they start again
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the schedule-change badge stays", !itineraryTab.getBadge().isVisible());
        String now = AddedTrip.waitFor(trip, "12:25");
        assertTrue(now, now.contains("EK0001") && now.contains("08:30"));
        assertTrue("the itinerary alerts again", ShadowDialog.getLatestDialog() == alert);
    }

    /**
     * The accept page in the app's web view: its page (as the web view would show it) and its form
     * submitted, whose redirect goes to the screen's web view client. Returns the link it starts.
     */
    private static Intent acceptOnThePage(Intent accept) throws Exception {
        ActivityController<NewWebViewActivity> screen = AddedTrip.open(accept, NewWebViewActivity.class);
        NewWebViewActivity web = screen.get();
        WebView page = (WebView) find(web.getWindow().getDecorView());
        assertEquals(accept.getData().getQueryParameter("url"), shadowOf(page).getLastLoadedUrl());
        HttpURLConnection shown = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        String html = new String(shown.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("booked to leave at 07:45, now leaves at 08:30") && html.contains("<form method=\"post\">"));
        HttpURLConnection submit = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        submit.setInstanceFollowRedirects(false);
        submit.setRequestMethod("POST");
        assertEquals(302, submit.getResponseCode());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, submit.getHeaderField("Location")));
        assertTrue("the web view stays open", web.isFinishing());
        Intent next = AddedTrip.started(web);
        screen.pause().stop().destroy();
        idleMainLooper(1, TimeUnit.SECONDS); // its last frames run
        return next;
    }

    private static View find(View view) {
        if (view instanceof WebView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
