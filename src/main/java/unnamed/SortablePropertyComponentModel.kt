/*
 * Search-result component model that carries a sortable property's content, with an optional
 * behaviour that stays null when it is absent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this subtype when it is encoded or decoded polymorphically.
 */
@Serializable
@SerialName("SortablePropertyComponent")
data class SortablePropertyComponentModel(
    val content: SortablePropertyContent,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
