/*
 * Wraps a function so that rapid calls collapse into one delayed call that receives the last
 * argument given.
 */
package com.dalrobex.ice.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Throttle function execution in `intervalMs`
 * Only emit the latest value per delay period
 */
fun <T> throttleLatest(
    intervalMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // The closure captures both variables, so they persist across every call of the returned
    // function.
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        // A job starts only when none exists or the last one has finished. Calls made while a job
        // waits just overwrite latestParam. For example, calls at 0, 100 and 200 ms with a 300 ms
        // interval produce one call at about 300 ms with the third value.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam)
            }
        }
    }
}
