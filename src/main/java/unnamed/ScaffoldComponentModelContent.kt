package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.Serializable

/**
 * Represents the content model for a scaffold component.
 * This data class is used to define the structure and attributes of a scaffold component, specifying its header, body, and footer sections.
 *
 * Properties:
 * - header: An optional component model used to define the header section of the scaffold. Defaults to null if not provided.
 * - content: A list of `SearchResultBaseComponentModel` objects representing the body content components of the scaffold.
 *   Defaults to an empty list if not provided.
 * - footer: An optional component model used to define the footer section of the scaffold. Defaults to null if not provided.
 *
 * Implements:
 * - `ComponentContent`
 */
@Serializable
data class ScaffoldComponentModelContent(
    val header: SearchResultBaseComponentModel? = null,
    val content: List<SearchResultBaseComponentModel> = emptyList(),
    val footer: SearchResultBaseComponentModel? = null
) : ComponentContent
