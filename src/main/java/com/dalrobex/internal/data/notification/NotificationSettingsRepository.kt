/*
 * Reads and writes notification settings through a remote support service, and keeps a local copy
 * of the promotional-updates consent in shared preferences. Loading maps the remote key-to-flag
 * map into display entries, keeping only keys that have a title, and caches the promotional flag
 * as a side effect. Updating caches that flag before the request is sent. The refreshed flag
 * records that a value has been cached at least once; until then the consent read defaults to
 * enabled. Network calls are subscribed on the injected scheduler.
 */
package com.dalrobex.internal.data.notification

import android.content.SharedPreferences
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.repository.INotificationSettingsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class NotificationSettingsRepository(private val supportServiceApi: SupportServiceApi,
                                     private val subscribeOn: Scheduler,
                                     private val sharedPreferences: SharedPreferences)
    : INotificationSettingsRepository {

    companion object {
        const val PROMOTIONAL_UPDATES = "pushMarketingConsent"
        const val PROMOTIONAL_UPDATES_REFRESHED = "promotionalUpdatesRefreshed"
        private const val PROMOTIONAL_UPDATES_TITLE = "notificationCenter.settings.type.promotionalupdates.title"
        private const val PROMOTIONAL_UPDATES_DESC = "notificationCenter.settings.type.promotionalupdates.description"
    }

    override fun wasPromotionalUpdateSettingRefreshed(): Boolean {
        return sharedPreferences.getBoolean(PROMOTIONAL_UPDATES_REFRESHED, false)
    }

    override fun isPromotionalUpdateEnabled(): Boolean {
        return sharedPreferences.getBoolean(PROMOTIONAL_UPDATES, true)
    }

    override fun updateNotificationSettings(updateNotifications: Map<String, Boolean>): Completable {
        // Only the promotional key is cached. The cache is written when this method is called,
        // even before the returned Completable is subscribed.
        val updateOptedIn = updateNotifications[PROMOTIONAL_UPDATES]
        updateOptedIn?.let{
            cachePromoEnabledResult(it)
        }
        return supportServiceApi.updateNotificationSettings(updateNotifications).subscribeOn(subscribeOn)
    }

    override fun loadNotificationSettingsInBackground() {
        // Both the result and any error are ignored; the call exists for the caching side effect
        // in parseResponse.
        loadNotificationSettings().subscribe({ }, { })
    }

    fun loadNotificationSettings(): Single<List<NotificationSettingsEntry>> {
        return supportServiceApi.getNotificationSettings()
                .map(::parseResponse)
                .subscribeOn(subscribeOn)
    }

    fun parseResponse(response: Map<String, Boolean>?): List<NotificationSettingsEntry> {
        // Inside map, this throw makes the Single from loadNotificationSettings fail.
        if (response == null) throw RuntimeException()

        val result = mutableListOf<NotificationSettingsEntry>()
        response.forEach {
            val key = it.key
            val enabled = it.value
            // Keys with no known title are dropped. For example, {pushMarketingConsent=false,
            // other=true} yields one disabled entry and caches false.
            if (getTitleForKey(key).isNotEmpty()) {
                result.add(NotificationSettingsEntry(
                        getTitleForKey(key),
                        getDescriptionForKey(key),
                        key,
                enabled))}

            if (PROMOTIONAL_UPDATES == key) {
                cachePromoEnabledResult(enabled)
            }
        }

        return result;
    }

    /**
     * Both keys are written in one edit; apply commits them asynchronously.
     */
    private fun cachePromoEnabledResult(promoUpdatesEnabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PROMOTIONAL_UPDATES, promoUpdatesEnabled)
        editor.putBoolean(PROMOTIONAL_UPDATES_REFRESHED, true)
        editor.apply()
    }

    /**
     * An empty string marks a key as unsupported, and parseResponse relies on this to filter
     * entries.
     */
    fun getTitleForKey(key: String): String {
        return when (key) {
            PROMOTIONAL_UPDATES -> PROMOTIONAL_UPDATES_TITLE
            else -> ""
        }
    }

    fun getDescriptionForKey(key: String): String {
        return when (key) {
            PROMOTIONAL_UPDATES -> PROMOTIONAL_UPDATES_DESC
            else -> ""
        }
    }
}
