/*
 * One displayable notification setting with its request key and state.
 */
package com.dalrobex.internal.data.notification

class NotificationSettingsEntry(val title: String, val description: String, val requestKey: String, val isEnabled: Boolean)
