/*
 * Holds one passenger's booking details and can be moved between components as an Android Parcel,
 * through kotlinx serialization or through Java serialization. An instance comes from the full
 * primary constructor, from a no-argument constructor with blank values, or from the nested
 * Builder, which builds through a private constructor. Every field is mutable.
 */
package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable both work from the primary constructor properties, so adding or
 * reordering a field there changes the parcel and serialized forms together.
 */
@Parcelize
@Serializable
data class PaxInfo(
        var paxId: Int,
        var name: String,
        var title: String,
        @JvmField var seatSelected : String,
        var mealSelected : String,
        @JvmField var checkInStatus : String,
        @JvmField var checkedInState : String,
        var paxRef: String,
        var apiStatus: String,
        @JvmField var isInfant: Boolean,
        var eticketNum: String,
        var travelClass: String,
        var seatNumber: String,
        var firstName: String,
        var lastName: String,
        var dietaryEnabled: Boolean) : java.io.Serializable, Parcelable
{
    // Gives code that needs a no-argument constructor an empty passenger: id 0, both flags false,
    // every string empty.
    constructor() : this(0, "", "", "", "", "", "", "", "", false, "", "", "", "", "", false)

    // Values are passed by name, so the Builder's different parameter order (apiStatus before
    // paxRef, dietaryEnabled before eticketNum) cannot put a value in the wrong field.
    private constructor(builder: Builder) : this(builder.paxId, builder.name, builder.title, builder.seatSelected,
            builder.mealSelected, builder.checkInStatus, builder.checkedInState, builder.paxRef, builder.apiStatus,
            builder.isInfant, builder.eticketNum, builder.travelClass, builder.seatNumber, builder.firstName, builder.lastName,
            builder.dietaryEnabled)

    // Positional callers must use this order, not PaxInfo's. firstName and lastName are read-only
    // and are set only here.
    class Builder constructor(
            var paxId: Int,
            var name: String,
            var title: String,
            var seatSelected: String,
            var mealSelected: String,
            var checkInStatus: String,
            var checkedInState: String,
            var apiStatus: String,
            var paxRef: String,
            var isInfant: Boolean,
            var dietaryEnabled: Boolean,
            var eticketNum: String,
            var travelClass: String,
            var seatNumber: String,
            val firstName: String,
            val lastName: String,
    ) {

        /**
         * Chainable setters; each returns this Builder.
         */
        fun paxId(value: Int) = apply { paxId = value }
        fun name(value: String) = apply { name = value }
        fun title(title: String) = apply { this.title = title }
        fun seatSelected(value: String) = apply { seatSelected = value }
        fun mealSelected(value: String) = apply { mealSelected = value }
        fun checkInStatus(value: String) = apply { checkInStatus = value }
        fun checkedInState(value: String) = apply { checkedInState = value }
        fun paxRef(value: String) = apply { paxRef = value }
        fun apiStatus(value: String) = apply { apiStatus = value }
        fun isInfant(value: Boolean) = apply { isInfant = value }
        fun eticketNum(value: String) = apply { eticketNum = value }
        fun travelClass(value: String) = apply { travelClass = value }
        fun seatNumber(value: String) = apply { seatNumber = value }
        fun dietaryEnabled(dietaryEnabled: Boolean) = apply { this.dietaryEnabled = dietaryEnabled }
        // Each call makes a new PaxInfo from the builder's current values.
        fun build() = PaxInfo(this)
    }

}
