/*
 * Keeps the alert flag in SharedPreferences under a single key.
 */
package com.dalrobex.notificationcentre.notificationlist;

import android.content.SharedPreferences;

public class NotificationPreferencesImpl implements NotificationPreferences {

    private static final String KEY_SHOW_NOTIFICATION_ALERT = "key_show_notification_alert";

    private final SharedPreferences preferences;

    public NotificationPreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean shouldShowNotificationAlert() {
        // Returns true until setShouldShowNotification has written the key at least once.
        return preferences.getBoolean(KEY_SHOW_NOTIFICATION_ALERT, true);
    }

    @Override
    public void setShouldShowNotification(boolean shouldShowNotification) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right afterwards already sees the new value.
        preferences.edit().putBoolean(KEY_SHOW_NOTIFICATION_ALERT, shouldShowNotification).apply();

    }
}
