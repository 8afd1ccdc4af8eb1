/*
 * Models a card that nests other search-result components under an optional style, serialized with
 * the "CardComponent" name.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to an empty component list and a null style.
 */
@Serializable
@SerialName("CardComponent")
data class CardComponentModel(
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val style: Style? = null,
) : SearchResultBaseComponentModel
