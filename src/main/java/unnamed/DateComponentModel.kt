/*
 * Pairs date content with an optional behaviour as a search-result component, tagged
 * "DateComponent" when encoded polymorphically.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("DateComponent")
@Serializable
data class DateComponentModel(
    val content: DateComponentContent,
    val behaviour: Behaviour? = null
): SearchResultBaseComponentModel
