package com.dalrobex.notificationcentre;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;

import org.joda.time.DateTime;

/**
 * Read-only view of a stored notification for display.
 */
public interface Notification {

    String getMessage();

    DateTime getReceivedTime();

    boolean getSeenStatus();

    boolean getHighlighted();

    GeneralNotificationModel getGeneralNotification();
}
