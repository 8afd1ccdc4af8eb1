/*
 * Serializable radio card group holding replaceable content and a list of child components of any
 * search result kind.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized output tags this type with this name.
 */
@SerialName("RadioCardGroupComponent")
@Serializable
data class RadioCardGroupComponentModel (
    var content: RadioCardGroupContent,
    val components: List<SearchResultBaseComponentModel>
): SearchResultBaseComponentModel
