/*
 * Exposes remote messages as a flow, plus nullable current player info.
 */
package com.dalrobex.ice.datasource

import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    val remoteData: Flow<RemoteData>
    val currentPlayerInfo: RemoteData.PlayerInfo?
}
