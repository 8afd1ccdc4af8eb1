/*
 * Serializable button content with a title and an enabled flag that defaults to true.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ButtonComponentContent(
    val title: String,
    val isEnabled: Boolean? = true,
) : ComponentContent
