package com.dalrobex.internal.data.repository.server

import com.dalrobex.network.server.EvictBookingCacheRequest
import com.dalrobex.network.server.ServerCacheApi
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Asks the server to drop what it has cached for a booking, so the next read of that booking
 * comes fresh.
 */
class ServerCacheRepository @Inject constructor(private val serverCacheApi: ServerCacheApi) {

    fun evictPnr(pnr: String, lastName: String): Completable =
        serverCacheApi.evictPnr(EvictBookingCacheRequest(orderId = pnr, lastName = lastName))
}
