/*
 * Serializable component content holding a required title and description.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlightMetaInfoComponentContent(
    val title: String,
    val description: String
) : ComponentContent
