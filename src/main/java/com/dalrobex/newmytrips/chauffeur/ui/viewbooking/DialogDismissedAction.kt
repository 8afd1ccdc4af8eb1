/*
 * Forwards dialog dismissal to the view model as a no-argument callback.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

internal class DialogDismissedAction(private val viewModel: ChauffeurDriveViewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogDismissed()
    }
}
