/*
 * Serializable caption, value and icon strings forming sort selector content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SortSelectorComponentContent(
    val caption: String,
    val value: String,
    val icon: String,
) : ComponentContent
