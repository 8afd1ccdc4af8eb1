/*
 * Serializable search-result model that carries a single, required ButtonTextComponentContent
 * payload.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, not the class name, identifies the type in polymorphic JSON.
 */
@SerialName("ButtonTextComponent")
@Serializable
data class ButtonTextComponentModel(
    val content: ButtonTextComponentContent
) : SearchResultBaseComponentModel
