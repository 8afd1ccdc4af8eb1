/*
 * Merges two or three StateFlows into a StateFlow of a transformed value that updates whenever any
 * input emits. Sharing starts in the given scope, eagerly by default.
 */
package com.dalrobex.ice.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The seed value comes from the inputs' current values at call time, so the result's value is
 * already correct before combine first emits.
 */
inline fun <T1, T2, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    scope: CoroutineScope = GlobalScope,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    crossinline transform: (value1: T1, value2: T2) -> R
) = combine(flow1, flow2) { t1, t2 ->
    transform(t1, t2)
}.stateIn(
    scope,
    sharingStarted,
    transform(flow1.value, flow2.value)
)

inline fun <T1, T2, T3, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    scope: CoroutineScope = GlobalScope,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    crossinline transform: (value1: T1, value2: T2, value3: T3) -> R
) = combine(flow1, flow2, flow3) { t1, t2, t3 ->
    transform(t1, t2, t3)
}.stateIn(
    scope,
    sharingStarted,
    transform(flow1.value, flow2.value, flow3.value)
)
