/*
 * Fixed defaults: a spring with stiffness 400, a maximum that is always Float.MAX_VALUE, and an
 * index selector.
 */
package com.google.internal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

object TextOverlay {
    val floatSource: AnimationSpec<Float> = spring(stiffness = 400.0f)
    val maximumValue: (LayoutInfo) -> Float = { Float.MAX_VALUE }
    /**
     * Returns its third argument, so (info, 3, 7) gives 7.
     */
    val indexSelector: (LayoutInfo, Int, Int) -> Int = { _, _, annotationBound -> annotationBound }
}
