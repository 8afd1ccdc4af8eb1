/*
 * Gives callers one injected entry point that forwards to two data sources: media metadata as a
 * suspending Result, and remote player updates as a flow.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.datasource.RemoteData
import com.dalrobex.ice.datasource.RemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemoteDataRepository @Inject constructor(
    private val mediaDataSource: MediaDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getMediaMetadata(mediaUri: String): Result<RemoteMedia> = mediaDataSource.getMediaMetadata(mediaUri)

    fun remoteDataFlow(): Flow<RemoteData> = remoteDataSource.remoteData
    /**
     * Read through to the source on every access, so it reflects whatever player info the source
     * holds at that moment.
     */
    val currentPlayerInfo: RemoteData.PlayerInfo?
        get() = remoteDataSource.currentPlayerInfo
}
