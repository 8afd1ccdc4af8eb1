/*
 * Checks whether notifications are enabled and clears posted notifications.
 */
package com.dalrobex.base.notifications;

public interface NotificationManagerWrapper {
    boolean areNotificationsEnabled();
    void clearNotifications();
}
