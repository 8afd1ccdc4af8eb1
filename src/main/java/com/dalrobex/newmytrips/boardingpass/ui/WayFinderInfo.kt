/*
 * Holds one way finder row's state; only the title may be null.
 */
package com.dalrobex.newmytrips.boardingpass.ui

internal class WayFinderInfo(
    val enabled: Boolean,
    val title: String?,
    val airportCode: String,
    val deepLink: String
)
