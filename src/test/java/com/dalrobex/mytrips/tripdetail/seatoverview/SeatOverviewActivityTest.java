package com.dalrobex.mytrips.tripdetail.seatoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's seats card opens the seat overview: each flight with the
 * passengers' seats; its button opens the paid seat selection on the seat page the overview names,
 * which offers the flight's free seats; a seat chosen there for a passenger, the page's return link
 * brings the guest back to the selection, told that it completed, and the seat overview shows the
 * passenger in the new seat.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeatOverviewActivityTest {

    @Test
    public void theSeatCardShowsTheSeatsAndOpensTheSeatPage() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        AddedTrip.tap(trip, "Seats");

        ActivityController<SeatOverviewActivity> overview = AddedTrip.open(AddedTrip.started(trip), SeatOverviewActivity.class);
        SeatOverviewActivity seats = overview.get();
        String texts = AddedTrip.waitFor(seats, "23B");
        assertTrue(texts, texts.contains("EK0001") && texts.contains("Mr John Smith") && texts.contains("23A") && texts.contains("Mrs Anna Smith"));
        AddedTrip.tap(seats, "Choose seats");

        ActivityController<PaidSeatSelectionActivity> paid = AddedTrip.create(AddedTrip.started(seats), PaidSeatSelectionActivity.class);
        ViewGroup pages = paid.get().findViewById(R.id.webview_layout);
        WebView page = (WebView) pages.getChildAt(pages.getChildCount() - 1); // the one the screen adds for the seats
        String seatPage = shadowOf(page).getLastLoadedUrl();
        assertTrue(seatPage, seatPage.matches("http://www\\.airline\\.example:\\d+/trips/seats/EK7QX2/1"));
        paid.start().postCreate(null).resume().visible();
        // the page, as the web view would show it, lists the free seats (not those the passengers hold);
        // its form submitted with a seat for Mr Smith, its redirect goes to the screen's web view client
        HttpURLConnection shown = (HttpURLConnection) new URL(seatPage).openConnection();
        String html = new String(shown.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Mr John Smith (23A)") && html.contains("<option>21C</option>") && !html.contains("<option>23B</option>"));
        HttpURLConnection submit = (HttpURLConnection) new URL(seatPage).openConnection();
        submit.setInstanceFollowRedirects(false);
        submit.setDoOutput(true);
        try (OutputStream out = submit.getOutputStream()) {
            out.write("passenger=1&seat=21C".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, submit.getResponseCode());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request(submit.getHeaderField("Location"))));
        Intent callback = AddedTrip.started(paid.get());
        assertEquals(PaidSeatSelectionActivity.class.getName(),
                callback.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        paid.pause().newIntent(callback).resume(); // the selection is the task's single instance
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("COMPLETE"));

        // the selection closed, the overview shows the new seat
        paid.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(paid.get().isFinishing());
        texts = AddedTrip.waitFor(AddedTrip.back(overview), "21C");
        assertTrue(texts, !texts.contains("23A") && texts.contains("23B"));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
