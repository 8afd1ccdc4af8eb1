/*
 * Declares the reactive API for stored push notifications. Single reads fetch a general, trip
 * overview or flight status notification by track id. Flowable streams deliver the whole list and
 * the unseen count. Completable operations insert, mark as displayed, update and delete. Each
 * operation runs only when subscribed.
 */
package com.dalrobex.internal.data.notificationdb;

import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationRepository {

    Single<GeneralNotificationModel> getGeneralNotification(String trackId);

    Single<TripOverviewNotificationModel> getTripOverviewNotification(String trackId);

    Single<FlightStatusNotificationModel> getFlightStatusNotification(String trackId);

    Flowable<List<GeneralNotificationModel>> getAllNotifications();

    Flowable<Integer> getUnseenCount();

    Completable insertGeneralNotification(GeneralNotificationModel notificationModel);

    Completable insertTripOverviewNotification(TripOverviewNotificationModel notificationModel);

    Completable insertFlightStatusNotification(FlightStatusNotificationModel notificationModel);

    Completable markAllNotificationsHasDisplayed();

    Completable deleteGeneralNotification(GeneralNotificationModel notificationModel);

    Completable deleteTripOverviewPushNotification(TripOverviewNotificationModel tripOverviewNotificationModel);

    Completable deleteFlightStatusPushNotification(FlightStatusNotificationModel flightStatusNotificationModel);

    Completable deleteAllNotifications();

    /**
     * Takes the current time as an int. The DAO's matching method takes long values for both the
     * current time and an expiration period.
     */
    Completable deleteExpiredNotifications(int currentDateTimestamp);

    Completable updateNotification(GeneralNotificationModel generalNotificationModel);
}
