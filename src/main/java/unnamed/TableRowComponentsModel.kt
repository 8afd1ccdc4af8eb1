/*
 * Models a table as a list of rows, each row a list of row components, serialized under the name
 * TableRowsComponent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("TableRowsComponent")
@Serializable
data class TableRowComponentsModel(
    val components: List<List<RowComponentModel>>
) : SearchResultBaseComponentModel
