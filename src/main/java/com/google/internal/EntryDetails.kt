/*
 * Immutable data class holding one entry's identity, text, ordering position, type, source,
 * language and default, selected and enabled flags, with equality and copying generated from these
 * properties.
 */
package com.google.internal

data class EntryDetails(
    val id: String,
    val name: String,
    val title: String,
    val description: String,
    val category: String,
    val position: Int,
    val type: String,
    val source: String,
    val isDefault: Boolean,
    val language: String,
    val label: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
) {

    /**
     * Prints all thirteen properties in declaration order, but under labels that differ from the
     * property names, so read log output by position rather than by label.
     */
    override fun toString(): String =
        "AudioCategoryViewModel_HiltModulesBindsModule(Aircraft=$id, Aircraftserializer=$name, " +
            "childSerializers=$title, deserialize=$description, getDescriptor=$category, " +
            "serialize=$position, serializer=$type, typeParametersSerializers=$source, " +
            "AlignmentCenter=$isDefault, AircraftCompanion=$language, AlignmentEnd=$label, " +
            "Attributes=$isSelected, AlignmentCompanion=$isEnabled)"
}
