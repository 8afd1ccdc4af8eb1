/*
 * Groups search-result components under the "SortComponent" tag, and is itself one, so these
 * groups can nest.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List elements decode by each subtype's SerialName.
 */
@Serializable
@SerialName("SortComponent")
data class SortComponentModel(
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
