/*
 * Builds the debug menu's state once at construction from SharedPreferences, the analytics
 * facade's debug events, the fleet repository's seat-map URL maps and the web-services host URL,
 * then keeps it in one StateFlow. Each user action first replaces the state and then persists the
 * change. Checkbox toggles also reach DevFeatureToggleManager, except deeplink, which is only
 * stored. Seat-map URL edits go to the repository's preferences under a key built from aircraft
 * and cabin. Clearing logs only touches the state.
 */
package com.dalrobex.more.settings

import android.content.SharedPreferences

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.home.repository.FleetRepository
import com.dalrobex.network.webservices.IWebServicesConfiguration as WebServicesConfiguration
import com.dalrobex.base.analytics.AnalyticFacade as AnalyticsFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import javax.inject.Inject

/**
 * Checkbox flags are stored in the injected sharedPreferences, while seat-map URLs are written
 * through fleetRepository.sharedPreferences.
 */
@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    val devFeatureToggleManager: DevFeatureToggleManager,
    val sharedPreferences: SharedPreferences,
    analyticsFacade: AnalyticsFacade,
    private val fleetRepository: FleetRepository,
    val webServicesConfiguration: WebServicesConfiguration
) : BaseViewModel<DebugMenuViewModel.State, DebugMenuViewModel.Aircraft>() {

    /**
     * Assigned exactly once in init; state exposes it to the UI as a read-only StateFlow.
     */
    private val mutableState: MutableStateFlow<State>

    override val state: StateFlow<State>
        get() = mutableState

    init {
        // A flag that was never saved reads as false.
        val seatMapSelected = getCheckBoxPreference(CHECKBOXES.SEATMAP)
        val chatSelected = getCheckBoxPreference(CHECKBOXES.CHAT)
        val logs = analyticsFacade.getDebugEvents()
        val seatMapA380UrlsList = fleetRepository.getSeatMapUrlList("A380")
        val seatMapB777UrlsList = fleetRepository.getSeatMapUrlList("B777")
        val deeplink = getCheckBoxPreference(CHECKBOXES.DEEPLINK)
        // The host URL is converted to a string here only once, so State.baseUrl keeps this value
        // for the view model's lifetime.
        mutableState = MutableStateFlow(
            State(
                seatMapSelected,
                chatSelected,
                logs,
                seatMapA380UrlsList,
                seatMapB777UrlsList,
                deeplink,
                webServicesConfiguration.hostURL.toString()
            )
        )
    }

    /**
     * For seat map and chat, the order is state, then toggle manager, then preference. Deeplink
     * skips the toggle manager and only updates state and preference.
     */
    fun onChecked(type: CHECKBOXES, state: Boolean) {
        when (type) {
            CHECKBOXES.SEATMAP -> {
                mutableState.update {
                    it.copy(selectedSeatMapUrl = state)
                }
                devFeatureToggleManager.overrideSeatMapUrl(state)
                updateCheckBoxesPreference(CHECKBOXES.SEATMAP, state)
            }

            CHECKBOXES.CHAT -> {
                mutableState.update {
                    it.copy(selectedCharUrl = state)
                }
                devFeatureToggleManager.overrideLiveChatUrl(state)
                updateCheckBoxesPreference(CHECKBOXES.CHAT, state)
            }

            CHECKBOXES.DEEPLINK -> {
                mutableState.update {
                    it.copy(deeplink = state)
                }
                updateCheckBoxesPreference(CHECKBOXES.DEEPLINK, state)
            }
        }
    }

    /**
     * Only the string held in state is emptied; the analytics facade is not asked to clear
     * anything here.
     */
    fun onClearLogs() {
        mutableState.value = mutableState.value.copy(analyticsLogs = "")
    }

    fun onValueChangedSeatMapURL(
        cabin: FleetRepository.Companion.CABINCLASS,
        aircraft: FleetRepository.Companion.AIRCRAFT,
        newValue: String
    ) {
        when (aircraft) {
            FleetRepository.Companion.AIRCRAFT.A380 -> {
                // The map is copied before it is edited. Editing the old map in place would also
                // change the current State, so the new State would compare equal to it and the
                // StateFlow would not emit.
                val seatMapA380UrlsList = HashMap(mutableState.value.seatMapA380UrlsList)
                seatMapA380UrlsList[cabin] = newValue
                mutableState.value = mutableState.value.copy(seatMapA380UrlsList = seatMapA380UrlsList)
                val editor = fleetRepository.sharedPreferences.edit()
                // The cabin is matched by cabinName against six A380 cabins. A cabin outside these
                // changes the in-memory map but writes no key.
                when (cabin.cabinName) {
                    FleetRepository.Companion.CABINCLASS.ECONOMY.cabinName -> editor.putString(
                        "SEATMAP_A380_ECONOMY",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.PREMIUM_ECONOMY.cabinName -> editor.putString(
                        "SEATMAP_A380_PREMIUM_ECONOMY",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.BUSINESS.cabinName -> editor.putString(
                        "SEATMAP_A380_BUSINESS",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.FIRST.cabinName -> editor.putString(
                        "SEATMAP_A380_FIRST",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.LOUNGE.cabinName -> editor.putString(
                        "SEATMAP_A380_LOUNGE",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.SPA.cabinName -> editor.putString(
                        "SEATMAP_A380_SPA",
                        newValue
                    )
                }
                // apply() writes asynchronously and is called even when no key was put.
                editor.apply()
            }
            FleetRepository.Companion.AIRCRAFT.B777 -> {
                val seatMapB777UrlsList = HashMap(mutableState.value.seatMapB777UrlsList)
                seatMapB777UrlsList[cabin] = newValue
                mutableState.value = mutableState.value.copy(seatMapB777UrlsList = seatMapB777UrlsList)
                val editor = fleetRepository.sharedPreferences.edit()
                // Only economy, business and first have B777 keys. For example, a premium economy
                // edit updates the map but is not persisted.
                when (cabin.cabinName) {
                    FleetRepository.Companion.CABINCLASS.ECONOMY.cabinName -> editor.putString(
                        "SEATMAP_B777_ECONOMY",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.BUSINESS.cabinName -> editor.putString(
                        "SEATMAP_B777_BUSINESS",
                        newValue
                    )
                    FleetRepository.Companion.CABINCLASS.FIRST.cabinName -> editor.putString(
                        "SEATMAP_B777_FIRST",
                        newValue
                    )
                }
                editor.apply()
            }
        }
    }

    /**
     * The preference key is the enum constant's name, so CHECKBOXES.CHAT is read from the key
     * "CHAT".
     */
    private fun getCheckBoxPreference(checkBox: CHECKBOXES): Boolean {
        return sharedPreferences.getBoolean(checkBox.name, false)
    }

    /**
     * This uses the same name-based key as getCheckBoxPreference, so a flag written here is read
     * back at the next construction.
     */
    private fun updateCheckBoxesPreference(checkBoxes: CHECKBOXES, newState: Boolean) {
        val sharedPref = sharedPreferences.edit()
        sharedPref.putBoolean(checkBoxes.name, newState)
        sharedPref.apply()
    }

    /**
     * selectedCharUrl holds the CHAT checkbox, and selectedSeatMapUrl holds the SEATMAP checkbox.
     * The two maps are keyed by cabin class and replaced as whole copies on every edit.
     */
    data class State(
        val selectedSeatMapUrl: Boolean,
        val selectedCharUrl: Boolean,
        val analyticsLogs: String,
        val seatMapA380UrlsList: HashMap<FleetRepository.Companion.CABINCLASS, String>,
        val seatMapB777UrlsList: HashMap<FleetRepository.Companion.CABINCLASS, String>,
        val deeplink: Boolean,
        val baseUrl: String
    )

    /**
     * Has no subclasses here and only fills BaseViewModel's second type argument.
     */
    sealed class Aircraft
}
