/*
 * Bundles a title and description list with tracking events reused from the pickups response's
 * Drive type.
 */
package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse

/**
 * All three event fields default to null, so callers may omit any.
 */
data class ExtraChargeInfo(
    val title: String,
    val descriptions: List<ChauffeurInfoDescription>,
    val viewEvent: ChauffeurPickupsResponse.Drive.ViewEvent? = null,
    val clickEvent: ChauffeurPickupsResponse.Drive.ClickEvent? = null,
    val viewDropdownEvent: ChauffeurPickupsResponse.Drive.ViewDropdownEvent? = null
)
