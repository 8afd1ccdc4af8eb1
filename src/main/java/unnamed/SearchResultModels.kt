/*
 * Holds a shared placeholder token and a default Behaviour built around a Cta, both at top level
 * so other search result models can reuse them.
 */
package unnamed

const val PLACE_HOLDER_TO_REPLACE = "{1}"

val defaultBehavior = Behaviour(
    Cta("")
)
