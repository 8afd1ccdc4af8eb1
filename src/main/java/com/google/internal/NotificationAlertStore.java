/*
 * Reads and writes a boolean saying whether the notification alert shows.
 */
package com.google.internal;

public interface NotificationAlertStore {

    boolean isShowNotificationAlert();

    void setShowNotificationAlert(boolean showNotificationAlert);
}
