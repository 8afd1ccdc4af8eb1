/*
 * Receives flight data results from the remote flight data service through an AIDL Binder stub and
 * copies them into the FlightDataController reached through the service connection. A success
 * delivery carries either a JSON string or a bundle of values keyed by numeric ids. The JSON
 * string is parsed on a separate JsonParseThread. The bundle is applied directly on the calling
 * thread. Once values are stored, readiness or failure is mostly reported by posting notifier
 * runnables to the controller's handler, and only if a readyListener is set when posting. Each
 * notifier checks that listener again when it runs.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

/**
 * Listener calls are not made from these Binder callbacks; each is wrapped in a notifier and
 * posted to the controller's handler.
 */
class FlightDataCallback extends IFlightDataCallback.Stub {
    /**
     * Read by the notifiers and JsonParseThread to reach the shared controller, and never
     * reassigned after construction.
     */
    final FlightDataServiceConnection serviceConnection;

    /**
     * The connection must already hold its controller, because every callback dereferences
     * serviceConnection.controller without a null check.
     */
    FlightDataCallback(FlightDataServiceConnection connection) {
        this.serviceConnection = connection;
    }

    @Override
    public void onFlightDataSuccess(Bundle bundle) throws RemoteException {
        // A missing key gives null, which the log below prints as the text null.
        String jsonString = bundle.getString("data_response");
        Log.v(FlightDataController.logTag(), "onFlightDataSuccess(): json=" + String.valueOf(jsonString));
        // A null or empty JSON string means the service sent the bundle form instead; if that
        // bundle is also absent, the delivery is reported as an error.
        if (jsonString == null || jsonString.equals("")) {
            Bundle extra = bundle.getBundle("databundle_response");
            if (extra != null) {
                // Applied synchronously on this callback's thread, unlike the JSON path.
                retrievedatafromBundle(extra);
            } else if (this.serviceConnection.controller.readyListener != null) {
                // FlightDataErrorNotifier leaves readyListener set, so a later delivery can still
                // report to the same listener.
                FlightDataController.getHandler(this.serviceConnection.controller).post(new FlightDataErrorNotifier(this));
            }
        } else {
            // Parsing runs on another thread, so this returns before any value is stored.
            retrievedatafromJson(jsonString);
        }
    }

