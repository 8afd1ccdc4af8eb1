/*
 * Models a serializable search results tab with optional content and a list of nested search
 * result components; the tab is itself such a component, so tabs can nest.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The components field has no default, so decoding fails without it, while a missing content
 * decodes to null.
 */
@SerialName("SearchResultsTabComponent")
@Serializable
data class SearchResultsTabComponentModel(
    val content: SearchResultsTabComponentContent? = null,
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
