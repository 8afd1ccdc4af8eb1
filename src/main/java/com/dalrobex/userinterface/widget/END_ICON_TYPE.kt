/*
 * Declares two end-icon kinds, clearText and custom, with no behavior attached.
 */
package com.dalrobex.userinterface.widget

enum class END_ICON_TYPE {
    clearText,
    custom
}
