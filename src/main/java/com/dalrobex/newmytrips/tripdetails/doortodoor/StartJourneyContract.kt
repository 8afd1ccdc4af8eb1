/*
 * Holds the snapshot the activity renders: the found locations and the keyword they belong to.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import com.dalrobex.internal.data.repository.doortodoor.Location

interface StartJourneyContract {
    data class State(
        val locationsList: List<Location>,
        val keyword: String
    )
}
