package com.dalrobex.notificationcentre.data;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Writes are wrapped in Completables, and the DAO's streams are returned as they are.
 */
public class PushNotificationRepository implements NotificationRepository {

    private PushNotificationDao pushNotificationDao;

    public PushNotificationRepository(PushNotificationDao pushNotificationDao) {
        this.pushNotificationDao = pushNotificationDao;
    }

    @Override
    public Completable insertTripOverviewNotification(TripOverviewNotificationModel segment) {
        // fromCallable runs the DAO call only on subscription, on the caller's scheduler. It
        // discards the returned value and turns a thrown exception into onError.
        return Completable.fromCallable(() ->
                pushNotificationDao.insertTripOverviewNotificationModel(segment));
    }

    @Override
    public Completable insertFlightStatusNotification(FlightStatusNotificationModel sgm) {
        return Completable.fromCallable(() ->
                pushNotificationDao.insertFlightStatusNotificationModel(sgm));
    }

    @Override
    public Completable deleteExpiredNotifications(int timeLimitInDays) {
        return Completable.fromCallable(() -> {
            // Computed at subscription, so a Completable subscribed later uses a later cutoff.
            // With 30 days, both now and now-minus-30-days are passed as epoch millis. A negative
            // count puts the cutoff in the future.
            DateTime expiryTime = new DateTime().minusDays(timeLimitInDays);
            return pushNotificationDao.deleteExpiredNotifications(new DateTime().getMillis(), expiryTime.getMillis());
        });
    }

    @Override
    public Completable insertGeneralNotification(GeneralNotificationModel pushNotification) {
        // Stores the model returned by getGeneralNotification(), not the argument itself. The
        // delete and update methods below follow the same pattern.
        return Completable.fromCallable(() -> pushNotificationDao.storeGeneralNotification(pushNotification.getGeneralNotification()));
    }

    @Override
    public Completable deleteTripOverviewPushNotification(TripOverviewNotificationModel tripOverviewNotificationModel) {
        return Completable.fromCallable(() ->
                pushNotificationDao.deleteGeneralNotification(tripOverviewNotificationModel.getGeneralNotification()));
    }

    @Override
    public Completable deleteFlightStatusPushNotification(FlightStatusNotificationModel flightStatusNotificationModel) {
        return Completable.fromCallable(() -> pushNotificationDao.deleteGeneralNotification(flightStatusNotificationModel.getGeneralNotification()));
    }

    @Override
    public Completable deleteGeneralNotification(GeneralNotificationModel generalNotificationModel) {
        return Completable.fromCallable(() -> pushNotificationDao.deleteGeneralNotification(generalNotificationModel.getGeneralNotification()));
    }

    @Override
    public Completable updateNotification(GeneralNotificationModel generalNotificationModel) {
        return Completable.fromCallable(() -> pushNotificationDao.updateGeneralNotification(generalNotificationModel.getGeneralNotification()));
    }

    @Override
    public Flowable<List<GeneralNotificationModel>> getAllNotifications() {
        // Reads are not scheduled here. The caller chooses the thread.
        return pushNotificationDao.getAllNotifications();
    }

    @Override
    public Single<TripOverviewNotificationModel> getTripOverviewNotification(String uid) {
        return pushNotificationDao.getTripOverviewNotification(uid);
    }

    @Override
    public Single<FlightStatusNotificationModel> getFlightStatusNotification(String uid) {
        return pushNotificationDao.getFlightStatusNotification(uid);
    }

    @Override
    public Single<GeneralNotificationModel> getGeneralNotification(String uid) {
        return pushNotificationDao.getGeneralNotifications(uid);
    }

    @Override
    public Completable markAllNotificationsHasDisplayed() {
        return Completable.fromCallable(() -> pushNotificationDao.updateGeneralNotificationSeenStatus());
    }

    @Override
    public Flowable<Integer> getUnseenCount() {
        return pushNotificationDao.getUnseenCount();
    }

    @Override
    public Completable deleteAllNotifications() {
        return Completable.fromCallable(() -> pushNotificationDao.deleteAllNotifications());
    }
}
