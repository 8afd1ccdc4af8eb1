/*
 * Keeps the show-notification-alert flag in SharedPreferences under one key; reads return true
 * while the key is absent, and writes go through apply, which updates memory at once and saves to
 * disk asynchronously.
 */
package com.google.internal;

import android.content.SharedPreferences;

public final class NotificationAlertPrefs implements NotificationAlertStore {

    private final SharedPreferences preferences;

    @Override
    public final boolean isShowNotificationAlert() {
        return preferences.getBoolean("key_show_notification_alert", true);
    }

    @Override
    public final void setShowNotificationAlert(boolean showNotificationAlert) {
        preferences.edit().putBoolean("key_show_notification_alert", showNotificationAlert).apply();
    }

    public NotificationAlertPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
