/*
 * Callback through which option rows report the tapped action's URI to their host.
 */
package com.dalrobex.dialogs.bottomsheet

interface OptionalModalItemClickListener {
    fun onItemClick(actionUri: String)
}
