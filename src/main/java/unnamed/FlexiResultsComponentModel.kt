/*
 * Serializable search-result container of ordered child components, shaped like the card model but
 * distinguished by its serial name.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FlexiResultsComponent")
data class FlexiResultsComponentModel(
    val components: List<SearchResultBaseComponentModel>,
) : SearchResultBaseComponentModel
