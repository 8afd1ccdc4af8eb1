/*
 * Reads and writes notification settings through one of two backends, chosen on every call by the
 * notification-API feature toggle, and mirrors the push marketing consent into SharedPreferences.
 * Loading maps the backend's key-to-flag map into display items, and only the push marketing
 * consent key produces an item; seeing that key also stores its value and marks promotional
 * updates as refreshed. Updates store the consent locally before handing the map to the backend.
 * Both load and update results are observed on the injected scheduler.
 */
package com.google.internal

import android.content.SharedPreferences
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.network.notifications.NotificationsService

class NotificationSettingsRepositoryImpl(
        private val notificationsService: NotificationsService,
        private val supportServiceApi: SupportServiceApi,
        private val scheduler: RxScheduler,
        private val preferences: SharedPreferences,
        private val featureToggleManager: DevFeatureToggleManager
) : NotificationSettingsRepository {

    /**
     * Within this class only savePushPreferences sets this flag, and always to true; it reads
     * false until that has run once.
     */
    override fun isPromotionalUpdatesRefreshed(): Boolean {
        return preferences.getBoolean(PROMOTIONAL_UPDATES_REFRESHED, false)
    }

    /**
     * Subscribes only for the side effect of saving the consent flag; the emitted items are
     * discarded and errors go to the shared error consumer.
     */
    override fun loadNotificationSettings() {
        notificationSettingsStream
                .subscribe(ConsumerDefaults.emptyConsumer(), ConsumerDefaults.errorConsumer)
    }

    /**
     * Defaults to true when no consent value has been stored yet.
     */
    override fun isPushMarketingConsent(): Boolean {
        return preferences.getBoolean(PUSH_MARKETING_CONSENT, true)
    }

    /**
     * Each read of this property re-checks the feature toggle and builds a new stream.
     */
    val notificationSettingsStream: ReactiveStream<List<NotificationSettingItem>>
        get() {
            val notificationSettings: ReactiveStream<Map<String, Boolean>>

            notificationSettings =
                    if (featureToggleManager.isEksServiceEnabled(DevFeatureToggleManager.EksServiceType.NOTIFICATION_API)) {
                        supportServiceApi.getNotificationSettings()
                    } else {
                        notificationsService.getNotificationSettings()
                    }

            return notificationSettings.map<List<NotificationSettingItem>> { settings ->
                if (settings == null) {
                    // A null map fails the stream with a message-less exception instead of
                    // emitting an empty list.
                    throw RuntimeException()
                } else {
                    // Only the push marketing consent setting gets a visible item
                    val list = ArrayList<NotificationSettingItem>()
                    for (entry in settings.entries) {
                        val key = entry.key
                        val `val` = entry.value
                        val pushConsent = PUSH_MARKETING_CONSENT == key
                        // Any other key gets an empty title and is skipped, so the list holds at
                        // most one item, since map keys are unique.
                        val title = (if (pushConsent) "notificationCenter.settings.type.promotionalupdates.title" else "")
                        if (title.length > 0) {
                            val desc = (if (PUSH_MARKETING_CONSENT == key)
                                "notificationCenter.settings.type.promotionalupdates.description"
                            else
                                "")
                            list.add(NotificationSettingItem(title, desc, key, `val`))
                        }

                        // The consent is saved during mapping, so every emission that contains the
                        // key rewrites both preferences.
                        if (PUSH_MARKETING_CONSENT == key) {
                            savePushPreferences(`val`)
                        }
                    }

                    list
                }
            }.observeOn(scheduler)
        }

    override fun updateNotificationSettings(settings: Map<String, Boolean>): CompletionStream {
        // The local write happens before and regardless of the remote call, so a failed update
        // still leaves the new consent in preferences.
        settings[PUSH_MARKETING_CONSENT]?.let { savePushPreferences(it) }

        val updateNotificationSettings: CompletionStream
        updateNotificationSettings =
                if (featureToggleManager.isEksServiceEnabled(DevFeatureToggleManager.EksServiceType.NOTIFICATION_API)) {
                    supportServiceApi.updateNotificationSettings(settings)
                } else {
                    notificationsService.updateNotificationSettings(settings)
                }

        return updateNotificationSettings.observeOn(scheduler)
    }

    private fun savePushPreferences(consent: Boolean) {
        with(preferences.edit()) {
            putBoolean(PUSH_MARKETING_CONSENT, consent)
            // Saving consent always sets the refreshed flag too; apply writes asynchronously
            // without blocking the caller.
            putBoolean(PROMOTIONAL_UPDATES_REFRESHED, true)
            apply()
        }
    }

    companion object {

        /**
         * Serves both as the key in the backend settings map and as the SharedPreferences key.
         */
        internal const val PUSH_MARKETING_CONSENT = "pushMarketingConsent"
        private const val PROMOTIONAL_UPDATES_REFRESHED = "promotionalUpdatesRefreshed"
    }
}
