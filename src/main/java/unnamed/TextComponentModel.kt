/*
 * Pairs text content with a behaviour and an optional style, serialized under the name
 * TextComponent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking behaviour gets getDefaultBehavior(); missing style stays null.
 */
@SerialName("TextComponent")
@Serializable
data class TextComponentModel(
    val content: TextComponentContent,
    val behaviour: Behaviour = getDefaultBehavior(),
    val style: Style? = null
) : SearchResultBaseComponentModel
