/*
 * Receives the flight data service's replies for one companion, copies them into its
 * FlightDataController, then tells the controller's onConnectingGateRequestSuccess listener
 * whether the data is ready or failed. A success Bundle carries either a JSON string under
 * "data_response" or a nested Bundle under "databundle_response". The JSON string is handed to a
 * JsonParseThread that calls parseJson; the nested Bundle is read in place by
 * retrievedatafromBundle. Listener calls go through getPassword.post and check the listener again
 * inside the Runnable, because another path can set it to null between posting and running.
 */
package com.google.internal;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightDataCoordinates;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightPhase;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightState;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataController;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.flightdata.v2.Formatter;

import android.os.Bundle;
import android.os.RemoteException;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public class FlightDataCallback extends aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback.Stub {
    /**
     * Shared with JsonParseThread, which reaches the controller and its listener through this
     * field.
     */
    final FareOptionDetailsComponentModelCompanion companion;

    public FlightDataCallback(FareOptionDetailsComponentModelCompanion flightDataControllerCompanion) {
        this.companion = flightDataControllerCompanion;
    }

    /**
     * Called by the service through the AIDL stub after a fetch. A non-empty JSON string wins; the
     * nested Bundle is only tried when the string is null or "". When the nested Bundle is absent
     * too, the listener gets onFlightDataError and, on this path, is left registered. Example: a
     * Bundle whose "data_response" is "{\"altitude_feet\":35000}" takes the JSON path, and any
     * nested Bundle is never read.
     */
    public void onFlightDataSuccess(Bundle flightData) throws RemoteException {
        String json = flightData.getString("data_response");
        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "onFlightDataSuccess(): json=" + json);
        if (json == null || json.equals("")) {
            Bundle bundle = flightData.getBundle("databundle_response");
            if (bundle != null) {
                retrievedatafromBundle(bundle);
            } else if (this.companion.controller.onConnectingGateRequestSuccess != null) {
                // Posted rather than called directly, matching the ready notifications, so the
                // listener is always invoked from the same posted context.
                this.companion.controller.getPassword.post(new Runnable() {
                    public final void run() {
                        if (FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess != null) {
                            FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess.onFlightDataError();
                        }
                    }
                });
            }
        } else {
            // Parsing moves to its own thread, so this call returns before any field has been
            // written to the controller.
            retrievedatafromJson(json);
        }
    }

    /**
     * Reads every value synchronously on the calling thread, each under a numeric string key, and
     * hands it to a controller accessor in the order listed. Bundle.getString returns null for an
     * absent key, so a missing value reaches its accessor as null. Only keys "34" and "126" are
     * checked for null or empty and converted before use. After all keys are read, the aircraft
     * type is set and the ready listener is notified.
     */
    private void retrievedatafromBundle(Bundle data) {

        String value36 = data.getString("36");
        FlightDataController.access$5600(this.companion.controller, value36);
        String value37 = data.getString("37");
        String value38 = data.getString("38");

        // Two keys feed one accessor here, as "39"/"40" and "179"/"180" do further down.
        FlightDataController.access$5900(this.companion.controller, value37, value38);
        String value34 = data.getString("34");
        if (!(value34 == null || value34.isEmpty())) {
            try {
                FlightDataController flightDataController = this.companion.controller;
                Formatter formatter = this.companion.controller.IComponentCallbackDefault;

                // The string is parsed by the Formatter before it reaches getDescriptor. A
                // ParseException is logged and skipped, so the remaining keys are still read.
                flightDataController.getDescriptor(Formatter.DividerComponentModelserializer(value34));
            } catch (ParseException e) {
                aero.panasonic.inflight.services.utils.Log.exception(e);
            }
        }

        String value158 = data.getString("158");
        FlightDataController.access$8100(this.companion.controller, value158);
        String value39 = data.getString("39");
        String value40 = data.getString("40");
        FlightDataController.access$5800(this.companion.controller, value39, value40);
        String value46 = data.getString("46");
        FlightDataController.access$7800(this.companion.controller, value46);
        String value42 = data.getString("42");
        FlightDataController.access$7900(this.companion.controller, value42);
        String value159 = data.getString("159");
        FlightDataController.access$8000(this.companion.controller, value159);
        String value176 = data.getString("176");
        FlightDataController.access$8200(this.companion.controller, value176);
        String value35 = data.getString("35");
        FlightDataController.access$6100(this.companion.controller, value35);
        String value173 = data.getString("173");
        FlightDataController.access$6000(this.companion.controller, value173);
        String value177 = data.getString("177");
        FlightDataController.access$7700(this.companion.controller, value177);
        String value29 = data.getString("29");
        FlightDataController.access$6600(this.companion.controller, value29);
        String value172 = data.getString("172");
        FlightDataController.access$6800(this.companion.controller, value172);
        String value171 = data.getString("171");
        FlightDataController.access$6900(this.companion.controller, value171);
        String value44 = data.getString("44");
        FlightDataController.access$6200(this.companion.controller, value44);
        String value64 = data.getString("64");
        FlightDataController.access$6300(this.companion.controller, value64);
        // Only "open" and "close"/"closed", in any letter case, change the state, which is written
        // straight into ICatalogManagementCallbackStub. Null, empty or any other text leaves the
        // previous FlightState in place. Example: "Closed" sets CLOSED, while "boarding" changes
        // nothing.
        String flightState = data.getString("126");
        if (!(flightState == null || flightState.isEmpty())) {
            if (flightState.equalsIgnoreCase("open")) {
                this.companion.controller.ICatalogManagementCallbackStub = FlightState.OPEN;
            } else if (flightState.equalsIgnoreCase("close") || flightState.equalsIgnoreCase("closed")) {
                this.companion.controller.ICatalogManagementCallbackStub = FlightState.CLOSED;
            }
        }
        String value25 = data.getString("25");
        FlightDataController.access$6400(this.companion.controller, value25);
        String value33 = data.getString("33");
        FlightDataController.access$6500(this.companion.controller, value33);
        String value179 = data.getString("179");
        String value180 = data.getString("180");
        FlightDataController.access$5700(this.companion.controller, value179, value180);
        String value47 = data.getString("47");
        FlightDataController.access$7400(this.companion.controller, value47);
        String value43 = data.getString("43");
        FlightDataController.access$7500(this.companion.controller, value43);
        String value32 = data.getString("32");
        FlightDataController.access$6700(this.companion.controller, value32);
        String value52 = data.getString("52");
        FlightDataController.access$5500(this.companion.controller, value52);
        String value178 = data.getString("178");
        FlightDataController.access$7600(this.companion.controller, value178);
        String value26 = data.getString("26");
        FlightDataController.access$7000(this.companion.controller, value26);
        String value30 = data.getString("30");
        FlightDataController.access$7100(this.companion.controller, value30);
        String value229 = data.getString("229");
        FlightDataController.access$7200(this.companion.controller, value229);
        String value28 = data.getString("28");
        FlightDataController.access$7300(this.companion.controller, value28);
        // The aircraft type is not taken from the Bundle. It comes from the IICoreConfigDataSource
        // instance obtained with the controller's getEndDateTime field.
        String airCraftType = IICoreConfigDataSource.getInstance(this.companion.controller.getEndDateTime).getAirCraftType();
        FlightDataController flightDataController2 = this.companion.controller;

        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "setAirCraftType() " + airCraftType);
        // Same deserialize call, with setComment and AIRCRAFT_TYPE, that parseJson makes for the
        // JSON "aircraft_type".
        flightDataController2.deserialize(flightDataController2.setComment, airCraftType, FlightDataV2Info.AIRCRAFT_TYPE);

        // Unlike the JSON path and onFlightDataError, this notification does not set the listener
        // to null, so it stays registered for later replies.
        if (this.companion.controller.onConnectingGateRequestSuccess != null) {
            this.companion.controller.getPassword.post(new Runnable() {
                public final void run() {
                    if (FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess != null) {
                        FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess.onFlightDataReady();
                    }
                }
            });
        }
    }

    /**
     * Each JSON reply gets its own new thread, which parses it and then notifies the listener.
     */
    private void retrievedatafromJson(String data) {
        new JsonParseThread(this, data).start();
    }

    /**
     * Runs on a JsonParseThread and copies each known key of the message into the controller, one
     * setter call per field, in the fixed order below. Numeric fields go through
     * Aircraftserializer and text fields through deserialize, each paired with a controller field
     * and a FlightDataV2Info constant. Text fields are skipped when optString returns the empty
     * string it gives for an absent key. The listener is not notified here; JsonParseThread does
     * that after this method returns.
     */
    final void parseJson(JSONObject message) {
        // optInt gives 0 for an absent or non-numeric key, and that 0 is boxed and passed on like
        // any other reading. The same holds for every optInt field below.
        Integer groundSpeedKnots = message.optInt("ground_speed_knots");
        if (groundSpeedKnots != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onCatalogManagementRequestSuccess, groundSpeedKnots, FlightDataV2Info.GROUND_SPEED);
        }
        String aircraft_type = message.optString("aircraft_type");
        FlightDataController flightDataController2 = this.companion.controller;

        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "setAirCraftType() " + aircraft_type);
        // There is no emptiness check here, so an absent "aircraft_type" passes on the empty
        // string that optString returns.
        flightDataController2.deserialize(flightDataController2.setComment, aircraft_type, FlightDataV2Info.AIRCRAFT_TYPE);
        Integer timeToDestinationMinutes = message.optInt("time_to_destination_minutes");
        if (timeToDestinationMinutes != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.IComponentCallbackStubProxy, timeToDestinationMinutes, FlightDataV2Info.TIME_TO_DESTINATION);
        }

        Integer windSpeedKnots = message.optInt("wind_speed_knots");
        if (windSpeedKnots != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onComponentUploadRequestError, windSpeedKnots, FlightDataV2Info.WIND_SPEED);
        }
        // optDouble yields NaN when the key is absent or not a number, and that value reaches
        // getDescriptor(Double).
        Double flightSpeedMach = message.optDouble("flight_speed_mach");
        if (flightSpeedMach != null) {
            this.companion.controller.getDescriptor(flightSpeedMach);
        }
        Integer trueHeadingDegree = message.optInt("true_heading_degree");
        if (trueHeadingDegree != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onCrewOrderRequestSuccess, trueHeadingDegree, FlightDataV2Info.TRUE_HEADING);
        }
        // The date is parsed into a Date for getDescriptor. The same raw string is read again
        // further down and passed to subscribe, so both receive it. A ParseException here only
        // prints and skips this step.
        String currentUtcDate = message.optString("current_utc_date");
        if (!(currentUtcDate == null || currentUtcDate.isEmpty())) {
            try {
                Formatter formatter = this.companion.controller.IComponentCallbackDefault;
                Date date = Formatter.CaptionComponentModelCompanion(currentUtcDate);
                if (date != null) {
                    this.companion.controller.getDescriptor(date);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        Integer outsideAirTempCelsius = message.optInt("outside_air_temp_celsius");
        if (outsideAirTempCelsius != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onConnectingGateRequestError, outsideAirTempCelsius, FlightDataV2Info.OUTSIDE_AIR_TEMP);
        }
        Integer headWindSpeedKnots = message.optInt("head_wind_speed_knots");
        if (headWindSpeedKnots != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onCrewOrderRequestError, headWindSpeedKnots, FlightDataV2Info.HEAD_WIND_SPEED);
        }
        Integer distanceToDestinationNauticalMiles = message.optInt("distance_to_destination_nautical_miles");
        if (distanceToDestinationNauticalMiles != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.ICatalogManagementCallbackDefault, distanceToDestinationNauticalMiles, FlightDataV2Info.DISTANCE_TO_DESTINATION);
        }
        Integer altitudeFeet = message.optInt("altitude_feet");
        if (altitudeFeet != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.IComponentCallbackStub, altitudeFeet, FlightDataV2Info.ALTITUDE);
        }
        String destinationIcao = message.optString("destination_icao");
        if (destinationIcao != null && !destinationIcao.isEmpty()) {
            // ICAO and IATA codes are stored exactly as given, with no case change or length
            // check.
            this.companion.controller.deserialize(this.companion.controller.getCrewId, destinationIcao, FlightDataV2Info.DESTINATION_ICAO);
        }
        String departureIcao = message.optString("departure_icao");
        if (departureIcao != null && !departureIcao.isEmpty()) {
            this.companion.controller.deserialize(this.companion.controller.setSeat, departureIcao, FlightDataV2Info.DEPARTURE_ICAO);
        }
        String flightNumber = message.optString("flight_number");
        if (flightNumber != null && !flightNumber.isEmpty()) {
            this.companion.controller.deserialize(this.companion.controller.setTagNames, flightNumber, FlightDataV2Info.FLIGHT_NUMBER);
        }
        String flightPhase = message.optString("flight_phase");
        if (!(flightPhase == null || flightPhase.isEmpty())) {
            // The text is trimmed and upper-cased to match FlightPhase constant names; for
            // example, " cruise " becomes "CRUISE". Text with no matching constant makes valueOf
            // throw IllegalArgumentException, which is logged and leaves the phase unchanged.
            String flightPhaseUpperCase = flightPhase.trim().toUpperCase();
            try {
                this.companion.controller.deserialize(FlightPhase.valueOf(flightPhaseUpperCase));
            } catch (IllegalArgumentException iae) {
                aero.panasonic.inflight.services.utils.Log.exception(iae);
            }
        }
        String flightId = message.optString("flight_id");
        if (flightId != null && !flightId.isEmpty()) {
            // The flight id goes to ButtonTextComponentContentCompanion rather than deserialize,
            // and carries no FlightDataV2Info constant.
            this.companion.controller.ButtonTextComponentContentCompanion(flightId);
        }
        // Same open/close mapping as in retrievedatafromBundle; any other value leaves the state
        // as it was.
        String flightState = message.optString("flight_state");
        if (!(flightState == null || flightState.isEmpty())) {
            if (flightState.equalsIgnoreCase("open")) {
                this.companion.controller.ICatalogManagementCallbackStub = FlightState.OPEN;
            } else if (flightState.equalsIgnoreCase("close") || flightState.equalsIgnoreCase("closed")) {
                this.companion.controller.ICatalogManagementCallbackStub = FlightState.CLOSED;
            }
        }

        String destinationIata = message.optString("destination_iata");
        if (destinationIata != null && !destinationIata.isEmpty()) {
            this.companion.controller.deserialize(this.companion.controller.getSeat, destinationIata, FlightDataV2Info.DESTINATION_IATA);
        }
        String departureIata = message.optString("departure_iata");
        if (departureIata != null && !departureIata.isEmpty()) {
            this.companion.controller.deserialize(this.companion.controller.setTags, departureIata, FlightDataV2Info.DEPARTURE_IATA);
        }
        String tailNumber = message.optString("tail_number");
        if (tailNumber != null && !tailNumber.isEmpty()) {
            this.companion.controller.deserialize(this.companion.controller.setRequestedFields, tailNumber, FlightDataV2Info.TAIL_NUMBER);
        }
        Integer departureUtcOffsetMinutes = message.optInt("departure_utc_offset_minutes");
        if (departureUtcOffsetMinutes != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.IConnectingGateCallbackDefault, departureUtcOffsetMinutes, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
        }
        Integer destinationUtcOffsetMinutes = message.optInt("destination_utc_offset_minutes");
        if (destinationUtcOffsetMinutes != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.IComponentCallback, destinationUtcOffsetMinutes, FlightDataV2Info.DESTINATION_UTC_OFFSET);
        }
        String timeAtOrigin = message.optString("time_at_origin");
        if (timeAtOrigin != null && !timeAtOrigin.isEmpty()) {
            FlightDataController flightDataController = this.companion.controller;
            if (timeAtOrigin != null && timeAtOrigin.isEmpty()) {
                timeAtOrigin = null;
            }
            // Passed on as the raw string with no date parsing, unlike takeoff_time_utc further
            // down.
            flightDataController.deserialize(flightDataController.IICoreQueryContextInvalidException, timeAtOrigin, FlightDataV2Info.TIME_AT_ORIGIN);
        }
        String timeAtDestination = message.optString("time_at_destination");
        if (timeAtDestination != null && !timeAtDestination.isEmpty()) {
            FlightDataController flightDataController = this.companion.controller;
            if (timeAtDestination != null && timeAtDestination.isEmpty()) {
                timeAtDestination = null;
            }
            flightDataController.deserialize(flightDataController.ICrewSessionCallback, timeAtDestination, FlightDataV2Info.TIME_AT_DESTINATION);
        }
        Integer distanceFromDepartureNauticalMiles = message.optInt("distance_from_departure_nautical_miles");
        if (distanceFromDepartureNauticalMiles != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.onComponentUploadRequestProgressChanged, distanceFromDepartureNauticalMiles, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
        }
        String currentUtcTime = message.optString("current_utc_time");
        if (currentUtcTime != null && !currentUtcTime.isEmpty()) {
            // current_utc_time is handed to ButtonComponentModelCompanion as the unparsed string.
            this.companion.controller.ButtonComponentModelCompanion(currentUtcTime);
        }
        String currentUtcDateValue = message.optString("current_utc_date");
        if (currentUtcDateValue != null && !currentUtcDateValue.isEmpty()) {
            // Second use of current_utc_date: the raw string is sent here even when the Date parse
            // above threw.
            this.companion.controller.subscribe(currentUtcDateValue);
        }
        String estimatedArrivalTimeUtc = message.optString("estimated_arrival_time_utc");
        if (estimatedArrivalTimeUtc != null && !estimatedArrivalTimeUtc.isEmpty()) {
            FlightDataController flightDataController = this.companion.controller;
            if (estimatedArrivalTimeUtc != null && estimatedArrivalTimeUtc.isEmpty()) {
                estimatedArrivalTimeUtc = null;
            }
            flightDataController.deserialize(flightDataController.queryInteger, estimatedArrivalTimeUtc, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
        }
        String takeoffTimeUtc = message.optString("takeoff_time_utc");
        if (takeoffTimeUtc != null && !takeoffTimeUtc.isEmpty()) {
            try {
                Formatter formatter = this.companion.controller.IComponentCallbackDefault;
                // Parsed with a different Formatter method than current_utc_date. A null result or
                // a ParseException skips setting the takeoff time through Aircraft.
                Date takeoffDate = Formatter.CardComponentModelCompanion(takeoffTimeUtc);
                if (takeoffDate != null) {
                    this.companion.controller.Aircraft(takeoffDate);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        Integer windDirectionDegree = message.optInt("wind_direction_degree");
        if (windDirectionDegree != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.ICrewOrderCallbackDefault, windDirectionDegree, FlightDataV2Info.WIND_DIRECTION);
        }
        // The percentage is passed on as read; nothing here clamps it to 0–100.
        Integer distanceCoveredPercentage = message.optInt("distance_covered_percentage");
        if (distanceCoveredPercentage != null) {
            this.companion.controller.Aircraftserializer(this.companion.controller.IConnectingGateCallbackStub, distanceCoveredPercentage, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
        }
        // optJSONObject gives null when the key is absent or not an object. childSerializers turns
        // the object into FlightDataCoordinates, and a null result is skipped. Departure and
        // destination coordinates follow the same steps, each into its own controller field.
        JSONObject jsonObject = message.optJSONObject("current_coordinates");
        if (jsonObject != null) {
            FlightDataCoordinates value = FlightDataController.childSerializers(jsonObject);
            if (value != null) {
                this.companion.controller.deserialize(this.companion.controller.ICatalogManagementCallbackStubProxy, value, FlightDataV2Info.CURRENT_COORDINATES);
            }
        }
        JSONObject departureCordinates = message.optJSONObject("departure_coordinates");
        if (departureCordinates != null) {
            FlightDataCoordinates coordinates = FlightDataController.childSerializers(departureCordinates);
            if (coordinates != null) {
                this.companion.controller.deserialize(this.companion.controller.IConnectingGateCallback, coordinates, FlightDataV2Info.DEPARTURE_COORDINATES);
            }
        }
        JSONObject destinationCoordinates = message.optJSONObject("destination_coordinates");
        if (destinationCoordinates != null) {
            FlightDataCoordinates coordinates = FlightDataController.childSerializers(destinationCoordinates);
            if (coordinates != null) {
                this.companion.controller.deserialize(this.companion.controller.ICrewOrderCallback, coordinates, FlightDataV2Info.DESTINATION_COORDINATES);
            }
        }
    }

    /**
     * Called by the service when a request fails. The posted Runnable notifies the listener and
     * then sets it to null, so later ready or error replies on every path skip it.
     */
    public void onFlightDataError(int errorId, String errorMessage) throws RemoteException {
        aero.panasonic.inflight.services.utils.Log.e(FlightDataController.ICatalogCallback, new StringBuilder("FlightDataConnection.onFlightDataError(), errorId=").append(errorId).append(", errorMessage=").append(errorMessage).toString());
        if (this.companion.controller.onConnectingGateRequestSuccess != null) {
            this.companion.controller.getPassword.post(new Runnable() {
                public final void run() {
                    if (FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess != null) {
                        FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess.onFlightDataError();
                        FlightDataCallback.this.companion.controller.onConnectingGateRequestSuccess = null;
                    }
                }
            });
        }
    }
}
