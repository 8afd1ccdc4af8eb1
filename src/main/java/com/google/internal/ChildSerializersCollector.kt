package com.google.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Forwards each value to [downstream] and then records in [hasEmitted] that a value was emitted.
 */
internal class ChildSerializersCollector<T>(
    private val downstream: FlowCollector<T>,
    private val hasEmitted: BooleanRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        // Set only after downstream.emit returns, so a throwing emit leaves the flag false.
        hasEmitted.element = true
    }
}
