/*
 * Serializable model of a single filter option, pairing its id-and-title content with an optional
 * behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("FlightFilterOptionComponent")
@Serializable
data class FlightFilterOptionComponentModel(
    val content: FlightFilterOptionComponentContent,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
