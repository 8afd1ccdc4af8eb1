/*
 * Holds an optional alignment and elevation, each null unless present in serialized input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    val alignment: Alignment?= null,
    val elevation: Int?= null
)