    // The bundle carries flight data values keyed by numeric field ids.
    private void retrievedatafromBundle(Bundle bundle) {
        // getString returns null for an absent key, and that null is handed to the apply helper as
        // is.
        String fieldValue36 = bundle.getString("36");
        FlightDataController.applyField36(this.serviceConnection.controller, fieldValue36);
        String fieldValue37 = bundle.getString("37");
        String fieldValue38 = bundle.getString("38");
        // Fields 37 and 38 go to one helper together, as do 39 with 40 and 179 with 180.
        FlightDataController.applyFields37And38(this.serviceConnection.controller, fieldValue37, fieldValue38);
        String currentTime = bundle.getString("34");
        // Field 34 is parsed here with Formatter.parseTime rather than in a helper; null or empty
        // skips it, and a ParseException is only logged, so the current date keeps its earlier
        // value.
        if (!(currentTime == null || currentTime.isEmpty())) {
            try {
                this.serviceConnection.controller.setCurrentDate(Formatter.parseTime(currentTime));
            } catch (ParseException e) {
                Log.exception(e);
            }
        }
        String depName = bundle.getString("158");
        FlightDataController.applyField158(this.serviceConnection.controller, depName);
        String desName = bundle.getString("39");
        String timeFlightToDes = bundle.getString("40");
        FlightDataController.applyFields39And40(this.serviceConnection.controller, desName, timeFlightToDes);
        String totalDistanceFlight = bundle.getString("46");
        FlightDataController.applyField46(this.serviceConnection.controller, totalDistanceFlight);
        String distanceToDest = bundle.getString("42");
        FlightDataController.applyField42(this.serviceConnection.controller, distanceToDest);
        String depUtcOffset = bundle.getString("159");
        FlightDataController.applyField159(this.serviceConnection.controller, depUtcOffset);
        String destUtcOffset = bundle.getString("176");
        FlightDataController.applyField176(this.serviceConnection.controller, destUtcOffset);
        String depCity = bundle.getString("35");
        FlightDataController.applyField35(this.serviceConnection.controller, depCity);
        String distanceFromDep = bundle.getString("173");
        FlightDataController.applyField173(this.serviceConnection.controller, distanceFromDep);
        String destIata = bundle.getString("177");
        FlightDataController.applyField177(this.serviceConnection.controller, destIata);
        String depIata = bundle.getString("29");
        FlightDataController.applyField29(this.serviceConnection.controller, depIata);
        String tailNum = bundle.getString("172");
        FlightDataController.applyField172(this.serviceConnection.controller, tailNum);
        String takeoffString = bundle.getString("171");
        FlightDataController.applyField171(this.serviceConnection.controller, takeoffString);
        String headwind = bundle.getString("44");
        FlightDataController.applyField44(this.serviceConnection.controller, headwind);
        String depArpName = bundle.getString("64");
        FlightDataController.applyField64(this.serviceConnection.controller, depArpName);
        String flightState2 = bundle.getString("126");
        // Matching ignores case: open gives OPEN, close or closed gives CLOSED, e.g. "Closed"
        // gives CLOSED; any other text leaves the state unchanged.
        if (!(flightState2 == null || flightState2.isEmpty())) {
            if (flightState2.equalsIgnoreCase("open")) {
                this.serviceConnection.controller.setFlightState(FlightData.FlightState.OPEN);
            } else if (flightState2.equalsIgnoreCase("close") || flightState2.equalsIgnoreCase("closed")) {
                this.serviceConnection.controller.setFlightState(FlightData.FlightState.CLOSED);
            }
        }
        String flightId = bundle.getString("25");
        FlightDataController.applyField25(this.serviceConnection.controller, flightId);
        String flightNumber = bundle.getString("33");
        FlightDataController.applyField33(this.serviceConnection.controller, flightNumber);
        String originTime = bundle.getString("179");
        String destTime = bundle.getString("180");
        FlightDataController.applyFields179And180(this.serviceConnection.controller, originTime, destTime);
        String wind = bundle.getString("47");
        FlightDataController.applyField47(this.serviceConnection.controller, wind);
        String vPos = bundle.getString("43");
        FlightDataController.applyField43(this.serviceConnection.controller, vPos);
        String hPos = bundle.getString("32");
        FlightDataController.applyField32(this.serviceConnection.controller, hPos);
        String altitude = bundle.getString("52");
        FlightDataController.applyField52(this.serviceConnection.controller, altitude);
        String destArpName = bundle.getString("178");
        FlightDataController.applyField178(this.serviceConnection.controller, destArpName);
        String depIcao = bundle.getString("26");
        FlightDataController.applyField26(this.serviceConnection.controller, depIcao);
        String destCity = bundle.getString("30");
        FlightDataController.applyField30(this.serviceConnection.controller, destCity);
        String estimatedArrivalTime = bundle.getString("229");
        FlightDataController.applyField229(this.serviceConnection.controller, estimatedArrivalTime);
        String destIcao = bundle.getString("28");
        FlightDataController.applyField28(this.serviceConnection.controller, destIcao);
        // The aircraft type comes from the config data source for the controller's context, not
        // from the bundle; the JSON path reads aircraft_type instead.
        String airCraftType = IICoreConfigDataSource.getInstance(this.serviceConnection.controller.context).getAirCraftType();
        this.serviceConnection.controller.setAircraftType(airCraftType);
        // Posted only after every field above has been applied. FlightDataReadyNotifier leaves
        // readyListener set, so each later bundle delivery signals ready again.
        if (this.serviceConnection.controller.readyListener != null) {
            FlightDataController.getHandler(this.serviceConnection.controller).post(new FlightDataReadyNotifier(this));
        }
    }

    private void retrievedatafromJson(String json) {
        // A new thread is started for each JSON delivery, and this method returns at once.
        new JsonParseThread(this, json).start();
    }

