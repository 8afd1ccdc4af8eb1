/*
 * Wraps viewModel.addBooking as a no-argument callback for the screen.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

internal class AddBookingAction(private val viewModel: ChauffeurDriveViewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.addBooking()
    }
}
