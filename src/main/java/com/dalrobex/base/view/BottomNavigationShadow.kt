/*
 * Declares a single callback that shows or hides a bottom navigation shadow.
 */
package com.dalrobex.base.view

interface BottomNavigationShadow {
    fun showBottomNavigationShadow(show: Boolean)
}
