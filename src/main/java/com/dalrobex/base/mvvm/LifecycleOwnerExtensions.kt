/*
 * Extension functions that let a LifecycleOwner collect a flow in its lifecycleScope, restarting
 * collection each time the owner re-enters a chosen state and cancelling it when the owner drops
 * below that state. The three state collectors differ only in that threshold. handleEvents uses
 * STARTED and returns the launched Job so the caller can cancel it.
 */
package com.dalrobex.base.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.collectStateOnCreate(
    state: Flow<T>,
    block: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // CREATED stays active until the owner is destroyed, so this collector keeps running while
        // the owner is stopped.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            state.collect { event ->
                block(event)
            }
        }
    }
}

fun <T> LifecycleOwner.handleEvents(
    events: OneShotEventsReceive<T>,
    block: (T) -> Unit
): Job = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { event ->
            block(event)
        }
    }
}

fun <T> LifecycleOwner.collectStateOnStart(
    state: Flow<T>,
    block: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collect { event ->
                block(event)
            }
        }
    }
}

fun <T> LifecycleOwner.collectStateOnResume(
    state: Flow<T>,
    block: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            state.collect { event ->
                block(event)
            }
        }
    }
}
