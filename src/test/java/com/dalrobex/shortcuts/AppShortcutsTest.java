/*
 * Checks, under Robolectric, the dynamic shortcuts the application publishes when it starts. It
 * reads them from the ShortcutManager, picks each one by id, and resolves its intent through the
 * package manager to the activity that would open it. The booking shortcut must also map, through
 * the deep-link handler, to the book-flight navigation module.
 */
package com.dalrobex.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.provider.Settings;

import com.dalrobex.base.globalnavigation.DeepLinkHandler;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.flightstatus.main.NewFlightStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

/** The app shortcuts the application publishes at its start open their screens through their deep links. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppShortcutsTest {

    @Test
    public void shortcutsOpenBookingTabAndFlightStatus() {
        // Because the application loads lazily, the next line creates it, so the device id has to
        // be in place before that call.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        Application app = RuntimeEnvironment.getApplication();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly two shortcuts are expected, so an extra or missing one fails here before the
        // per-id checks run.
        assertEquals(2, shortcuts.size());

        Intent booking = shortcut(shortcuts, "id3");
        assertEquals(GlobalNavigationActivity.class.getName(), screen(app, booking));
        assertTrue(new DeepLinkHandler().getModule(booking) instanceof NavigationArgs.BookFlight);
        assertEquals(NewFlightStatusActivity.class.getName(), screen(app, shortcut(shortcuts, "id4")));
    }

    /**
     * Returns the intent of the first shortcut with a matching id; for an absent id, orElseThrow
     * fails the test with NoSuchElementException.
     */
    private static Intent shortcut(List<ShortcutInfo> shortcuts, String id) {
        return shortcuts.stream().filter(shortcut -> shortcut.getId().equals(id)).findFirst().orElseThrow().getIntent();
    }

    private static String screen(Application app, Intent intent) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        // An intent that resolves to no activity gives a message built from its data string, not a
        // NullPointerException, so the failed assertEquals names the link that opened nothing.
        return resolved == null ? intent.getDataString() + " opens nothing" : resolved.activityInfo.name;
    }
}
