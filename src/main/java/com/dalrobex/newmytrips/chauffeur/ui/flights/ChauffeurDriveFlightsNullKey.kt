/*
 * Returns null for any input, so each item gets no key.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

private object ChauffeurDriveFlightsNullKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
