/*
 * Works out a prefill address for in-transit US arrival bookings from an itinerary's flight legs.
 * The flow starts at the airport of the last leg that lands in the US. It turns that airport code
 * into coordinates, then reverse-geocodes them into a city, ZIP code and state. Each missing input
 * along the way ends in Skipped rather than an error, and only a thrown exception ends in Failure.
 * finalUsArrivalAirportCode shares the same leg scan, so both entry points agree on the
 * destination.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.network.mytrips.models.FlightDetail
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Resolves prefill-only address values for in-transit US arrival bookings using
 * the flight leg data and reverse geocoding.
 */
class ResolveInTransitUsArrivalAddressUseCase @Inject constructor(
    private val locationsTranslationProvider: LocationsTranslationProvider,
    private val tridionTripsUtils: TridionTripsUtils,
    private val locationSearchRepository: LocationSearchRepository
) {

    /**
     * Returns the final US destination (last leg arriving in the US) for an itinerary, using the same
     * destination data that [invoke] uses for reverse geocoding.
     */
    fun finalUsArrivalAirportCode(flights: Array<FlightDetail>?): String? =
        if (flights.isNullOrEmpty()) null else findFinalUsArrivalAirportCode(flights)

    /**
     * The checks run in order: legs, then a US airport, then numeric coordinates, then the geocode
     * result; the first gap returns Skipped.
     */
    suspend operator fun invoke(flights: Array<FlightDetail>?): Result {
        if (flights.isNullOrEmpty()) {
            Timber.w("In-transit address prefill skipped: no flight legs available")
            return Result.Skipped
        }

        val airportCode = findFinalUsArrivalAirportCode(flights)
        if (airportCode == null) {
            Timber.w("In-transit address prefill skipped: no US arrival airport found")
            return Result.Skipped
        }

        val coordinates =
            locationsTranslationProvider.getLocationDataUsingAirportCode(airportCode)
        // Coordinates come as strings, so a non-numeric latitude or longitude is treated like a
        // missing one.
        val latitude = coordinates?.latitude?.toDoubleOrNull()
        val longitude = coordinates?.longitude?.toDoubleOrNull()
        if (latitude == null || longitude == null) {
            Timber.w("In-transit address prefill skipped: missing coordinates for $airportCode")
            return Result.Skipped
        }

        return try {
            val location = locationSearchRepository.reverseGeocode(
                latitude,
                longitude,
                "apis",
                true
            )

            // Blank strings count as absent, so a city of "  " skips the prefill just as null
            // does.
            val city = location.city?.takeIf { StringUtils.isNotBlank(it) }
            val zip = location.zipCode?.takeIf { StringUtils.isNotBlank(it) }
            val resolvedStateCode = resolveFormStateCode(location)

            // City and ZIP are required, while a missing state still yields Success with null
            // state fields.
            if (city == null || zip == null) {
                Timber.w("In-transit address prefill skipped: incomplete reverse geocode for $airportCode")
                Result.Skipped
            } else {
                // The display name falls back to the raw code when no state name is found for it.
                Result.Success(
                    UsArrivalAddress(
                        city = city,
                        zipCode = zip,
                        stateCode = resolvedStateCode,
                        stateDisplayName = resolvedStateCode?.let { tridionTripsUtils.getUsaStateNameByCode(it) ?: it }
                    )
                )
            }
        } catch (exception: Exception) {
            // Any exception from the geocode or the mapping is caught and returned as Failure
            // instead of being thrown to the caller.
            Timber.w(exception, "In-transit address prefill failed for $airportCode")
            Result.Failure(exception)
        }
    }

    private fun resolveFormStateCode(location: LocationSearchResponse.Location): String? {
        // A non-US country code that tridionTripsUtils reports as part of the USA is used as the
        // state code itself.
        location.countryCode?.let { countryCode ->
            if (!countryCode.equals("US", ignoreCase = true) && tridionTripsUtils.isPartOfUsa(countryCode)) {
                return countryCode
            }
        }

        // An explicit non-blank state code comes next, and matching by state name or code is the
        // last resort.
        location.stateCode?.takeIf { StringUtils.isNotBlank(it) }?.let { return it }

        return tridionTripsUtils.findUsaStateCodeByNameOrCode(location.state)
    }

    private fun findFinalUsArrivalAirportCode(flights: Array<FlightDetail>): String? {
        var finalUsAirportCode: String? = null

        // Each US match overwrites the previous one, so the last match wins: if legs 1 and 3 land
        // in the US and leg 2 does not, leg 3's airport is returned. If no leg matches, the result
        // is null.
        flights.forEach { flight ->
            val airportCode = flight.arrivalDestination
            if ("US".equals(tridionTripsUtils.convertDestinationCodeToCountryCode(airportCode), ignoreCase = true)) {
                finalUsAirportCode = airportCode
            }
        }

        return finalUsAirportCode
    }

    /**
     * Skipped marks missing data and Failure carries a caught exception, so callers can tell the
     * two apart.
     */
    sealed class Result {
        data class Success(val address: UsArrivalAddress) : Result()
        data object Skipped : Result()
        data class Failure(val cause: Throwable) : Result()
    }
}
