package com.google.internal

/**
 * Pairs a label with a value, and toString prints both under fixed field names.
 */
data class OlciPassengerOverviewMainView(
    val label: String,
    val value: String,
) {
    override fun toString(): String = "OlciPassengerOverviewMainView(Aircraft=$label, deserialize=$value)"
}
