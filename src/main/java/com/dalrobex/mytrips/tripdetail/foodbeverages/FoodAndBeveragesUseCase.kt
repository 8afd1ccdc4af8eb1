/*
 * Declares loading a flight's food and beverage info as a Flowable, keyed by last name, pnr and
 * numeric leg id.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import io.reactivex.Flowable

interface FoodAndBeveragesUseCase {
    fun loadFoodAndBeveragesInfo(
        lastName: String,
        pnr: String,
        legId: Int
    ): Flowable<FlightFoodAndBeveragesInfo>
}
