/*
 * Serializable id-and-title pair carried by each flight filter option.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlightFilterOptionComponentContent(
    val id: String,
    val title: String
)
