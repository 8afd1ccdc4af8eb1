/*
 * A sealed base holding a factory; Java sees its getter as RowMeasurePolicy.
 */
package com.google.internal

sealed class MediaMetaData<T>(
    @get:JvmName("RowMeasurePolicy")
    val factory: Function0<T>,
)
