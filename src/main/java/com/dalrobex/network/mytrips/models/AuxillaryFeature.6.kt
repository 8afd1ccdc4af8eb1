package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three objects is absent.
 */
@Serializable
data class AuxillaryFeature(
        var checkIn: CheckIn,
        var editCar: EditCar,
        var contactInfo: ContactInfo,
): java.io.Serializable {

    /**
     * Must stay java.io.Serializable, or Java-serializing the enclosing object throws.
     */
    @Serializable
    data class CheckIn(
            var eligible : Boolean,
            var reasonCode : String
    ): java.io.Serializable

    @Serializable
    data class EditCar(
            var eligible : Boolean,
            var reasonCode : String
    ): java.io.Serializable

    @Serializable
    data class ContactInfo(
            var eligible : Boolean,
            var reasonCode : String
    ): java.io.Serializable

}
