/*
 * Declares the data-side operations the notification list relies on, grouped in the nested Model
 * interface, which NotificationListModel implements.
 */
package com.dalrobex.notificationcentre.notificationlist;

import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;
import com.dalrobex.notificationcentre.Notification;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationListContract {
    interface Model {

        boolean shouldShowPushNotificationAlert();

        void setShouldShowPushNotificationAlert(boolean shouldShow);

        Flowable<List<Notification>> getNotifications();

        /**
         * Takes the retention period as a decimal day count held in a String.
         * NotificationListModel parses it with Integer.parseInt before deleting anything.
         */
        Completable discardOldNotifications(String notificationRetentionDaysString);

        void setNotificationInteracted(Notification notification);

        Completable updateAllNotificationHasSeen();

        Single<TripOverviewNotificationModel> getTripOverviewNotification(String id);

        Single<FlightStatusNotificationModel> getFlightStatus(String id);

        Single<GeneralNotificationModel> getGeneralNotification(String id);

        /**
         * NotificationListModel returns true here only when the session is not a guest user.
         */
        boolean shouldShowSettingsButton();
    }
}
