/*
 * Builds and posts a trip check-in notification from a payload, using a custom collapsed layout
 * and a custom expanded layout. The public entry point hands off to a private method that
 * generates an id, fills both layouts, picks a tap action by SDK level and builds the
 * notification. The helper may then replace the notification to set its priority, and starts
 * loading the destination image into the expanded layout before the notification is posted under
 * the generated id.
 */
package com.dalrobex.richnotification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.dalrobex.base.translation.CityNameProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.TripOverviewNotificationPayload
import com.dalrobex.userinterface.R

class CheckinRichNotification constructor(private val context: Context,
                                          private val notificationManager: NotificationManager,
                                          private val notificationBuilderProvider: NotificationBuilderProvider,
                                          private val translationProvider: TranslationProvider,
                                          private val cityNameProvider: CityNameProvider,
                                          private val richNotificationHelper: RichNotificationHelper) {

  companion object {

    /**
     * A translation key, not display text: it is resolved through translationProvider to label the
     * action button in the expanded layout.
     */
    private const val ACTION_CHECK_IN_NOW = "olciRewrite.paxlist.title"
    /**
     * Campaign type passed to createIntent, only on the pre-API-31 tap path.
     */
    private const val GENERIC_EVENT_CAMPAIGN_TYPE_PUSH = "push"
  }

  fun showCheckInRichNotification(checkInPayload: TripOverviewNotificationPayload, intent: Intent) {
    checkinNotificationLayout(checkInPayload, intent)
  }

  /**
   * The id generated here is used both by notify and by the pre-31 tap intent, so both refer to
   * the same notification.
   */
  private fun checkinNotificationLayout(checkInPayload: TripOverviewNotificationPayload, incomingIntent: Intent) {
    val notificationId = richNotificationHelper.generateIntegerId()
    val notificationBigLayout = getCheckInNotificationLayoutLarge(checkInPayload)
    val notificationSmallLayout = getCheckInNotificationLayoutSmall(checkInPayload)

    // On API 31 and above, a tap opens an activity built from the payload's deep link and the
    // incoming extras. Below that, a tap fires a service pending intent carrying the extras,
    // campaign type and notification id.
    val clickedIntent = if (richNotificationHelper.sdkVersion() >= Build.VERSION_CODES.S) { //for sdk version 31 and above and deep link
      val directDeepLinkIntent = richNotificationHelper.createDirectActivityIntent(checkInPayload.deepLink,
          incomingIntent.extras)
      richNotificationHelper.createPendingActivityIntent(directDeepLinkIntent)
    } else { //without deep link
      val notifyIntent: Intent = richNotificationHelper.createIntent(incomingIntent.extras,
          GENERIC_EVENT_CAMPAIGN_TYPE_PUSH,
          null, notificationId)
      richNotificationHelper.createPendingServiceIntent(notifyIntent)
    }

    val notificationBuilder = notificationBuilderProvider.get(context,
        "TripsNotificationChannel")
    val builder = notificationBuilder.setSmallIcon(NotificationConfig.NOTIFICATION_ICON_ID)
        .setColor(context.getColor(R.color.emirates_red_color))
        .setContentTitle(checkInPayload.message.ifEmpty { " " })
        .setCategory(NotificationCompat.CATEGORY_EVENT)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setAutoCancel(true)
    // DecoratedCustomViewStyle, set above, wraps these custom views in the standard system header
    // and actions.
    val notification = builder.run {
      setCustomContentView(notificationSmallLayout)
      setCustomBigContentView(notificationBigLayout)
      setContentIntent(clickedIntent)
      build()
    }
    // The value posted is the one the helper returns, not the notification just built.
    val updatedNotification = richNotificationHelper.needToUpdateNotificationToSetPriority(notification)
    // The destination is uppercased here and for the city-name lookup, so both use the same code
    // form.
    val imageUrl = richNotificationHelper.getAirportImageUrl(checkInPayload.destination.uppercase())

    // Only the expanded layout gets the remote image, with bg_dest_fallback as the fallback
    // drawable.
    richNotificationHelper.showImage(
      notificationBigLayout,
      imageUrl,
      R.drawable.bg_dest_fallback,
      com.dalrobex.ek.android.R.id.destination_image,
      false)

    notificationManager.notify(notificationId,
        updatedNotification)
  }

  private fun getCheckInNotificationLayoutLarge(checkInPayload: TripOverviewNotificationPayload): RemoteViews {
    val remoteViews = RemoteViews(context.packageName,
      com.dalrobex.ek.android.R.layout.checkin_notification_large)
    remoteViews.setTextViewText(com.dalrobex.ek.android.R.id.trip_name,
        cityNameProvider.getCityName(checkInPayload.destination.uppercase()))
    remoteViews.setTextViewText(com.dalrobex.ek.android.R.id.checkin_notification_msg,
        checkInPayload.message)
    remoteViews.setTextViewText(com.dalrobex.ek.android.R.id.action_button_text,
        translationProvider.getValueForTridionKey(ACTION_CHECK_IN_NOW))
    return remoteViews
  }

  /**
   * The collapsed layout shows only the message, with the launcher icon in the same
   * destination_image slot.
   */
  private fun getCheckInNotificationLayoutSmall(checkInPayload: TripOverviewNotificationPayload): RemoteViews {
    val remoteViews = RemoteViews(context.packageName,
      com.dalrobex.ek.android.R.layout.checkin_notification_small)
    remoteViews.setTextViewText(com.dalrobex.ek.android.R.id.checkin_notification_msg,
        checkInPayload.message)
    remoteViews.setImageViewResource(com.dalrobex.ek.android.R.id.destination_image,
      com.dalrobex.ek.android.R.drawable.ic_launcher)
    return remoteViews
  }
}
