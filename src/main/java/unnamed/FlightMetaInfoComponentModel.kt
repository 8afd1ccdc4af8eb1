/*
 * Defines a serializable search-result component that carries flight meta-info content, optional
 * nested components and an optional behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, tags this type when encoded; absent components decode as
 * empty and absent behaviour as null.
 */
@Serializable
@SerialName("FlightMetaInfoComponent")
data class FlightMetaInfoComponentModel(
    val content: FlightMetaInfoComponentContent,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val behaviour: Behaviour? = null
) :
    SearchResultBaseComponentModel
