/*
 * Implements ControlsRepository with fixed answers: the current brightness is always 0 and the
 * flight information is built from constant strings. The command methods for subscribing,
 * attendant calls, brightness, reading light and volume have empty bodies. The class therefore
 * keeps no state, and no call depends on an earlier one.
 */
package com.dalrobex.ice.thales.repository

import com.dalrobex.ice.datasource.ControlsDataState
import com.dalrobex.ice.datasource.FlightInformation
import com.dalrobex.ice.repository.ControlsRepository
import com.dalrobex.ice.thales.state.Segment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class ControlsRepositoryImpl @Inject constructor() : ControlsRepository {
    /**
     * Each call builds a new flow with no replay or buffer. Values emitted on one returned
     * instance reach only collectors of that same instance, and an emit made while nothing is
     * collecting is dropped.
     */
    override fun controlsDataFlow(): MutableSharedFlow<ControlsDataState> {
        return MutableSharedFlow()
    }

    override fun subscribe() {

    }

    override fun unsubscribe() {

    }

    override fun callFlightAttendant() {

    }

    override fun cancelFlightAttendant() {

    }

    override fun getCurrentBrightness(): Float {
        return 0f
    }

    override fun setBrightnessLevel(level: Double) {

    }

    override fun toggleReadingLight() {

    }

    override fun setVolumeLevel(level: Double) {

    }

    override fun getFlightInformation(): FlightInformation {
        return FlightInformation(
            Segment(
                "departureAirport",
                "Terminal 3"
            ),
            Segment(
                "arrivalAirport",
                "Terminal 1"
            ),
            "timeToDestination",
            "timeSinceDeparture"
        )
    }

}
