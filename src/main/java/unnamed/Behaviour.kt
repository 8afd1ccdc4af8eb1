package unnamed

import kotlinx.serialization.Serializable

/**
 * cta has no default, so decoding fails when it is absent.
 */
@Serializable
data class Behaviour(
    val cta: Cta
)

/**
 * The behaviour a model gets when its JSON has none: a cta with the default "unknown" action.
 */
fun getDefaultBehavior() = Behaviour(Cta())
