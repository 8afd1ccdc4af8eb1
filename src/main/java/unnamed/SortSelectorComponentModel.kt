/*
 * Serializable sort selector model: required content, with behaviour and style defaulting to null
 * when absent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sets the serial name kotlinx.serialization uses as this class's polymorphic type tag.
 */
@SerialName("SortSelectorComponent")
@Serializable
data class SortSelectorComponentModel(
    val content: SortSelectorComponentContent,
    val behaviour: Behaviour? = null,
    val style: Style? = null,
) : SearchResultBaseComponentModel {

}
