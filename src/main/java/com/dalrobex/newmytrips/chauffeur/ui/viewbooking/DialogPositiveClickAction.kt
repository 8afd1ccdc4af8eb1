/*
 * Forwards the dialog's positive click to the view model as a no-argument callback.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

internal class DialogPositiveClickAction(private val viewModel: ChauffeurDriveViewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogPositiveClicked()
    }
}
