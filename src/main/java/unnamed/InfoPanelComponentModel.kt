/*
 * Search-result model holding info-panel content and an optional Behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name identifies the type in polymorphic serialization, and an omitted behaviour decodes as
 * null.
 */
@SerialName("InfoPanelComponent")
@Serializable
data class InfoPanelComponentModel(
    val content: InfoPanelComponentContent,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
