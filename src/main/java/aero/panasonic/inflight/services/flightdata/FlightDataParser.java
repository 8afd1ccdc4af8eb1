/*
 * Parses one full JSON snapshot on its own thread and pushes each item into the controller through
 * its setters, which post a change notice only when a value differs. Absent keys fall back to
 * Integer.MIN_VALUE or an empty string, so a missing item overwrites the stored one, while absent
 * coordinate objects leave the stored coordinates alone. After the setters, a ReadyNotifier is
 * posted to the handler; on unparseable text the ready listener's error method is called instead.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class FlightDataParser extends Thread {
    private String json;
    final FlightDataCallback callback;

    FlightDataParser(FlightDataCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        String TAG = FlightDataController.getTag();
        try {
            // Only this parse can throw JSONException here; the opt getters return their fallback
            // for missing or unconvertible values, so no setter has run when the catch below is
            // reached.
            JSONObject jsonObject = new JSONObject(json);
            callback.serviceConnection.controller.setGroundSpeed(
                    jsonObject.optInt("ground_speed_knots",
                            Integer.MIN_VALUE));
            callback.serviceConnection.controller.setTimeToDestination(
                    jsonObject.optInt("time_to_destination_minutes",
                            Integer.MIN_VALUE));
            callback.serviceConnection.controller.setWindSpeed(jsonObject.optInt(
                    "wind_speed_knots", Integer.MIN_VALUE));
            // Read with optInt, so a missing key gives Integer.MIN_VALUE as the mach value.
            callback.serviceConnection.controller.setMach(
                    jsonObject.optInt("flight_speed_mach", Integer.MIN_VALUE));
            callback.serviceConnection.controller.setTrueHeading(
                    jsonObject.optInt("true_heading_degree", Integer.MIN_VALUE));
            // Stored without a change notification, like flight_state below.
            callback.serviceConnection.controller.setAircraftType(jsonObject.optString(
                    "aircraft_type", ""));
            callback.serviceConnection.controller.setCurrentUtcDate(jsonObject.optString(
                    "current_utc_date", ""));
            callback.serviceConnection.controller.setOutsideAirTemp(jsonObject.optInt(
                    "outside_air_temp_celsius",
                    Integer.MIN_VALUE));
            callback.serviceConnection.controller.setHeadWindSpeed(jsonObject.optInt(
                    "head_wind_speed_knots", Integer.MIN_VALUE));
            callback.serviceConnection.controller.setDistanceToDestination(
                    jsonObject.optInt("distance_to_destination_nautical_miles",
                            Integer.MIN_VALUE));
            callback.serviceConnection.controller.setAltitude(jsonObject.optInt(
                    "altitude_feet",
                    Integer.MIN_VALUE));
            callback.serviceConnection.controller.setDestinationIcao(jsonObject.optString(
                    "destination_icao", ""));
            callback.serviceConnection.controller.setDepartureIcao(jsonObject.optString(
                    "departure_icao", ""));
            callback.serviceConnection.controller.setFlightNumber(jsonObject.optString(
                    "flight_number", ""));
            // The phase name is trimmed and upper-cased, so " unknown_phase " gives UNKNOWN_PHASE;
            // a missing key falls back to UNKNOWN_PHASE's toString, and an unknown name is logged
            // and stored as UNKNOWN_PHASE.
            try {
                callback.serviceConnection.controller.setFlightPhase(FlightDataV1.FlightPhase
                        .valueOf(jsonObject.optString(
                                "flight_phase",
                                FlightDataV1.FlightPhase.UNKNOWN_PHASE
                                        .toString())
                                .trim().toUpperCase()));
            } catch (IllegalArgumentException e) {
                Log.e(TAG,
                        ("illegal Flight Phase: ") + jsonObject.optString("flight_phase",
                                FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()));
                callback.serviceConnection.controller
                        .setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
            }
            // Goes through setFlightId, so a new id posts FLIGHT_ID but, unlike an OPEN_FLIGHT
            // event, no open or close notice.
            callback.serviceConnection.controller.setFlightId(jsonObject.optString("flight_id", ""));
            callback.serviceConnection.controller.setFlightState(
                    jsonObject.optString("flight_state", ""));
            callback.serviceConnection.controller.setDestinationIata(jsonObject.optString(
                    "destination_iata", ""));
            callback.serviceConnection.controller.setDepartureIata(jsonObject.optString(
                    "departure_iata", ""));
            callback.serviceConnection.controller.setTailNumber(jsonObject.optString(
                    "tail_number", ""));
            callback.serviceConnection.controller.setDepartureUtcOffset(jsonObject.optInt(
                    "departure_utc_offset_minutes",
                    Integer.MIN_VALUE));
            callback.serviceConnection.controller.setDestinationUtcOffset(jsonObject.optInt(
                    "destination_utc_offset_minutes",
                    Integer.MIN_VALUE));
            callback.serviceConnection.controller.setTimeAtOrigin(jsonObject.optString(
                    "time_at_origin", ""));
            callback.serviceConnection.controller.setTimeAtDestination(jsonObject.optString(
                    "time_at_destination", ""));
            callback.serviceConnection.controller.setDistanceFromDeparture(jsonObject.optInt(
                    "distance_from_departure_nautical_miles",
                    Integer.MIN_VALUE));
            callback.serviceConnection.controller.setEstimatedArrivalTime(jsonObject.optString(
                    "estimated_arrival_time_utc", ""));
            callback.serviceConnection.controller.setTimeAtTakeOff(jsonObject.optString(
                    "takeoff_time_utc", ""));
            callback.serviceConnection.controller.setWindDirection(jsonObject.optInt(
                    "wind_direction_degree", Integer.MIN_VALUE));
            callback.serviceConnection.controller.setDistanceCoveredPercentage(
                    jsonObject.optInt("distance_covered_percentage",
                            Integer.MIN_VALUE));
            // Coordinate objects are applied only when present, so a snapshot without them keeps
            // earlier values, unlike the scalar keys above.
            JSONObject coordinateJson = jsonObject.optJSONObject("current_coordinates");
            if (coordinateJson != null) {
                callback.serviceConnection.controller.setCurrentCoordinates(
                        FlightDataController.parseCoordinate(coordinateJson));
            }
            coordinateJson = jsonObject.optJSONObject("departure_coordinates");
            if (coordinateJson != null) {
                callback.serviceConnection.controller.setDepartureCoordinates(
                        FlightDataController.parseCoordinate(coordinateJson));
            }
            coordinateJson = jsonObject.optJSONObject("destination_coordinates");
            if (coordinateJson != null) {
                callback.serviceConnection.controller.setDestinationCoordinates(
                        FlightDataController.parseCoordinate(coordinateJson));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, ("Parse json string error: ") + json);
            // The error is reported directly from this thread rather than through the handler, and
            // readyListener stays set.
            if (callback.serviceConnection.controller.readyListener != null) {
                callback.serviceConnection.controller.readyListener.onFlightDataError();
            }
            return;
        }
        Log.i(TAG, ("post client with flight data ready"));
        // Posted after every setter has posted its change, so the handler's queue delivers the
        // individual updates before onFlightDataReady.
        if (callback.serviceConnection.controller.readyListener != null) {
            callback.serviceConnection.controller.handler.post(new ReadyNotifier(this));
        }
    }
}
