/*
 * Declares trip navigation: the add-trip screen, and trip details keyed by last name and PNR,
 * where the deep-link variant needs no Context.
 */
package com.dalrobex.base.navigation

import android.content.Context

interface MyTripsNavigation {
    fun openAddTripScreen(context: Context)

    fun openTripDetails(context: Context, lastName: String, pnr: String)

    fun openTripDetailsAsDeeplink(lastName: String, pnr: String, tripImageUrl: String?)
}
