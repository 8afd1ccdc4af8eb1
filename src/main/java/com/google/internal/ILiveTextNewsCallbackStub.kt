/*
 * Declares a two-float callback, plus an extension that calls it with zero as the second value.
 */
package com.google.internal

fun interface ILiveTextNewsCallbackStub {
    fun update(left: Float, top: Float)
}

fun ILiveTextNewsCallbackStub.withZeroSecond(left: Float) {
    update(left, 0.0f)
}
