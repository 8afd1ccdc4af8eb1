/*
 * Models a serializable tab header that is itself a search result component and holds a list of
 * nested ones.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name labels this type in polymorphic input, and components has no default, so
 * decoding needs it.
 */
@SerialName("SearchTabHeaderComponent")
@Serializable
data class SearchTabHeaderComponentModel(
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
