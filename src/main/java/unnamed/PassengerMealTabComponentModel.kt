/*
 * Serializable tab model that pairs its titled content with child components; components default
 * to an empty list when absent.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the name that tags this subtype of SearchResultBaseComponentModel in
 * polymorphic encoding and decoding.
 */
@Serializable
@SerialName("PassengerMealTabComponent")
data class PassengerMealTabComponentModel(
    val content: PassengerMealTabComponentContent,
    val components: List<SearchResultBaseComponentModel> = emptyList(),
) : SearchResultBaseComponentModel
