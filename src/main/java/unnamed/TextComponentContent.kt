/*
 * Wraps a single title string as serializable component content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TextComponentContent(val title: String) : ComponentContent
