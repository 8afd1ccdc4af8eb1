/*
 * Adds a close-click callback on top of the turn-on-notifications callback, so one implementer
 * handles both actions.
 */
package com.dalrobex.notificationcentre.notificationlist

interface NotificationAlertItemInteractionListener : NotificationAlertInteractionListener {

    fun onNotificationCloseClicked()
}
