/*
 * Re-emits every value of the source flow, then emits fallback only when the source completed
 * without emitting anything.
 */
package com.google.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref.BooleanRef

public fun <T> Flow<T>.switchIfEmpty(fallback: T): Flow<T> = flow {
    val hasEmitted = BooleanRef()
    collect(ChildSerializersCollector(this, hasEmitted))

    if(!hasEmitted.element) {
        emit(fallback)
    }
}
