/*
 * Adds translatable title and description keys to a setting's request key and enabled flag.
 */
package com.dalrobex.notificationcentre.notificationsettings

interface SettingsEntry : SettingsKeyValue {

    val title: String
    val description: String
}
