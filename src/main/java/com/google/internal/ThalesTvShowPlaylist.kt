/*
 * Contract for getting a trip itinerary by pnr and last name, wrapped in
 * UpgradeCarouselKtExternalSyntheticLambda2 around a DataResult.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.TripItinerary

interface ThalesTvShowPlaylist {
    fun getItinerary(pnr: String, lastName: String): UpgradeCarouselKtExternalSyntheticLambda2<DataResult<TripItinerary>>
}
