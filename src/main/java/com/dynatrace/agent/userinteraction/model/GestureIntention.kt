/*
 * Direction categories for a gesture, each paired with its serialized JSON string.
 */
package com.dynatrace.agent.userinteraction.model

internal enum class GestureIntention(
    val jsonValue: String,
) {
    UP("up"),
    DOWN("down"),
    LEFT("left"),
    RIGHT("right"),
    COMPLEX("complex"),
}
