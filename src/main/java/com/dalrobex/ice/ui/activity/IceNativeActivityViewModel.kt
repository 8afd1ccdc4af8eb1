/*
 * Keeps the popup state and a stream of one-shot UI events for the native activity. The init block
 * subscribes to the event publisher for the view model's lifetime, setting the popup state and
 * forwarding matching events. The click and reset methods set the popup state directly, and
 * initiate builds the launch state.
 */
package com.dalrobex.ice.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.ice.repository.ServiceIdentifierRepository
import com.dalrobex.ice.ui.shared.EventPublisher
import com.dalrobex.ice.ui.shared.IceLaunchState
import com.dalrobex.network.services.config.GlobalAppConfig

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class IceNativeActivityViewModel @Inject constructor(
    private val globalAppConfig: GlobalAppConfig,
    private val serviceIdentifierRepository: ServiceIdentifierRepository,
    private val eventPublisher: EventPublisher,
) : ViewModel() {

    interface PopupState {
        data object Nothing : PopupState
        data object Controls : PopupState
        data object RemotePlayer : PopupState
    }

    /**
     * Starts at Nothing. After that, only onControlClicked, resetPopupState and a SeatConnected
     * event change it, and the read-only popupState view keeps outside code from writing it.
     */
    private val _popupState = MutableStateFlow<PopupState>(PopupState.Nothing)
    val popupState: StateFlow<PopupState> = _popupState.asStateFlow()

    fun onControlClicked(){
        _popupState.value = PopupState.Controls
    }

    fun resetPopupState(){
        // Sets RemotePlayer, not the initial Nothing state.
        _popupState.value = PopupState.RemotePlayer
    }

    interface Event {
        data object StartService : Event
        data object ShowRemoteNotification : Event
        data class Announcements(val ongoing: Boolean) : Event
    }

    /**
     * Outside code only gets the receive side, so events are sent only from this view model.
     */
    private val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    fun initiate(): IceLaunchState {
        // The service is identified before the onboarding flag is read and wrapped into the launch
        // state.
        serviceIdentifierRepository.identifyService()
        return IceLaunchState(globalAppConfig.showIceOnboarding())
    }

    init {
        // Translate publisher events into popup state changes and one-shot UI events
        viewModelScope.launch {
            // With collectLatest, if handling of one event is still suspended when the next one
            // arrives, that handling is cancelled.
            eventPublisher.event.collectLatest { event ->
                when (event) {
                    is EventPublisher.Event.SeatConnected -> {
                        // The state is set before StartService is sent, so it already reads
                        // RemotePlayer when the event goes out.
                        _popupState.value = PopupState.RemotePlayer
                        _events.send(Event.StartService)
                    }

                    is EventPublisher.Event.ShowRemoteNotification -> {
                        _events.send(Event.ShowRemoteNotification)
                    }

                    is EventPublisher.Event.Announcement -> {
                        _events.send(Event.Announcements(event.ongoing))
                    }
                }
            }
        }
    }
}
