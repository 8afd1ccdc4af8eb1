package unnamed

import kotlinx.serialization.Serializable

/**
 * The key and value a cta carries for a selection (an option group and the option picked in it).
 */
@Serializable
data class KeyValue(
    val key: String,
    val value: String,
)
