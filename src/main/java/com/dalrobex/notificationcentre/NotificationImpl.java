package com.dalrobex.notificationcentre;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;

import org.joda.time.DateTime;

/**
 * Adapts a GeneralNotificationModel to Notification without copying any fields.
 */
public class NotificationImpl implements Notification {
    private final GeneralNotificationModel pushNotification;

    public NotificationImpl(GeneralNotificationModel pushNotification) {
        this.pushNotification = pushNotification;
    }

    @Override
    public String getMessage() {
        return pushNotification.getMessage();
    }

    @Override
    public DateTime getReceivedTime() {
        return pushNotification.getReceivedTime();
    }

    @Override
    public boolean getSeenStatus() {
        // Seen status is the model's displayed flag, not its interacted flag.
        return pushNotification.isDisplayed();
    }

    @Override
    public boolean getHighlighted() {
        // Highlighted only when the notification has not been interacted with and its deep link
        // exactly equals one of the two known links. All other links are never highlighted.
        return !pushNotification.isInteracted() && isRegularNotification();
    }

    private String getDeepLink(){
        return pushNotification.getGeneralNotification().getDeepLink();
    }

    private boolean isRegularNotification() {
        String deepLink = getDeepLink();
        // Calling equals on the constant makes a null deep link give false instead of throwing.
        return NotificationConstants.DeepLink.EXTRA_TRIP_OVERVIEW.equals(deepLink) || NotificationConstants.DeepLink.EXTRA_FLIGHT_STATUS.equals(deepLink);
    }

    @Override
    public GeneralNotificationModel getGeneralNotification() {
        return pushNotification;
    }
}
