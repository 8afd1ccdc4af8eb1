/*
 * Shows a passenger announcement alert that the user cannot cancel, built from a text key with
 * room for four extra lines. At most one dialog instance is kept in the field.
 */
package com.dalrobex.ice.ui.activity.announcements

import androidx.appcompat.app.AlertDialog

import com.dalrobex.base.view.DialogMaker

import javax.inject.Inject

private const val TRIDION_KEY_PASSENGER_ANNOUNCEMENT_ALERT_DESCRIPTION = "remote.PA.title"

class AnnouncementsDialogHandler @Inject constructor(
    private val dialogMaker: DialogMaker,
) {

    private var dialog: AlertDialog? = null

    private fun newDialog(): AlertDialog {
        return dialogMaker.prepare()
            .tridionMessage(TRIDION_KEY_PASSENGER_ANNOUNCEMENT_ALERT_DESCRIPTION)
            .tridionMessageExtrasLines(4)
            .cancellable(false)
            .create()
    }

    /**
     * True reuses the cached dialog, so repeated calls don't build a new one. False dismisses and
     * clears it, so the next true builds a fresh dialog.
     */
    fun display(showIt: Boolean) {
        if (showIt) {
            if (dialog == null) dialog = newDialog()
            dialog?.show()
        } else {
            dialog?.dismiss()
            dialog = null
        }
    }
}
