/*
 * A base view model that pairs a subclass-supplied state flow with one-shot events.
 */
package com.dalrobex.base.mvvm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel<State, Event> : ViewModel() {

    abstract val state: StateFlow<State>

    private val oneShotEvents = OneShotEvents<Event>()
    /**
     * Only the receive-only view is public, so events are pushed solely through sendEvent.
     */
    val events = oneShotEvents.receiveOnly()
    fun sendEvent(event: Event) {
        oneShotEvents.send(event)
    }
}
