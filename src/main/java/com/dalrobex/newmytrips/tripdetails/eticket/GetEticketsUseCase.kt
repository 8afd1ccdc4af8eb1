/*
 * Fetches a booking's e-tickets from the trips repository and tells it whether the network is
 * available.
 */
package com.dalrobex.newmytrips.tripdetails.eticket

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.EticketModel
import io.reactivex.Flowable
import javax.inject.Inject

class GetEticketsUseCase @Inject constructor(
    private val myTripsRepository: NewMyTripsRepository,
    private val connectivityUtil: ConnectivityUtil
) {
    fun execute(lastName: String, pnr: String): Flowable<EticketModel> {
        // Arguments go in pnr, lastName order, the reverse of execute's parameters. Connectivity
        // is read once per call.
        return myTripsRepository.retrieveEtickets(pnr, lastName, connectivityUtil.isNetworkAvailable())
    }
}
