/*
 * Defines seat pairing and syncing of favorites with the seat. Pairing state is read through a
 * flow and a current status, while each favorites edit suspends and reports its success as a
 * Boolean.
 */
package com.dalrobex.ice.datasource

import kotlinx.coroutines.flow.Flow

interface SeatPairDataSource {

    val seatPairDataFlow: Flow<SeatPairDataState>

    val pairStatus: PairStatus

    /**
     * Delivers the status to a callback as a raw Int, not as a PairStatus.
     */
    fun updatePairStatus(onStatus: (Int) -> Unit)

    fun pairSeatWithNumber(seatNumber: String)

    fun pairSeatWithCode(code: String)

    fun unpairSeat()

    fun resumePair(cookie: Any?)

    suspend fun addFavoriteTracksToSeat(
        tracksUris: Collection<String>,
        albumId: String? = null,
    ): Boolean

    suspend fun addFavoriteTracksToSeat(tracks: Map<String, List<String>>): Boolean

    suspend fun removeFavoriteTracksFromSeat(
        uris: Collection<String>,
        albumId: String? = null,
    ): Boolean

    suspend fun addFavoriteMoviesToSeat(movieUris: List<String>): Boolean

    suspend fun removeFavoriteMoviesFromSeat(uris: Collection<String>): Boolean

    suspend fun removeFavoriteEpisodesFromSeat(
        episodes: List<String>,
        seriesId: String? = null,
        seasonId: String? = null,
    ): Boolean

    suspend fun addFavoriteEpisodesToSeat(
        episodes: Collection<String>,
        seriesId: String? = null,
        seasonId: String? = null,
    ): Boolean

    /**
     * Batch form of the overload above, with two levels of string keys over each list of episodes.
     */
    suspend fun addFavoriteEpisodesToSeat(episodes: Map<String, Map<String, List<String>>>): Boolean

    suspend fun pullFavoritesFromSeat()
}
