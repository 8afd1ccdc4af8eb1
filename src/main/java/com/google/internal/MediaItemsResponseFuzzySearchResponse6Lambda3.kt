/*
 * Each run copies whatever alpha holds right then into the layer's alpha. The layer therefore
 * tracks the state rather than a value fixed when the object was built.
 */
package com.google.internal

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponse6Lambda3(private val alpha: State<Float>) : Lambda<Unit>(1),
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(measureWrapper: GraphicsLayerScope): Unit {
        measureWrapper.alpha = this@MediaItemsResponseFuzzySearchResponse6Lambda3.alpha.value
        return Unit
    }
}
