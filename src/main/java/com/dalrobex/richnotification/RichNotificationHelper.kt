package com.dalrobex.richnotification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.swrve.sdk.SwrveNotificationEngageReceiver
import java.util.concurrent.atomic.AtomicInteger

/**
 * Helpers for building rich notifications: pending intents, deep link intents and images
 * shown in the notification's RemoteViews.
 **/


class RichNotificationHelper(private val context: Context, private val sdkBuildVersion: Int) {
    companion object {
        private const val CITY_IMAGE_URL = "https://images.example/shared/images/destination/v1/airports/{}/510x340.jpg"
        private val activityRequestCode = AtomicInteger(System.currentTimeMillis().toInt())
    }

    /**
     * Each call takes a new request code, so FLAG_CANCEL_CURRENT does not cancel the intent of an
     * earlier notification.
     */
    fun createPendingServiceIntent(intent: Intent) = PendingIntent.getBroadcast(context, activityRequestCode.incrementAndGet(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun createPendingActivityIntent(intent: Intent) = PendingIntent.getActivity(context, activityRequestCode.incrementAndGet(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Null arguments are still stored as extras, holding null values.
     */
    fun createIntent(msg: Bundle?, campaignType: String?, eventPayload: Bundle?, notificationId: Int): Intent = Intent(context, SwrveNotificationEngageReceiver::class.java).apply {
        putExtra("notification", msg)
        putExtra("notification_id", notificationId)
        putExtra("campaign_type", campaignType)
        putExtra("event_payload", eventPayload)
    }

    fun createDirectActivityIntent(deepLinkUrl: String, extras: Bundle? = null) = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(deepLinkUrl)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Only the listed value types are copied; values of any other type are dropped. Null
        // extras copy nothing.
        extras?.keySet()?.forEach { key ->
            when (val value = extras.get(key)) {
                is String -> putExtra(key, value)
                is Int -> putExtra(key, value)
                is Boolean -> putExtra(key, value)
                is Float -> putExtra(key, value)
                is Double -> putExtra(key, value)
                is Long -> putExtra(key, value)
                is Bundle -> putExtra(key, value)
            }
        }
    }

    fun showImage(remoteViews: RemoteViews, destinationImageUrl: String, placeHolderImage: Int, imageViewId: Int, isRoundedImage: Boolean) {

        val requestOptions = if (isRoundedImage) RequestOptions().circleCrop() else RequestOptions()

        // Blocks the caller until the bitmap arrives or 30000 ms (30 s) pass. Glide's future get()
        // must run off the main thread.
        val bitMap = try {
            Glide.with(context)
                    .asBitmap()
                    .load(destinationImageUrl)
                    .apply(requestOptions)
                    .timeout(30000)
                    .submit()
                    .get()
        } catch (e: Throwable) {
            //fallback case: load the placeholder image when the url image can't be loaded
            Glide.with(context)
                    .asBitmap()
                    .load(placeHolderImage)
                    .apply(requestOptions)
                    .submit()
                    .get()
        }

        remoteViews.setImageViewBitmap(imageViewId, bitMap)
    }

    /**
     * Generating an integer id required for the notification service
     */
    fun generateIntegerId() = (0..10).random()

    /**
     *  Builds the airport image url for the given destination code.
     */
    fun getAirportImageUrl(destinationCode: String): String {
        // Replaces every "{}", so for example "DXB" gives ".../airports/DXB/510x340.jpg".
        return CITY_IMAGE_URL.replace("{}", destinationCode)
    }

    /**
     * On Android 7.1 (API 25) and below, sets a high priority on the notification.
     */
    fun needToUpdateNotificationToSetPriority(notification: Notification): Notification {
        // On API 25 and below there are no channels, so the notification's own priority controls
        // how prominently it appears. The same object is changed and returned.
        if (sdkBuildVersion <= Build.VERSION_CODES.N_MR1) {
            notification.priority = Notification.PRIORITY_HIGH
        }
        return notification
    }

    fun sdkVersion(): Int {
        return sdkBuildVersion
    }
}
