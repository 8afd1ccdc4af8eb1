/*
 * Pairs toolbar content with an optional behaviour as a serializable search-result component
 * model.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ToolbarComponent")
data class ToolbarComponentModel(
    val content: ToolbarComponentContent,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
