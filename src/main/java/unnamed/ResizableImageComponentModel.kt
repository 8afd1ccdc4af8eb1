/*
 * Wraps resizable image content, with optional behaviour and style, as a search-result component
 * model.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name is the type discriminator when encoded polymorphically.
 */
@SerialName("ResizableImageComponent")
@Serializable
data class ResizableImageComponentModel(
    val content: ResizableImageComponentContent,
    val behaviour: Behaviour? = null,
    val style: Style? = null
) : SearchResultBaseComponentModel
