/*
 * Groups several image caption models into one search result component, serialized as a list under
 * its own serial name.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ImageCaptionsComponent")
data class ImageCaptionsComponentModel(
    val components: List<ImageCaptionComponentModel>
) : SearchResultBaseComponentModel
