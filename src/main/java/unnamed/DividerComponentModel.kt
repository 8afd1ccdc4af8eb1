/*
 * Wraps divider content as a SearchResultBaseComponentModel whose serial name is DividerComponent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("DividerComponent")
@Serializable
data class DividerComponentModel(val content: DividerComponentContent) : SearchResultBaseComponentModel
