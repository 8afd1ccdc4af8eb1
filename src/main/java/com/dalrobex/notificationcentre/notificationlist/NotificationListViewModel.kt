/*
 * Drives the notification inbox screen: on creation it clears system-tray notifications, loads
 * translated labels, deletes notifications older than a retention period and loads the rest into
 * one StateFlow of NotificationListState. Database work runs on the injected io scheduler and is
 * tracked in one CompositeDisposable that onCleared disposes. User actions either update that
 * state or emit one-shot Events for the screen to act on, such as navigation or an error alert. A
 * tapped notification is marked as interacted with, then routed by its exact deep link to a trip
 * overview, flight status or general handler, each of which reloads its full record by track id
 * before emitting an event.
 */
package com.dalrobex.notificationcentre.notificationlist

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.dalrobex.base.common.ITripsMetaDataHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.notifications.NotificationManagerWrapper
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.flightstatus.detailscreen.FlightStatusNotificationPayload
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.notificationcentre.Notification
import com.dalrobex.swrve.notification.PushNotificationValidator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class NotificationListViewModel @Inject constructor(
    private val model: NotificationListContract.Model,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    @param:Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @param:Named("mainThreadScheduler")
    private val mainThreadScheduler: Scheduler,
    private val translationContentProvider: TranslationContentProvider,
    private val tripsMetaDataHelper: ITripsMetaDataHelper,
    private val sharedPreferences: SharedPreferences,
    private val notificationValidator: PushNotificationValidator,
    private val connectivityUtil: ConnectivityUtil,
    private val globalAppConfig: GlobalAppConfig,
    private val translationProvider: TranslationProvider,
) : ViewModel() {

    /**
     * Holds every subscription started here, so that onCleared can cancel pending loads and click
     * lookups in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts with every flag false and both labels and notifications null; the screen shows
     * nothing specific until init fills these in.
     */
    private val mutableState = MutableStateFlow(
        value = NotificationListState(
            enableSettingsButton = false,
            closeNotificationAlert = false,
            labels = null,
            showPushNotificationAlertScreen = false,
            showEmptyView = false,
            loadedNotifications = null,
        ),
    )

    val state = mutableState.asStateFlow()

    /**
     * Actions the screen must perform once, such as navigation, sent through oneShotEvents instead
     * of stored in state.
     */
    sealed class Events {
        object NavigateToAppSettingsPage : Events()
        object NavigateToNotificationSettingsPage : Events()
        data class ShowErrorMessageAlert(val message: String) : Events()
        object ShowOfflineInfoPanelOrShakeBar : Events()
        data class NavigateToFlightStatus(
            val payload: FlightStatusNotificationPayload?,
        ) : Events()

        data class NavigateToTripOverview(
            val deepLinkUri: String,
            val lastName: String,
            val pnr: String,
        ) : Events()

        data class OpenGeneralNotificationDeeplink(
            val deepLinkUri: String,
        ) : Events()
    }

    /**
     * Only the receive side is exposed, so the screen can consume events but never send them.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    init {
        // Opening the inbox clears the notifications shown by the system
        notificationManagerWrapper.clearNotifications()

        loadLabels()
        // The alert flag is computed once here and passed along, so later changes to the system
        // setting or the stored preference do not affect this load.
        loadNotifications(shouldShowNotificationsOffAlert())
        handleSettingsButton()
    }

    /**
     * Reads the model's flag once, at init; it is not updated again while this view model lives.
     */
    private fun handleSettingsButton() {
        // To support the dynamic hide/show settings button
        mutableState.update {
            it.copy(
                enableSettingsButton = model.shouldShowSettingsButton(),
            )
        }
    }

    /**
     * Persists the choice so that shouldShowNotificationsOffAlert returns false for later inbox
     * openings, and tells the current screen to close the alert.
     */
    fun onNotificationCloseClicked() {
        model.setShouldShowPushNotificationAlert(false)
        mutableState.update {
            it.copy(
                closeNotificationAlert = true,
            )
        }
    }

    fun onTurnOnNotificationsClicked() {
        oneShotEvents.send(Events.NavigateToAppSettingsPage)
    }

    /**
     * Marks the notification as interacted with before routing, whichever branch runs next.
     */
    fun onNotificationClicked(notification: Notification) {
        model.setNotificationInteracted(notification)

        val deeplink = notification.generalNotification.deepLink
        // Routing uses exact string equality on the deep link, so any other value, including one
        // with extra path or query text, falls through to the general handler.
        if (deeplink == "emirates://my-trips/overview/") {
            onTripOverviewNotificationClicked(notification)
        } else if (deeplink == "emirates://flight-status/detail/") {
            onFlightStatusNotificationClicked(notification)
        } else {
            onGeneralNotificationClicked(notification)
        }
    }

    /**
     * Fire-and-forget update of the seen flag on every notification; nothing in the state changes
     * when it finishes.
     */
    fun doMarkAllNotificationsHasSeen() {
        compositeDisposable.add(
            model.updateAllNotificationHasSeen()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(),
        )
    }

    /**
     * The notification settings page is only offered when online; offline, the screen is asked to
     * show its offline hint instead.
     */
    fun settingsClicked() {
        if (connectivityUtil.isNetworkAvailable()) {
            oneShotEvents.send(Events.NavigateToNotificationSettingsPage)
        } else {
            oneShotEvents.send(Events.ShowOfflineInfoPanelOrShakeBar)
        }
    }

    /**
     * Looks up the full flight status record by track id and maps it into the payload the flight
     * status screen expects. There is no observeOn, so the event is sent from an ioScheduler
     * thread; a failed lookup is only logged and no event is sent.
     */
    private fun onFlightStatusNotificationClicked(notification: Notification) {
        compositeDisposable.add(
            model.getFlightStatus(notification.generalNotification.trackId)
                .subscribeOn(ioScheduler)
                .map { notificationModel: FlightStatusNotificationModel ->
                    FlightStatusNotificationPayload(
                        notificationModel.flightNumber,
                        notificationModel.flightDate.toString(),
                        notificationModel.direction,
                        notificationModel.origin,
                        notificationModel.destination,
                        notificationModel.skywardId.decryptedData,
                        notificationModel.notificationType,
                        notificationModel.deepLink,
                    )
                }
                .subscribe(
                    { payload: FlightStatusNotificationPayload ->
                        oneShotEvents.send(Events.NavigateToFlightStatus(payload))
                    },
                    { throwable: Throwable? ->
                        Timber.e(throwable, "Error on the clicking on the flight status notification")
                    },
                ),
        )
    }

    /**
     * Loads the trip overview record, checks through the validator that the trip still exists, and
     * only then emits navigation with the deep link, last name and booking reference.
     */
    private fun onTripOverviewNotificationClicked(notification: Notification) {
        compositeDisposable.add(
            model.getTripOverviewNotification(notification.generalNotification.trackId)
                .map {
                    // Validation runs inside map, so subscribeOn moves it onto the io scheduler
                    // together with the lookup.
                    val isValid = notificationValidator.validateTripExistsForTripOverviewNotification(it, globalAppConfig)
                    TripOverviewNotificationModelWrapper(it, isValid)
                }
                .subscribeOn(ioScheduler)
                .subscribe({
                    // An invalid record ends here without any event or log, so the tap has no
                    // visible effect.
                    if (it.isValid) {
                        val tripOverviewNotificationModel = it.notification
                        oneShotEvents.send(
                            event = Events.NavigateToTripOverview(
                                deepLinkUri = tripOverviewNotificationModel.deepLink,
                                lastName = tripOverviewNotificationModel.lastNameString,
                                pnr = tripOverviewNotificationModel.pnrString,
                            ),
                        )
                    }
                }, { throwable: Throwable? ->
                    Timber.e(throwable, "Error on the clicking on the trip overview notification")
                }),
        )
    }

    /**
     * Opens the stored deep link of a general notification after validating the reloaded record.
     */
    private fun onGeneralNotificationClicked(notification: Notification) {
        compositeDisposable.add(
            model.getGeneralNotification(notification.generalNotification.trackId)
                .doOnSuccess {
                    // Guarded against invalid data.
                    require(notificationValidator.validateGeneralNotification(it)) {
                        "The general notification model is not valid"
                    }
                }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { notificationModel: GeneralNotificationModel ->
                        oneShotEvents.send(
                            event = Events.OpenGeneralNotificationDeeplink(
                                deepLinkUri = notificationModel.deepLink,
                            ),
                        )
                    },
                    { throwable: Throwable? ->
                        Timber.e(throwable, "Error on the clicking on the general notification")
                    },
                ),
        )
    }

    /**
     * Reads all six inbox strings synchronously and stores them together as one Labels value.
     */
    private fun loadLabels() {
        val tripOverviewTitle =
            translationContentProvider.getString("notificationCenter.inbox.model.turnOff.title")
        val tripOverviewMessage =
            translationContentProvider.getString("notificationCenter.inbox.model.turnOff.message")
        val tripOverviewButtonLabel =
            translationContentProvider.getString("notificationCenter.inbox.model.turnOn.button.message")
        val emptyViewMessage =
            translationContentProvider.getString("notificationCenter.inbox.model.empty_msg")
        val listHeaderNew =
            translationContentProvider.getString("notificationCenter.inbox.message.group.header.new")
        val listHeaderEarlier =
            translationContentProvider.getString("notificationCenter.inbox.message.group.header.earlier")

        mutableState.update {
            it.copy(
                labels = Labels(
                    title = tripOverviewTitle,
                    message = tripOverviewMessage,
                    turnOnPushNotification = tripOverviewButtonLabel,
                    emptyViewMsg = emptyViewMessage,
                    sectionHeaderNew = listHeaderNew,
                    sectionHeaderEarlier = listHeaderEarlier,
                ),
            )
        }
    }

    /**
     * True only when system notifications are disabled for the app and the user has not closed the
     * alert before.
     */
    private fun shouldShowNotificationsOffAlert(): Boolean {
        return !notificationManagerWrapper.areNotificationsEnabled() && model.shouldShowPushNotificationAlert()
    }

    /**
     * Deleting old notifications completes before getNotifications runs, so the list never
     * contains entries past the retention period; work runs on the io scheduler and results are
     * handled on the main thread.
     */
    private fun loadNotifications(shouldShowNotificationsOffAlert: Boolean) {
        compositeDisposable.add(
            model.discardOldNotifications(getNotificationRetentionDate())
                .andThen(model.getNotifications())
                .observeOn(mainThreadScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(
                    { notifications ->
                        if (notifications.isNullOrEmpty()) {
                            // An empty or null list shows either the turn-on-notifications screen
                            // or the empty view, never both.
                            if (shouldShowNotificationsOffAlert) {
                                mutableState.update { it.copy(showPushNotificationAlertScreen = true) }
                            } else {
                                mutableState.update { it.copy(showEmptyView = true) }
                            }
                        } else {
                            // A non-empty list carries the alert flag with it, so the list screen
                            // can show the alert above the notifications.
                            onNotificationsLoaded(notifications, shouldShowNotificationsOffAlert)
                        }
                    },
                    {
                        Timber.e(it, "Error loading the list of notifications")
                        // The exception message is used as a translation key; when it is null, a
                        // fixed fallback key is used instead.
                        val errorMessage = translationProvider.getValueForTridionKey(
                            tridionKey = it.message ?: "001.detail",
                        )

                        oneShotEvents.send(
                            event = Events.ShowErrorMessageAlert(
                                message = errorMessage,
                            ),
                        )
                    },
                ),
        )
    }

    /**
     * Retrieves the number of days for which notifications should be retained.
     *
     * This method determines the retention period from either the SharedPreferences override (for staging builds)
     * or from the trip master data configuration.
     *
     * @return The number of days for which notifications should be retained as a string
     *         Notifications older than this period will be discarded
     */
    private fun getNotificationRetentionDate(): String {
        // The preference is read before the branch, but its value is only returned on the override
        // path; the else branch always replaces it.
        var dateDiff: String? = sharedPreferences.getString("NOTIFICATION_RETENTION_DAYS", null)

        // Only true for staging builds, which may override the retention via shared preferences
        if ("production".equals(other = "staging", ignoreCase = true) &&
            StringUtils.isNotEmpty(dateDiff)
        ) {
            // override with value from shared-prefs (staging debugging)
            Timber.d("NOTIFICATION_RETENTION_DAYS debug override %s", dateDiff)
        } else {
            // Uses the value from the trip master data configuration, if there is one.
            dateDiff = tripsMetaDataHelper.getConfigParameterFromTripMasterData("NOTIFICATION_RETENTION_DAYS")
            // Null or empty configuration falls back to the default; for example, an empty string
            // gives "90".
            dateDiff = if (StringUtils.isEmpty(dateDiff)) {
                DEFAULT_NOTIFICATION_RETENTION_DAYS
            } else {
                dateDiff
            }
            Timber.d("NOTIFICATION_RETENTION_DAYS from translation %s", dateDiff)
        }

        // Turns a null into an empty string so that the return type stays non-null.
        return dateDiff.orEmpty()
    }

    /**
     * Replaces only loadedNotifications and keeps the other state fields as they were.
     */
    private fun onNotificationsLoaded(notifications: List<Notification>, shouldShowNotificationsOffAlert: Boolean) {
        mutableState.update {
            it.copy(
                loadedNotifications = LoadedNotifications(
                    notifications = notifications,
                    shouldShowNotificationsOffAlert = shouldShowNotificationsOffAlert,
                ),
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose the CompositeDisposable cannot be reused: any subscription added later is
        // disposed at once.
        compositeDisposable.dispose()
    }

    /**
     * Carries a trip overview record together with its validation result from map to the
     * subscriber.
     */
    private class TripOverviewNotificationModelWrapper(
        var notification: TripOverviewNotificationModel,
        var isValid: Boolean,
    )

    companion object {
        /**
         * Retention period used when the configuration gives no value, passed on as a string of
         * days.
         */
        private const val DEFAULT_NOTIFICATION_RETENTION_DAYS = "90"
    }

    /**
     * showPushNotificationAlertScreen and showEmptyView are only set when the loaded list is null
     * or empty; loadedNotifications stays null until a non-empty list arrives.
     */
    data class NotificationListState(
        val enableSettingsButton: Boolean,
        val closeNotificationAlert: Boolean,
        val labels: Labels?,
        val showPushNotificationAlertScreen: Boolean,
        val showEmptyView: Boolean,
        val loadedNotifications: LoadedNotifications?,
    )

    /**
     * The notifications paired with whether the notifications-off alert should appear above them.
     */
    data class LoadedNotifications(
        val notifications: List<Notification>,
        val shouldShowNotificationsOffAlert: Boolean,
    )

    /**
     * Title, message and button text come from the turn-off and turn-on alert keys; the other
     * three come from the empty message and the two section header keys.
     */
    data class Labels(
        val title: String,
        val message: String,
        val turnOnPushNotification: String,
        val emptyViewMsg: String,
        val sectionHeaderNew: String,
        val sectionHeaderEarlier: String,
    )
}
