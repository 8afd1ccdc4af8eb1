/*
 * Serializable meal-selection component that holds meal tab components and an optional footer,
 * tagged by its serial name.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the footer defaults to null, input without a footer still decodes.
 */
@Serializable
@SerialName("PassengerMealSelectionComponent")
data class PassengerMealSelectionComponentModel(val components: List<PassengerMealTabsComponentModel>, val footer: PassengerMealSelectionFooterContent? = null) : SearchResultBaseComponentModel
