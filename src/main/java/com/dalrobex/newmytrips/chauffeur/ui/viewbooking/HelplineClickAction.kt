/*
 * Wraps onHelplineClick as a no-argument callback for the helpline action.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

internal class HelplineClickAction(private val viewModel: ChauffeurDriveViewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onHelplineClick()
    }
}
