/*
 * Holds one button for search results: its content, its behaviour and an optional style.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name ButtonComponent; style may be absent and then stays null.
 */
@Serializable
@SerialName("ButtonComponent")
data class ButtonComponentModel(
    val content: ButtonComponentContent,
    val behaviour: Behaviour,
    val style: Style? = null,
) : SearchResultBaseComponentModel
