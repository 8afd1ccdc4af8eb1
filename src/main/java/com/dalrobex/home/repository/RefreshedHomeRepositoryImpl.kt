/*
 * Serves home-screen data from two sources that share one key: retrieveRefreshedHome runs the
 * network call through StreamDataProviderBuilder with that key as the request id, and loadHome
 * decodes whatever JSON the Room cache holds under the same key. removeOpenCase forwards the id
 * straight to the delete API.
 */
package com.dalrobex.home.repository

import androidx.compose.ui.text.intl.Locale

import com.dalrobex.home.model.RefreshedHome
import com.dalrobex.home.network.service.HomeApi
import com.dalrobex.home.network.service.RemoveOpenCaseApi
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder
import com.dalrobex.storagelayer.database.cache.RoomCacheDao

import io.reactivex.Completable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json

import timber.log.Timber

class RefreshedHomeRepositoryImpl(
    private val removeOpenCaseApi: RemoveOpenCaseApi,
    private val homeApi: HomeApi,
    private val streamDataProviderBuilder: StreamDataProviderBuilder,
    private val cacheDao: RoomCacheDao,
    private val ioDispatcher: CoroutineDispatcher
) : RefreshedHomeRepository {
    /**
     * The key ends with the current locale, so each locale has its own cache entry.
     */
    private val KEY = "home/v1/home-ui/display" + Locale.current

    override suspend fun retrieveRefreshedHome(): Flow<Result<RefreshedHome>> {
        return streamDataProviderBuilder
            .from({ homeApi.retrieveRefreshedHome() }, RefreshedHome.serializer())
            .withRequestId(KEY)
            .build()
            .execute()
    }

    override suspend fun loadHome(): Flow<Result<RefreshedHome>> {
        return flow {
            // With no cache entry the flow completes without emitting; a decoded entry is emitted
            // once as Success with the flag set to true.
            cacheDao.get(KEY)?.let {
                try {
                    val homeResponse = Json.decodeFromString<RefreshedHome>(
                        RefreshedHome.serializer(),
                        it.content
                    )
                    emit(Result.Success(homeResponse, true))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that the collector's cancellation still
                    // propagates; any other decode failure is only logged, and the flow completes
                    // empty.
                    if (e is CancellationException) throw e
                    Timber.e(e, "Error restoring data from cache")
                }
            }
        }
            .flowOn(ioDispatcher)
            .distinctUntilChanged()
    }

    override suspend fun removeOpenCase(id: String): Completable {
        return removeOpenCaseApi.deleteOpenCase(id)
    }
}
