/*
 * Drives the notification settings screen by exposing a StateFlow of State and one-shot Events.
 * The network stream enables the toolbar tick, and loadSettings turns repository entries into
 * translated view states. onSettingsUpdate toggles a cached entry and shows the tick only while
 * some entry is changed. onToolbarTickClicked sends every entry's updated value and closes the
 * screen on success, or restores the tick and raises an alert on failure. loadSettings must
 * succeed before onToolbarTickClicked is called, because that method dereferences the cached list
 * with !!.
 */
package com.dalrobex.notificationcentre.notificationsettings

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.network.state.NetworkStateProvider
import com.dalrobex.base.translation.TranslationContentProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class NotificationSettingsViewModel @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsContract.Model,
    private val throwableToMessage: ThrowableToMessage,
    private val translationContentProvider: TranslationContentProvider,
    networkStateProvider: NetworkStateProvider,
    @Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {

    companion object {
        private const val FOR_MORE_INFORMATION = "marketingconsent.promotionalswitch.privacypolicy"
        private const val PRIVACY_POLICY = "mytrips.tripMeal.gdpr.privacyPolicy.title"

        private const val PROMOTIONAL_UPDATES_TAG_VALUE = "Promotional updates"
        private const val TAG_PREFIX = "Push Notifications:"
        private const val VALUE_ON = "ON"
        private const val VALUE_OFF = "OFF"

        private const val COLON_CHARACTER = ':'
        private const val COMMA_CHARACTER = ','
    }

    /**
     * Null until the first successful load, and it is the same list instance placed in
     * State.settings, so toggling an entry here changes what the screen holds.
     */
    private var settingsEntryViewStates: List<SettingsEntryViewState>? = null
    private var disposable = CompositeDisposable()
    /**
     * Keeps the latest network value so a failed update can restore the tick's enabled flag to
     * match connectivity instead of leaving it false.
     */
    private var isNetworkAvailable = false
    private val _state = MutableStateFlow(
        State(
            isToolbarTickEnabled = false,
            isToolbarTickVisible = true,
            isLoading = true,
            settings = emptyList(),
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()
    private val _events = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = _events.receiveOnly()

    init {
        // Each network emission both records availability and sets isToolbarTickEnabled, so the
        // tick is enabled only while the network reports true.
        disposable.add(networkStateProvider.provideNetworkState()
            .observeOn(observeOn)
            .subscribe { isToolbarTickEnabled ->
                isNetworkAvailable = isToolbarTickEnabled
                _state.value = _state.value.copy(isToolbarTickEnabled = isToolbarTickEnabled)
            })
    }

    override fun onCleared() {
        // Clearing disposes all subscriptions, including any load or update still in flight, so no
        // callback writes state after the ViewModel is gone.
        disposable.clear()
    }

    /**
     * Flattens the loaded list, maps each entry, and collects the results back in their original
     * order; an empty load yields empty settings with loading ended.
     */
    fun loadSettings() {
        disposable.add(notificationSettingsRepository.loadNotificationSettings()
            .observeOn(observeOn)
            .toObservable()
            .flatMap { entries -> Observable.fromIterable(entries) }
            .map { settingsEntry -> getViewState(settingsEntry) }
            .toList()
            .subscribe({ entityStates: List<SettingsEntryViewState> ->
                settingsEntryViewStates = entityStates
                _state.value = _state.value.copy(isLoading = false, settings = entityStates)
            }, { _ ->
                _state.value = _state.value.copy(isLoading = false, settings = emptyList())
                _events.send(Events.LoadingErrorAlert(translationContentProvider.getString(throwableToMessage.transformToDisplayMessageLoading())))
            })
        )
    }

    /**
     * Every entry is tagged PROMOTIONAL_UPDATES and gets the same two footer texts, whatever its
     * requestKey.
     */
    private fun getViewState(settingsEntry: SettingsEntry): SettingsEntryViewState {
        return SettingsEntryViewState(
            translationContentProvider.getString(settingsEntry.title),
            translationContentProvider.getString(settingsEntry.description),
            settingsEntry.requestKey,
            settingsEntry.isEnabled,
            translationContentProvider.getString(FOR_MORE_INFORMATION),
            translationContentProvider.getString(PRIVACY_POLICY),
            Type.PROMOTIONAL_UPDATES,
        )
    }

    fun onToolbarTickClicked() {
        val settingsEntriesToSend: MutableList<SettingsEntryToSend> = mutableListOf()
        val settingsEntriesUpdated: MutableList<SettingsEntryToSend> = mutableListOf()
        // Every entry is sent with its updated value, but only changed entries are collected for
        // tagging.
        settingsEntryViewStates!!.forEach { settingsEntry ->
            val entryToSend = SettingsEntryToSend(settingsEntry.isEnabledUpdated, settingsEntry.requestKey)
            settingsEntriesToSend += entryToSend
            if (settingsEntry.isChanged) {
                settingsEntriesUpdated += entryToSend
            }
        }
        // Hiding and disabling the tick while loading stops a second submit until the request
        // finishes.
        _state.value = _state.value.copy(isToolbarTickEnabled = false, isToolbarTickVisible = false, isLoading = true)
        disposable.add(notificationSettingsRepository.updateNotificationSettings(settingsEntriesToSend)
            .observeOn(observeOn)
            .subscribe({
                tagUpdateSuccessEvent(settingsEntriesUpdated)
                _state.value = _state.value.copy(isLoading = false)
                _events.send(Events.Close)
            }, { _ ->
                _state.value = _state.value.copy(isToolbarTickEnabled = isNetworkAvailable, isToolbarTickVisible = true, isLoading = false)
                _events.send(Events.SettingsUpdateErrorAlert(translationContentProvider.getString(throwableToMessage.transformToDisplayMessageUpdating())))
            })
        )
    }

    /**
     * For example, one changed pushMarketingConsent entry that is enabled builds "Push
     * Notifications:Promotional updates:ON,".
     */
    private fun tagUpdateSuccessEvent(settingsEntriesUpdated: List<SettingsKeyValue>) {
        if (settingsEntriesUpdated.isEmpty()) return

        val builder = StringBuilder(TAG_PREFIX)
        for (entry in settingsEntriesUpdated) {
            when (entry.requestKey) {
                "pushMarketingConsent" -> builder
                    .append(PROMOTIONAL_UPDATES_TAG_VALUE)
                    .append(COLON_CHARACTER)
                    .append(if (entry.isEnabled) VALUE_ON else VALUE_OFF)
                    .append(COMMA_CHARACTER)

                else -> {
                    Timber.e("Unknown notification setting found: %s", entry.requestKey)
                    // Stops at the first unknown key, so entries after it are not appended.
                    break
                }
            }
        }
    }

    fun onSettingsUpdate(position: Int) {
        settingsEntryViewStates?.let {
            // The position must be within the loaded list, or the lookup throws; calls made before
            // a load are ignored by the let.
            val settingsEntryViewState = it[position]
            settingsEntryViewState.toggle()
            // Visibility follows whether any entry is changed.
            _state.value = _state.value.copy(isToolbarTickVisible = it.any { entry -> entry.isChanged })
        }
    }

    fun onLoadingFailedAlertOkClick() {
        // Acknowledging a load failure leaves the screen, since there are no settings to show.
        _events.send(Events.Close)
    }

    /**
     * Immutable snapshot; every change goes through copy on _state so collectors see a new value.
     */
    data class State(
        val isToolbarTickEnabled: Boolean,
        val isToolbarTickVisible: Boolean,
        val isLoading: Boolean,
        val settings: List<SettingsEntryViewState>,
    )

    /**
     * Delivered once through OneShotEvents rather than held in State.
     */
    sealed class Events {
        object Close : Events()
        data class SettingsUpdateErrorAlert(val message: String) : Events()
        data class LoadingErrorAlert(val message: String) : Events()
    }
}
