/*
 * Callback contract a child screen uses to close its hosting menu.
 */
package com.dalrobex.book.menu

interface MenuDismissListener {

    fun closeMenu()
}
