/*
 * Serializable model that pairs fare option details content with child search result components,
 * so models of this type can nest inside one another.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, rather than the class name, identifies this subtype in polymorphic serialized
 * output.
 */
@SerialName("FareOptionDetailsComponent")
@Serializable
data class FareOptionDetailsComponentModel(
    val content: FareOptionDetailsComponentContent,
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
