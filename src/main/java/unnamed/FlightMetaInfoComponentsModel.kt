/*
 * Serializable search-result component with optional content and behaviour, plus nested child
 * components that default to an empty list.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name, not the class name, tags the type in polymorphic encoding.
 */
@SerialName("FlightMetaInfoComponents")
@Serializable
data class FlightMetaInfoComponentsModel(
    val content: FlightMetaInfoComponentsContent? = null,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
