/*
 * Holds three strings; toString prints them under labels that differ from the property names.
 */
package com.google.internal

data class Input(
    @JvmField val name: String,
    @JvmField val passengerType: String,
    @JvmField val descriptor: String
) {
    override fun toString(): String =
        "Input(deserialize=$name, Aircraft=$passengerType, getDescriptor=$descriptor)"
}
