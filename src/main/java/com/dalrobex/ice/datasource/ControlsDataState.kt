/*
 * Closed set of control events: new volume or brightness levels as Double, and a call-attendant
 * change.
 */
package com.dalrobex.ice.datasource

sealed interface ControlsDataState {
  data class VolumeChanged(val level: Double) : ControlsDataState
  data class BrightnessChanged(val level: Double) : ControlsDataState
  data object CallAttendantChanged : ControlsDataState
}
