/*
 * Dagger module that builds the notification list's model and the preferences it reads. The
 * Context opens a private SharedPreferences file, which is wrapped in NotificationPreferencesImpl.
 * That wrapper is passed into NotificationListModel along with the repository, the session handler
 * and the scheduler named "ioScheduler". None of the provider methods carries a scope annotation.
 */
package com.dalrobex.notificationcentre.notificationlist.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.notificationcentre.notificationlist.NotificationListContract;
import com.dalrobex.notificationcentre.notificationlist.NotificationListModel;
import com.dalrobex.notificationcentre.notificationlist.NotificationPreferences;
import com.dalrobex.notificationcentre.notificationlist.NotificationPreferencesImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;

@Module
public class NotificationListModule {

    /**
     * Serves both as the qualifier name and as the preferences file name, so the qualifier
     * requested below and the file that is opened cannot drift apart.
     */
    private static final String NOTIFICATION_PREFERENCES = "notification_preferences";

    @Provides
    NotificationListContract.Model model(NotificationPreferences notificationPreferences,
                NotificationRepository pushNotificationRepository,
                ISessionHandler sessionHandler,
                @Named("ioScheduler") Scheduler ioScheduler) {
        return new NotificationListModel(notificationPreferences, pushNotificationRepository,
                sessionHandler, ioScheduler);
    }

    @Provides
    NotificationPreferences notificationPreferences(
            @Named(NOTIFICATION_PREFERENCES) SharedPreferences sharedPreferences) {
        return new NotificationPreferencesImpl(sharedPreferences);
    }

    @Provides
    @Named(NOTIFICATION_PREFERENCES)
    SharedPreferences sharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. The Named qualifier keeps this instance
        // separate from any unqualified SharedPreferences binding.
        return context.getSharedPreferences(NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE);
    }
}
