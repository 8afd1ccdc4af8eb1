/*
 * Handles the accept/close action bar for the registration screen: accepting only writes an info
 * log line, while closing finishes the owning activity.
 */
package com.dalrobex.presentation.registerskywards.view

import com.dalrobex.presentation.custom.component.ActionBarAcceptClose
import com.google.internal.AppLogger

class RegistrationActivityListener internal constructor(
        private val activity: RegistrationActivity
) : ActionBarAcceptClose.Listener {

    override fun onAccept() {
        AppLogger.tree.i("Accept button clicked")
    }

    override fun onClose() {
        activity.finish()
    }
}
