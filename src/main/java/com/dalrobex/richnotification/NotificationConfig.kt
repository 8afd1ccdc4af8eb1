package com.dalrobex.richnotification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.dalrobex.ek.android.R

/**
 * Version checks use the sdkBuildVersion passed in here, not the running device's SDK_INT.
 * Constructing this class registers all channel groups and channels as a side effect.
 */
class NotificationConfig(private val notificationManager: NotificationManager, private val sdkBuildVersion: Int) {

    companion object {

        val NOTIFICATION_ICON_ID = R.drawable.status_ek

        private const val TAG = "javaClass"

        /******** CONSTANTS NEEDED TO CREATING NOTIFICATION CHANNELS **************/
        // CHANNEL GROUP IDS AND NAMES
        const val CHANNEL_GROUP_FLIGHT_STATUS_ID = "FlightUpdates"
        const val CHANNEL_GROUP_FLIGHT_STATUS_NAME = "Flight Updates"

        const val CHANNEL_GROUP_TRIPS_ID = "TripsUpdates"
        const val CHANNEL_GROUP_TRIPS_NAME = "Trips Updates"


        const val CHANNEL_GROUP_ICE_ID = "ICE"
        const val CHANNEL_GROUP_ICE_NAME = "ICE"


        // CHANNEL IDS AND NAMES
        const val CHANNEL_ID_FLIGHT_STATUS = "FlightStatusChannel"
        const val CHANNEL_NAME_FLIGHT_STATUS = "Flight Status"

        const val CHANNEL_ID_TRIPS = "TripsNotificationChannel"
        const val CHANNEL_NAME_TRIPS = "Trips Notification"

        const val CHANNEL_ID_ICE = "IceNotificationChannel"
        const val CHANNEL_NAME_ICE = "ICE Notification"
    }
    /**
     * Keyed by group id. Each group holds exactly one channel, so adding a channel means adding an
     * entry here.
     */
    private val mapOfChannels: HashMap<String, ChannelInfo>

    init {


        val channelInfoFlightStatus = ChannelInfo(CHANNEL_GROUP_FLIGHT_STATUS_ID,
                CHANNEL_GROUP_FLIGHT_STATUS_NAME,
                CHANNEL_ID_FLIGHT_STATUS,
                CHANNEL_NAME_FLIGHT_STATUS
        )

        val channelInfoIceNotification = ChannelInfo(CHANNEL_GROUP_ICE_ID,
                CHANNEL_GROUP_ICE_NAME,
                CHANNEL_ID_ICE,
                CHANNEL_NAME_ICE)

        val channelInfoTripsNotification = ChannelInfo(CHANNEL_GROUP_TRIPS_ID,
                CHANNEL_GROUP_TRIPS_NAME,
                CHANNEL_ID_TRIPS,
                CHANNEL_NAME_TRIPS
        )


        /** Add the notification channel**/

        mapOfChannels = HashMap()
        mapOfChannels[CHANNEL_GROUP_FLIGHT_STATUS_ID] = channelInfoFlightStatus
        mapOfChannels[CHANNEL_GROUP_TRIPS_ID] = channelInfoTripsNotification
        mapOfChannels[CHANNEL_GROUP_ICE_ID] = channelInfoIceNotification

        // This must run after mapOfChannels is filled, because setupNotifications reads it.
        setupNotifications()
    }


    private fun setupNotifications() {
        /**
         * FROM 26 version of Android notifications are shown through channels, so a channel group and a
         * channel are created for every entry of the channel map.
         */
        if (sdkBuildVersion >= Build.VERSION_CODES.O) {

            for ((key, value) in mapOfChannels) {

                val notificationGroup = NotificationChannelGroup(value.groupId, value.groupName)
                /** Register the channel group with the notification manager **/

                notificationManager.createNotificationChannelGroup(notificationGroup)
                // The group must exist before a channel that names it is created.
                notificationManager.createNotificationChannel(createNotificationForChannel(value))
            }
        }

    }

    /**
     * From Android API Level from 26 (oreo) it is required to create channel in
     * order to lunch/receive a notification
     * @param channelInfo
     * @return the NotificationChannel configured.
     *
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationForChannel(channelInfo: ChannelInfo): NotificationChannel {

        // Android keeps the importance and light settings of a channel id that already exists.
        // Changing them here only takes effect on fresh installs or under a new channel id.
        val channel = NotificationChannel(channelInfo.channelId, channelInfo.channelName, IMPORTANCE_HIGH)
        channel.group = channelInfo.groupId
        // The channel name is reused as the description shown in system settings.
        channel.description = channelInfo.channelName
        // Shows the full notification content on a secure lock screen.
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        channel.enableLights(true)
        // parseColor throws IllegalArgumentException if this string is not a valid colour.
        channel.lightColor = Color.parseColor("#C60C30")

        return channel
    }

}
