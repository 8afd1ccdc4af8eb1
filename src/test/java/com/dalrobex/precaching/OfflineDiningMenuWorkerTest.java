/*
 * Runs the offline dining path end to end: start the app, add a trip through the form, open its
 * details, wait for the unique work named after the booking reference to finish, then read the
 * cached menu straight from the app's SQLite file. Before the details screen is built, the test
 * sets a sticky battery broadcast and validated network capabilities on the shadows. Each wait
 * alternates a real sleep with main-looper idling and ends early once the awaited state is
 * reached.
 */
package com.dalrobex.precaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * After the start, a guest adds a trip; its details schedule the dining work, which fetches the
 * flight's food and beverages and stores its dining menu for offline use.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OfflineDiningMenuWorkerTest {

    @Test
    public void theTripsDiningMenuIsStored() throws Exception {
        StartupActivityTest.start();
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.pnr)).setText("EK7QX2");
        ((TextView) screen.findViewById(R.id.last_name)).setText("SMITH");
        // Continue sends the booking reference and last name entered above.
        screen.findViewById(R.id.continue_button).performClick();
        Intent details = null;
        for (int i = 0; i < 50 && details == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            details = shadowOf(screen).getNextStartedActivity();
            // If the intent just taken is for another screen, the next started one is taken
            // instead, so a single earlier screen is skipped.
            details = details == null || TripDetailsActivity.class.getName().equals(details.getComponent().getClassName())
                    ? details : shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("no trip details opened", details);
        // what the work waits for, as a device tells it: a battery not low and a validated network
        Application app = RuntimeEnvironment.getApplication();
        // A level of 80 on a scale of 100 while discharging reads as 80 percent, which is not low.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, the one a connectivity check looks
        // at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // The details are set up only after the battery and network are in place, so the work they
        // schedule can start.
        Robolectric.buildActivity(TripDetailsActivity.class, details).setup();

        WorkInfo dining = null;
        // Up to 100 rounds, about twenty seconds, ending once the work reaches a finished state.
        for (int i = 0; i < 100 && (dining == null || !dining.getState().isFinished()); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The unique work's name ends in the booking reference entered above.
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DINING_WORK_EK7QX2").get();
            dining = work.isEmpty() ? null : work.get(0);
        }
        assertNotNull("the trip's details scheduled no dining work", dining);
        // The work must have succeeded; a failed or cancelled state also counts as finished, so
        // the state is checked separately from the loop's exit.
        assertEquals(WorkInfo.State.SUCCEEDED, dining.getState());

        // the menu is stored under its address, the dining item's link
        String menu = StartupActivityTest.backEnd().baseUrl() + "apps/services/fandb/v1/paxmeal/menu/EK7QX2/SMITH/1";
        // Opened read-only; try-with-resources closes both the cursor and the database, even when
        // an assert fails.
        try (SQLiteDatabase cache = SQLiteDatabase.openDatabase(app.getDatabasePath("ek_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor stored = cache.rawQuery("SELECT content FROM room_cache WHERE requestId = ?", new String[] {menu})) {
            // moveToFirst is false when no row has this requestId.
            assertTrue("no menu stored for " + menu, stored.moveToFirst());
            String content = stored.getString(0);
            assertTrue(content, content.contains("Smoked salmon") && content.contains("Chicken machboos") && content.contains("Umm ali"));
        }
    }
}
