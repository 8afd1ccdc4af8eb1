package com.dalrobex.more.wayfinderairportselection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.dalrobex.startup.StartupActivityTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

import backend.BackEndServer;

/** After the start, the way finder's airport choice lists the airports the configuration has maps for. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WayFinderAirportSelectionActivityTest {

    @Test
    public void theAirportsWithMapsAreListed() throws Exception {
        try (BackEndServer backEnd = BackEndServer.start(Paths.get("stubs/backend/data.json"))) {
            StartupActivityTest.start(backEnd);
            // frames wait for the clock, so the loading spinner's endless animation lets the looper idle
            ShadowChoreographer.setPaused(true);
            Activity screen = Robolectric.buildActivity(WayFinderAirportSelectionActivity.class).setup().get();
            String texts = "";
            for (int i = 0; i < 50 && !texts.contains("DXB"); i++) {
                Thread.sleep(100); // the request runs on a background thread in real time
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
            }
            assertTrue(texts, texts.contains("Dubai International\n  DXB") && texts.contains("Airport maps"));
        }
    }
}
