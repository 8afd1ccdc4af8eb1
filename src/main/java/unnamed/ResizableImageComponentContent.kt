/*
 * Serializable image content that pairs an image URL with an aspect ratio.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResizableImageComponentContent(
    val imageUrl: String,
    val aspectRatio: Float
) : ComponentContent
