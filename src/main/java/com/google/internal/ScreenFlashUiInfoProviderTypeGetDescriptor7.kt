/*
 * Shared no-op callback taking a nullable Drawable. A null argument passes the cast, any
 * non-Drawable throws, and Unit is returned.
 */
package com.google.internal

import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Lambda

object ScreenFlashUiInfoProviderTypeGetDescriptor7 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as Drawable?)
        return Unit
    }

    // Default no-op callback.
    fun invoke(drawable: Drawable?) {}
}
