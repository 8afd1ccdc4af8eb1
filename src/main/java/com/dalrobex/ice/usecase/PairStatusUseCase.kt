/*
 * Combines on-air Wi-Fi reachability with the seat pairing status to answer two checks. Both
 * require the on-air Wi-Fi connection and differ only in whether the status is PAIRED.
 */
package com.dalrobex.ice.usecase

import com.dalrobex.ice.datasource.PairStatus
import com.dalrobex.ice.repository.ReachabilityRepository
import com.dalrobex.ice.repository.SeatPairRepository
import javax.inject.Inject

class PairStatusUseCase @Inject constructor(
    private val reachabilityRepository: ReachabilityRepository,
    private val seatPairRepository: SeatPairRepository,
) {

    fun isConnectedToSeatBack() : Boolean{
        return reachabilityRepository.isOnAirWifiConnected() && seatPairRepository.getPairStatus() == PairStatus.PAIRED
    }

    /**
     * Any status other than PAIRED counts here.
     */
    fun isOnAirNotPaired() : Boolean{
        return reachabilityRepository.isOnAirWifiConnected() && seatPairRepository.getPairStatus() != PairStatus.PAIRED
    }
}
