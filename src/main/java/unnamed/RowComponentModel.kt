/*
 * Wraps RowComponentContent with optional Behaviour and Style so a row can serialize as a
 * SearchResultBaseComponentModel.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.Serializable

@Serializable
data class RowComponentModel(
    val content: RowComponentContent,
    val behaviour: Behaviour? = null,
    val style: Style? = null,
) : SearchResultBaseComponentModel
