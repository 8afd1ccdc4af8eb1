/*
 * Function object that forwards each invocation to the wrapped click callback.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

class ExpandableIconClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
