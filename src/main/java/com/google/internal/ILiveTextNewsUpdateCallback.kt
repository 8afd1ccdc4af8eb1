/*
 * Declares a two-float callback, plus an extension that calls it with zero as the second value.
 */
package com.google.internal

fun interface ILiveTextNewsUpdateCallback {
    fun update(left: Float, top: Float)
}

fun ILiveTextNewsUpdateCallback.withZeroSecond(left: Float) {
    update(left, 0.0f)
}
