/*
 * Models each step of seat pairing as a sealed set, so an exhaustive when must handle every case;
 * steps with no data are singletons, while the rest carry the strings a screen shows.
 */
package com.dalrobex.ice.ui.shared

import com.dalrobex.ice.state.playlist.PlaylistMedia

sealed interface SeatPairState {
    data object Progress : SeatPairState

    data object UnPaired : SeatPairState

    data object PairRejected : SeatPairState

    data class Paired(
        val status: String,
        val message: String,
    ) : SeatPairState

    data class SyncFavorites(
        val favorites: List<PlaylistMedia>,
    ) : SeatPairState

    data class InputSeatNumber(
        val title: String,
        val message: String,
        val hint: String,
        val buttonText: String,
    ) : SeatPairState

    data class InputPassCode(
        val message: String,
        val buttonText: String,
        val error: Error? = null,
    ) : SeatPairState

    data class PairError(
        val message: String?,
        val buttonText: String,
    ) : SeatPairState

    data class PairStateChange(
        val code: Int,
        val reason: String?,
        val buttonText: String,
    ) : SeatPairState
}
