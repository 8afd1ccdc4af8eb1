/*
 * Describes a blur of an optional input effect by radiusX and radiusY with an edge treatment, and
 * produces the platform RenderEffect through HttpConnection.createBlurEffect.
 */
package com.google.internal

import android.graphics.RenderEffect

class RCMessageBuilder(
    private val renderEffect : RenderEffectBase?,
    private val radiusX: Float,
    private val radiusY: Float,
    private val edgeTreatment: Int
) : RenderEffectBase() {

    override fun createRenderEffect(): RenderEffect =
        HttpConnection.createBlurEffect(renderEffect, radiusX, radiusY, edgeTreatment)

    /**
     * Equality covers all four fields. edgeTreatment is compared through IfeDataService3.isSame,
     * not ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCMessageBuilder) return false
        if (radiusX != other.radiusX) return false
        if (radiusY != other.radiusY) return false
        if (!IfeDataService3.isSame(edgeTreatment, other.edgeTreatment)) return false
        if (renderEffect != other.renderEffect) return false

        return true
    }

    /**
     * hashCode uses the same fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        // A null input effect contributes 0 before the chain of multiplications by 31.
        var result = renderEffect?.hashCode() ?: 0
        result = 31 * result + radiusX.hashCode()
        result = 31 * result + radiusY.hashCode()
        result = 31 * result + IfeDataService3.hash(edgeTreatment)
        return result
    }

    override fun toString(): String {
        return "BlurEffect(renderEffect=$renderEffect" +
                ", radiusX=$radiusX" +
                ", radiusY=$radiusY" +
                ", edgeTreatment=${IfeDataService3.describe(edgeTreatment)}" +
                ")"
    }
}
