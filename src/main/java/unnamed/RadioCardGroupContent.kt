/*
 * Serializable holder whose only data is a radio card group's string id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadioCardGroupContent(
    val id: String
)
