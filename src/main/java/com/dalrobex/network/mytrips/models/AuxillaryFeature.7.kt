package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx and Java serialization; nested classes declare each separately, since
 * nesting adds no fields here.
 */
@Serializable
class AuxillaryFeature : java.io.Serializable {

    @Serializable
    data class EditFrequentFlyer(
        var eligible: Boolean,
        var reasonCode: String

    ): java.io.Serializable

    @Serializable
    data class EditHotel(
        var eligible: Boolean,
        var reasonCode: String
    ): java.io.Serializable

    @Serializable
    data class EditPaxInfo(
        var eligible: Boolean,
        var reasonCode: String

    ): java.io.Serializable
}
