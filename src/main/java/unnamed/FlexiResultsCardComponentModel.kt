/*
 * Serializable card that wraps child search-result components, and since it is one itself, cards
 * can nest inside each other.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FlexiResultsCardComponent")
data class FlexiResultsCardComponentModel(
    val components: List<SearchResultBaseComponentModel>,
) : SearchResultBaseComponentModel
