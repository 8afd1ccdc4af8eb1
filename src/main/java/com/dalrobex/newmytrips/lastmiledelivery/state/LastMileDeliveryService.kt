/*
 * Declares Retrofit GET calls for delivery items, per-item status and overall status; none takes
 * parameters, so each request always hits the same path.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import retrofit2.http.GET

/**
 * Relative paths resolve against the Retrofit base URL.
 */
const val RETRIEVE_LMD_ITEMS = "mock-contract/lmd-api/1/2/3/4"
const val RETRIEVE_LMD_ITEM_STATUS = "mock-contract/lmd-item-status/1/2/3/4"
const val RETRIEVE_LMD_STATUS = "mock-contract/lmd-status/1/2/3/4"
interface LastMileDeliveryService {

    @GET(RETRIEVE_LMD_ITEMS)
    suspend fun retrieveAllItems(): LastMileDeliveryItemResponse

    @GET(RETRIEVE_LMD_ITEM_STATUS)
    suspend fun getItemStatus(): ItemStatusResponse

    @GET(RETRIEVE_LMD_STATUS)
    suspend fun getStatus(): LastMileDeliveryStatus

}
