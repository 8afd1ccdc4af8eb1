package aero.panasonic.inflight.services.flightdata;

/**
 * The flight data items of the first flight data service. Subscriptions and updates travel
 * between the client and the IFE service as the ordinal, so the order below is part of that
 * exchange.
 */
public enum FlightDataV1Info {
    TAIL_NUMBER,
    ALTITUDE,
    DEPARTURE_IATA,
    DEPARTURE_ICAO,
    DESTINATION_IATA,
    DESTINATION_ICAO,
    DISTANCE_FROM_DEPARTURE,
    DISTANCE_TO_DESTINATION,
    FLIGHT_NUMBER,
    GROUND_SPEED,
    DEPARTURE_COORDINATES,
    CURRENT_COORDINATES,
    DESTINATION_COORDINATES,
    OUTSIDE_AIR_TEMP,
    TIME_TO_DESTINATION,
    TRUE_HEADING,
    WIND_DIRECTION,
    WIND_SPEED,
    HEAD_WIND_SPEED,
    DESTINATION_UTC_OFFSET,
    DEPARTURE_UTC_OFFSET,
    ESTIMATED_ARRIVAL_TIME,
    TIME_AT_TAKEOFF,
    TIME_AT_ORIGIN,
    TIME_AT_DESTINATION,
    MACH,
    FLIGHT_PHASE,
    OPEN_FLIGHT,
    CLOSE_FLIGHT,
    DISTANCE_COVERED_PERCENTAGE,
    CURRENT_UTC_DATE,
    AIRCRAFT_TYPE,
    FLIGHTDATA_ERROR,
    FLIGHT_ID
}
