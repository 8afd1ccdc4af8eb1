/*
 * Defines a serializable flight segment node that nests further search-result components beneath
 * optional content and behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic decoding, "FlightSegmentComponent" selects this class; components must be
 * present, while content and behaviour default to null.
 */
@Serializable
@SerialName("FlightSegmentComponent")
data class FlightSegmentComponentModel(
    val content: FlightSegmentComponentContent? = null,
    val components: List<SearchResultBaseComponentModel>,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
