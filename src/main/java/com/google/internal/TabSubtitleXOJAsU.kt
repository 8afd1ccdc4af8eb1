/*
 * Holds the settings of one shimmer theme: animation, blend mode, rotation, colors, optional color
 * stops and width. It gets value semantics from hand-written toString, hashCode and equals, each
 * covering all six properties.
 */
package com.google.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.Dp

class TabSubtitleXOJAsU(
    internal val animationSpec: AnimationSpec<Float>,
    internal val blendMode: BlendMode,
    internal val rotation: Float,
    internal val shaderColors: List<Color>,
    internal val shaderColorStops: List<Float>?,
    internal val shimmerWidth: Dp,
) {
    /**
     * The labels in this string differ from the property names, so logged output must be read by
     * position.
     */
    override fun toString(): String =
        "TabSubtitleXOJAsU(childSerializers=$animationSpec, deserialize=$blendMode, getDescriptor=$rotation, " +
            "Aircraft=$shaderColors, Aircraftserializer=$shaderColorStops, AlignmentCenter=$shimmerWidth)"

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = result * 31 + blendMode.hashCode()
        result = result * 31 + rotation.hashCode()
        result = result * 31 + shaderColors.hashCode()
        // A null stop list contributes 0 to the hash. This matches equals, which treats two null
        // lists as equal.
        result = result * 31 + (shaderColorStops?.hashCode() ?: 0)
        result = result * 31 + shimmerWidth.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabSubtitleXOJAsU) return false

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        // compareTo is used on the Float, so NaN equals NaN here and 0.0 differs from -0.0. That
        // agrees with the Float hashCode used above.
        if (rotation.compareTo(other.rotation) != 0) return false
        if (shaderColors != other.shaderColors) return false
        if (shaderColorStops != other.shaderColorStops) return false
        if (shimmerWidth != other.shimmerWidth) return false

        return true
    }
}
