package com.dalrobex.presentation.mytrips.mealselector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightActivity;
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the first start and adding a trip, its overview's food-and-beverages card leads through
 * the flight and its meals to the passengers: the meal chosen for one of them (from the trips
 * master data's meals) is saved, and the passengers' list shows it when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h800dp") // a phone on which the meal choice's list shows the vegetarian meals below its toolbar
public class MealSelectorActivityTest {

    @Test
    public void theChosenMealIsSavedForThePassenger() throws Exception {
        StartupActivityTest.startOnce(); // the country confirmed, which the links between these screens need
        TripDetailsActivity trip = AddedTrip.details().get();
        AddedTrip.tap(trip, "Food and beverages");
        ChooseFlightActivity flights = AddedTrip.open(AddedTrip.started(trip), ChooseFlightActivity.class).get();
        AddedTrip.tap(flights, "Dubai to London");
        FoodAndBeveragesListActivity dining = AddedTrip.open(AddedTrip.started(flights), FoodAndBeveragesListActivity.class).get();
        AddedTrip.tap(dining, "Meals");
        ActivityController<FoodAndBeveragesSelectPassengerActivity> passengers =
                AddedTrip.open(AddedTrip.started(dining), FoodAndBeveragesSelectPassengerActivity.class);
        AddedTrip.tap(passengers.get(), "Mrs Anna Smith");

        MealSelectorActivity meals = AddedTrip.open(AddedTrip.started(passengers.get()), MealSelectorActivity.class).get();
        AddedTrip.waitFor(meals, "Vegetarian meal");
        ListView list = meals.findViewById(R.id.meal_listview);
        // a tap on the list's header row chooses nothing
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        idleMainLooper();
        assertFalse("the header row closed the meal choice", meals.isFinishing());
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof MealPreference && ((MealPreference) list.getItemAtPosition(i)).getName().equals("Vegetarian meal")) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
            }
        }
        for (int i = 0; i < 50 && !meals.isFinishing(); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the meal choice stayed open", meals.isFinishing());

        String texts = AddedTrip.waitFor(AddedTrip.back(passengers), "Vegetarian meal");
        assertTrue(texts, texts.indexOf("Vegetarian meal") > texts.indexOf("Mrs Anna Smith"));
    }
}
