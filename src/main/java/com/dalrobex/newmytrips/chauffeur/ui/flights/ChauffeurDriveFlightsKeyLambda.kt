/*
 * Adapts a per-card key function into an index-based key lookup for a lazy list.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

private class ChauffeurDriveFlightsKeyLambda(
    private val key: (flight: ChauffeurDriveFlightsViewModel.State.Loaded.Card) -> Any,
    private val items: List<ChauffeurDriveFlightsViewModel.State.Loaded.Card>,
) : (Int) -> Any {
    /**
     * Returns whatever key yields for the card at index; the index must lie within items.
     */
    override fun invoke(index: Int): Any = this.key(items[index])
}
