/*
 * Declares the Retrofit endpoints for bookings, itineraries, the trip list, seats, passengers,
 * contacts, e-tickets and wine lists, each resolved against the Retrofit instance's base URL. Most
 * calls identify a booking by pnr and last name, either as path segments or, in the Encrypted
 * variants, as the data and et query values. Reads return RxJava Singles that emit one parsed
 * body. removeTrip, updateTripName and addContact return Completables that signal only success or
 * failure. Nothing is sent until the result is subscribed, and each subscription issues a fresh
 * request.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.network.mytrips.models.AddContactDetailsRequest
import com.dalrobex.network.mytrips.models.AddressRequest
import com.dalrobex.network.mytrips.models.CanadaPermanentResidentRequest
import com.dalrobex.network.mytrips.models.DateOfBirthRequestModel
import com.dalrobex.network.mytrips.models.FrequentFlyerRequestRequest
import com.dalrobex.network.mytrips.models.NextOfKinRequest
import com.dalrobex.network.mytrips.models.USPermanentResidentRequest
import com.dalrobex.network.mytrips.models.UpdatePassportDetailsRequest
import com.dalrobex.network.services.mytrips.request.TripNameRequest
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.SeatOverviewModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EksMyTripsServicesApi {

    /**
     * Path values bind by name, not position, so callers pass lastName before pnr even though the
     * URL puts pnr first.
     */
    @GET("trips/v1/bookings/overview/{pnr}/{lastName}")
    fun retrieveTripMetaData(
        @Path("lastName") lastName: String,
        @Path("pnr") pnr: String,
        @Query("isAddToTrip") addToTrip: Boolean
    ): Single<TripsMetaData>

    /**
     * Returns the same response as retrieveTripMetaData, but the booking is sent as the data and
     * et query values, which Retrofit URL-encodes, instead of as path segments.
     */
    @GET("trips/v1/bookings/overview")
    fun retrieveTripMetaDataEncrypted(
        @Query("data") bookingDataEncrypted: String,
        @Query("et") encryptedType: String,
        @Query("isAddToTrip") addToTrip: Boolean
    ): Single<TripsMetaData>

    @GET("trips/v1/itinerary/overview/{pnr}/{lastName}")
    fun retrieveTripItinerary(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<TripItinerary>

    @GET("trips/v1/itinerary/overview")
    fun retrieveTripItineraryEncrypted(
        @Query("data") bookingDataEncrypted: String,
        @Query("et") encryptedType: String
    ): Single<TripItinerary>

    /**
     * Takes no booking identifiers and returns the nested trip-list object itself as the parsed
     * body.
     */
    @GET("trips/v1/triplist/overview")
    fun retrieveTripList(): Single<TripListResponse.Response.SkywardsDomainObject.TripList>

    // DELETE with a request body needs the generic @HTTP annotation
    @HTTP(method = "DELETE", path = "trips/v2/bookings/list", hasBody = true)
    fun removeTrip(@Body deleteTripRequest: TripNameRequest): Completable

    /**
     * Uses the same trips/v2/bookings/list path and body type as removeTrip; only the HTTP method,
     * PUT here and DELETE there, separates a rename from a removal.
     */
    @PUT("trips/v2/bookings/list")
    fun updateTripName(@Body updateTripNameRequest: TripNameRequest): Completable

    @GET
    fun retrieveAncillarySubTitle(@Url url: String): Single<TripAncillarySubTitleDetails>

    /**
     * The lastNameEncrypted value fills the {lastName} segment unchanged except for Retrofit's
     * default percent-encoding of path values.
     */
    @GET("trips/v1/seats/overview/{pnr}/{lastName}")
    fun retrieveSeatOverview(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String
    ): Single<SeatOverviewModel>

    @GET("trips/v1/passenger/list/{pnr}/{lastName}")
    fun retrievePassengersList(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String
    ): Single<PassengerList>

    @GET("trips/v1/passenger/details/{pnr}/{lastName}/{paxID}")
    fun retrievePassengerInformation(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path("paxID") paxID: Int
    ): Single<PassengerInformation>

    /**
     * Six methods PUT to passenger/modify/{pnr}/{lastName}/{paxID} and differ only in the body
     * they send, and each returns the updated PassengerInformation.
     */
    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun modifyCanadaPrcInfo(
        @Path("pnr") pnrEncrypted: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path("paxID") paxID: Int,
        @Body canadaPrcInfo: CanadaPermanentResidentRequest
    ): Single<PassengerInformation>

    @PUT("trips/v1/passenger/ffp/{pnr}/{lastName}/{paxID}")
    fun addFrequentFlyerProgram(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path("paxID") paxID: Int,
        @Body frequentFlyerRequest: FrequentFlyerRequestRequest
    ): Single<PassengerInformation>

    @PUT("trips/v1/contact/email/{pnr}/{lastName}")
    fun addContact(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Body addContactDetailsRequest: AddContactDetailsRequest
    ): Completable

    /**
     * This method is overloaded with the next one, and Kotlin picks the overload from the body
     * argument's type; both reach the same endpoint.
     */
    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun updatePassenger(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path(
            "paxID"
        ) paxID: Int,
        @Body dateOfBirthRequest: DateOfBirthRequestModel
    ): Single<PassengerInformation>

    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun updatePassenger(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path("paxID") paxID: Int,
        @Body passportDetailsRequest: UpdatePassportDetailsRequest
    ): Single<PassengerInformation>

    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun updateNextOfKin(
        @Path("pnr") pnr: String,
        @Path("lastName") lastNameEncrypted: String,
        @Path("paxID") paxID: Int,
        @Body passportDetailsRequest: NextOfKinRequest
    ): Single<PassengerInformation>

    @GET("trips/v1/itinerary/review/{pnr}/{lastName}")
    fun retrieveItineraryReview(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<ItineraryChanges>

    /**
     * A null lastName or addressRequest makes Retrofit fail with IllegalArgumentException instead
     * of sending a request.
     */
    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun modifyAddressInfo(
        @Path("pnr") pnr: String, @Path("lastName") lastName: String?, @Path("paxID") paxID: Int,
        @Body addressRequest: AddressRequest?
    ): Single<PassengerInformation>

    /**
     * The same null rule holds for lastName and passportResidentRequest.
     */
    @PUT("trips/v1/passenger/modify/{pnr}/{lastName}/{paxID}")
    fun modifyPrcInfo(
        @Path("pnr") pnr: String, @Path("lastName") lastName: String?, @Path("paxID") paxID: Int,
        @Body passportResidentRequest: USPermanentResidentRequest?
    ): Single<PassengerInformation>

    /**
     * Served under fandb/v1 rather than trips; legId is written as its decimal string in the last
     * path segment.
     */
    @GET("fandb/v1/paxmeal/winelist/{pnr}/{lastName}/{legId}")
    fun getWineList(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("legId") legId: Int
    ): Single<WineListResponse>

    /**
     * Returns an EticketModel whose entries each carry one url.
     */
    @GET("trips/v1/eticket/overview/{pnr}/{lastName}")
    fun retrieveEtickets(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
    ): Single<EticketModel>
}
