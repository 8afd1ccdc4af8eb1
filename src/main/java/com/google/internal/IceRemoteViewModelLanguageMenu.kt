/*
 * Immutable holder of a key name, label, enabled flag, hash type and a map from characters to
 * lists of IceRemoteViewModel_HiltModulesBindsModule.
 */
package com.google.internal

data class IceRemoteViewModelLanguageMenu(
    val keyName: String,
    val label: String,
    val enabled: Boolean,
    val hashType: String,
    val mapping: Map<Char, List<IceRemoteViewModel_HiltModulesBindsModule>>
) {

    /**
     * Each field is printed under a label that differs from its property name.
     */
    override fun toString(): String =
        "IceRemoteViewModelLanguageMenu(childSerializers=$keyName, Aircraft=$label, Aircraftserializer=$enabled, getDescriptor=$hashType, deserialize=$mapping)"
}
