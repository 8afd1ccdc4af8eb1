/*
 * Provides a MotionDurationScale coroutine context element that reports a scale factor of zero.
 */
package com.google.internal

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

internal object ZeroScaleFactorElement : MotionDurationScale {

    override val scaleFactor: Float
        get() = 0F

    /**
     * Folds over just this one element, so the operation runs once on the initial value.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
