/*
 * Serializable model pairing an alert severity, orange or red, with its info text.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class LegAlert(val level: AlertLevel, val info: String) {
    @Serializable
    enum class AlertLevel {
        ORANGE, RED
    }
}
