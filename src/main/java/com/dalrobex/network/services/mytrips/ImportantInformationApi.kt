/*
 * Defines a suspending Retrofit call that loads check-in important information for one booking.
 */
package com.dalrobex.network.services.mytrips

import com.dalrobex.network.services.mytrips.servermodel.ImportantInformation

import retrofit2.http.GET
import retrofit2.http.Path

interface ImportantInformationApi {

    companion object {
        const val IMPORTANT_INFORMATION = "support/v1/important/information/{pnr}/{lastName}/checkin"
    }

    @GET(IMPORTANT_INFORMATION)
    suspend fun getImportantInformation(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): ImportantInformation

}
