/*
 * Groups child search-result components, which may include other navigators, under one optional
 * behaviour. Each child is encoded polymorphically under its own serial name, such as
 * "DateComponent".
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("DateNavigatorComponent")
@Serializable
data class DateNavigatorComponentModel(
    val components: List<SearchResultBaseComponentModel>,
    val behaviour: Behaviour? = null
): SearchResultBaseComponentModel
