/*
 * Serializable button data: text, behaviour, and whether it is enabled.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ButtonContent(
    val text: String,
    val behaviour: Behaviour,
    val isEnabled: Boolean
)
