/*
 * Callback that receives the translation key of a clicked option.
 */
package com.dalrobex.more.legal

interface OnItemClickInterface {

    fun onItemClicked(itemTextKey: String)
}
