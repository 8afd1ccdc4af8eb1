/*
 * Holds flight meta-info as labelled string fields that serialize as component content.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Input that omits map gets the four fixed sample entries below.
 */
@Serializable
data class FlightMetaInfoComponentsContent(
    val map: Map<String, String> =
        mapOf(
            "Stops" to "Kuala Lumpur",
            "Arrival" to "19.45, 01 Sep 22",
            "Departure" to "21.15, 01 Sep 22",
            "Duration" to "1 hr 30 mins"
        )
) : ComponentContent
