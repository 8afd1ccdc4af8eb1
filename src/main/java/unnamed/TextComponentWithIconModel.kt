/*
 * Wraps text-with-icon content as a search result component model.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name acts as the type tag when the model is serialized polymorphically.
 */
@SerialName("TextComponentWithIcon")
@Serializable
data class TextComponentWithIconModel(val content: TextComponentWithIconContent) : SearchResultBaseComponentModel
