/*
 * Wraps header content with an optional behaviour as a search result component model.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized polymorphically, this model is identified by the name SearchHeaderComponent
 * rather than by its class name.
 */
@Serializable
@SerialName("SearchHeaderComponent")
data class SearchHeaderComponentModel(
    val content: SearchHeaderComponentContent,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
