/*
 * Keeps cabin control and flight information for the UI in one StateFlow, seeded at construction
 * from the repository and translated strings. initiate subscribes to the repository and collects
 * its data flow on the io dispatcher, turning brightness and attendant changes into state updates,
 * and onCleared unsubscribes. UI events enter through onEvent, which updates local state and calls
 * the matching repository method. Every change copies the nested brightness, read light or
 * attendant object inside MutableStateFlow.update, so each emitted state is a new immutable value.
 * Brightness is held in percent in state and sent to the repository as a fraction of one.
 */
package com.dalrobex.ice.thales.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.datasource.ControlsDataState
import com.dalrobex.ice.repository.ControlsRepository
import com.dalrobex.ice.thales.state.Attendant
import com.dalrobex.ice.thales.state.Brightness
import com.dalrobex.ice.thales.state.CabinControls
import com.dalrobex.ice.thales.state.ControlsState
import com.dalrobex.ice.thales.state.EventType
import com.dalrobex.ice.thales.state.FlightInfo
import com.dalrobex.ice.thales.state.FlightStatus
import com.dalrobex.ice.thales.state.ReadLight
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ControlsViewModel @Inject constructor(
    private val controlsRepository: ControlsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Read once during construction, so the flight values in the initial state are never refreshed
     * afterwards.
     */
    private val flightInfo = controlsRepository.getFlightInformation()

    /**
     * The starting state shows progress, sets flight status to OnAir, marks brightness on and the
     * reading light and attendant off, and prefixes the remaining time with a translated label; a
     * repository brightness of 0.4 is stored as 40.
     */
    private val _controlsState = MutableStateFlow(
        ControlsState(
            showProgress = true,
            title = translationProvider.getValueForTridionKey("ice.settings.cabin.controls.info.title"),
            flightInfo = FlightInfo(
                header = translationProvider.getValueForTridionKey("ice.settings.flight.information.title"),
                departure = flightInfo.departure,
                arrival = flightInfo.arrival,
                flightStatus = FlightStatus.OnAir,
                totalDuration = flightInfo.totalFlightTime,
                remainingDuration = translationProvider.getValueForTridionKey(
                    "ice.settings.flight.time.remaining",
                ) + flightInfo.timeToDestination,
            ),
            cabinControls = CabinControls(
                header = translationProvider.getValueForTridionKey("ice.settings.cabin.controls.title"),
                brightness = Brightness(
                    state = true,
                    value = controlsRepository.getCurrentBrightness()
                        .times(100),
                    infoText = translationProvider.getValueForTridionKey(
                        "ice.settings.cabin.brightness.description",
                    ),
                ),
                readLight = ReadLight(
                    state = false,
                    infoText = translationProvider.getValueForTridionKey(
                        "ice.settings.cabin.reading.light",
                    ),
                ),
                attendant = Attendant(
                    state = false,
                    infoText = translationProvider.getValueForTridionKey(
                        "ice.settings.cabin.call.attendant",
                    ),
                ),
            ),
        ),
    )

    /**
     * The read-only view the UI observes; all writes go through _controlsState.
     */
    val controlsState = _controlsState.asStateFlow()

    /**
     * Subscribes first and then launches a collector; each call launches another collector.
     */
    fun initiate() {
        controlsRepository.subscribe()
        // The collector runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            controlsRepository.controlsDataFlow().collect {
                when (it) {
                    is ControlsDataState.BrightnessChanged -> {
                        // For example, a level of 0.25 becomes 25 in state, and a level of 0
                        // leaves the on/off state unchanged because turnOnBrightnessState only
                        // switches on.
                        val newBrightnessLevel = it.level.toFloat()
                        turnOnBrightnessState(shouldOn = newBrightnessLevel != 0f)
                        updateBrightnessLevel(newBrightnessLevel * 100)
                    }

                    is ControlsDataState.CallAttendantChanged -> {
                        // Inverts the attendant state without reading any value from the event.
                        updateCallAttendantState()
                    }

                    else -> {
                        // Writing back the current value emits nothing, because a StateFlow does
                        // not emit a value equal to the one it holds.
                        _controlsState.update { _controlsState.value }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Pairs with the subscribe call in initiate.
        controlsRepository.unsubscribe()
    }

    fun onEvent(event: EventType) {
        when (event) {
            is EventType.Brightness -> {
                // Flips brightness on or off and resets the level to 0 locally and in the
                // repository, whichever way it flips.
                updateBrightnessState()
            }

            is EventType.BrightnessValue -> {
                // The value is in percent: 75 is stored as 75 and sent to the repository as 0.75.
                updateBrightnessLevel(event.value)
                setBrightnessLevel(event.value)
            }

            is EventType.ReadLight -> {
                // Flips the local state before asking the repository to toggle the light.
                updateReadLightState(!_controlsState.value.cabinControls.readLight.state)
                controlsRepository.toggleReadingLight()
            }

            is EventType.CallAttendant -> {
                // Reads the state before the flip at the end of this branch, so an active call is
                // cancelled and an inactive one is placed.
                if (_controlsState.value.cabinControls.attendant.state) {
                    controlsRepository.cancelFlightAttendant()
                } else {
                    controlsRepository.callFlightAttendant()
                }
                updateCallAttendantState()
            }
        }
    }

    private fun updateBrightnessState() {
        // Passing null inverts the current state instead of setting it.
        toggleBrightnessState(null)
        updateBrightnessLevel(0f)
        setBrightnessLevel(0f)
    }

    @VisibleForTesting
    internal fun turnOnBrightnessState(shouldOn: Boolean) {
        // Only ever switches brightness on; nothing changes if it is already on.
        val shouldToggle = shouldOn && !_controlsState.value.cabinControls.brightness.state
        if (shouldToggle) {
            toggleBrightnessState(toggleBrightness = true)
        }
    }

    @VisibleForTesting
    private fun toggleBrightnessState(toggleBrightness: Boolean?) {
        _controlsState.update { current ->
            val brightness = current.cabinControls.brightness
            // A non-null argument sets the state directly, and null negates it.
            val newBrightness = brightness.copy(state = toggleBrightness ?: brightness.state.not())
            current.copy(cabinControls = current.cabinControls.copy(brightness = newBrightness))
        }
    }

    @VisibleForTesting
    internal fun updateBrightnessLevel(level: Float) {
        // Stores the level as given, with no clamping to 0–100.
        _controlsState.update { current ->
            val newBrightness = current.cabinControls.brightness.copy(value = level)
            current.copy(cabinControls = current.cabinControls.copy(brightness = newBrightness))
        }
    }

    // The UI works in percent, the repository in fractions of one.
    @VisibleForTesting
    private fun setBrightnessLevel(level: Float) {
        // For example, 50f becomes 0.5; the division happens in Float before widening to Double.
        controlsRepository.setBrightnessLevel(level.div(100).toDouble())
    }

    @VisibleForTesting
    private fun updateReadLightState(value: Boolean) {
        // Sets the reading light state to the given value rather than inverting it.
        _controlsState.update { current ->
            val newReadLight = current.cabinControls.readLight.copy(state = value)
            current.copy(cabinControls = current.cabinControls.copy(readLight = newReadLight))
        }
    }

    @VisibleForTesting
    internal fun updateCallAttendantState() {
        _controlsState.update { current ->
            val attendant = current.cabinControls.attendant
            // Inverts unconditionally; it is reached from both the repository flow and user
            // events.
            val newAttendant = attendant.copy(state = attendant.state.not())
            current.copy(cabinControls = current.cabinControls.copy(attendant = newAttendant))
        }
    }
}
