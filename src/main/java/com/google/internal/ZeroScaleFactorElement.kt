package com.google.internal

import kotlin.coroutines.CoroutineContext

internal object ZeroScaleFactorElement : ScaleFactorElement {

    override fun scaleFactor(): Float {
        return 0F
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds only this element: operation runs exactly once with it.
        return operation(initial, this)
    }
}
