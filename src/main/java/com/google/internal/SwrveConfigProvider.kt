/*
 * Holds the application-wide dependencies for Swrve setup and lazily builds its configuration
 * holder. The holder gets the EU stack, the injected status source and a notification config.
 * Building it also registers a default notification channel. SwrveCallback handles identification
 * results: on success it registers the device through the headless SDK, and on failure it only
 * logs the message.
 */
package com.google.internal

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import com.swrve.sdk.config.SwrveStack

class SwrveConfigProvider(
    val context: Application,
    private val statusSource: StatusSource,
    val textStyle: TextStyleProvider,
    private val headlessSdk: HeadlessSdk,
    val tracker: Tracker,
) {

    class SwrveCallback(
        private val listener: SwrveConfigProvider,
    ) : IdentityResponseListener {

        override fun onIdentified(
            status: String?,
            swrveUserId: String?,
        ) {
            listener.headlessSdk.registerDevice()
        }

        override fun onError(
            responseCode: Int,
            errorMessage: String?,
        ) {
            AppLogger.e("Error while identifying Swrve: $errorMessage")
        }
    }

    /**
     * The channel is created only when this value is first read, not when the provider is
     * constructed.
     */
    val standbyHolder = lazy {
        StandbySingleFlightViewHolder().apply {
            this.stack = SwrveStack.EU
            this.statusSource = this@SwrveConfigProvider.statusSource
            // Registers the default notification channel used by the notification config.
            val channel = NotificationChannel(
                "default",
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            // The safe call skips channel registration when no NotificationManager is returned.
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
            this.notificationConfig = NotificationConfig(
                NotificationConfig.Builder(R.drawable.ic_launcher, R.drawable.status_ek, channel).apply {
                    this.launcherIconId = R.drawable.ic_launcher
                    // Masking with 0xFFFFFF drops the alpha byte, so an opaque 0xFF123456 becomes
                    // "#123456".
                    this.colorHex =
                        "#${Integer.toHexString(context.getColor(ThemeR.color.emirates_red_color) and 0xFFFFFF)}"
                },
                0.toByte(),
            )
        }
    }

    companion object
}
