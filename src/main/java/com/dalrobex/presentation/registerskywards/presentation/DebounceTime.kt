/*
 * Injectable holder of a 300 millisecond debounce interval, read through the debounceTime
 * property.
 */
package com.dalrobex.presentation.registerskywards.presentation

import javax.inject.Inject

class DebounceTime @Inject constructor() {

    val debounceTime: Long = 300L

    companion object {
        private const val debounceTime: Long = 300L
    }
}
