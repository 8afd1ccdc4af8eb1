package com.dalrobex.more.wayfinderairportselection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

/** After the start, the way finder's airport choice lists the airports the configuration has maps for. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WayFinderAirportSelectionActivityTest {

    @Test
    public void theAirportsWithMapsAreListed() throws Exception {
        StartupActivityTest.start();
        // frames wait for the clock, so the loading spinner's endless animation lets the looper idle
        // (the setting outlives the test, so it is set back)
        ShadowChoreographer.setPaused(true);
        try {
            Activity screen = Robolectric.buildActivity(WayFinderAirportSelectionActivity.class).setup().get();
            String texts = "";
            for (int i = 0; i < 50 && !texts.contains("Dubai International"); i++) {
                Thread.sleep(100); // the request runs on a background thread in real time
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
            }
            assertTrue(texts, texts.contains("Dubai International\n  DXB") && texts.contains("Airport maps"));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
