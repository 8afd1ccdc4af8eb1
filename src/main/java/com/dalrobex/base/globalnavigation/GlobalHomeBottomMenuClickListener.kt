/*
 * Callback for when a module is picked from the bottom menu.
 */
package com.dalrobex.base.globalnavigation

import com.dalrobex.base.globalnavigation.module.NavigationArgs

interface GlobalHomeBottomMenuClickListener {
    fun onModuleClicked(navigationArgs: NavigationArgs)
}
