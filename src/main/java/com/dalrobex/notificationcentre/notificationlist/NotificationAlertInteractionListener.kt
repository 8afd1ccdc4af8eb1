/*
 * Callback the notification list invokes when the user taps the turn-on-notifications action.
 */
package com.dalrobex.notificationcentre.notificationlist

interface NotificationAlertInteractionListener {

    fun onTurnOnNotificationsClicked()
}
