/*
 * Wraps onCardSelected as an (Int) -> Unit callback, passing the card index unchanged.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

internal class CardSelectedAction(private val viewModel: ChauffeurDriveViewViewModel) : (Int) -> Unit {
    override fun invoke(cardIndex: Int) {
        viewModel.onCardSelected(cardIndex)
    }
}
