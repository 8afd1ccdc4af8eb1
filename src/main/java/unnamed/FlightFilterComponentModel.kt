/*
 * Serializable flight filter component that holds its own content plus the list of option
 * components it renders.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type discriminator kotlinx matches when decoding polymorphically, so
 * renaming it breaks existing payloads.
 */
@SerialName("FlightFilterComponent")
@Serializable
data class FlightFilterComponentModel(
    val content: FlightFilterComponentContent,
    val components: List<FlightFilterOptionComponentModel>,
) : SearchResultBaseComponentModel
