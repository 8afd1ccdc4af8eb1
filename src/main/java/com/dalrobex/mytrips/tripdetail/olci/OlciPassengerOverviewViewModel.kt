/*
 * Gets checked-in passenger info for a booking as an RxJava Single by delegating to
 * GetCheckInFlightListUseCase.
 */
package com.dalrobex.mytrips.tripdetail.olci

import androidx.lifecycle.ViewModel

import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse

import io.reactivex.Single

import javax.inject.Inject

class OlciPassengerOverviewViewModel @Inject constructor(
    private val getCheckInFlightListUseCase: GetCheckInFlightListUseCase
) : ViewModel() {
     /**
      * Arguments are forwarded swapped, with pnrReference first and then lastName. Any error from
      * the use case's Single passes through map unchanged.
      */
     fun getCheckInPaxInfo(
        lastName: String,
        pnrReference : String
    ): Single<RetrieveCheckInPaxInfoResponse> =
        getCheckInFlightListUseCase.getCheckedInPassengers(pnrReference,lastName).map { it.retrieveCheckInPaxInfoResponse }

}
