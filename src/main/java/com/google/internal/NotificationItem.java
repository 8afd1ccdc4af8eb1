/*
 * Read-only view of one notification list entry: its stored model, display message, receipt time,
 * and selection and highlight state.
 */
package com.google.internal;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;

import org.joda.time.DateTime;

public interface NotificationItem {
   GeneralNotificationModel getNotification();

   boolean isSelected();

   String getMessage();

   DateTime getReceivedTime();

   boolean isHighlighted();
}
