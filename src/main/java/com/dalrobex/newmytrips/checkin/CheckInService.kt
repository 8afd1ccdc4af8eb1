/*
 * Retrofit suspend call posting a CheckInBody, with pnr and lastName filling the path, returning
 * CheckInResponse.
 */
package com.dalrobex.newmytrips.checkin

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckInService {
    @POST("olci/v1/online/checkin/{pnr}/{lastName}")
    suspend fun checkIn(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Body body: CheckInBody
    ): CheckInResponse
}
