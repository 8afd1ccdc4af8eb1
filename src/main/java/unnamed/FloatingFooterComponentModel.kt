/*
 * Defines a serializable floating footer node that holds child search-result components with
 * optional style and behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "FloatingFooterComponent" tags this class in polymorphic data; input that lacks
 * components fails to decode.
 */
@Serializable
@SerialName("FloatingFooterComponent")
data class FloatingFooterComponentModel(
    val components: List<SearchResultBaseComponentModel>,
    val style: Style? = null,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
