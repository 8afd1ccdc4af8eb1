/*
 * A property reference over a MutableState receiver. get reads its value and set writes it back. A
 * receiver of any other type makes either call throw ClassCastException.
 */
package com.google.internal

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MediaItemsResponseFuzzySearchResponse25(receiver: Any?) : MutablePropertyReference0Impl(receiver, MutableState::class.java, "deserialize", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? {
        return (this@MediaItemsResponseFuzzySearchResponse25.receiver as MutableState<*>).value
    }

    override fun set(value: Any?) {
        (this@MediaItemsResponseFuzzySearchResponse25.receiver as MutableState<Any?>).value = value
    }
}
