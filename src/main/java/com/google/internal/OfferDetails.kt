/*
 * Holds two strings, which toString labels Aircraftserializer and getDescriptor instead of by
 * field name.
 */
package com.google.internal

data class OfferDetails(
    @JvmField val `is`: String,
    @JvmField val breakingWhitespace: String,
) {
    override fun toString(): String =
        "OfferDetails(Aircraftserializer=" + `is` + ", getDescriptor=" + breakingWhitespace + ")"
}
