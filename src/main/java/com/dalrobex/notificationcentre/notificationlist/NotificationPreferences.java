/*
 * Reads and stores whether the notification alert should be shown.
 */
package com.dalrobex.notificationcentre.notificationlist;

public interface NotificationPreferences {

    boolean shouldShowNotificationAlert();

    void setShouldShowNotification(boolean shouldShowNotification);

}
