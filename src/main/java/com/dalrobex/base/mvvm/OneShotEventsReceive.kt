/*
 * Read-only view of an event stream: a Flow plus a check for pending events.
 */
package com.dalrobex.base.mvvm

import kotlinx.coroutines.flow.Flow

interface OneShotEventsReceive<out T : Any?> : Flow<T> {
    fun isEmpty(): Boolean
}
