/*
 * Supplies the Ice notification settings. Tapping the notification starts GlobalNavigationActivity
 * with NavigationArgs.Home, the small icon is NotificationConfig's shared icon id, and
 * notifications go to the fixed channel IceNotificationChannel.
 */
package com.dalrobex.ice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory
import com.dalrobex.richnotification.NotificationConfig

internal class IceNotificationInfoFactoryImpl : IceNotificationInfoFactory() {
    @SuppressLint("InlinedApi")
    override fun createIntent(context: Context): Intent =
        GlobalNavigationActivity.getStartIntent(context, NavigationArgs.Home)

    @DrawableRes
    override val smallIcon: Int =
        NotificationConfig.NOTIFICATION_ICON_ID

    override val channelId = "IceNotificationChannel"
}
