/*
 * Sets up the Swrve SDK for the application and identifies the user when configuration asks for
 * it. start builds a lazily created SwrveConfig on the EU stack with the push listener and a
 * notification config. It then creates the SDK instance through the proxy, using the app id and
 * API key from resources. identifyIfRequired checks the configurations repository and then sends
 * an identify request whose success callback registers the device for push.
 */
package com.dalrobex.swrve.lifecycle

import android.app.Application
import android.app.NotificationChannel

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.ek.android.R
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrvePushNotificationListener
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveStack

import timber.log.Timber

class SwrveLifecycle(
    private val application: Application,
    private val pushNotificationListener: SwrvePushNotificationListener,
    private val swrveSdkProxy: SwrveSdkProxy,
    private val pushUtils: IPushNotificationUtilities,
    private val configurationsRepository: ConfigurationsRepository
) {
    companion object {
        const val DEFAULT_CHANNEL_ID = "default"
    }

    /**
     * Built once on first access, which happens inside start, so the notification channel is
     * created and resources are read only then.
     */
    private val config: SwrveConfig by lazy {
        val config = SwrveConfig()
        config.selectedStack = SwrveStack.EU
        config.notificationListener = pushNotificationListener
        config.notificationConfig = getNotificationConfigBuilder().build()
        config
    }

    private fun getNotificationConfigBuilder() =
        // Regular Configuration
        SwrveNotificationConfig.Builder(R.drawable.ic_launcher, R.drawable.status_ek, getNotificationChannel())
            // Optional Large Icon
            .largeIconDrawableId(R.drawable.ic_launcher)
            // Accent Color
            .accentColorHex(getNotificationAccentColor())

    private fun getNotificationChannel(): NotificationChannel = createDefaultChannel(application, getDefaultChannelName())

    /**
     * Masks off the alpha byte before hex formatting, so for example 0xFFC81E2D becomes #c81e2d.
     */
    private fun getNotificationAccentColor(): String =
        "#" + Integer.toHexString(application.getColor(com.dalrobex.userinterface.R.color.emirates_red_color) and 0xffffff)

    private fun getAppId(): Int = application.resources.getInteger(R.integer.swrve_app_id)

    private fun getApiKey(): String = application.getString(R.string.swrve_api_key)

    private fun getDefaultChannelName(): String = application.getString(R.string.default_notification_channel_name)

    fun start() {
        // Only IllegalArgumentException is caught and logged; any other failure from SDK creation
        // propagates to the caller.
        try {
            swrveSdkProxy.createInstance(application, getAppId(), getApiKey(), config)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Could not initialise the Swrve SDK")
        }
    }

    fun identifyIfRequired(userId: String) {
        // When the flag is off, no identify call is made and the device is not registered here.
        if (configurationsRepository.isSwrveIdentityRequired) {
            identify(userId)
        }
    }

    private fun identify(userId: String) {
        swrveSdkProxy.identify(
            userId,
            object : SwrveIdentityResponse {
                /**
                 * This callback is invoked when the Identify operation succeeds.
                 */
                override fun onSuccess(status: String, swrveId: String) {
                    // Device registration for push runs only after identify succeeds; on error the
                    // failure is only logged, and nothing retries.
                    pushUtils.registerDevice()
                }

                /**
                 * This callback is invoked when the Identify operation fails.
                 */
                override fun onError(responseCode: Int, errorMessage: String) {
                    Timber.e("Error while identifying Swrve: $errorMessage")
                }
            }
        )
    }
}
