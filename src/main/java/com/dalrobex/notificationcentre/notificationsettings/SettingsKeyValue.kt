/*
 * Minimal setting shape, a request key and an enabled flag, shared by loaded and outgoing entries.
 */
package com.dalrobex.notificationcentre.notificationsettings

interface SettingsKeyValue {

    val requestKey: String
    val isEnabled: Boolean
}
