/*
 * Serializable wrapper for the search result components a Cta carries as its content.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.Serializable

@Serializable
public data class CtaContent(
    val components: List<SearchResultBaseComponentModel>,
)
