package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Both annotations are needed: kotlinx handles JSON decoding, and java.io.Serializable lets an
 * instance be passed through Java serialization, which also needs every list element to be
 * serializable.
 */
@Serializable
class PaxResponse : java.io.Serializable {
    /**
     * Kotlinx serializes private backing fields too. The null default makes the key optional when
     * decoding.
     */
    private var prcIssuanceCountries: List<IssuanceCountry>? = null

    /**
     * A nested class holds no reference to PaxResponse, so it can be serialized without it.
     */
    @Serializable
    class Rec : java.io.Serializable {
        // Passenger record of a booking.
        @Serializable
        data class Pax(
            var paxIndex: Int,
            var agt: String?,
            @JvmField var cki: String,
            @JvmField var cls: String,
            @JvmField var etk: String,
            @JvmField var fnm: String,
            var fqt: String?,
            @JvmField var inf: Infant?,
            @JvmField var lastName: String,
            var pde: Int?,
            var pri: String?,
            @JvmField var ref: Int?,
            @JvmField var sea: String,
            @JvmField var title: String,
            @JvmField var firstName: String,
            @JvmField var apd: Apd?,
            @JvmField var staffSubloadPriority: Array<Ranks>?,
            @JvmField var skywardsNumber: String?,
            @JvmField var type: String,
            @JvmField var subloadQuestionsAnswered: String?,
            val isCanadaSector: Boolean,
            val isUSSector: Boolean,
            val isCanadaCtnRequired: Boolean,
            val prcIssuanceCountries: List<IssuanceCountry>,
            val hasCodeShare: Boolean
        ) : java.io.Serializable {

        }

    }
}
