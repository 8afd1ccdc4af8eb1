/*
 * Holds a flight cabin class's price, description and class name as serializable strings for a
 * search-result component.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("FlightCabinClassComponentContent")
@Serializable
data class FlightCabinClassComponentContent(
    val price: String,
    val cabinClassDescription: String,
    val cabinClass: String
) : ComponentContent
