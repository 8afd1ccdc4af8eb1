/*
 * Serializable header component for fare-options search results, holding its own content plus
 * nested child components of the same base type.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName value identifies this class when serialized through the base component type.
 */
@Serializable
@SerialName("FareOptionsHeaderComponent")
data class FareOptionsHeaderComponentModel(
    val content: FareOptionsHeaderComponentContent,
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
