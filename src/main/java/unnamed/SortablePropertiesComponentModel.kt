/*
 * Serializable model wrapping an ordered list of sortable property component models.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name used as the polymorphic type tag when encoding or decoding.
 */
@SerialName("SortablePropertiesComponent")
@Serializable
data class SortablePropertiesComponentModel(
 val components: List<SortablePropertyComponentModel>
) : SearchResultBaseComponentModel
