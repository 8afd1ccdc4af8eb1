package com.dalrobex.network.support.dataprovider

import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import com.dalrobex.storagelayer.database.cache.RoomCacheEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/*
 * Execute a network call and cache it's responses.
 * When Caller calls [execute], the Request ID will be used to get cached response (if any) from the cache.
 *
 */
class StreamDataProvider<T>(
    private val requestId: String,
    private val loadFromNetwork: suspend () -> T,
    private val cacheDao: RoomCacheDao,
    private val serializer: KSerializer<T>,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Emits at most two values: the cached copy first when one exists and decodes, then the
     * network result or an Error.
     */
    fun execute(): Flow<Result<T>> =
        flow {
            // Emit data from cache. As it will emit null when there is no data in cache, the null value needs to be ignored
            cacheDao.get(requestId)?.let {
                // A cached entry that fails to decode is only logged, so the network load still
                // runs.
                try {
                    // Restore data from persistence(string) to object
                    val cachedData = Json.decodeFromString(serializer, it.content)
                    emit(Result.Success(element = cachedData, isUpdatePending = true))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e, "Error restoring data from cache")
                }
            }

            try {
                // Load data from network
                val data = loadFromNetwork()
                // The cache is written before emitting, so a failed save emits Error instead of
                // the fresh data.
                cacheDao.save(RoomCacheEntity(requestId, Json.encodeToString(serializer, data)))
                emit(Result.Success(element = data, isUpdatePending = false))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                emit(Result.Error(e))
            }
        }.flowOn(ioDispatcher).distinctUntilChanged()
}
