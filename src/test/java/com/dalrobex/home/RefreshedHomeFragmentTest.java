package com.dalrobex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The home after the start: the featured fares of the configuration's toggle, from the back end's
 * fares; once the guest adds a trip on the Trips tab, the home refreshes and shows its upcoming
 * trip.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshedHomeFragmentTest {

    @Test
    public void theHomeShowsTheFeaturedFaresAndTheAddedTrip() throws Exception {
        Intent next = StartupActivityTest.start();
        GlobalNavigationActivity app = Robolectric.buildActivity(GlobalNavigationActivity.class, next).setup().get();
        String texts = waitFor(app, "AED 3,150");
        assertTrue(texts, texts.contains("Featured fares") && texts.contains("Dubai") && texts.contains("London"));

        app.findViewById(R.id.bottom_navigation_manage_text).performClick();
        idleMainLooper();
        app.findViewById(com.dalrobex.mytrips.R.id.add_booking).performClick();
        Intent addTrip = shadowOf(app).getNextStartedActivity();
        assertEquals(AddTripActivity.class.getName(), addTrip.getComponent().getClassName());
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class, addTrip).setup().get();
        ((TextView) screen.findViewById(com.dalrobex.mytrips.R.id.pnr)).setText("EK7QX2");
        ((TextView) screen.findViewById(com.dalrobex.mytrips.R.id.last_name)).setText("Smith");
        screen.findViewById(com.dalrobex.mytrips.R.id.continue_button).performClick();
        for (int i = 0; i < 50 && shadowOf(screen).getNextStartedActivity() == null; i++) {
            Thread.sleep(100); // the request runs on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        app.findViewById(R.id.bottom_navigation_home_text).performClick();
        texts = waitFor(app, "EK7QX2");
        assertTrue(texts, texts.contains("Booking reference EK7QX2") && texts.contains("EK0001") && texts.contains("08:30")
                && texts.contains("12:25") && texts.contains("Wed 10 Feb"));
    }

    /** Lets the app's requests (background threads, real time) and the main looper run until the screen shows the text; returns its texts. */
    private static String waitFor(Activity activity, String text) throws InterruptedException {
        String texts = StartupActivityTest.drawnTexts(activity);
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.drawnTexts(activity);
        }
        assertTrue(texts, texts.contains(text));
        return texts;
    }
}
