package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model class to handle Horizontal UI Layout.
 *
 * @property components List of Components shown in the Horizontal Layout
 * @property style to construct the style of Horizontal Layout
 * @property behaviour to provide the actions to be performed on an interaction with
 * Horizontal Layout
 */
@Serializable
@SerialName("HorizontalLayoutComponent")
data class HorizontalLayoutComponentModel(
    val components: List<SearchResultBaseComponentModel>,
    val style: Style? = null,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
