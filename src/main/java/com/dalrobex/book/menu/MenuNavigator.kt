/*
 * Callback contract for switching the menu between the promotional-code screen and the options
 * screen.
 */
package com.dalrobex.book.menu

interface MenuNavigator {

    fun showPromotionalCodeView(promotionalCode: String?)

    fun backToMenu()
}
