/*
 * Wraps a TextComponentContent as a search result component model.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content type is TextComponentContent, and this serial name identifies the subtype in
 * polymorphic encoding.
 */
@SerialName("TextWithSeparatorLinesComponent")
@Serializable
data class TextWithSeparatorLinesComponentModel(
    val content: TextComponentContent
) : SearchResultBaseComponentModel
