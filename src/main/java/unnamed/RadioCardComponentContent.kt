/*
 * Holds a card id and a mutable, nullable selection flag that defaults to false when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadioCardComponentContent(
    val id: String,
    var isSelected: Boolean? = false
)
