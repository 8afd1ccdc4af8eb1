/*
 * Closed set of control events, where only BrightnessValue carries data, a Float level.
 */
package com.dalrobex.ice.thales.state

sealed interface EventType {
    data object ReadLight : EventType

    data object Brightness : EventType

    data class BrightnessValue(val value: Float) : EventType

    data object CallAttendant : EventType
}
