/*
 * Callback for reporting a flight status push that could not be processed.
 */
package com.dalrobex.swrve.fcm

import com.google.firebase.messaging.RemoteMessage

interface SwrveIdentifyPushesFcmServiceInterface {

    fun onCantProcessRichtFlightStatusNotification(remoteMessage: RemoteMessage)
}
