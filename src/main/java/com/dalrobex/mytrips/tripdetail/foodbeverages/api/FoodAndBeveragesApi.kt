/*
 * Declares two suspending Retrofit GET calls. Retrofit fills each braced placeholder in the
 * FoodAndBeveragesApiKt templates from the matching @Path value. legId is a String here, so an Int
 * leg ID must be converted first.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.api

import com.dalrobex.network.mytrips.models.PassengersListResponse
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageListModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodAndBeveragesApi {

    /**
     * When isForPreCaching is null, the precache query parameter is left off the URL.
     */
    @GET(OVERVIEW_URI)
    suspend fun loadFoodAndBeverageOverview(
        @Path("PNR") pnr: String,
        @Path("LAST_NAME") lastName: String,
        @Path("LEG_ID") legId: String,
        @Query("precache") isForPreCaching: Boolean?
    ): FoodBeverageListModel

    @GET(PASSENGERS_URI)
    suspend fun loadFoodAndBeveragePassengers(
        @Path("PNR") pnr: String,
        @Path("LAST_NAME") lastName: String,
        @Path("LEG_ID") legId: String,
        @Path("MENU_TYPE") menuType: String
    ): PassengersListResponse

}
