package com.dalrobex.richnotification

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Gives the rich notifications a new builder on the given notification channel.
 */
class NotificationBuilderProvider {

    fun get(context: Context, channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
}
