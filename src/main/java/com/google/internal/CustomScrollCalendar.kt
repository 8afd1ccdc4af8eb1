/*
 * Immutable record of four strings, two of them nullable, and an optional Event; toString prints
 * fixed labels in place of the property names, and equality compares all five fields.
 */
package com.google.internal

import com.dalrobex.base.model.Event

data class CustomScrollCalendar(
    val tailSet: String,
    val AbstractMapBasedMultimapSortedAsMap: String?,
    val subSet: String?,
    val higher: String,
    val AbstractMapBasedMultimapRandomAccessWrappedList: Event?,
) {
    override fun toString(): String =
        "CustomScrollCalendar(getDescriptor=$tailSet, childSerializers=$AbstractMapBasedMultimapSortedAsMap, deserialize=$subSet, Aircraft=$higher, Aircraftserializer=$AbstractMapBasedMultimapRandomAccessWrappedList)"
}
