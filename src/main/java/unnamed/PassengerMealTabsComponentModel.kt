/*
 * Holds the tab content with its list of tab component models, and serializes as a search-result
 * base component.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name marks the type when it is decoded polymorphically.
 */
@Serializable
@SerialName("PassengerMealTabsComponent")
data class PassengerMealTabsComponentModel(
    val content: PassengerMealTabsComponentContent,
    val components: List<PassengerMealTabComponentModel>,

    ) : SearchResultBaseComponentModel
