/*
 * Forwards each seat pairing event to the playlist view model: status codes update the pairing
 * button, synced favourites are saved, and rejection or unpairing triggers a fresh pair status
 * load; other events are ignored.
 */
package com.dalrobex.ice.ui.playlist

import com.dalrobex.ice.ui.shared.SeatPairState
import kotlinx.coroutines.flow.FlowCollector

class SeatPairStateCollector(private val viewModel: PlaylistViewModel): FlowCollector<SeatPairState> {
    override suspend fun emit(value: SeatPairState) {
        when (value) {
            is SeatPairState.PairStateChange -> viewModel.updateSeatPairUpdate(pairingStatus = value.code)
            is SeatPairState.SyncFavorites -> viewModel.onFavoritesSynced(value.favorites)
            is SeatPairState.PairRejected -> viewModel.loadPairStatus()
            is SeatPairState.UnPaired -> viewModel.loadPairStatus()
            else -> {}
        }
    }
}
