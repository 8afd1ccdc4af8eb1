/*
 * Drives the app from its start through an added trip's overview into the door-to-door screens
 * with the AddedTrip helpers, whose requests run in real time, so each step waits for a text
 * before tapping it.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import static org.junit.Assert.assertTrue;

import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.OverviewCard;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's door-to-door card opens the journey's start from the
 * airport's side (its link's type), whose main button opens the journey screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InterstitialActivityTest {

    @Test
    public void theCardOpensTheJourneyScreen() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        // OverviewCard.open scrolls to the card, taps it and returns the intent it starts; open
        // asserts that the intent leads to InterstitialActivity before showing it.
        InterstitialActivity interstitial = AddedTrip.open(OverviewCard.open(trip, "Getting to the airport"),
                InterstitialActivity.class).get();
        String texts = AddedTrip.waitFor(interstitial, "Getting to the airport");
        assertTrue(texts, texts.contains("Skip to your final destination"));

        AddedTrip.tap(interstitial, "Confirm");
        // started polls up to 50 times, 100 ms apart, for the screen that "Confirm" starts.
        StartJourneyActivity journey = AddedTrip.open(AddedTrip.started(interstitial), StartJourneyActivity.class).get();
        AddedTrip.waitFor(journey, "Start your journey");
    }
}
