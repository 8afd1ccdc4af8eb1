/*
 * Model contract for notification settings: it loads every entry as a Single and saves the changed
 * key and value pairs as a Completable.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationSettingsContract {

    interface Model {

        Single<List<? extends SettingsEntry>> loadNotificationSettings();

        Completable updateNotificationSettings(List<? extends SettingsKeyValue> updatedEntries);
    }
}
