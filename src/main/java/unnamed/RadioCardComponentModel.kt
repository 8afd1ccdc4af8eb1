/*
 * Serializable radio card with replaceable content, nested child components, an optional style
 * that defaults to null, and a required behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name, not the class name, tags the type in polymorphic serialized output.
 */
@SerialName("RadioCardComponent")
@Serializable
data class RadioCardComponentModel (
    var content: RadioCardComponentContent,
    val components: List<SearchResultBaseComponentModel>,
    val style: Style? = null,
    val behaviour: Behaviour
): SearchResultBaseComponentModel
