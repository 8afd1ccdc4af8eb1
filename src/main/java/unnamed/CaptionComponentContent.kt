/*
 * Caption payload with title, subtitle and icon strings, all required when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CaptionComponentContent(
    val title: String,
    val subtitle: String,
    val icon: String
) : ComponentContent
