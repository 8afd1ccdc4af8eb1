/*
 * Groups nested search-result components into one serializable node of that same base type, so
 * trees can nest.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON uses the serial name as this type's tag.
 */
@Serializable
@SerialName("PassengerMealReviewComponent")
data class PassengerMealReviewComponentModel(
    val components: List<SearchResultBaseComponentModel>
) : SearchResultBaseComponentModel
