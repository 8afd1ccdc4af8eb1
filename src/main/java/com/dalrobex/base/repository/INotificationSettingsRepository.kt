/*
 * Settings reads are synchronous Booleans, while updates take a map of keys to on/off flags and
 * return a Completable.
 */
package com.dalrobex.base.repository

import io.reactivex.Completable

interface INotificationSettingsRepository {
    fun wasPromotionalUpdateSettingRefreshed(): Boolean
    fun isPromotionalUpdateEnabled(): Boolean
    fun loadNotificationSettingsInBackground()
    fun updateNotificationSettings(updateNotifications: Map<String, Boolean>): Completable
}
