/*
 * Serializable address held as four text parts, with a derived display form.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class AddressState(
    val flatNumber: String,
    val building: String,
    val street: String,
    val area: String,
) {
    /**
     * Blank parts are skipped, so no empty lines appear between the kept ones.
     */
    val fullAddress: String get() =
        listOf(flatNumber, building, street, area).filterNot { it.isBlank() }.joinToString(
            separator = "\n"
        )
}
