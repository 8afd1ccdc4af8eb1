/*
 * Shared no-op two-argument callback. invoke casts its arguments to ImageRequest and
 * SuccessResult, throwing on null or any other type, then returns Unit.
 */
package com.google.internal

import coil.request.ImageRequest

import coil.request.SuccessResult
import kotlin.jvm.internal.Lambda

object ScreenFlashUiInfoProviderTypeGetDescriptor4 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke(first as ImageRequest, second as SuccessResult)
        return Unit
    }

    // Default no-op callback.
    fun invoke(type: ImageRequest, result: SuccessResult) {}
}
