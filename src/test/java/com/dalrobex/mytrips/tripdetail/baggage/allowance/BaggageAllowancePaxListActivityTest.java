/*
 * Robolectric walk through a trip added by the AddedTrip helpers, from its overview's baggage
 * allowance card to a passenger's allowance. The card opens the passenger list, which is read once
 * the second passenger's name shows. Tapping that passenger starts the details screen, which is
 * opened from the started intent and read once its checked baggage heading shows. Each step
 * asserts on the screen's visible texts.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import static org.junit.Assert.assertTrue;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.OverviewCard;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's baggage allowance card lists the passengers with their
 * checked allowance; a passenger's allowance shows each leg's checked and cabin bags, by the leg's
 * cabin class.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BaggageAllowancePaxListActivityTest {

    @Test
    public void theCardListsThePassengersBags() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        BaggageAllowancePaxListActivity passengers = AddedTrip.open(OverviewCard.open(trip, "Baggage allowance"),
                BaggageAllowancePaxListActivity.class).get();
        // Waits for the second passenger's name, so both rows are shown before the texts are
        // checked; each name must be followed by that passenger's 30kg.
        String texts = AddedTrip.waitFor(passengers, "Mrs Anna Smith");
        assertTrue(texts, texts.contains("Mr John Smith\n  30kg\n  Mrs Anna Smith\n  30kg"));

        AddedTrip.tap(passengers, "Mrs Anna Smith");
        // The tap starts the details screen; AddedTrip.started yields that intent, and it is
        // opened as BaggageAllowanceDetailsActivity.
        BaggageAllowanceDetailsActivity allowance = AddedTrip.open(AddedTrip.started(passengers),
                BaggageAllowanceDetailsActivity.class).get();
        texts = AddedTrip.waitFor(allowance, "Checked baggage");
        // The details belong to the passenger tapped and name the leg by flight number and route.
        assertTrue(texts, texts.contains("Mrs Anna Smith") && texts.contains("EK0001") && texts.contains("Dubai to London"));
        // The leg's cabin class, Economy, shows with the checked allowance of 30kg.
        assertTrue(texts, texts.contains("Economy") && texts.contains("30kg"));
    }
}
