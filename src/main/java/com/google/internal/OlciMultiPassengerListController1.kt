/*
 * Immutable error payload that pairs an optional exception text with a required descriptor;
 * toString labels the two with names that differ from the properties.
 */
package com.google.internal

data class OlciMultiPassengerListController1(
    val exception: String? = null,
    val descriptor: String
) {
    override fun toString(): String =
        "OlciMultiPassengerListController1(Aircraftserializer=$exception, getDescriptor=$descriptor)"
}
