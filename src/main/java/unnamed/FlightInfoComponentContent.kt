/*
 * Carries one flight's display data as a ComponentContent: airports, departure and arrival times
 * and dates, cabin class, and optional aircraft, fare brand and sort keys.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent in serialized input, but the seven without defaults are
 * required, so decoding fails if any of them is missing.
 */
@Serializable
data class FlightInfoComponentContent(
    val aircraft: List<Aircraft>? = null,
    val departureAirport: String,
    val arrivalAirportCode: String,
    val duration: String? = null,
    val connection: String? = null,
    val departureTime: String,
    val departureDate: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val dayDifference: Int? = null,
    val sortableProperties: Map<String, String> = emptyMap(),
    val lowestPriceCaption: String? = null,
    val cabinClass: String,
    val selectionText: String? = null,
    val fareBrand: String? = null,
    val fareBrandColor: String? = null
) : ComponentContent
