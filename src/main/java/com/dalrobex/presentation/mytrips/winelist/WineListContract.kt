/*
 * Screen states for the wine list: Loading while the fetch runs, then Loaded with the wines or
 * Error with a message to display.
 */
package com.dalrobex.presentation.mytrips.winelist

import com.dalrobex.network.services.mytrips.servermodel.WineListResponse

interface WineListContract {
    sealed class State {
        object Loading : State()
        data class Loaded(val wineList: List<WineListResponse.Response.MyTripsDomainObject.WinesTypes.Wines.Wine>) : State()
        data class Error(val errorMessage: String) : State()
    }
}