    /**
     * Called from JsonParseThread, so every controller setter below runs on that thread, not on
     * the Binder or handler thread.
     */
    final void parseJson(JSONObject jobject) {
        // optInt returns 0 when the key is missing or not a number, and Integer.valueOf never
        // returns null, so this check and the other numeric checks below always pass; e.g. a
        // payload without ground_speed_knots calls setGroundSpeed(0).
        Integer groundSpeed = Integer.valueOf(jobject.optInt("ground_speed_knots"));
        if (groundSpeed != null) {
            this.serviceConnection.controller.setGroundSpeed(groundSpeed);
        }
        // There is no emptiness check here, so a missing aircraft_type stores the empty string
        // that optString returns.
        String acType = jobject.optString("aircraft_type");
        this.serviceConnection.controller.setAircraftType(acType);
        Integer timeToDes = Integer.valueOf(jobject.optInt("time_to_destination_minutes"));
        if (timeToDes != null) {
            this.serviceConnection.controller.setTimeToDestination(timeToDes);
        }
        Integer wind = Integer.valueOf(jobject.optInt("wind_speed_knots"));
        if (wind != null) {
            this.serviceConnection.controller.setWindSpeed(wind);
        }
        // optDouble yields NaN, not 0, for a missing flight_speed_mach, and NaN is what gets
        // stored.
        Double flightSpeedMach = Double.valueOf(jobject.optDouble("flight_speed_mach"));
        if (flightSpeedMach != null) {
            this.serviceConnection.controller.setFlightSpeedMach(flightSpeedMach);
        }
        Integer trueHeading = Integer.valueOf(jobject.optInt("true_heading_degree"));
        if (trueHeading != null) {
            this.serviceConnection.controller.setTrueHeading(trueHeading);
        }
        // current_utc_date is read twice: here it is parsed to a Date for setCurrentDate, and
        // further down the raw text goes to setCurrentUtcDate.
        String currentTime = jobject.optString("current_utc_date");
        if (!(currentTime == null || currentTime.isEmpty())) {
            try {
                Date parseDate = Formatter.parseDate(currentTime);
                if (parseDate != null) {
                    this.serviceConnection.controller.setCurrentDate(parseDate);
                }
            } catch (ParseException e) {
                // A bad date is printed and skipped, so the previous current date stays.
                e.printStackTrace();
            }
        }
        Integer outsideAirTemp = Integer.valueOf(jobject.optInt("outside_air_temp_celsius"));
        if (outsideAirTemp != null) {
            this.serviceConnection.controller.setOutsideAirTemp(outsideAirTemp);
        }
        Integer headwind = Integer.valueOf(jobject.optInt("head_wind_speed_knots"));
        if (headwind != null) {
            this.serviceConnection.controller.setHeadWindSpeed(headwind);
        }
        Integer distanceToDes = Integer.valueOf(jobject.optInt("distance_to_destination_nautical_miles"));
        if (distanceToDes != null) {
            this.serviceConnection.controller.setDistanceToDestination(distanceToDes);
        }
        Integer altitude = Integer.valueOf(jobject.optInt("altitude_feet"));
        if (altitude != null) {
            this.serviceConnection.controller.setAltitude(altitude);
        }
        // optString gives an empty string for a missing key, so the emptiness test is what skips
        // absent string fields and keeps their earlier values.
        String destinationIcao = jobject.optString("destination_icao");
        if (!(destinationIcao == null || destinationIcao.isEmpty())) {
            this.serviceConnection.controller.setDestinationIcao(destinationIcao);
        }
        String departureIcao = jobject.optString("departure_icao");
        if (!(departureIcao == null || departureIcao.isEmpty())) {
            this.serviceConnection.controller.setDepartureIcao(departureIcao);
        }
        String flightNumber = jobject.optString("flight_number");
        if (!(flightNumber == null || flightNumber.isEmpty())) {
            this.serviceConnection.controller.setFlightNumber(flightNumber);
        }
        String flightPhase = jobject.optString("flight_phase");
        if (!(flightPhase == null || flightPhase.isEmpty())) {
            // Trimmed and uppercased to fit enum constant names, e.g. " cruise " becomes "CRUISE".
            // A name with no matching constant makes valueOf throw, which is logged and leaves the
            // phase unchanged.
            String fp = flightPhase.trim().toUpperCase();
            try {
                this.serviceConnection.controller.setFlightPhase(FlightData.FlightPhase.valueOf(fp));
            } catch (IllegalArgumentException e2) {
                Log.exception(e2);
            }
        }
        String flightId = jobject.optString("flight_id");
        if (!(flightId == null || flightId.isEmpty())) {
            this.serviceConnection.controller.setFlightId(flightId);
        }
        String flightState = jobject.optString("flight_state");
        if (!(flightState == null || flightState.isEmpty())) {
            // Same mapping as bundle field 126.
            if (flightState.equalsIgnoreCase("open")) {
                this.serviceConnection.controller.setFlightState(FlightData.FlightState.OPEN);
            } else if (flightState.equalsIgnoreCase("close") || flightState.equalsIgnoreCase("closed")) {
                this.serviceConnection.controller.setFlightState(FlightData.FlightState.CLOSED);
            }
        }
        String destinationIata = jobject.optString("destination_iata");
        if (!(destinationIata == null || destinationIata.isEmpty())) {
            this.serviceConnection.controller.setDestinationIata(destinationIata);
        }
        String departureIata = jobject.optString("departure_iata");
        if (!(departureIata == null || departureIata.isEmpty())) {
            this.serviceConnection.controller.setDepartureIata(departureIata);
        }
        String tailNumber = jobject.optString("tail_number");
        if (!(tailNumber == null || tailNumber.isEmpty())) {
            this.serviceConnection.controller.setTailNumber(tailNumber);
        }
        // Like the other numeric keys, a missing offset stores 0.
        Integer depUtcOffset = Integer.valueOf(jobject.optInt("departure_utc_offset_minutes"));
        if (depUtcOffset != null) {
            this.serviceConnection.controller.setDepartureUtcOffset(depUtcOffset);
        }
        Integer destUtcOffset = Integer.valueOf(jobject.optInt("destination_utc_offset_minutes"));
        if (destUtcOffset != null) {
            this.serviceConnection.controller.setDestinationUtcOffset(destUtcOffset);
        }
        // These four time values are stored as raw text, while takeoff_time_utc below is parsed
        // into a Date.
        String timeAtOrigin = jobject.optString("time_at_origin");
        if (!(timeAtOrigin == null || timeAtOrigin.isEmpty())) {
            this.serviceConnection.controller.setTimeAtOrigin(timeAtOrigin);
        }
        String timeAtDes = jobject.optString("time_at_destination");
        if (!(timeAtDes == null || timeAtDes.isEmpty())) {
            this.serviceConnection.controller.setTimeAtDestination(timeAtDes);
        }
        Integer distanceFromDeparture = Integer.valueOf(jobject.optInt("distance_from_departure_nautical_miles"));
        if (distanceFromDeparture != null) {
            this.serviceConnection.controller.setDistanceFromDeparture(distanceFromDeparture);
        }
        String utcTime = jobject.optString("current_utc_time");
        if (!(utcTime == null || utcTime.isEmpty())) {
            this.serviceConnection.controller.setCurrentUtcTime(utcTime);
        }
        String date = jobject.optString("current_utc_date");
        if (!(date == null || date.isEmpty())) {
            this.serviceConnection.controller.setCurrentUtcDate(date);
        }
        String arrivalTime = jobject.optString("estimated_arrival_time_utc");
        if (!(arrivalTime == null || arrivalTime.isEmpty())) {
            this.serviceConnection.controller.setEstimatedArrivalTime(arrivalTime);
        }
        // Takeoff uses Formatter.parseTimestamp, not the parseDate used for current_utc_date; a
        // parse failure is printed and the takeoff time is left unchanged.
        String takeoffString = jobject.optString("takeoff_time_utc");
        if (!(takeoffString == null || takeoffString.isEmpty())) {
            try {
                Date takeoffTime = Formatter.parseTimestamp(takeoffString);
                if (takeoffTime != null) {
                    this.serviceConnection.controller.setTakeoffTime(takeoffTime);
                }
            } catch (ParseException e22) {
                e22.printStackTrace();
            }
        }
        Integer windDirection = Integer.valueOf(jobject.optInt("wind_direction_degree"));
        if (windDirection != null) {
            this.serviceConnection.controller.setWindDirection(windDirection);
        }
        Integer distanceCovered = Integer.valueOf(jobject.optInt("distance_covered_percentage"));
        if (distanceCovered != null) {
            this.serviceConnection.controller.setDistanceCoveredPercentage(distanceCovered);
        }
        // Each of the three coordinate objects is optional. A missing object, or a null result
        // from FlightDataController.parseCoordinates, leaves that coordinate unchanged.
        JSONObject coord = jobject.optJSONObject("current_coordinates");
        if (coord != null) {
            FlightData.FlightDataCoordinates parseCoordinates = FlightDataController.parseCoordinates(coord);
            if (parseCoordinates != null) {
                this.serviceConnection.controller.setCurrentCoordinates(parseCoordinates);
            }
        }
        coord = jobject.optJSONObject("departure_coordinates");
        if (coord != null) {
            FlightData.FlightDataCoordinates parseCoordinates = FlightDataController.parseCoordinates(coord);
            if (parseCoordinates != null) {
                this.serviceConnection.controller.setDepartureCoordinates(parseCoordinates);
            }
        }
        coord = jobject.optJSONObject("destination_coordinates");
        if (coord != null) {
            FlightData.FlightDataCoordinates parseCoordinates = FlightDataController.parseCoordinates(coord);
            if (parseCoordinates != null) {
                this.serviceConnection.controller.setDestinationCoordinates(parseCoordinates);
            }
        }
    }

    /**
     * errorId and errorMessage are only logged; the listener's onFlightDataError takes no
     * arguments.
     */
    @Override
    public void onFlightDataError(int errorId, String errorMessage) throws RemoteException {
        Log.e(FlightDataController.logTag(), "FlightDataConnection.onFlightDataError(), errorId=" + errorId + ", errorMessage=" + errorMessage);
        // Uses FlightDataErrorNotifier2, which clears readyListener after calling it. Several
        // errors queued before it runs therefore reach the listener once, until a new listener is
        // set.
        if (this.serviceConnection.controller.readyListener != null) {
            FlightDataController.getHandler(this.serviceConnection.controller).post(new FlightDataErrorNotifier2(this));
        }
    }
}
