/*
 * Subclasses supply a notification channel ID, small icon resource and an Intent built from a
 * Context.
 */
package com.dalrobex.ice.ui.remote

import android.content.Context
import android.content.Intent

abstract class IceNotificationInfoFactory {
    abstract val channelId: String
    abstract val smallIcon: Int
    abstract fun createIntent(context: Context): Intent
}
