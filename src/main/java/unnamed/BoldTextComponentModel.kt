/*
 * Serializable bold-text search result component made of nested text content, a behaviour and an
 * optional style.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name BoldTextComponent, and a missing behaviour decodes as defaultBehavior.
 */
@Serializable
@SerialName("BoldTextComponent")
data class BoldTextComponentModel(
    val content: BoldTextComponentContent,
    val behaviour: Behaviour = defaultBehavior,
    val style: Style? = null
) : SearchResultBaseComponentModel
