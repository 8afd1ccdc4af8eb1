/*
 * Caption search-result model combining optional caption content with an optional Behaviour.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when either field is absent.
 */
@SerialName("CaptionComponent")
@Serializable
data class CaptionComponentModel(
    val content: CaptionComponentContent? = null,
    val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
