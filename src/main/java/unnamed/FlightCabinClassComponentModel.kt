/*
 * Pairs cabin-class content with nested child components and an optional behaviour, so these
 * components can form a serializable tree.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Children default to an empty list and behaviour to null, so serialized input may leave both out.
 */
@SerialName("FlightCabinClassComponent")
@Serializable
data class FlightCabinClassComponentModel(
    val content: FlightCabinClassComponentContent,
    val components: List<SearchResultBaseComponentModel> = listOf(),
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
