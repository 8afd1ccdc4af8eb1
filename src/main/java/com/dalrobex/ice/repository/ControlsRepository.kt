/*
 * Contract for seat controls: reading flight information and current brightness, observing control
 * state through a Flow, starting or stopping that subscription, and sending brightness, volume,
 * reading-light and attendant commands.
 */
package com.dalrobex.ice.repository

import com.dalrobex.ice.datasource.ControlsDataState
import com.dalrobex.ice.datasource.FlightInformation
import kotlinx.coroutines.flow.Flow

interface ControlsRepository {

    fun getFlightInformation(): FlightInformation

    fun getCurrentBrightness(): Float

    fun controlsDataFlow(): Flow<ControlsDataState>

    fun subscribe()

    fun unsubscribe()

    fun setBrightnessLevel(level: Double)

    fun setVolumeLevel(level: Double)

    fun callFlightAttendant()

    fun toggleReadingLight()

    fun cancelFlightAttendant()
}
