/*
 * Walks from the home screen's bell through the notification list to its settings, toggles the
 * promotional setting and saves it, then reopens the settings to see the change kept. Each screen
 * is built by Robolectric from the intent the previous one started, taken with
 * getNextStartedActivity. Loading and saving run on background threads, so each wait alternates a
 * real sleep with main-looper idling and is capped at 50 rounds.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the start, the home tab's bell opens the notification centre, whose settings list the
 * promotional updates from the back-end stand-in; a change saved with the tick is there when the
 * settings open again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationSettingsActivityTest {

    @Test
    public void thePromotionalSettingIsListedAndAChangeIsKept() throws Exception {
        // The intent returned by the start becomes the home screen's launch intent.
        GlobalNavigationActivity first = Robolectric.buildActivity(GlobalNavigationActivity.class, StartupActivityTest.start()).setup().get();
        // Idling a second lets the home screen finish its setup before its toolbar menu is used.
        idleMainLooper(1, TimeUnit.SECONDS);
        Toolbar homeToolbar = first.findViewById(com.dalrobex.home.R.id.toolbar_home_refresh);
        // performIdentifierAction fires the bell's menu item as a tap would.
        homeToolbar.getMenu().performIdentifierAction(com.dalrobex.home.R.id.menu_notification, 0);
        // The bell's started intent is used to build the notification list.
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

        Activity settings = openSettings(inbox);
        String texts = StartupActivityTest.texts(settings.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Promotional updates"));
        CompoundButton promotional = settings.findViewById(R.id.checkbox);
        // The setting starts unchecked, so after the save the second open must show it checked.
        assertFalse(promotional.isChecked());
        settings.findViewById(R.id.check_layout).performClick();
        // The tick saves the settings, and the activity finishes only once the save is done, which
        // the loop below waits for.
        settings.findViewById(R.id.tick_mark).performClick();
        for (int i = 0; i < 50 && !settings.isFinishing(); i++) {
            Thread.sleep(100); // saved on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the settings were not saved", settings.isFinishing());

        // A fresh settings screen opened from the same inbox has to read the saved value back.
        assertTrue(((CompoundButton) openSettings(inbox).findViewById(R.id.checkbox)).isChecked());
    }

    /** Opens the notification centre's settings from its menu, once they have loaded. */
    private static Activity openSettings(NotificationListActivity inbox) throws InterruptedException {
        // clickMenuItem records the started intent on the inbox's shadow instead of launching a
        // screen.
        shadowOf(inbox).clickMenuItem(R.id.action_settings);
        idleMainLooper();
        Intent next = shadowOf(inbox).getNextStartedActivity();
        // Fails here if the menu opened some other screen.
        assertEquals(NotificationSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(NotificationSettingsActivity.class, next).setup().get();
        // The checkbox is absent until the settings have loaded, so its appearance ends the wait.
        for (int i = 0; i < 50 && settings.findViewById(R.id.checkbox) == null; i++) {
            Thread.sleep(100); // loaded on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return settings;
    }
}
