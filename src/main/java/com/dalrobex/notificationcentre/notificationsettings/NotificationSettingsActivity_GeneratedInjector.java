/*
 * Declares the hook through which NotificationSettingsActivity's fields get injected.
 */
package com.dalrobex.notificationcentre.notificationsettings;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
