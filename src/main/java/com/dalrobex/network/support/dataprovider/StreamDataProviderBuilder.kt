package com.dalrobex.network.support.dataprovider

import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.KSerializer

/**
 * Build a [StreamDataProvider] for the network call
 *
 * @param roomCacheDAO RoomCacheDao for caching
 * @param ioDispatcher Dispatcher for Flow
 */
class StreamDataProviderBuilder(
    private val roomCacheDAO: RoomCacheDao,
    private val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) {

    /**
     * Specify the network call to populate the data
     */
    fun <T> from(
        networkCall: suspend () -> T,
        serializer: KSerializer<T>
    ): Builder<T> = Builder(networkCall, serializer)

    /**
     * Inner class so build can reach the outer builder's DAO and dispatcher.
     */
    inner class Builder<T>(
        private val networkCall: suspend () -> T,
        private val serializer: KSerializer<T>
    ) {

        /**
         * Request ID or cache key to uniquely identify the net call.
         * If there is a cache associated with this request ID, that data will be emitted first.
         */
        private lateinit var requestId: String

        // Returns this for chaining; a second call replaces the earlier ID.
        fun withRequestId(requestId: String): Builder<T> {
            this.requestId = requestId
            return this
        }


        // withRequestId must be called first; otherwise reading the lateinit requestId throws
        // UninitializedPropertyAccessException.
        fun build(): StreamDataProvider<T> {
            return StreamDataProvider(requestId, networkCall, roomCacheDAO, serializer, ioDispatcher)
        }

    }
}
