/*
 * Backs the notification list contract with a NotificationRepository, NotificationPreferences and
 * a session handler. Most methods pass repository streams through unsubscribed, leaving the
 * subscriber to choose threads and timing. setNotificationInteracted is the only method that
 * subscribes itself, on the injected io scheduler. getNotifications turns each emitted list of
 * GeneralNotificationModel into Notification wrappers, so a new list reaches subscribers on every
 * repository emission.
 */
package com.dalrobex.notificationcentre.notificationlist;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.notificationcentre.Notification;
import com.dalrobex.notificationcentre.NotificationImpl;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class NotificationListModel implements NotificationListContract.Model {
    private final NotificationPreferences preferences;
    private final NotificationRepository pushRepository;
    private final ISessionHandler sessionHandler;
    /**
     * Used only by setNotificationInteracted, the one place this class subscribes on its own.
     */
    private final Scheduler ioSchedulers;

    public NotificationListModel(NotificationPreferences preferences,
                                 NotificationRepository pushRepository,
                                 ISessionHandler iSessionHandler,
                                 Scheduler ioSchedulers) {
        this.preferences = preferences;
        this.pushRepository = pushRepository;
        this.sessionHandler = iSessionHandler;
        this.ioSchedulers = ioSchedulers;
    }

    @Override
    public boolean shouldShowPushNotificationAlert() {
        return preferences.shouldShowNotificationAlert();
    }

    @Override
    public void setShouldShowPushNotificationAlert(final boolean shouldShow) {
        preferences.setShouldShowNotification(shouldShow);
    }


    @Override
    public Flowable<List<Notification>> getNotifications() {
        Flowable<List<GeneralNotificationModel>> notificationList = pushRepository.getAllNotifications();
        return notificationList.map(mappingNotificationToModel());
    }

    @Override
    public Completable discardOldNotifications(String notificationRetentionDaysString) {

        // parseInt throws NumberFormatException for null or non-numeric text such as "30d". It
        // throws while this method runs, before any Completable exists, so the caller sees a
        // thrown exception rather than an onError. An input of "30" yields
        // deleteExpiredNotifications(30).
        final int notificationRetentionDays = Integer.parseInt(notificationRetentionDaysString);
        return pushRepository.deleteExpiredNotifications(notificationRetentionDays);
    }

    @Override
    public void setNotificationInteracted(Notification notification) {
        // The flag is set on the object returned by getGeneralNotification, and that same object
        // is then handed to updateNotification.
        GeneralNotificationModel theNotification = notification.getGeneralNotification();
        theNotification.setInteracted(true);
        // The write runs on the io scheduler and the method returns without waiting, so callers
        // cannot tell when or whether it completed.
        pushRepository.updateNotification(theNotification).subscribeOn(ioSchedulers).subscribe();

    }

    @Override
    public Completable updateAllNotificationHasSeen() {
        return pushRepository.markAllNotificationsHasDisplayed();
    }

    @Override
    public Single<TripOverviewNotificationModel> getTripOverviewNotification(String id) {
        return pushRepository.getTripOverviewNotification(id);
    }

    @Override
    public Single<FlightStatusNotificationModel> getFlightStatus(String id) {
        return pushRepository.getFlightStatusNotification(id);
    }

    @Override
    public Single<GeneralNotificationModel> getGeneralNotification(String id) {
        return pushRepository.getGeneralNotification(id);
    }

    @Override
    public boolean shouldShowSettingsButton() {
        // Guest sessions get false, and every other session gets true.
        return !sessionHandler.isGuestUser();
    }

    /**
     * Builds a new list for each emission, with one NotificationImpl per model in input order. For
     * example, three models yield three wrappers in the same positions, and an empty list maps to
     * an empty list.
     */
    public Function<List<GeneralNotificationModel>, List<Notification>> mappingNotificationToModel() {
        return generalNotificationModels -> {
            List<Notification> notificationList = new ArrayList<>();
            for (GeneralNotificationModel item : generalNotificationModels) {
                notificationList.add(new NotificationImpl(item));
            }
            return notificationList;
        };
    }

}
