/*
 * Lets a fragment hand its toolbar and a resolved hamburger color to its host.
 */
package com.dalrobex.base.view

import androidx.appcompat.widget.Toolbar

interface ToolbarInitializeListener {

    fun initToolbar(toolbar: Toolbar, hamburgerColor: Int)
}
