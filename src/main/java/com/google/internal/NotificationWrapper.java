/*
 * Adapts a stored notification model to NotificationItem. Message, received time and selection
 * state are read from the model; highlighting depends on whether the notification was interacted
 * with and on its deep link.
 */
package com.google.internal;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;

import org.joda.time.DateTime;

public final class NotificationWrapper implements NotificationItem {
    private final GeneralNotificationModel notification;

    public NotificationWrapper(GeneralNotificationModel generalNotificationModel) {
        this.notification = generalNotificationModel;
    }

    @Override
    public final String getMessage() {
        return this.notification.getMessage();
    }

    @Override
    public final DateTime getReceivedTime() {
        return this.notification.getReceivedTime();
    }

    @Override
    public final boolean isSelected() {
        // Selection is the model's displayed flag.
        return this.notification.isDisplayed();
    }

    @Override
    public final boolean isHighlighted() {
        // Highlighted only when the notification has not been interacted with and its deep link is
        // exactly one of two fixed URIs. Calling equals on the literal makes a null link simply
        // not match.
        if (!this.notification.isInteracted()) {
            String deepLinkUrl = this.notification.getGeneralNotification().getDeepLink();
            if ("emirates://my-trips/overview/".equals(deepLinkUrl) || "emirates://flight-status/detail/".equals(deepLinkUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final GeneralNotificationModel getNotification() {
        return this.notification;
    }
}
