/*
 * Adapts an event callback into a no-argument function that reports ReadLight on every invoke.
 */
package com.dalrobex.ice.thales.ui.screens

import com.dalrobex.ice.thales.state.EventType

class ReadLightClick(private val onEvent: (EventType) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(EventType.ReadLight)
    }
}
