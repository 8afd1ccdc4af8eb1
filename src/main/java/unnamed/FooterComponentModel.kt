/*
 * Serializable footer node nesting child components inside a component tree.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let input omit style and behaviour, leaving both null.
 */
@SerialName("FooterComponent")
@Serializable
data class FooterComponentModel(
    val components: List<SearchResultBaseComponentModel>,
    val style: Style? = null,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
