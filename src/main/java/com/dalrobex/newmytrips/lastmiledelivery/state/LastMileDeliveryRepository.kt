package com.dalrobex.newmytrips.lastmiledelivery.state

import javax.inject.Inject

/**
 * Each call passes straight through, so service and network exceptions reach the caller unhandled.
 */
class LastMileDeliveryRepository @Inject constructor(private val lastMileDeliveryService: LastMileDeliveryService) {

    /**
     * Returns an empty list when the response has no items field.
     */
    suspend fun getItems(): List<LastMileDeliveryItem> {
        return lastMileDeliveryService.retrieveAllItems().items
    }

    suspend fun getStatus(pir: String): LastMileDeliveryStatus {
        return lastMileDeliveryService.getStatus() // pir is not sent; the mock endpoint takes no parameters
    }

    suspend fun getItemStatus(id: String):ItemStatusResponse {
        return lastMileDeliveryService.getItemStatus() // id is not sent; the mock endpoint takes no parameters
    }
}
