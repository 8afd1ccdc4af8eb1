/*
 * Groups four text strings with a list of label-value rows. The data class supplies equality and
 * copy, and toString prints the fields under fixed names.
 */
package com.google.internal

data class TextSection(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val entries: List<OlciPassengerOverviewMainView>,
) {
    override fun toString(): String =
        "OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory(childSerializers=$firstText, Aircraftserializer=$secondText, getDescriptor=$thirdText, deserialize=$fourthText, Aircraft=$entries)"
}
