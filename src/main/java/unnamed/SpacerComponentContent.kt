package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents the content of a Spacer. Used for possible visual space in between components.
 */
@Serializable
data class SpacerComponentContent(
    val width: Int = 0,
    val height: Int = 0,
) : ComponentContent
