package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CheckInPaxInfoResponse {
    /**
     * Fields missing from the payload fall back to these defaults, null or false.
     */
    @Serializable
    data class TravelTypeInfo(
        val specialType: SpecialSectorType? = null,
        val usTravel : TravelSectorType? = null,
        val ukTravel : TravelSectorType? = null,
        val toHongKong : Boolean = false,
    ) {
        // Serialized by the single-letter code of each special sector.
        @Serializable
        enum class SpecialSectorType(val code: Char){
            @SerialName("H")
            HAJJ('H'),
            @SerialName("U")
            UMRAH('U'),
        }

        /**
         * Decoded by constant name, so renaming a constant changes the value expected on the wire.
         */
        enum class TravelSectorType {
            DEP,
            CON_US,
            CON_NON_US,
            ARR,
            NA
        }

    }
}
