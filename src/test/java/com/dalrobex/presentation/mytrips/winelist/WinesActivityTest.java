package com.dalrobex.presentation.mytrips.winelist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;

import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.service.driven.views.ServiceDrivenActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * After adding a trip, its overview's food-and-beverages card leads through the flight to its wine
 * list: the wines served on the schedule's flight flown; and to its dining menu, whose link opens
 * the menu page with the flight's courses and dishes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h800dp") // a phone on which the flight's food and beverages show whole
public class WinesActivityTest {

    @Test
    public void theFlightsWinesAndDiningMenuShow() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        AddedTrip.tap(trip, "Food and beverages");
        ChooseFlightActivity flights = AddedTrip.open(AddedTrip.started(trip), ChooseFlightActivity.class).get();
        AddedTrip.tap(flights, "Dubai to London");
        ActivityController<FoodAndBeveragesListActivity> dining = AddedTrip.open(AddedTrip.started(flights), FoodAndBeveragesListActivity.class);
        AddedTrip.tap(dining.get(), "Wines");

        WinesActivity wines = AddedTrip.open(AddedTrip.started(dining.get()), WinesActivity.class).get();
        String texts = AddedTrip.waitFor(wines, "Margaux 2015");
        assertTrue(texts, texts.contains("Marlborough Sauvignon Blanc 2022"));

        // back on the list, its dining item's link opens the flight's menu page
        AddedTrip.tap(AddedTrip.back(dining), "Dining menu");
        ShadowChoreographer.setPaused(true); // frames wait for the clock: the menu's loader animates without end
        try {
            ServiceDrivenActivity menu = AddedTrip.open(AddedTrip.started(dining.get()), ServiceDrivenActivity.class).get();
            ViewRootForTest page = (ViewRootForTest) ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            for (int i = 0; i < 50 && !texts.contains("Chicken machboos"); i++) {
                Thread.sleep(100); // the page's request runs in real time
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                page.measureAndLayoutForTest(); // the layout a device's next frame draws (the host draws none)
                texts = StartupActivityTest.texts(menu.getWindow().getDecorView());
            }
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        assertTrue(texts, texts.contains("Starters") && texts.contains("Chicken machboos") && texts.contains("Umm ali"));
    }
}
