/*
 * Shared no-op two-argument callback. invoke casts its arguments to ImageRequest and ErrorResult,
 * throwing on null or any other type, then returns Unit.
 */
package com.google.internal

import coil.request.ErrorResult
import coil.request.ImageRequest

import kotlin.jvm.internal.Lambda

object ScreenFlashUiInfoProviderTypeGetDescriptor3 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke(first as ImageRequest, second as ErrorResult)
        return Unit
    }

    // Default no-op callback.
    fun invoke(type: ImageRequest, state: ErrorResult) {}
}
