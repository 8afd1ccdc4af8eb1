/*
 * A layer block that writes the alpha State's current value into the GraphicsLayerScope on each
 * invocation. Later changes to the state show up on the next run.
 */
package com.google.internal

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponse8Lambda5(private val alpha: State<Float>) : Lambda<Unit>(1),
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(measureWrapper: GraphicsLayerScope): Unit {
        measureWrapper.alpha = this@MediaItemsResponseFuzzySearchResponse8Lambda5.alpha.value
        return Unit
    }
}
