/*
 * Serializable content for one image caption, holding only an icon string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ImageCaptionComponentContent(
    val icon: String,
) : ComponentContent
