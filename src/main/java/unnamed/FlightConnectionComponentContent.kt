/*
 * Serializable ComponentContent holding a required title and subtitle.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlightConnectionComponentContent(
    val title: String,
    val subtitle: String
): ComponentContent
