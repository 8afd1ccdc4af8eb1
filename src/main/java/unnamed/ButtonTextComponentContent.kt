/*
 * Serializable ComponentContent holding a single required title string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ButtonTextComponentContent(
    val title: String
): ComponentContent
