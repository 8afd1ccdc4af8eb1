package unnamed

import kotlinx.serialization.Serializable

/**
 * cta has no default, so decoding fails when it is absent.
 */
@Serializable
data class Behaviour(
    val cta: Cta
)
