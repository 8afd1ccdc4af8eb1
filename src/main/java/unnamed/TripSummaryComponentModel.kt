/*
 * Declares a serializable search-result component that pairs required trip summary content with
 * optional style and behaviour, which default to null.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TripSummaryComponent")
data class TripSummaryComponentModel(
    val content: TripSummaryComponentContent,
    val style: Style? = null,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
