/*
 * Callback interface for a click on action text, taking no arguments.
 */
package com.dalrobex.userinterface.extensions

interface ActionTextClickListener {
    fun onActionTextClicked()
}
