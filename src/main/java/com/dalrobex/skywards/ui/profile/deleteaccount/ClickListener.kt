package com.dalrobex.skywards.ui.profile.deleteaccount

/**
 * The delete-account screen's button callback, implemented by its view model.
 */
interface ClickListener {
    fun onDeleteAccountClickListener()
}
