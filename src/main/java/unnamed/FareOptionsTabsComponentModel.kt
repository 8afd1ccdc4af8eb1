/*
 * Serializable search-result component pairing one tabs content object with its fare-option child
 * models.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stands in for the qualified class name when encoded.
 */
@Serializable
@SerialName("FareOptionsTabsComponent")
data class FareOptionsTabsComponentModel(
    val content: FareOptionsTabsComponentContent,
    val components: List<FareOptionsComponentModel>,
) : SearchResultBaseComponentModel
