/*
 * Sealed set of seat pairing states, so an exhaustive `when` over SeatPairDataState must handle
 * every listed case.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.playlist.PlaylistMedia

sealed interface SeatPairDataState {
    data class SeatPairStateChanged(val code: Int, val reason: String? = null) : SeatPairDataState
    data class SeatNotPaired(val message: String? = null) : SeatPairDataState
    data class SeatPairError(val message: String? = null) : SeatPairDataState
    data class SeatFavoritesSynced(val favorites: List<PlaylistMedia>) : SeatPairDataState
    data object SeatUnPaired : SeatPairDataState
    data object SeatPairRejected : SeatPairDataState
    /**
     * The seat may be null here, unlike in SeatResumeStatus, and the untyped cookie defaults to
     * null, so readers must cast it.
     */
    data class SeatPaired(val seat: String?, val cookie: Any? = null) : SeatPairDataState
    data class SeatResumeStatus(val isResumed: Boolean, val seat: String, val message: String?) :
        SeatPairDataState
    data class SeatPasscodeError(val message: String? = null) : SeatPairDataState
}
