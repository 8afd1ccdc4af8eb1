/*
 * Declares RxJava Retrofit endpoints for one booking, addressed by pnr and last name in the path:
 * trip metadata, one passenger's details, adding contact details and a check-in upgrade. Retrofit
 * sends each request only once the returned Single or Completable is subscribed.
 */
package com.dalrobex.network.services.mytrips

import com.dalrobex.network.mytrips.models.AddContactDetailsRequest
import com.dalrobex.network.services.mytrips.servermodel.OlciUpgrade
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyTripsServiceApi {

    @GET("v1/trips/{pnr}/{lastName}/metadata")
    fun retrieveTripMetaData(
        @Path("lastName") lastName: String,
        @Path("pnr") pnr: String,
        @Query("isAddToTrip") isAddToTrip: Boolean
    ): Single<TripsMetaData>

    /**
     * The Int passengerId is written into {paxID} as its decimal text.
     */
    @GET("v1/trips/{pnr}/{lastName}/passenger/{paxID}")
    fun retrievePassengerInformation(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("paxID") passengerId: Int
    ): Single<PassengerInformation>

    @PUT("v1/trips/{pnr}/{lastName}/addContact")
    fun addContact(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Body requestBody: AddContactDetailsRequest
    ): Completable

    @POST("v1/trips/{pnr}/{lastName}/checkin/upgrade")
    fun retrieveOlciUpgrade(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Body body: OlciUpgradePayload
    ): Single<OlciUpgrade>
}
