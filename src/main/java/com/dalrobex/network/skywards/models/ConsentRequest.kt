/*
 * Serializable request that wraps one consent passport, with single-character codes for consent
 * states.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentRequest(val passport: ConsentPassportModel) {

    enum class ConsentType(val value: Char) {
        GRANTED('Y'), DENIED('N'), REMOVE('D')
    }
}
