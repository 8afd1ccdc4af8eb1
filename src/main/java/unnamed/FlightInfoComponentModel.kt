/*
 * Search-result component holding required content plus nested child components, empty by default,
 * and a nullable behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name FlightInfoComponent instead of the class name.
 */
@Serializable
@SerialName("FlightInfoComponent")
data class FlightInfoComponentModel(
    val content: FlightInfoComponentContent,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
