/*
 * Contract for fetching one leg's wines, keyed by pnr, last name, leg id and locale, emitted once
 * as the nested server Wine items.
 */
package com.dalrobex.presentation.mytrips.winelist

import com.dalrobex.network.services.mytrips.servermodel.WineListResponse

import io.reactivex.Single

interface GetWinesUseCase {
    fun getWines(pnr: String, lastName: String, legId: Int, locale: String) : Single<List<WineListResponse.Response.MyTripsDomainObject.WinesTypes.Wines.Wine>>
}
