package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.flight.ChauffeurFlightsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Relative path with no leading slash, so Retrofit appends it to the base URL's path. A leading
 * slash would resolve it from the host root instead.
 */
const val CHAUFFEUR_API = "ancillary/v1/chauffeur"


interface EksChauffeurDriveService {

    /**
     * Retrieves possible flights for a given booking reference and last name.
     *
     * @param pnr The booking reference.
     * @param lastName The last name as per the flight reservation.
     * @return The ChauffeurFlightsResponse.
     */
    @GET("$CHAUFFEUR_API/flights/{pnr}/{lastName}")
    suspend fun retrieveChauffeurDriveFlights(@Path("pnr") pnr: String, @Path("lastName") lastName: String): ChauffeurFlightsResponse


    /**
     * Retrieves the pick-up data for a given booking reference, last name, and flight data.
     *
     * @param pnr The booking reference.
     * @param lastName The last name as per the flight reservation.
     * @param number The flight data.
     * @return The ChauffeurPickupsResponse.
     */

    @GET("$CHAUFFEUR_API/overview/{pnr}/{lastName}/{number}")
    suspend fun retrieveChauffeurDriveOverview(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("number") number: String
    ): ChauffeurPickupsResponse


    /**
     * Adds a chauffeur-drive service for a given booking.
     *
     * @param pnr The booking reference.
     * @param lastName The last name as per the flight reservation.
     * @param flights The flight data.
     * @param addChauffeurDriveRequest The request object containing the details of the chauffeur-drive service to be added.
     * @return The ChauffeurPickupsResponse.
     */
    @PUT("$CHAUFFEUR_API/overview/{pnr}/{lastName}/{flights}")
    suspend fun addChauffeurDrive(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("flights") flights: String,
        @Body addChauffeurDriveRequest: AddChauffeurDriveRequest
    ): ChauffeurPickupsResponse


    /**
     * Cancels an existing chauffeur-drive service for a given booking.
     *
     * @param pnr The booking reference.
     * @param lastName The last name as per the flight reservation.
     * @param number The flight data.
     * @param chauffeurId The chauffeur booking ID to be canceled.
     */
    @DELETE("$CHAUFFEUR_API/overview/{pnr}/{lastName}/{number}/{chauffeurId}")
    suspend fun cancelChauffeur(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("number") number: String,
        @Path("chauffeurId") chauffeurId: String
    )

}
