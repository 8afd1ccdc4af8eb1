/*
 * Defines a serializable text component that belongs to the search result component family.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing behaviour decodes to getDefaultBehavior(), while a missing style stays null.
 */
@Serializable
@SerialName(value = "HTMLTextComponent")
data class HTMLTextComponentModel(
    val content: TextComponentContent,
    val behaviour: Behaviour = getDefaultBehavior(),
    val style: Style? = null,
) : SearchResultBaseComponentModel
