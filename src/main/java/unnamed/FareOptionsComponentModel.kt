/*
 * Carries fare-options content and nested child components, and can itself stand wherever a
 * search-result component is expected.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName value is the polymorphic type tag matched when decoding.
 */
@Serializable
@SerialName("FareOptionsComponent")
data class FareOptionsComponentModel(
    val content: FareOptionsComponentContent,
    val components: List<SearchResultBaseComponentModel>,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
