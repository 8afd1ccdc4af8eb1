package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Padding Layout Component Data Class
 * Represents a layout container with customizable horizontal and vertical padding
 * Simple container component that adds padding around its child components
 */
@Serializable
@SerialName("PaddingLayoutComponent")
data class PaddingLayoutComponentModel(
    val content: PaddingLayoutComponentContent = PaddingLayoutComponentContent(),
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val style: Style? = null
) : SearchResultBaseComponentModel
