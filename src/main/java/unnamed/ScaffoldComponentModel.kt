package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the data model for the "Scaffold Component".
 * This data class is designed to define the structure and parameters of a Scaffold component.
 * It includes key details such as the main content, optional child components, and specific behaviors.
 *
 * Properties:
 * - content: Defines the main content (header, body and footer) of the scaffold. This is mandatory.
 * - components: A list of optional child components contained within the scaffold.
 * - behaviour: Optional behavior for the scaffold. If not provided, it defaults to null.
 *
 * This model also implements `SearchResultBaseComponentModel`, aligning it with the component model structure used in the application.
 */
@Serializable
@SerialName("ScaffoldComponent")
data class ScaffoldComponentModel(
    val content: ScaffoldComponentModelContent,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
