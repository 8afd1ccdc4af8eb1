/*
 * Turns a per-card content-type function into an index-based one for a lazy list.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

private class ChauffeurDriveFlightsContentTypeLambda(
    private val contentType: (flight: ChauffeurDriveFlightsViewModel.State.Loaded.Card) -> Any?,
    private val items: List<ChauffeurDriveFlightsViewModel.State.Loaded.Card>,
) : (Int) -> Any? {
    /**
     * The index must lie within items; the type comes back as returned, null included.
     */
    override fun invoke(index: Int): Any? = this.contentType(items[index])
}
