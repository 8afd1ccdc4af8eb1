/*
 * Describes an empty-cart search-result component that nests child components of the same base
 * type.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style and behaviour default to null, so input that lacks them still decodes.
 */
@SerialName("EmptyCartComponent")
@Serializable
data class EmptyCartComponentModel(
    val components: List<SearchResultBaseComponentModel>,
    val style: Style? = null,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel {
}
