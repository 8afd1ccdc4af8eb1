/*
 * Describes a serializable hyperlink text item with content, a required behaviour and an optional
 * style, usable as a SearchResultBaseComponentModel.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, the serial name "HyperlinkTextComponent" identifies this class, so
 * renaming that string breaks existing payloads.
 */
@Serializable
@SerialName("HyperlinkTextComponent")
public data class HyperlinkTextComponentModel(
    val content: TextComponentContent,
    val behaviour: Behaviour,
    val style: Style? = null
) : SearchResultBaseComponentModel
