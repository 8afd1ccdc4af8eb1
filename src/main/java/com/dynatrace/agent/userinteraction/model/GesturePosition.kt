/*
 * One recorded pointer position, timed relative to the sequence start.
 */
package com.dynatrace.agent.userinteraction.model

internal data class GesturePosition(
    val x: Float,
    val y: Float,
    val pointerId: Int,
    val relativeStartTimeMs: Long,
    val released: Boolean,
)
