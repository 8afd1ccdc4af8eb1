/*
 * Singleton that starts the reachability source once and exposes its connectivity state.
 */
package com.dalrobex.ice.repository

import com.dalrobex.ice.datasource.ReachabilityDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ReachabilityRepository @Inject constructor(private val reachabilityDataSource: ReachabilityDataSource) {

    /**
     * Runs once per instance; both callbacks are empty, so results arrive only through
     * reachabilityFlow and isOnAirWifiConnected.
     */
    init {
        reachabilityDataSource.initialize({}, {})
    }

    fun reachabilityStatus(): Flow<Boolean> {
        return reachabilityDataSource.reachabilityFlow
    }

    fun isOnAirWifiConnected(): Boolean = reachabilityDataSource.isOnAirWifiConnected()
}
