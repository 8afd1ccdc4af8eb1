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
 * and the page's return link brings the guest back to it, told that the selection completed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeatOverviewActivityTest {

    @Test
    public void theSeatCardShowsTheSeatsAndOpensTheSeatPage() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        AddedTrip.tap(trip, "Seats");

        SeatOverviewActivity seats = AddedTrip.open(AddedTrip.started(trip), SeatOverviewActivity.class).get();
        String texts = AddedTrip.waitFor(seats, "23B");
        assertTrue(texts, texts.contains("EK0001") && texts.contains("Mr John Smith") && texts.contains("23A") && texts.contains("Mrs Anna Smith"));
        AddedTrip.tap(seats, "Choose seats");

        ActivityController<PaidSeatSelectionActivity> paid = AddedTrip.create(AddedTrip.started(seats), PaidSeatSelectionActivity.class);
        ViewGroup pages = paid.get().findViewById(R.id.webview_layout);
        WebView page = (WebView) pages.getChildAt(pages.getChildCount() - 1); // the one the screen adds for the seats
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().matches("http://www\\.airline\\.example:\\d+/trips/seats/EK7QX2/1"));
        paid.start().postCreate(null).resume().visible();
        // the page, once the seats are paid, follows its return link
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("emirates://secure-webview/seat-callback")));
        Intent callback = AddedTrip.started(paid.get());
        assertEquals(PaidSeatSelectionActivity.class.getName(),
                callback.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        paid.pause().newIntent(callback).resume(); // the selection is the task's single instance
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("COMPLETE"));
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
