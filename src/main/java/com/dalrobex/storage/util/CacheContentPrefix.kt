package com.dalrobex.storage.util

/**
 * Values contain hyphens, the same character RequestIdGenerator uses as SEPARATOR. An id built
 * from them therefore cannot be split back into prefix and parts on that character. Each value
 * must stay distinct from the others.
 */
object CacheContentPrefix {
    // Home display Cache prefix
    const val HOME_DISPLAY_CACHE_PREFIX = "HOME-DISPLAY"

    // Skywards Cache prefixes
    const val SKYWARDS_MILES_CACHE_PREFIX = "SKYWARDS-MILES"
    const val SKYWARDS_FAMILY_MEMBERS_CACHE_PREFIX = "SKYWARDS-FAMILY-MEMBERS"
    const val BOOKING_PROFILE_CACHE_PREFIX = "BOOKING-PROFILE"
    const val MILES_BREAKDOWN_CACHE_PREFIX = "MILES-BREAKDOWN"

    // Trips Cache prefixes
    const val TRIPS_CACHE_PREFIX = "TRIPS"
    const val TRIP_ITINERARY_CACHE_PREFIX = "TRIP-ITINERARY"
    const val TRIP_META_DATA_CACHE_PREFIX = "TRIP-META-DATA"

    // Checkin Cache prefixes
    const val CHECKIN_FLIGHTS_CACHE_PREFIX = "CHECK-IN-FLIGHTS"
    const val CHECKIN_PASSENGERS_CACHE_PREFIX = "CHECK-IN-PASSENGERS"

    //Day of travel cache prefix
    const val DAY_OF_TRAVEL_CACHE_PREFIX = "DAY-OF-TRAVEL"

    // FlightsFoodBeverage Cache prefixes
    const val FLIGHTS_FOOD_BEVERAGE_CACHE_PREFIX = "FLIGHTS-FOOD-BEVERAGE"
    /**
     * This value starts with FLIGHTS_FOOD_BEVERAGE_CACHE_PREFIX, so a starts-with match on that
     * shorter prefix also matches these entries.
     */
    const val FOOD_BEVERAGE_OVERVIEW_CACHE_PREFIX = "FLIGHTS-FOOD-BEVERAGE-OVERVIEW"

    // Seat preference cache prefixes
    const val SEAT_OVERVIEW_CACHE_PREFIX = "SEAT-OVERVIEW"

    // Passengers List cache prefix
    const val PASSENGERS_LIST_CACHE_PREFIX = "PASSENGERS-LIST"

    //Chauffeur Cache prefixes
    const val CHAUFFEUR_PICKUPS_CACHE_PREFIX = "CHAUFFEUR-PICKUPS"
    const val CHAUFFEUR_FLIGHTS_CACHE_PREFIX = "CHAUFFEUR-FLIGHTS"

    // Featured Fares Cache prefixes
    const val FEATURED_FARES_CACHE_PREFIX = "FEATURED-FARES"

    // Baggage Cache prefixes
    const val BAGGAGE_TRACKER_FLIGHTS_CACHE_PREFIX = "BAGGAGE-TRACKER-FLIGHTS"
    /**
     * Flights and passengers share the "BAGGAGE-TRACKER-" start, so match on the full value, not
     * that shared start.
     */
    const val BAGGAGE_TRACKER_PASSENGERS_CACHE_PREFIX = "BAGGAGE-TRACKER-PASSENGERS"
    const val BAGGAGE_TRACKER_STATUS_CACHE_PREFIX = "BAGGAGE-TRACKER-STATUS"
    const val BAGGAGE_TRACKER_PARTIAL_STATUS_CACHE_PREFIX = "BAGGAGE-TRACKER-PARTIAL-STATUS"
    const val BAGGAGE_OVERVIEW_CACHE_PREFIX = "BAGGAGE-OVERVIEW"
    const val DELAYED_BAGGAGE_STATUS_CACHE_PREFIX = "DELAYED-BAGGAGE-STATUS"

    // E-ticket Cache prefixes
    const val ETICKETS_CACHE_PREFIX = "E-TICKETS"

    // Business rewards Cache prefixes
    const val BUSINESS_REWARDS_MEMBERS_CACHE_PREFIX = "BUSINESS-REWARDS-MEMBERS"

    // Linked Skywards Surfer accounts Cache prefixes
    const val LINKED_SKY_SURFER_ACCOUNTS_CACHE_PREFIX = "LINKED_SKY_SURFERS"
}
