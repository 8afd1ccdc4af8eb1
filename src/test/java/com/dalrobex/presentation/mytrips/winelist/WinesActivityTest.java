package com.dalrobex.presentation.mytrips.winelist;

import static org.junit.Assert.assertTrue;

import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's food-and-beverages card leads through the flight to its wine
 * list: the wines served on the schedule's flight flown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h800dp") // a phone on which the flight's food and beverages show whole
public class WinesActivityTest {

    @Test
    public void theFlightsWinesShow() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        AddedTrip.tap(trip, "Food and beverages");
        ChooseFlightActivity flights = AddedTrip.open(AddedTrip.started(trip), ChooseFlightActivity.class).get();
        AddedTrip.tap(flights, "Dubai to London");
        FoodAndBeveragesListActivity dining = AddedTrip.open(AddedTrip.started(flights), FoodAndBeveragesListActivity.class).get();
        AddedTrip.tap(dining, "Wines");

        WinesActivity wines = AddedTrip.open(AddedTrip.started(dining), WinesActivity.class).get();
        String texts = AddedTrip.waitFor(wines, "Margaux 2015");
        assertTrue(texts, texts.contains("Marlborough Sauvignon Blanc 2022"));
    }
}
