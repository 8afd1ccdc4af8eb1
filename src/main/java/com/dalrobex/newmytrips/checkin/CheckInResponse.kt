/*
 * Holds a check-in result decoded with kotlinx.serialization: a required status and optional
 * content listing passengers. Each status has a serialized name for decoding and a separate
 * numeric id, used by fromId.
 */
package com.dalrobex.newmytrips.checkin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CheckInResponse(val status: Status, val content: Content? = null) {
    /**
     * Returns an empty list when content is null, so callers never handle a missing content block.
     */
    val passengers: List<Content.Passenger>
        get() = content?.passengers ?: emptyList()

    @Serializable
    data class Content(val passengers: List<Passenger>) {
        @Serializable
        data class Passenger(val paxRef: Int, val isInfant: Boolean)
    }

    @Serializable
    enum class Status(val id: Int) {
        @SerialName("COMPLETE")
        Complete(1),

        @SerialName("STANDBY")
        StandBy(2),

        @SerialName("VISA_NUMBER")
        VisaNumber(3),

        @SerialName("VISA_TYPE")
        VisaType(4),

        @SerialName("VISA_NUMBER_AND_TYPE")
        VisaNumberAndType(5);

        companion object {
            // Unknown ids fall back to VisaNumber
            @JvmStatic
            fun fromId(id: Int): Status = entries.firstOrNull { it.id == id } ?: VisaNumber
        }
    }
}
