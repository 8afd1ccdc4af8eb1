/*
 * Builds and posts a custom two-view push notification showing today's live status for one flight
 * named in an incoming push payload. handleFlightStatusNotification queries the flight-status use
 * case off the main thread, then on the main thread createRichNotification builds a compact view
 * holding the push's "text" value and an expanded view drawn from the first leg of the first
 * flight returned. When lookup or layout building fails, the push is handed back to the optional
 * push interface through handleError. Live subscriptions are kept in a single CompositeDisposable
 * shared by every instance.
 */
package com.dalrobex.richnotification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.flightstatus.detailscreen.FlightStatusNotificationPayload
import com.dalrobex.flightstatus.searchresults.FlightStatusMapping
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import com.dalrobex.network.services.flightstatus.servermodel.NewFlightData
import com.dalrobex.newmytrips.utils.DateUtils
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmServiceInterface
import com.dalrobex.userinterface.R
import com.dalrobex.ek.android.R as EkR
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Schedulers and the use case are injected so callers choose threading; context supplies package
 * name and colour resolution for the RemoteViews.
 */
class FlightStatusRichNotification(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private var newFlightStatusUseCase: FlightStatusUseCase,
    private var ioScheduler: Scheduler,
    private var mainScheduler: Scheduler,
    private val translationProvider: TranslationProvider,
    private val richNotificationHelper: RichNotificationHelper,
    private val notificationBuilderProvider: NotificationBuilderProvider
) {

    /**
     * Entry point for one flight-status push; returns at once, and the notification is posted
     * later from the main scheduler.
     */
    fun handleFlightStatusNotification(
        payload: FlightStatusNotificationPayload,
        intent: Intent,
        remoteMessage: RemoteMessage,
        swrveInterface: SwrveIdentifyPushesFcmServiceInterface?
    ) {

        // The disposable container lives in the companion object, so every instance shares it, and
        // each subscription is removed from it once it finishes.
        var disposable: Disposable? = null
        // Searches today's flights by origin, destination and flight number, runs the search on
        // ioScheduler and delivers the result on mainScheduler, where the notification is built.
        val subscription =
            newFlightStatusUseCase.searchFlightByDatesOriginDestinationNumberForToday(
                payload.origin,
                payload.destination,
                payload.flightNumber
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doFinally { disposable?.let { compositeDisposable.delete(it) } }
                .subscribe({ flightStatusSearchResponse ->
                             try {
                                 // Both layouts read flights[0].legs[0], so the response must hold
                                 // at least one flight whose first element is a NewFlightData with
                                 // at least one leg.
                                 createRichNotification(intent, flightStatusSearchResponse, remoteMessage, payload.deepinkUri)
                             } catch (e: IllegalArgumentException) {
                                 // Enum valueOf throws IllegalArgumentException for a leg status
                                 // not named in FlightStatusEnum, which lands here; without a push
                                 // interface the error is only logged.
                                 if (swrveInterface != null) handleError(e, remoteMessage, swrveInterface) else Timber.e(e)
                             }
                           },
                           { throwable ->
                             if (swrveInterface != null) handleError(throwable, remoteMessage, swrveInterface) else Timber.e(throwable)
                           }
                          )
        // Assigned after subscribe returns, so a stream that already finished during subscribe ran
        // doFinally while this was still null and removed nothing.
        disposable = subscription
        compositeDisposable.add(subscription)
        // Covers that synchronous case: the finished subscription is already disposed, so it is
        // removed here instead of staying in the shared container.
        if (subscription.isDisposed) {
            compositeDisposable.delete(subscription)
        }
    }

    /**
     * Logs the failure and passes the original RemoteMessage back to the push interface, reporting
     * that the rich notification could not be built.
     */
    fun handleError(throwable: Throwable, remoteMessage: RemoteMessage, swrveInterface: SwrveIdentifyPushesFcmServiceInterface) {
        Timber.e(throwable)
        swrveInterface.onCantProcessRichtFlightStatusNotification(remoteMessage)
    }

    private fun createRichNotification(pendingIntent: Intent, flightStatusSearchResponse: DayOfOperation, remoteMessage: RemoteMessage, deepinkUri: String) {
        // The same id posts the notification and, below Android 12, is also passed into the
        // service intent.
        val id = richNotificationHelper.generateIntegerId()

        // From Android 12 on, the notification opens the activity directly instead of going through a service
        val contentIntent: PendingIntent = if (richNotificationHelper.sdkVersion() >= Build.VERSION_CODES.S) {
            // Copies the extras of the incoming intent into the new intent on both branches.
            val directIntent = richNotificationHelper.createDirectActivityIntent(deepinkUri, pendingIntent.extras)
            richNotificationHelper.createPendingActivityIntent(directIntent)
        } else {
            val directIntent = richNotificationHelper.createIntent(pendingIntent.extras, GENERIC_EVENT_CAMPAIGN_TYPE_PUSH, null, id)
            richNotificationHelper.createPendingServiceIntent(directIntent)
        }

        // The builder comes from the provider already bound to the flight-status channel;
        // setChannelId below sets the same channel again.
        val notificationBuilder: NotificationCompat.Builder = notificationBuilderProvider.get(context, CHANNEL_ID_FLIGHT_STATUS)
        notificationBuilder.setSmallIcon(NotificationConfig.NOTIFICATION_ICON_ID)
                    .setColor(context.getColor(R.color.emirates_red_color))
                    .setContentTitle(flightUpdate)
                    .setContentText(getContentTextForFlightStatus(flightStatusSearchResponse))
                    .setChannelId(CHANNEL_ID_FLIGHT_STATUS)
                    .setCategory(NotificationCompat.CATEGORY_EVENT)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(getNotificationLayoutSingleMessage(remoteMessage))
                    .setCustomBigContentView(getBigFlightNotificationLayout(flightStatusSearchResponse))
                    .setContentIntent(contentIntent)

        val notification = notificationBuilder.build()
        // needToUpdateNotificationToSetPriority returns the built notification unchanged.
        val notification1 = needToUpdateNotificationToSetPriority(notification)

        notificationManager.notify(id, notification1)
    }

    /**
     * Joins a fixed English prefix with localized airport codes and the localized "to" key,
     * separated by single spaces; with origin DXB and destination LHR the text is "Your flight
     * from " + translation(DXB) + " " + translation(FL_Common_to) + " " + translation(LHR). Never
     * returns null despite the nullable type.
     */
    private fun getContentTextForFlightStatus(flightStatusSearchResponse: DayOfOperation): String? {
        val origin = (flightStatusSearchResponse.flights[0] as NewFlightData).legs[0].origin
        val destination = (flightStatusSearchResponse.flights[0] as NewFlightData).legs[0].destination

        val builder: StringBuilder = StringBuilder()
        builder.append("Your flight from ")
        // Uses the localized getValueForTridionKey, whereas the expanded layout uses
        // getEnglishValueForTridionKey throughout.
        builder.append(translationProvider.getValueForTridionKey(origin.airportInformation.airportCode))
        builder.append(" ")
        builder.append(translationProvider.getValueForTridionKey(TRIDION_KEY_TO))
        builder.append(" ")
        builder.append(translationProvider.getValueForTridionKey(destination.airportInformation.airportCode))
        return builder.toString()
    }

    private fun getNotificationLayoutSingleMessage(remoteMessage: RemoteMessage): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, EkR.layout.flight_status_notification_small_single_text)

        remoteViews.setTextViewText(EkR.id.notification_compact_flight_status_message, getTextFromRemoteMessage(remoteMessage))
        remoteViews.setImageViewResource(EkR.id.notification_compact_flight_status_image, EkR.drawable.ic_launcher)

        return remoteViews
    }

    /**
     * Copies every data entry into a Bundle and reads "text", so the result equals the data map's
     * "text" value, or null when the push has no such key.
     */
    private fun getTextFromRemoteMessage(remoteMessage: RemoteMessage): CharSequence? {
        val bundle = Bundle()
        for (key in remoteMessage.data.keys) {
            bundle.putString(key, remoteMessage.data[key])
        }
        return bundle.getString("text")
    }

    /**
     * Fills the expanded layout from flights[0].legs[0]; each FlightStatusEnum.valueOf here throws
     * IllegalArgumentException for an unknown status, which handleFlightStatusNotification
     * catches.
     */
    private fun getBigFlightNotificationLayout(flightStatus: DayOfOperation): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, EkR.layout.flight_status_notification_large)

        val origin = (flightStatus.flights[0] as NewFlightData).legs[0].origin
        val destination = (flightStatus.flights[0] as NewFlightData).legs[0].destination
        val data = (flightStatus.flights[0] as NewFlightData).legs[0]

        remoteViews.setTextViewText(EkR.id.trip_itinerary_depart_code, origin.airportInformation.airportCode)
        remoteViews.setTextViewText(EkR.id.trip_itinerary_arrived_code, destination.airportInformation.airportCode)

        // The status label and its colour both come from the same enum entry, so text and tint
        // always match.
        remoteViews.setTextViewText(EkR.id.trip_itinerary_duration, translationProvider.getEnglishValueForTridionKey(FlightStatusMapping.FlightStatusEnum.valueOf(data.status).statusResourceId))
        remoteViews.setTextColor(EkR.id.trip_itinerary_duration, context.getColor(FlightStatusMapping.FlightStatusEnum.valueOf(data.status).colorResourceId))

        // Only the departure time is recoloured for the listed statuses; the arrival time keeps
        // the layout's colour.
        if (this.needToChangeTimeCollor(FlightStatusMapping.FlightStatusEnum.valueOf(data.status))) {
            remoteViews.setTextColor(EkR.id.trip_itinerary_depart_time, context.getColor(FlightStatusMapping.FlightStatusEnum.valueOf(data.status).colorResourceId))
        }

        // Shows the estimated time when it is non-blank and differs from the scheduled one,
        // otherwise the scheduled time; with scheduled 10:00 and estimated 10:45 this shows 10:45,
        // and setDelayOriginTime adds a struck-through 10:00.
        remoteViews.setTextViewText(EkR.id.trip_itinerary_depart_time, DateUtils.changeDateFormatToEnglish(if (needToShowScheduleChangeOrigin(flightStatus)) origin.estimated else origin.scheduled, "HH:mm"))
        remoteViews.setTextViewText(EkR.id.trip_itinerary_arrived_time, DateUtils.changeDateFormatToEnglish(if (needToShowScheduleChangeDestination(flightStatus)) destination.estimated else destination.scheduled, "HH:mm"))

        if (needToShowScheduleChangeOrigin(flightStatus)) {
            setDelayOriginTime(flightStatus, remoteViews)
        }
        if (needToShowScheduleChangeDestination(flightStatus)) {
            setDelayDestinationTime(flightStatus, remoteViews)
        }

        remoteViews.setTextViewText(EkR.id.trip_itinerary_depart_terminal, origin.airportInformation.terminal)
        remoteViews.setTextViewText(EkR.id.trip_itinerary_arrived_terminal, destination.airportInformation.terminal)

        // The date line always uses the scheduled departure, even when an estimated time is shown
        // above.
        remoteViews.setTextViewText(EkR.id.notification_date_container_date_month_year_field, DateUtils.changeDateFormatToEnglish(origin.scheduled, "dd MMMM yyyy"))
        // Airport names here go through the English lookup, unlike the localized codes in the
        // content text.
        var builder: StringBuilder = StringBuilder()
        builder.append(translationProvider.getEnglishValueForTridionKey(origin.airportInformation.airportName))
        builder.append(" ")
        builder.append(translationProvider.getEnglishValueForTridionKey(TRIDION_KEY_TO))
        builder.append(" ")
        builder.append(translationProvider.getEnglishValueForTridionKey(destination.airportInformation.airportName))

        remoteViews.setTextViewText(EkR.id.notification_date_container_city_origin_destination_field, builder.toString())

        remoteViews.setTextViewText(EkR.id.flight_status_ek_code, (flightStatus.flights[0] as NewFlightData).formattedflightNo)
        remoteViews.setTextViewText(EkR.id.flight_status_ek_code_status, translationProvider.getEnglishValueForTridionKey(FlightStatusMapping.FlightStatusEnum.valueOf(data.status).statusResourceId))
        // The status pill background is picked by comparing colour resource ids; a colour other
        // than red, orange or green leaves the layout's default background.
        val color = FlightStatusMapping.FlightStatusEnum.valueOf(data.status).colorResourceId

        if (color == R.color.flight_status_search_result_red_color_code) {
            // setInt invokes the named view method by reflection, so the constant must match a
            // method the view exposes to RemoteViews.
            remoteViews.setInt(EkR.id.flight_status_ek_code_status, IMAGEVIEW_METHOD_SET_BACKGROUND, R.drawable.rounded_corner_notification_red)
        } else if (color == R.color.flight_status_search_result_orange_color_code) {
            remoteViews.setInt(EkR.id.flight_status_ek_code_status, IMAGEVIEW_METHOD_SET_BACKGROUND, R.drawable.rounded_corner_notification_orange)
        } else if (color == R.color.flight_status_search_result_green_color_code) {
            remoteViews.setInt(EkR.id.flight_status_ek_code_status, IMAGEVIEW_METHOD_SET_BACKGROUND, R.drawable.rounded_corner_notification_green)
        }

        remoteViews.setImageViewResource(EkR.id.notification_date_container_plane_tail_field, EkR.drawable.icn_tail_emirates)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_segment_icon, View.VISIBLE)
        // Must follow the visibility change above, as it then toggles which progress line and
        // plane tint apply.
        setPlaneIconAndColorState(remoteViews, flightStatus)

        return remoteViews
    }

    /**
     * Returns true for exactly twelve status codes, which makes the departure time take the status
     * colour; every other status leaves it unchanged.
     */
    private fun needToChangeTimeCollor(statusEnum: FlightStatusMapping.FlightStatusEnum): Boolean {
        return when (statusEnum) {
            FlightStatusMapping.FlightStatusEnum.DLND,
            FlightStatusMapping.FlightStatusEnum.DVTG,
            FlightStatusMapping.FlightStatusEnum.RRLD,
            FlightStatusMapping.FlightStatusEnum.RTNG,
            FlightStatusMapping.FlightStatusEnum.DVTD,
            FlightStatusMapping.FlightStatusEnum.RROF,
            FlightStatusMapping.FlightStatusEnum.RRTG,
            FlightStatusMapping.FlightStatusEnum.DNLD,
            FlightStatusMapping.FlightStatusEnum.RTND,
            FlightStatusMapping.FlightStatusEnum.CNLD,
            FlightStatusMapping.FlightStatusEnum.RERO,
            FlightStatusMapping.FlightStatusEnum.RTDR -> true
            else -> false
        }
    }

    /**
     * Reveals the hidden "passed" arrival view and puts the original scheduled arrival in it,
     * struck through via a <strike> tag parsed by Html.fromHtml.
     */
    private fun setDelayDestinationTime(flightStatus: DayOfOperation, remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_arrived_time_passed, View.VISIBLE)
        val delayDestinationTime = DateUtils.changeDateFormatToEnglish((flightStatus.flights[0] as NewFlightData).legs[0].destination.scheduled, "HH:mm")
        val string = StringBuilder()
        string.append("<strike>").append(delayDestinationTime).append("</strike>")
        remoteViews.setTextViewText(EkR.id.trip_itinerary_arrived_time_passed, Html.fromHtml(string.toString(), Html.FROM_HTML_MODE_COMPACT))
    }

    /**
     * True only when the destination estimate is non-blank and its string differs from the
     * scheduled string; a blank estimate means no change is shown.
     */
    private fun needToShowScheduleChangeDestination(flightStatus: DayOfOperation): Boolean {
        val origin = (flightStatus.flights[0] as NewFlightData).legs[0].destination
        return !origin.estimated.isBlank() && origin.estimated != origin.scheduled
    }

    /**
     * Mirror of setDelayDestinationTime for the departure side, showing the scheduled departure
     * struck through.
     */
    private fun setDelayOriginTime(flightStatus: DayOfOperation, remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_depart_time_passed, View.VISIBLE)
        val departTime = DateUtils.changeDateFormatToEnglish((flightStatus.flights[0] as NewFlightData).legs[0].origin.scheduled, "HH:mm")
        val string = StringBuilder()
        string.append("<strike>").append(departTime).append("</strike>")
        remoteViews.setTextViewText(EkR.id.trip_itinerary_depart_time_passed, Html.fromHtml(string.toString(), Html.FROM_HTML_MODE_COMPACT))
    }

    private fun needToShowScheduleChangeOrigin(flightStatus: DayOfOperation): Boolean {
        val origin = (flightStatus.flights[0] as NewFlightData).legs[0].origin
        return !origin.estimated.isBlank() && origin.estimated != origin.scheduled
    }

    /**
     * The status enum's alignment picks one of three progress positions: 0 start, 1 middle, 2 end.
     * Any other value leaves the lines as the layout defines them and tints no plane icon.
     */
    private fun setPlaneIconAndColorState(remoteViews: RemoteViews, flightStatus: DayOfOperation) {
        val status = (flightStatus.flights[0] as NewFlightData).legs[0].status
        when (FlightStatusMapping.FlightStatusEnum.valueOf(status).alignment) {
            0 -> {
                setStartState(remoteViews)
                setPlaneColor(remoteViews, EkR.id.trip_itinerary_segment_icon_1, FlightStatusMapping.FlightStatusEnum.valueOf(status).colorResourceId)
            }

            1 -> {
                setMidState(remoteViews)
                setPlaneColor(remoteViews, EkR.id.trip_itinerary_segment_icon_2, FlightStatusMapping.FlightStatusEnum.valueOf(status).colorResourceId)
            }

            2 -> {
                setEndState(remoteViews)
                setPlaneColor(remoteViews, EkR.id.trip_itinerary_segment_icon_3, FlightStatusMapping.FlightStatusEnum.valueOf(status).colorResourceId)
            }
        }
    }

    /**
     * Tints only the icon whose id matches viewId; an id outside the three segment icons changes
     * nothing.
     */
    private fun setPlaneColor(remoteViews: RemoteViews, viewId: Int, colorResourceId: Int) {
        // setColorFilter expects a resolved colour, not a resource id
        val color = context.getColor(colorResourceId)
        // Each branch targets the same id it tested, so the chain is equivalent to one setInt on
        // viewId when viewId is one of the three.
        if (viewId == EkR.id.trip_itinerary_segment_icon_1) {
            remoteViews.setInt(EkR.id.trip_itinerary_segment_icon_1, COLOR_FILER_METHOD_NAME, color)
        } else if (viewId == EkR.id.trip_itinerary_segment_icon_2) {
            remoteViews.setInt(EkR.id.trip_itinerary_segment_icon_2, COLOR_FILER_METHOD_NAME, color)
        } else if (viewId == EkR.id.trip_itinerary_segment_icon_3) {
            remoteViews.setInt(EkR.id.trip_itinerary_segment_icon_3, COLOR_FILER_METHOD_NAME, color)
        }
    }

    /**
     * Each of the three state methods makes exactly one progress line visible and hides the other
     * two, so the last one called wins.
     */
    private fun setStartState(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_1, View.VISIBLE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_2, View.GONE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_3, View.GONE)

    }

    private fun setMidState(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_2, View.VISIBLE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_1, View.GONE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_3, View.GONE)
    }

    private fun setEndState(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_3, View.VISIBLE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_2, View.GONE)
        remoteViews.setViewVisibility(EkR.id.trip_itinerary_stops_line_state_1, View.GONE)
    }

    /**
     * Public and returns its argument unchanged; createRichNotification posts whatever it returns.
     */
    fun needToUpdateNotificationToSetPriority(notification: Notification): Notification {
        return notification
    }

    companion object {
        /**
         * Method names called reflectively through RemoteViews.setInt on the target views.
         */
        private const val COLOR_FILER_METHOD_NAME = "setColorFilter"
        private const val IMAGEVIEW_METHOD_SET_BACKGROUND = "setBackgroundResource"
        /**
         * Translation key for the word joining origin and destination in both the content text and
         * the expanded view.
         */
        private const val TRIDION_KEY_TO = "FL_Common_to"
        private const val CHANNEL_ID_FLIGHT_STATUS = "FlightStatusChannel"
        private const val GENERIC_EVENT_CAMPAIGN_TYPE_PUSH = "push"
        private const val flightUpdate = "Flight Update"
        /**
         * Held in the companion object, so it is one container for the whole process rather than
         * one per instance.
         */
        private val compositeDisposable = CompositeDisposable()
    }
}
