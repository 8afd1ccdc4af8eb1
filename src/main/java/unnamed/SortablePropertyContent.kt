/*
 * Holds a sortable property's id, value and icon, all required when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SortablePropertyContent(
    val id: String,
    val value: String,
    val icon: String,
)
