/*
 * Defines the int codes for the kinds of upcoming-trip notification: check-in, fare lock, unpaid
 * and a default.
 */
package com.dalrobex.newmytrips.tripslist.usecase;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Checked by lint at build time only; nothing at runtime stops an int outside these four values.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({UpcomingTripNotificationType.NOTIFICATION_CHECKIN,
        UpcomingTripNotificationType.NOTIFICATION_FARELOCK,
        UpcomingTripNotificationType.NOTIFICATION_UNPAID,
        UpcomingTripNotificationType.DEFAULT})
public @interface UpcomingTripNotificationType {

    int NOTIFICATION_CHECKIN = 0;
    int NOTIFICATION_FARELOCK = 1;
    int NOTIFICATION_UNPAID = 2;
    int DEFAULT = 3;

}
