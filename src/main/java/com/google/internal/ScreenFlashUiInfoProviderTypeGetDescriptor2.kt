package com.google.internal

import coil.request.ImageRequest

import kotlin.jvm.internal.Lambda

/**
 * This is a single shared instance. A null or non-ImageRequest argument throws in
 * the cast.
 */
object ScreenFlashUiInfoProviderTypeGetDescriptor2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as ImageRequest)
        return Unit
    }

    // Default no-op callback.
    fun invoke(type: ImageRequest) {}
}
