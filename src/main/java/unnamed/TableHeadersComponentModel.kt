/*
 * Declares a serializable search-result component that groups header components.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the name "TableHeadersComponent", its list can hold any component of the same base type,
 * including further header groups.
 */
@Serializable
@SerialName("TableHeadersComponent")
data class TableHeadersComponentModel(
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
