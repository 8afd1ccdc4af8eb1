/*
 * Stores chauffeur booking data as JSON in a key-value Room cache and exposes it as a combined
 * state stream. User input is saved under a caller key, and the pickups response is saved under
 * that key with a suffix. Network calls go through the injected service, and most cache work runs
 * on the IO dispatcher.
 */
package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import com.dalrobex.storagelayer.database.cache.RoomCacheEntity

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.Json

const val CHAUFFEUR_FLIGHT_RESPONSE = "ChauffeurFlightsResponse"
/**
 * Added after a colon to a caller key to address the cached pickups response, e.g.
 * "P1:L:F1:ChauffeurPickupsResponse".
 */
const val CHAUFFEUR_RESPONSE = "ChauffeurPickupsResponse"

class ChauffeurDriveRepository @Inject constructor(
    private val roomCacheDao: RoomCacheDao,
    @Named("kotlinJson") private val json: Json,
    private val eksChauffeurDriveService: EksChauffeurDriveService,
    @Named("ioDispatcher")private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun saveUserInput(key: String, chauffeurUserInputState: ChauffeurUserInputState) = withContext(ioDispatcher) {
        roomCacheDao.save(RoomCacheEntity(key, json.encodeToString(ChauffeurUserInputState.serializer(), chauffeurUserInputState)))
    }

    /**
     * Emits once both rows have emitted, then again whenever either row changes. A missing row
     * gives a null field, and states equal to the previous one are dropped.
     */
    suspend fun getChauffeurDriveState(key: String) = withContext(ioDispatcher){
        combine(
            roomCacheDao.getFlow("$key:$CHAUFFEUR_RESPONSE"),
            roomCacheDao.getFlow(key)
        ) { pickupsEntity, chauffeurUserInputEntity ->
            ChauffeurDriveState(
                chauffeurResponse = pickupsEntity?.let { json.decodeFromString(ChauffeurPickupsResponse.serializer(), pickupsEntity.content) },
                chauffeurUserInputState = chauffeurUserInputEntity?.let { json.decodeFromString(ChauffeurUserInputState.serializer(), chauffeurUserInputEntity.content) }
            )
        }.distinctUntilChanged()
    }

    /**
     * Returns true only when a row existed under key and was deleted.
     */
    suspend fun resetChauffeurDriveFlightUserInputState(key: String) = withContext(ioDispatcher){
        val cachedState = roomCacheDao.get(key)

        if(cachedState == null) {
            false
        } else {
            roomCacheDao.delete(cachedState)
            true
        }

    }

    /**
     * Unlike the other methods, this does not switch to ioDispatcher.
     */
    suspend fun cancel(pnr: String, lastName: String, flight: String, chauffeur: String) {
        eksChauffeurDriveService.cancelChauffeur(pnr, lastName, flight, chauffeur)
    }

    /**
     * Overwrites the cached pickups response with the service's reply, copying the existing
     * entity; when nothing is cached, nothing is saved.
     */
    suspend fun saveChauffeur(pnr: String, lastName: String, flights: String, addChauffeurDriveRequest: AddChauffeurDriveRequest) {
        withContext(ioDispatcher) {
            val response = eksChauffeurDriveService.addChauffeurDrive(pnr, lastName, flights, addChauffeurDriveRequest)
            // Matches the key read by getChauffeurDriveState for "$pnr:$lastName:$flights", so an
            // open flow re-emits.
            val key = "$pnr:$lastName:$flights:$CHAUFFEUR_RESPONSE"
            roomCacheDao.get(key)?.let { previousEntity ->
                roomCacheDao.save(previousEntity.copy(content = json.encodeToString(ChauffeurPickupsResponse.serializer(), response)))
            } ?: false
        }
    }
}
