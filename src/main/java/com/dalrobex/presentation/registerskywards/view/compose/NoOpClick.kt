/*
 * A click callback whose invoke does nothing when called.
 */
package com.dalrobex.presentation.registerskywards.view.compose

internal class NoOpClick : () -> Unit {
    override fun invoke() {}
}
