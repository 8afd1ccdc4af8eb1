/*
 * Bridges a coroutine-based check-in call into RxJava. checkInRx wraps the suspend checkIn in
 * rxSingle, which builds the request body from the OLCI data and sends it together with that
 * data's pnr and last name.
 */
package com.dalrobex.mytrips.usecasev2

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.newmytrips.checkin.CheckInResponse
import com.dalrobex.newmytrips.checkin.CheckInService
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class CheckInUseCaseV2 @Inject constructor(
  private val builder: CheckInBodyBuilder,
  private val service: CheckInService
) {

  fun checkInRx(data: OlciData): Single<CheckInResponse> = rxSingle {
    checkIn(data)
  }

  private suspend fun checkIn(data: OlciData): CheckInResponse {
    val body = builder.build(data)
    return service.checkIn(data.pnr, data.lastName, body)
  }
}
