package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.webview.NewWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * After adding a trip whose flight was rescheduled, its itinerary alerts the guest; the alert's
 * review shows the flight as booked and as it flies now, and its button opens the page that
 * accepts the new flight.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NewItineraryChangeReviewActivityTest {

    @Test
    public void theAlertReviewsTheRescheduledFlight() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        ((TabLayout) trip.findViewById(R.id.tabs)).getTabAt(1).select();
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
        assertEquals(NewWebViewActivity.class.getName(),
                accept.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
    }
}
