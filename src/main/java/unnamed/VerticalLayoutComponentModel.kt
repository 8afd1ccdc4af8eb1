/*
 * Declares a serializable component holding an ordered list of child components, plus optional
 * style and behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VerticalLayoutComponent")
data class VerticalLayoutComponentModel(
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val style: Style? = null,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
