/*
 * Each value is one kind of remote message, and the sealed interface lets a when over these cases
 * be checked for exhaustiveness.
 */
package com.dalrobex.ice.datasource

import kotlin.time.Duration

sealed interface RemoteData {
    data class PlayerInfo(
        val mediaUri: String,
        val isPlaying: Boolean,
        val elapsed: Duration,
        val volume: Float,
        val soundTrack: String,
        val subtitle: String,
    ) : RemoteData

    data object CommandSuccess : RemoteData
    /**
     * Carries the failure kind as plain text.
     */
    data class CommandError(val type: String) : RemoteData
    data class ConnectionStatus(val pairStatus: PairStatus) : RemoteData
}
