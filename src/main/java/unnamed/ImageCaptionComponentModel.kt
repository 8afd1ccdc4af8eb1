/*
 * Wraps required caption content with optional behaviour and style; both default to null, so input
 * may omit them.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ImageCaptionComponent")
data class ImageCaptionComponentModel(
    val content: ImageCaptionComponentContent,
    val behaviour: Behaviour? = null,
    val style: Style? = null
) : SearchResultBaseComponentModel
