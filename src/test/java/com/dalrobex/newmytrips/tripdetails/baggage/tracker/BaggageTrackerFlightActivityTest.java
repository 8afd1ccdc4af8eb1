package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import static org.junit.Assert.assertTrue;

import com.dalrobex.newmytrips.lastmiledelivery.ui.LastMileDeliveryActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.OverviewCard;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's baggage tracker card lists the trip's flight with its bags
 * by status (before the flight departs they are checked in; the one the data file marks delayed is
 * not loaded). A passenger's bags show each bag's tag and status; a passenger with a delayed bag
 * shows which bag is delayed, its file reference, and the delivery of delayed bags. On a flight that
 * has left (EK5BAG's, an hour before the back end started), a passenger's bag is loaded and its
 * status screen shows the stages it has reached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BaggageTrackerFlightActivityTest {

    @Test
    public void theTrackerShowsEachBagsStatus() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        BaggageTrackerFlightActivity flights = AddedTrip.open(OverviewCard.open(trip, "Track your bags"),
                BaggageTrackerFlightActivity.class).get();
        String texts = AddedTrip.waitFor(flights, "2 bags: Checked in");
        assertTrue(texts, texts.contains("EK0001") && texts.contains("1 bag: Delayed"));

        AddedTrip.tap(flights, "2 bags: Checked in");
        BaggageTrackerPassengerActivity passengers = AddedTrip.open(AddedTrip.started(flights),
                BaggageTrackerPassengerActivity.class).get();
        texts = AddedTrip.waitFor(passengers, "Mrs Anna Smith");
        assertTrue(texts, texts.contains("Mr John Smith") && texts.contains("LHREK12345"));

        AddedTrip.tap(passengers, "Mr John Smith");
        BaggageTrackerStatusActivity status = AddedTrip.open(AddedTrip.started(passengers),
                BaggageTrackerStatusActivity.class).get();
        texts = AddedTrip.waitFor(status, "EK123456");
        assertTrue(texts, texts.contains("Mr John Smith\n  1 bag\n  EK123456\n  Checked in"));

        AddedTrip.tap(passengers, "Mrs Anna Smith");
        BaggageTrackerPartialStatusActivity bags = AddedTrip.open(AddedTrip.started(passengers),
                BaggageTrackerPartialStatusActivity.class).get();
        texts = AddedTrip.waitFor(bags, "EK123458: Delayed");
        assertTrue(texts, texts.contains("EK123457: Checked in"));

        AddedTrip.tap(bags, "EK123458: Delayed");
        DelayedBaggageTrackerActivity delayed = AddedTrip.open(AddedTrip.started(bags),
                DelayedBaggageTrackerActivity.class).get();
        texts = AddedTrip.waitFor(delayed, "LHREK12345");
        assertTrue(texts, texts.contains("Your file reference"));

        AddedTrip.tap(delayed, "Track the delivery");
        LastMileDeliveryActivity delivery = AddedTrip.open(AddedTrip.started(delayed), LastMileDeliveryActivity.class).get();
        texts = AddedTrip.waitFor(delivery, "LHREK12345");
        assertTrue(texts, texts.contains("Mrs Anna Smith, EK123458"));
    }

    @Test
    public void aLoadedBagShowsItsStages() throws Exception {
        TripDetailsActivity trip = AddedTrip.details("EK5BAG", "Patel", "Baggage allowance").get();
        BaggageTrackerFlightActivity flights = AddedTrip.open(OverviewCard.open(trip, "Track your bags"),
                BaggageTrackerFlightActivity.class).get();
        AddedTrip.tap(flights, "1 bag: Loaded on your flight");
        BaggageTrackerPassengerActivity passengers = AddedTrip.open(AddedTrip.started(flights),
                BaggageTrackerPassengerActivity.class).get();
        AddedTrip.tap(passengers, "Mr Ravi Patel");
        BaggageTrackerStatusActivity status = AddedTrip.open(AddedTrip.started(passengers),
                BaggageTrackerStatusActivity.class).get();
        String texts = AddedTrip.waitFor(status, "EK223344");
        assertTrue(texts, texts.contains("Mr Ravi Patel\n  1 bag\n  EK223344\n  Loaded on your flight") && texts.contains("On your flight to LHR"));
    }
}
