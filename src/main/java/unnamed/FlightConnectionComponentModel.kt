/*
 * Holds a flight connection search-result component: required content, nested child components
 * defaulting to empty, and optional behaviour and style defaulting to null.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization through the base model writes and matches this name as the type
 * discriminator.
 */
@SerialName("FlightConnectionComponent")
@Serializable
data class FlightConnectionComponentModel(
    val content: FlightConnectionComponentContent,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val behaviour: Behaviour? = null,
    val style: Style? = null
): SearchResultBaseComponentModel
