/*
 * Serializable style record with a required id and optional attributes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Style(
    val id: String,
    val attributes: Attributes? = null
)
