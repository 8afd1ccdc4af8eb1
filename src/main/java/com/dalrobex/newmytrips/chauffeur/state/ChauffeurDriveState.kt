/*
 * Holds a snapshot of the cached pickups response and user input; either is null when not cached.
 */
package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse

data class ChauffeurDriveState(
    val chauffeurResponse: ChauffeurPickupsResponse? = null,
    val chauffeurUserInputState: ChauffeurUserInputState? = null,
)
