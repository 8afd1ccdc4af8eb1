/*
 * Creates the default notification channel with default importance, registers it with the
 * NotificationManager when that service is available, and returns the channel either way.
 */
@file:JvmName("SwrveLifecycleKt")

package com.dalrobex.swrve.lifecycle

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

@Deprecated(message = "")
fun createDefaultChannel(context: Context, defaultChannelName: String): NotificationChannel {
    val id = SwrveLifecycle.DEFAULT_CHANNEL_ID
    val importance = NotificationManager.IMPORTANCE_DEFAULT
    val channel = NotificationChannel(id, defaultChannelName, importance)
    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    return channel
}
