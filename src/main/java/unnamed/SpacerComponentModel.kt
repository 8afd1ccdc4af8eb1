/*
 * Declares a serializable search-result component whose only data is its spacer content.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "SpacerComponent" identifies this type in polymorphic data.
 */
@Serializable
@SerialName("SpacerComponent")
data class SpacerComponentModel(
    val content: SpacerComponentContent
) : SearchResultBaseComponentModel
