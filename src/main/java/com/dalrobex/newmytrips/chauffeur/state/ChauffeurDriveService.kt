/*
 * Declares suspending Retrofit calls for chauffeur drives on a trip, with every path keyed by pnr
 * and last name. Callers can fetch flights, fetch pickups for one flight number, add a drive,
 * which returns pickups, and cancel a drive by chauffeur id.
 */
package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.flight.ChauffeurFlightsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChauffeurDriveService {
    @PUT("v2/trips/{pnr}/{lastName}/{flights}/chauffeur/add")
    suspend fun addChauffeurDrive(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("flights") flights: String,
        @Body addChauffeurDriveRequest: AddChauffeurDriveRequest
    ): ChauffeurPickupsResponse

    /**
     * Declared as Unit, so any response body is ignored, but a non-2xx status still throws from
     * the suspend call.
     */
    @DELETE("v2/trips/{pnr}/{lastName}/{number}/{chauffeurId}/chauffeur/cancel")
    suspend fun cancelChauffeur(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("number") number: String,
        @Path("chauffeurId") chauffeurId: String,
    ): Unit

    @GET("v1/trips/{pnr}/{lastName}/chauffeur/flights")
    suspend fun retrieveChauffeurDriveFlights(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
    ): ChauffeurFlightsResponse

    /**
     * The flightNumber argument fills the {number} placeholder.
     */
    @GET("v1/trips/{pnr}/{lastName}/chauffeur/{number}/overview")
    suspend fun retrieveChauffeurDrivePickups(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("number") flightNumber: String,
    ): ChauffeurPickupsResponse
}
