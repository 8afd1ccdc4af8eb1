/*
 * Callback for a tapped language row, returning whether it was accepted.
 */
package com.dalrobex.more.language

import java.util.Locale

interface OnItemClickInterface {
    fun onItemClicked(itemTextKey: Locale): Boolean
}
