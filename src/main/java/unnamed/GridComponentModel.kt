/*
 * Serializable grid node that only nests child components.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name marks this type among polymorphic components.
 */
@SerialName("GridComponent")
@Serializable
data class GridComponentModel(
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
