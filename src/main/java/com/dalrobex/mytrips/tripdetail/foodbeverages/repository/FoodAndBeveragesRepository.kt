/*
 * Exposes two food-and-beverage network calls as Flows of Result values. Each method passes its
 * API call and the matching serializer to the injected StreamDataProviderBuilder, tags the request
 * with an id, then builds and executes it. No state is shared between calls beyond the injected
 * API and builder.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.repository

import androidx.compose.ui.text.intl.Locale

import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi
import com.dalrobex.network.mytrips.models.PassengersListResponse
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageListModel
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FoodAndBeveragesRepository @Inject constructor(
    private val foodAndBeveragesApi: FoodAndBeveragesApi,
    private val streamDataProviderBuilder: StreamDataProviderBuilder,
) {

    fun loadFoodAndBeverageOverview(
        pnr: String,
        lastName: String,
        legId: String,
        forPreCaching: Boolean?,
    ): Flow<Result<FoodBeverageListModel>> {
        // The request id joins the path template with pnr, the current locale's string form and
        // legId, with no separators. For pnr "ABC123" and legId "L1" it is the template followed
        // by "ABC123", the locale, then "L1". lastName and forPreCaching are not part of the id,
        // so two calls that differ only in those values get the same id.
        return streamDataProviderBuilder.from(
            networkCall = {
                foodAndBeveragesApi.loadFoodAndBeverageOverview(pnr, lastName, legId, forPreCaching)
            },
            serializer = FoodBeverageListModel.serializer(),
        ).withRequestId("fandb/v1/paxmeal/overview/{PNR}/{LAST_NAME}/{LEG_ID}" + pnr + Locale.current + legId)
            .build()
            .execute()
    }

    fun retrievePassengerInfo(lastName: String, pnr: String, flightNumber: String, menuType: String): Flow<Result<PassengersListResponse>> {
        // The API receives pnr before lastName, unlike this method's parameter order. flightNumber
        // fills the LEG_ID slot of the template, and menuType is appended last to the id.
        return streamDataProviderBuilder.from(
            networkCall = {
                foodAndBeveragesApi.loadFoodAndBeveragePassengers(pnr, lastName, flightNumber, menuType)
            },
            serializer = PassengersListResponse.serializer(),
        ).withRequestId("fandb/v1/paxmeal/passengers/{PNR}/{LAST_NAME}/{LEG_ID}/{MENU_TYPE}" + pnr + Locale.current + flightNumber + menuType)
            .build()
            .execute()
    }

}
