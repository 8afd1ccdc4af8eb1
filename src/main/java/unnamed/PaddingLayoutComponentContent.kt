/*
 * Serializable padding settings, defaulting to 16 horizontal and 8 vertical.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults.
 */
@Serializable
data class PaddingLayoutComponentContent(
    val horizontalPadding: Int = 16,
    val verticalPadding: Int = 8
)
