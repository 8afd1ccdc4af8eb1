/*
 * Adapts NotificationSettingsRepository to the settings screen's model contract, and provides the
 * translation keys used for its error messages. Loading maps each repository entry to a
 * SettingsEntryImpl field by field and keeps the list order. Saving flattens the changed entries
 * into a map from request key to enabled flag before handing it to the repository.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import android.content.SharedPreferences;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.internal.data.notification.NotificationSettingsEntry;
import com.dalrobex.internal.data.notification.NotificationSettingsRepository;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

@Module
public class NotificationSettingsModule {

    @Provides
    NotificationSettingsContract.Model notificationSettingsRepository(SupportServiceApi
                                                 supportServiceApi,
                                         @Named("ioScheduler") Scheduler ioScheduler,
                                         SharedPreferences preferences) {

        // A new repository is built each time this provider runs, and the anonymous model below
        // captures it.
        NotificationSettingsRepository repository = new NotificationSettingsRepository(supportServiceApi, ioScheduler, preferences);
        return new NotificationSettingsContract.Model() {
            @Override
            public Single<List<? extends SettingsEntry>> loadNotificationSettings() {
                return repository.loadNotificationSettings()
                        .map(notifications -> {
                            // Sized to the input and filled in the same order, so an empty
                            // repository list yields an empty settings list.
                            List<SettingsEntry> settings = new ArrayList<>(notifications.size());
                            for (NotificationSettingsEntry notificationSettingsEntry : notifications) {
                                settings.add(new SettingsEntryImpl(
                                        notificationSettingsEntry.getTitle(),
                                        notificationSettingsEntry.getDescription(),
                                        notificationSettingsEntry.isEnabled(),
                                        notificationSettingsEntry.getRequestKey()));
                            }
                            return settings;
                        });
            }

            @Override
            public Completable updateNotificationSettings(List<? extends SettingsKeyValue> updatedEntries) {
                // A duplicate request key keeps only its last value. For example, entries a=true
                // then a=false send {a=false}. The map keeps no input order.
                Map<String, Boolean> updatedPreferences = new HashMap<>();
                for (SettingsKeyValue entry : updatedEntries) {
                    updatedPreferences.put(entry.getRequestKey(), entry.isEnabled());
                }
                // The map is sent in a single call to the repository.
                return repository.updateNotificationSettings(updatedPreferences);
            }
        };
    }

    /**
     * Immutable in practice: its fields are package-visible, but only the constructor sets them.
     * As an inner class, each instance also holds a reference to the module.
     */
    class SettingsEntryImpl implements SettingsEntry {

        String title;
        String description;
        boolean isEnabled;
        String requestKey;

        SettingsEntryImpl(String title, String description, boolean isEnabled, String requestKey) {
            this.title = title;
            this.description = description;
            this.isEnabled = isEnabled;
            this.requestKey = requestKey;
        }

        @Override
        public String getDescription() {
            return description;
        }


        @Override
        public String getRequestKey() {
            return requestKey;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isEnabled() {
            return isEnabled;
        }

    }

    @Provides
    ThrowableToMessage throwableToMessage() {
        // Both methods return fixed translation keys, not display text. They take no error
        // argument, so every loading failure maps to one key and every update failure to the
        // other.
        return new ThrowableToMessage() {
            @Override
            public String transformToDisplayMessageLoading() {
                return "notificationCenter.settings.loading.failure";
            }

            @Override
            public String transformToDisplayMessageUpdating() {
                return "notificationCenter.settings.update.failure";
            }
        };
    }
}
