/*
 * Serializable content that carries only an id and can be used wherever a ComponentContent is
 * expected.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FareOptionDetailsComponentContent(
    val id: String
) : ComponentContent
