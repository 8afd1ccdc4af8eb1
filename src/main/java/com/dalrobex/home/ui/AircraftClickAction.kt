/*
 * Function object that runs the wrapped click callback each time it's invoked.
 */
package com.dalrobex.home.ui

class AircraftClickAction(private val onAircraftClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        onAircraftClick()
    }
}
