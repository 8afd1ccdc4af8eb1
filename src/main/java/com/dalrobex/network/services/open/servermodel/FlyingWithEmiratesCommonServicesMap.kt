/*
 * Models a content map decoded with kotlinx.serialization, whose JSON key "Baggage allowance"
 * holds an array of entries with optional text fields. The nested entry classes replace data-class
 * equality so that entries compare and hash by title alone.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * The property maps to a JSON key containing a space, so its Kotlin name differs from the wire
 * name.
 */
@Serializable
data class FlyingWithEmiratesCommonServicesMap(@SerialName("Baggage allowance") var baggageAllowance: Array<BaggageAllowance>) {

    /**
     * Every field defaults to null, so an object missing any key still decodes.
     */
    @Serializable
    data class BaggageAllowance(
            var title: String? = null,
            var mainTitle: String? = null,
            var body: String? = null,
            var summary: String? = null,
            var contentType: String? = null) {

        companion object {
            /**
             * HashCodeBuilder rejects zero or even values with IllegalArgumentException.
             */
            private const val INITIAL_NON_ZERO_ODD_NUMBER = 37
            private const val MULTIPLIER_NON_ZERO_ODD_NUMBER = 41
        }

        /**
         * Only title is hashed, matching equals; a null title yields 37 * 41 = 1517.
         */
        override fun hashCode(): Int = HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER)
                .append(title)
                .toHashCode()

        // Two entries are considered equal when their titles match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BaggageAllowance) return false
            // Entries with null titles are equal, since Kotlin == treats null == null as true.
            return (title == other.title)
        }
    }

    @Serializable
    data class EmiratesFirstClass(
            var title: String? = null,
            var mainTitle: String? = null,
            var body: String? = null,
            var summary: String? = null,
            var contentType: String? = null) {

        companion object {
            private const val INITIAL_NON_ZERO_ODD_NUMBER = 29
            private const val MULTIPLIER_NON_ZERO_ODD_NUMBER = 31
        }

        override fun hashCode(): Int = HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER)
                .append(title)
                .hashCode()

        // Two entries are considered equal when their titles match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check keeps this class from ever equalling a BaggageAllowance with the same
            // title.
            if (other !is EmiratesFirstClass) return false
            return (title == other.title)
        }
    }
}
