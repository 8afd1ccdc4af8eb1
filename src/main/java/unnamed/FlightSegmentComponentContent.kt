/*
 * Serializable component content that holds one required title string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlightSegmentComponentContent(
    val title: String
) : ComponentContent
