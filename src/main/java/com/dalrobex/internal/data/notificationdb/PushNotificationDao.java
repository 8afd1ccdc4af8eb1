/*
 * Gives data access to push notification rows. Abstract methods read, store, update and delete
 * general notifications and their trip overview and flight status details. The two concrete insert
 * methods store the parent general row before its detail row. Reads return a Single for one record
 * or a Flowable for the list and the unseen count. Writes return a row id or a count.
 */
package com.dalrobex.internal.data.notificationdb;

import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotification;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotification;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotification;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public abstract class PushNotificationDao {
    /**
     * The only two string values defined here for true and false flags: "1" and "0".
     */
    static final String TRUE = "1";
    static final String FALSE = "0";

    public abstract Single<GeneralNotificationModel> getGeneralNotifications(String notificationTrackId);

    public abstract Long storeGeneralNotification(GeneralNotification notification);

    public abstract Long storeTripOverviewNotification(TripOverviewNotification notification);

    public abstract Long storeFlightStatusNotification(FlightStatusNotification notification);

    public abstract int updateGeneralNotificationSeenStatus();

    public abstract Single<TripOverviewNotificationModel> getTripOverviewNotification(String notificationParentTrackId);

    public abstract Single<FlightStatusNotificationModel> getFlightStatusNotification(String notificationParentTrackId);

    public abstract Flowable<Integer> getUnseenCount();

    public abstract Flowable<List<GeneralNotificationModel>> getAllNotifications();

    // Stores the parent general notification and its trip overview detail; returns the sum of both row ids.
    public int insertTripOverviewNotificationModel(TripOverviewNotificationModel tripOverviewNotification) {
        // Java evaluates operands left to right, so the general row is stored before the detail
        // row whose parent_track_id refers to it. The long sum is cast to int. For example, ids 5
        // and 3 return 8.
        return (int) (storeGeneralNotification(tripOverviewNotification.getGeneralNotification()) + storeTripOverviewNotification(tripOverviewNotification.getTripOverviewNotificationDbModel()));
    }

    // Stores the parent general notification and its flight status detail; returns the sum of both row ids.
    public int insertFlightStatusNotificationModel(FlightStatusNotificationModel flightStatusNotification) {
        // As with trip overviews, the parent row is stored first. The summed ids are then cast to
        // int.
        return (int) (storeGeneralNotification(flightStatusNotification.getGeneralNotification()) + storeFlightStatusNotification(flightStatusNotification.getFlightStatusNotificationDbModel()));
    }

    public abstract int deleteGeneralNotification(GeneralNotification generalNotification);

    public abstract int updateGeneralNotification(GeneralNotification generalNotification);

    public abstract int deleteAllNotifications();

    public abstract int deleteExpiredNotifications(long currentTimeStamp, long expirationPeriod);
}
