/*
 * Describes a search-result card that holds child search-result components and is one itself, so
 * cards can nest.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as "FlightCardComponent"; absent fields decode as an empty list or null.
 */
@Serializable
@SerialName("FlightCardComponent")
data class FlightCardComponentModel(
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val style: Style? = null,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
