package com.dalrobex.ice.datasource

import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.flow.Flow

interface ReachabilityDataSource {

    // Stream of `true` once onAir server is reachable, stream of `false` as soon as it becomes
    // unreachable.
    val reachabilityFlow: Flow<Boolean>

    fun isOnAirWifiConnected(): Boolean

    /**
     * Reachability is reported through the callback, not returned, so the answer may arrive later.
     */
    fun isOnAirServerReachable(isOnAirStatus: (Boolean) -> Unit)

    fun initialize(onSuccess: () -> Unit, onError: (IFEError) -> Unit)
}
