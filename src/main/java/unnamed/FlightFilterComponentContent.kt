/*
 * Serializable content for a flight filter component, holding only its button text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlightFilterComponentContent(val buttonText: String)
