/*
 * Decides when each consent prompt may appear and records each showing. All state lives in
 * SharedPreferences: show counts per prompt, a trigger flag and an enabled flag for the
 * notification prompt, and the time of the last consent shown. Remote configuration and the
 * notification-settings repository add their own gates. The *Shown methods must be called after
 * each display, because the can* checks depend on the counts and timestamp they write.
 */
package com.dalrobex.dialogs.bottomsheet.consent

import android.content.SharedPreferences
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.notifications.NotificationManagerWrapper
import com.dalrobex.base.repository.INotificationSettingsRepository
import io.reactivex.Completable
import javax.inject.Inject

class ConsentUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val configurationsRepository: ConfigurationsRepository,
    private val notificationRepository: INotificationSettingsRepository
) {

    /**
     * Marketing consent comes only after the notification prompt has been shown at least once and
     * is not currently eligible. Notifications must be on, the marketing prompt must not have been
     * shown yet, and the user must not already have promotions enabled.
     */
    fun canShowMarketingConsent() =
        (
            !canShowNotificationsConsent() &&
                sharedPreferences.getInt(SHOW_MARKETING_CONSENT_COUNT, 0) < ALLOWED_MARKETING_CONSENT_DISPLAYS &&
                notificationManagerWrapper.areNotificationsEnabled() &&
                (sharedPreferences.getInt(SHOW_NOTIFICATION_CONSENT_COUNT, 0) > 0) &&
                isTimeElapsedBetweenConsent() &&
                !isMarketingConsentUserEnabled() &&
                configurationsRepository.isMarketingConsentEnabled
            )

    /**
     * Shown only while notifications are off, at most twice in total.
     */
    fun canShowIceNotificationConsent() =
        (
            !notificationManagerWrapper.areNotificationsEnabled() &&
                sharedPreferences.getInt(SHOW_ICE_NOTIFICATION_CONSENT_COUNT, 0) <
                2
            )

    /**
     * All must hold: notifications are off, the prompt is enabled and triggered, it has been shown
     * fewer than twice, and messaging consent is on in configuration. Because each showing clears
     * the trigger, every showing needs a fresh notificationConsentEnableTrigger call.
     */
    fun canShowNotificationsConsent() = !notificationManagerWrapper.areNotificationsEnabled() && sharedPreferences.getBoolean(SHOW_NOTIFICATION_CONSENT_TRIGGER, false) && sharedPreferences.getBoolean(SHOW_NOTIFICATION_CONSENT_ENABLED, false) && sharedPreferences.getInt(SHOW_NOTIFICATION_CONSENT_COUNT, 0) < 2 && configurationsRepository.isMessagingConsentEnabled

    /**
     * Strictly more than ALLOWED_TIME_BETWEEN_CONSENT ms since the last showing. For example, a
     * showing at 1,000,000 ms checked at 1,010,000 ms gives 10,000, which is not over 15,000, so
     * the check returns false. With no stored time it counts from 0, so it passes.
     */
    private fun isTimeElapsedBetweenConsent() = System.currentTimeMillis() - sharedPreferences.getLong(LAST_CONSENT_UPDATE_TIME, 0) > ALLOWED_TIME_BETWEEN_CONSENT

    fun marketingConsentShown() {
        // commit writes synchronously, so a check made right after this call sees the new count.
        sharedPreferences.edit()
            .putInt(
                SHOW_MARKETING_CONSENT_COUNT,
                (sharedPreferences.getInt(SHOW_MARKETING_CONSENT_COUNT, 0) + 1)
            )
            .putLong(LAST_CONSENT_UPDATE_TIME, System.currentTimeMillis())
            .commit()
    }

    /**
     * Clears the trigger so the prompt cannot appear again until it is triggered anew.
     */
    fun notificationConsentShown() {
        sharedPreferences.edit()
            .putInt(
                SHOW_NOTIFICATION_CONSENT_COUNT,
                (sharedPreferences.getInt(SHOW_NOTIFICATION_CONSENT_COUNT, 0) + 1)
            )
            .putBoolean(SHOW_NOTIFICATION_CONSENT_TRIGGER, false)
            .putLong(LAST_CONSENT_UPDATE_TIME, System.currentTimeMillis())
            .commit()
    }

    /**
     * Also clears the notification trigger and stamps the shared time, which delays both the
     * notification prompt and the marketing prompt.
     */
    fun iceNotificationConsentShown() {
        sharedPreferences.edit()
            .putInt(
                SHOW_ICE_NOTIFICATION_CONSENT_COUNT,
                (sharedPreferences.getInt(SHOW_ICE_NOTIFICATION_CONSENT_COUNT, 0) + 1)
            )
            .putBoolean(SHOW_NOTIFICATION_CONSENT_TRIGGER, false)
            .putLong(LAST_CONSENT_UPDATE_TIME, System.currentTimeMillis())
            .commit()
    }

    /**
     * Does nothing until notificationConsentEnable has run, so calling it first sets no trigger.
     */
    fun notificationConsentEnableTrigger() {
        if (sharedPreferences.getBoolean(SHOW_NOTIFICATION_CONSENT_ENABLED, false)) {
            sharedPreferences.edit()
                .putBoolean(SHOW_NOTIFICATION_CONSENT_TRIGGER, true)
                .commit()
        }
    }

    fun notificationConsentEnable() {
        sharedPreferences.edit()
            .putBoolean(SHOW_NOTIFICATION_CONSENT_ENABLED, true)
            .commit()
    }

    fun isNotificationConsentEnabled(): Boolean {
        return sharedPreferences.getBoolean(SHOW_NOTIFICATION_CONSENT_ENABLED, false)
    }

    /**
     * Sends only the marketing flag; completion and errors come through the returned Completable.
     */
    fun allowMarketingNotification(): Completable = notificationRepository.updateNotificationSettings(mapOf("pushMarketingConsent" to true))
    fun refreshMarketingNotificationSettingsData() {
        // Loads settings only if they were not refreshed yet and the marketing prompt could still
        // be shown.
        if (!notificationRepository.wasPromotionalUpdateSettingRefreshed() &&
            sharedPreferences.getInt(SHOW_MARKETING_CONSENT_COUNT, 0) < ALLOWED_MARKETING_CONSENT_DISPLAYS
        ) {
            notificationRepository.loadNotificationSettingsInBackground()
        }
    }

    private fun isMarketingConsentUserEnabled() = notificationRepository.isPromotionalUpdateEnabled()

    companion object {
        const val SHOW_MARKETING_CONSENT_COUNT = "key_show_marketing_consent_count_after_flush"
        const val SHOW_NOTIFICATION_CONSENT_COUNT = "key_show_notification_consent_count"
        const val SHOW_ICE_NOTIFICATION_CONSENT_COUNT = "key_show_ice_notification_consent_count"
        const val SHOW_NOTIFICATION_CONSENT_TRIGGER = "key_show_notification_consent_trigger"
        const val SHOW_NOTIFICATION_CONSENT_ENABLED = "key_show_notification_consent_enabled"

        const val LAST_CONSENT_UPDATE_TIME = "key_last_constent_update_time"
        // With a limit of 1, the marketing prompt is shown at most once, as the check uses
        // less-than.
        const val ALLOWED_MARKETING_CONSENT_DISPLAYS = 1

        // Minimum gap in milliseconds between consent showings, used by
        // isTimeElapsedBetweenConsent.
        const val ALLOWED_TIME_BETWEEN_CONSENT = 15000L
    }
}
