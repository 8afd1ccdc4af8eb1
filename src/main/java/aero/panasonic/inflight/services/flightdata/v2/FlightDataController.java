/*
 * Keeps the latest in-flight values (position, altitude, speeds, airports, times, phase, flight
 * state and more), fills them from updates delivered by a bound data service and an event source,
 * and tells one listener which item changed. The constructor captures a Handler, binds a
 * FlightDataServiceConnection that registers a callback and requests a fetch, and creates a
 * FlightDataEventController whose listener receives updates keyed by FlightDataV2Info ordinal. Off
 * the seatback an update is JSON whose text is converted directly; on the seatback the raw string
 * goes through the static parse helpers and Formatter. Setters and the update helpers store a
 * value and post a FlightDataChangeNotifier only when it differs from the stored one and both
 * handler and listener are set. onStop unregisters, unbinds, releases the event controller and
 * clears the handler and listeners, after which values may still be stored but nothing is posted.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
    static final String TAG = "FlightDataController";
    /**
     * Cached values start as null (flightPhase starts as UNKNOWN_PHASE); null stands for not yet
     * received or cleared after a bad update, and the first non-null value counts as a change.
     */
    Integer distanceToDestination = null;
    String tailNumber = null;
    /**
     * Single listener, set by subscribe and cleared by clearFlightDataListener and onStop. While
     * it is null no change notice is posted, though values keep being stored.
     */
    FlightDataListener flightDataListener;
    /**
     * Application context from the constructor; used to bind and later unbind the service, and set
     * to null by onStop.
     */
    Context context;
    private String estimatedArrivalTime = null;

    /**
     * Holds the IDataApi binder proxy for the service bound in the constructor. The callback's
     * hashCode is the key passed to registration, fetching and unregistration, so those calls must
     * all use the same callback instance.
     */
    class FlightDataServiceConnection implements ServiceConnection {
        private IDataApi dataApi = null;
        /**
         * Created with a reference back to this connection; unregister sets it to null.
         */
        private IFlightDataCallback flightDataCallback = new FlightDataCallback(this);

        FlightDataServiceConnection() {
        }

        /**
         * On connect, wraps the binder, logs the service version, registers the callback and then
         * asks for a fetch under the same key; a RemoteException from any of these is logged and
         * the remaining steps are skipped.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(FlightDataController.getTag(), "onServiceConnected(" + name + ", " + service.toString() + ")");
            // A proxy already held is kept; after onServiceDisconnected clears it, a reconnect
            // wraps the new binder.
            if (this.dataApi == null) {
                this.dataApi = IDataApi.Stub.asInterface(service);
            }
            if (this.dataApi != null) {
                Log.v(FlightDataController.getTag(), "Service bound succeed!");
                try {
                    Log.v(FlightDataController.getTag(), "FlightDataApi version = " + this.dataApi.getServiceVersion());
                    this.dataApi.registerFlightDataV2(this.flightDataCallback, this.flightDataCallback.hashCode());
                    fetchFlightData();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(FlightDataController.getTag(), e.toString());
                }
            }
        }

        /**
         * Drops the proxy so isBound turns false and fetchFlightData logs an error instead of
         * calling into the lost service until the next onServiceConnected.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(FlightDataController.getTag(), "onServiceDisconnected(" + name + ")");
            this.dataApi = null;
        }

        /**
         * Requests flight data for this callback's key on a new thread, so the remote call does
         * not block the caller, which can be the connection callback or onConnectionReset. It does
         * not wait for the result; a RemoteException is only printed.
         */
        public final void fetchFlightData() {
            if (isBound()) {
                Log.v(FlightDataController.getTag(), "fetchFlightDataV2");
                // The proxy and callback are copied into locals first so the thread uses the ones
                // present at call time even if unregister nulls the fields meanwhile.
                final IDataApi api = this.dataApi;
                final IFlightDataCallback callback = this.flightDataCallback;
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            api.fetchFlightDataV2(callback.hashCode());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return;
            }
            Log.e(FlightDataController.getTag(), "FlightDataApi invailable");
        }

        /**
         * Unregisters by the callback's key while a proxy exists, then drops both references;
         * onStop calls it before unbindService, while the proxy is still usable.
         */
        public final void unregister() {
            Log.v(FlightDataController.getTag(), "unregister()");
            if (this.dataApi != null) {
                try {
                    this.dataApi.unregisterFlightData(this.flightDataCallback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(FlightDataController.getTag(), e.toString());
                }
            }
            // With both fields null, isBound is false and later fetchFlightData calls only log an
            // error.
            this.flightDataCallback = null;
            this.dataApi = null;
        }

        private boolean isBound() {
            return this.dataApi != null;
        }
    }

    /**
     * Posts change notices on the looper of the thread that built the controller, or the main
     * looper if that thread has none; onStop sets it to null, which stops all posting.
     */
    private Handler handler;
    FlightDataReadyListener readyListener;
    FlightData.FlightDataCoordinates departureCoordinates;
    private Integer altitude = null;
    /**
     * Id of the thread that created the handler; the constructor starts it at -1 so the handler
     * gets built.
     */
    private long threadId;
    /**
     * HHmm part of the current UTC time, joined after utcDate to form the ten-character ddMMyyHHmm
     * text for setUtcDateTime.
     */
    private String utcTime;
    String timeAtDestination = null;
    /**
     * ddMMyy part of the current UTC date; see utcTime. Until both parts have been set the joined
     * text contains "null", which fails the length check or the parse, so utcDateTime ends up
     * null.
     */
    private String utcDate;
    FlightData.FlightDataCoordinates destinationCoordinates;
    private String aircraftType;
    private String departureIcao = null;
    Integer distanceFromDeparture = null;
    Integer windSpeed = null;
    String destinationIcao = null;
    private Double mach = null;
    /**
     * Combined UTC date and time read as GMT, or null; written only through updateUtcDateTime.
     */
    private Date utcDateTime = null;
    Integer timeToDestination = null;
    String destinationIata = null;
    private String flightId = null;
    private String flightNumber = null;
    /**
     * Receives updates from the event controller; built before the context check, so it exists
     * even when construction stops early.
     */
    private FlightDataEventController.FlightDataEventListener eventListener;
    private FlightData.FlightState flightState = null;
    /**
     * Used for the coordinate conversions, which are instance methods; the other conversions are
     * static Formatter methods.
     */
    Formatter formatter = null;
    String timeAtOrigin = null;
    Integer headWindSpeed = null;
    Integer destinationUtcOffset = null;
    Integer trueHeading = null;
    Integer departureUtcOffset = null;
    String departureIata = null;
    /**
     * Starts as UNKNOWN_PHASE rather than null; the seatback path can still set it to null for an
     * empty value.
     */
    private FlightData.FlightPhase flightPhase = FlightData.FlightPhase.UNKNOWN_PHASE;
    private Date timeAtTakeoff = null;
    Integer windDirection = null;
    private Integer groundSpeed = null;
    Integer outsideAirTemp = null;
    Integer distanceCoveredPercentage = null;
    private FlightData.FlightDataCoordinates currentCoordinates;
    /**
     * Null when the constructor got a null context and after onStop; getSubscribedIds returns null
     * in that state.
     */
    private FlightDataEventController eventController = null;
    /**
     * Null when the constructor got a null context and after onStop.
     */
    private FlightDataServiceConnection serviceConnection = null;

    /**
     * Notices are FlightDataChangeNotifier objects built with this controller and an item id and
     * posted on the handler; one is posted only while a listener is set.
     */
    public interface FlightDataListener {
        void onFlightDataChanged(FlightDataV2Info flightDataV2Info);

        void onFlightDataError(String message);
    }

    /**
     * Stored in readyListener by the constructor or setReadyListener and cleared by onStop.
     */
    public interface FlightDataReadyListener {
        void onFlightDataError();

        void onFlightDataReady();
    }

    /**
     * Static accessors and helpers give the anonymous event listener and other classes of the
     * package access to private members.
     */
    static FlightDataServiceConnection getServiceConnection(FlightDataController flightDataController) {
        return flightDataController.serviceConnection;
    }

    /**
     * Returns the listener it stored, so the call can be used as an expression.
     */
    static FlightDataReadyListener setReadyListener(FlightDataController flightDataController, FlightDataReadyListener readyListener) {
        flightDataController.readyListener = readyListener;
        return readyListener;
    }

    static Handler getHandler(FlightDataController flightDataController) {
        return flightDataController.handler;
    }

    /**
     * Exposes the private parseCoordinates to the anonymous listener; the result is null when
     * latitude or longitude is missing or not a number.
     */
    static FlightData.FlightDataCoordinates coordinatesFromJson(JSONObject json) {
        return parseCoordinates(json);
    }

    /**
     * Builds the event listener, then, given a context, the handler, the service binding and the
     * event controller. The connection is created before the event controller so onConnectionReset
     * finds it set, and the handler exists before either so updates arriving right away can be
     * posted.
     */
    public FlightDataController(Context cxt, FlightDataReadyListener flightDataReadyListener) {
        final FlightDataController controller = this;
        this.eventListener = new FlightDataEventController.FlightDataEventListener() {
            // Handles one update: id is the ordinal of a FlightDataV2Info constant and data
            // carries the value. Off the seatback data is JSON; on the seatback it is the raw
            // value text. An id outside the enum's range makes values()[id] throw out of this
            // method.
            @Override
            public final void onFlightDataEventUpdate(int id, String data) {
                Log.i(FlightDataController.getTag(), "V2 onFlightDataEventUpdate(" + id + ", " + data + ")");
                if (!ServiceUtil.isOnSeatback()) {
                    // Non-seatback data arrives as JSON with the value in "param1"
                    JSONObject json;
                    try {
                        // Malformed JSON is logged and the update dropped; no stored value is
                        // cleared.
                        json = new JSONObject(data);
                    } catch (JSONException e) {
                        Log.exception(e);
                        json = null;
                    }
                    if (json == null) {
                        return;
                    }
                    String value;
                    // optString with a default gives an empty string for an absent value; the
                    // cases below then parse it, and a failed parse clears the stored value.
                    if (json.has("param1")) {
                        value = json.optString("param1", "");
                    } else {
                        // OPEN_FLIGHT and CLOSE_FLIGHT may carry their value in "flight_id"
                        // instead, e.g. {"flight_id":"X1"} gives value "X1"; for any other id a
                        // missing "param1" drops the update.
                        if (id != FlightDataV2Info.OPEN_FLIGHT.ordinal() && id != FlightDataV2Info.CLOSE_FLIGHT.ordinal()) {
                            Log.e(FlightDataController.getTag(), "json data doesn't contain field : param1, data=" + json.toString());
                            return;
                        }
                        value = json.optString("flight_id", "");
                    }
                    // Each case converts the text and calls the matching setter; when conversion
                    // throws, the case stores null instead so the listener learns the old value is
                    // gone rather than seeing it kept.
                    switch (FlightDataV2Info.values()[id]) {
                        case TAIL_NUMBER:
                            try {
                                controller.setTailNumber(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setTailNumber(null);
                                // break reaches the return after the switch, the same as returning
                                // here.
                                break;
                            }
                        case ALTITUDE:
                            try {
                                // Integer.parseInt rejects empty, fractional or out-of-int-range
                                // text, e.g. "35000.5", which clears the altitude.
                                controller.setAltitude(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setAltitude(null);
                                return;
                            }
                        case DEPARTURE_COORDINATES:
                            try {
                                // Parses from the first '{' onward, so text before the JSON object
                                // is skipped; with no '{' indexOf gives -1, substring(-1) throws
                                // and the coordinates are cleared. Example: "pos
                                // {"latitude":1.5,"longitude":2.0}" gives 1.5 and 2.0.
                                controller.setDepartureCoordinates(FlightDataController.coordinatesFromJson(new JSONObject(value.substring(value.indexOf('{')))));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDepartureCoordinates(null);
                                return;
                            }
                        case DESTINATION_COORDINATES:
                            try {
                                controller.setDestinationCoordinates(FlightDataController.coordinatesFromJson(new JSONObject(value.substring(value.indexOf('{')))));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDestinationCoordinates(null);
                                return;
                            }
                        case CURRENT_COORDINATES:
                            try {
                                controller.setCurrentCoordinates(FlightDataController.coordinatesFromJson(new JSONObject(value.substring(value.indexOf('{')))));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setCurrentCoordinates(null);
                                return;
                            }
                        case DISTANCE_FROM_DEPARTURE:
                            try {
                                controller.setDistanceFromDeparture(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDistanceFromDeparture(null);
                                return;
                            }
                        case DISTANCE_TO_DESTINATION:
                            try {
                                controller.setDistanceToDestination(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDistanceToDestination(null);
                                return;
                            }
                        case FLIGHT_NUMBER:
                            try {
                                controller.setFlightNumber(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setFlightNumber(null);
                                return;
                            }
                        case FLIGHT_PHASE:
                            try {
                                // Matches the enum constant name after upper-casing, so case does
                                // not matter; an empty or unknown name gives UNKNOWN_PHASE instead
                                // of null. Only IllegalArgumentException is caught.
                                controller.setFlightPhase(FlightData.FlightPhase.valueOf(value.toUpperCase()));
                                return;
                            } catch (IllegalArgumentException e) {
                                Log.e(FlightDataController.getTag(), "illegal Flight Phase: " + value);
                                controller.setFlightPhase(FlightData.FlightPhase.UNKNOWN_PHASE);
                                return;
                            }
                        case GROUND_SPEED:
                            try {
                                controller.setGroundSpeed(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setGroundSpeed(null);
                                return;
                            }
                        case HEAD_WIND_SPEED:
                            try {
                                controller.setHeadWindSpeed(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setHeadWindSpeed(null);
                                return;
                            }
                        case MACH:
                            try {
                                controller.setMach(Double.valueOf(Double.parseDouble(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setMach(null);
                                return;
                            }
                        case OUTSIDE_AIR_TEMP:
                            try {
                                controller.setOutsideAirTemp(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setOutsideAirTemp(null);
                                return;
                            }
                        case TIME_AT_DESTINATION:
                            // No conversion here; the setter maps an empty string to null.
                            controller.setTimeAtDestination(value);
                            return;
                        case TIME_AT_ORIGIN:
                            controller.setTimeAtOrigin(value);
                            return;
                        case TIME_TO_DESTINATION:
                            try {
                                controller.setTimeToDestination(Integer.parseInt(value));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setTimeToDestination(null);
                                return;
                            }
                        case TRUE_HEADING:
                            try {
                                controller.setTrueHeading(Integer.parseInt(value));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setTrueHeading(null);
                                return;
                            }
                        case WIND_DIRECTION:
                            try {
                                controller.setWindDirection(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setWindDirection(null);
                                return;
                            }
                        case WIND_SPEED:
                            try {
                                controller.setWindSpeed(Integer.parseInt(value));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setWindSpeed(null);
                                return;
                            }
                        case DEPARTURE_IATA:
                            try {
                                controller.setDepartureIata(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDepartureIata(null);
                                return;
                            }
                        case DEPARTURE_ICAO:
                            try {
                                controller.setDepartureIcao(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDepartureIcao(null);
                                return;
                            }
                        case TIME_AT_TAKEOFF:
                            try {
                                // Only a ParseException from Formatter.parseTakeoffDate is caught;
                                // it clears the takeoff time.
                                controller.setTimeAtTakeoff(Formatter.parseTakeoffDate(value));
                                return;
                            } catch (ParseException e) {
                                Log.exception(e);
                                controller.setTimeAtTakeoff(null);
                                return;
                            }
                        case ESTIMATED_ARRIVAL_TIME:
                            // Stored as text; the setter turns an empty string into null.
                            controller.setEstimatedArrivalTime(value);
                            return;
                        case DESTINATION_IATA:
                            try {
                                controller.setDestinationIata(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDestinationIata(null);
                                return;
                            }
                        case DESTINATION_ICAO:
                            try {
                                controller.setDestinationIcao(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDestinationIcao(null);
                                return;
                            }
                        case DESTINATION_UTC_OFFSET:
                            try {
                                controller.setDestinationUtcOffset(Integer.parseInt(value));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDestinationUtcOffset(null);
                                return;
                            }
                        case DEPARTURE_UTC_OFFSET:
                            try {
                                controller.setDepartureUtcOffset(Integer.valueOf(Integer.parseInt(value)));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDepartureUtcOffset(null);
                                return;
                            }
                        case OPEN_FLIGHT:
                            try {
                                // flightState is set first but setFlightState posts nothing; the
                                // listener learns of it through the FLIGHT_ID and OPEN_FLIGHT
                                // notices that openFlight posts. value is the flight id.
                                controller.setFlightState(FlightData.FlightState.OPEN);
                                controller.openFlight(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                // On an exception the state is reset to null.
                                controller.setFlightState(null);
                                return;
                            }
                        case CLOSE_FLIGHT:
                            try {
                                // Same as OPEN_FLIGHT but with CLOSED and a CLOSE_FLIGHT notice.
                                controller.setFlightState(FlightData.FlightState.CLOSED);
                                controller.closeFlight(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setFlightState(null);
                                return;
                            }
                        case DISTANCE_COVERED_PERCENTAGE:
                            try {
                                controller.setDistanceCoveredPercentage(Integer.parseInt(value));
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setDistanceCoveredPercentage(null);
                                return;
                            }
                        case CURRENT_UTC_DATE:
                            try {
                                // value holds either a time or a date; parse errors are handled
                                // inside setCurrentUtcDate, so this catch sees other exceptions
                                // and clears utcDateTime directly.
                                controller.setCurrentUtcDate(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                controller.setUtcDateTime(null);
                                return;
                            }
                        case AIRCRAFT_TYPE:
                            try {
                                controller.setAircraftType(value);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                // A failure is only logged; the stored aircraft type is left
                                // unchanged.
                                break;
                            }
                        case FLIGHTDATA_ERROR:
                            try {
                                // Carries no value to store; only the id is posted to the
                                // listener.
                                FlightDataController.notifyChanged(controller, FlightDataV2Info.FLIGHTDATA_ERROR);
                                return;
                            } catch (Exception e) {
                                Log.exception(e);
                                return;
                            }
                        default:
                            break;
                    }
                    return;
                }
                // Seatback path: data is the raw value, converted through the static parse
                // helpers, which in most cases store null for missing text (the time and arrival
                // helpers keep the old value instead). Exceptions here are not caught.
                switch (FlightDataV2Info.values()[id]) {
                    case TAIL_NUMBER:
                        FlightDataController.parseTailNumber(controller, data);
                        break;
                    case ALTITUDE:
                        FlightDataController.parseAltitude(controller, data);
                        return;
                    case DEPARTURE_COORDINATES: {
                        // Text before the first comma is passed as latitude and the next piece as
                        // longitude, e.g. "A,B" gives "A" and "B", and a third piece is ignored;
                        // text without a comma leaves one piece and parts[1] throws
                        // ArrayIndexOutOfBoundsException.
                        String[] parts = data.split(",");
                        FlightDataController.parseDepartureCoordinates(controller, parts[0], parts[1]);
                        return;
                    }
                    case DESTINATION_COORDINATES: {
                        String[] parts = data.split(",");
                        FlightDataController.parseDestinationCoordinates(controller, parts[0], parts[1]);
                        return;
                    }
                    case CURRENT_COORDINATES: {
                        String[] parts = data.split(",");
                        FlightDataController.parseCurrentCoordinates(controller, parts[0], parts[1]);
                        return;
                    }
                    case DISTANCE_FROM_DEPARTURE:
                        FlightDataController.parseDistanceFromDeparture(controller, data);
                        return;
                    case DISTANCE_TO_DESTINATION:
                        FlightDataController.parseDistanceToDestination(controller, data);
                        return;
                    case FLIGHT_NUMBER:
                        FlightDataController.parseFlightNumber(controller, data);
                        return;
                    case FLIGHT_PHASE:
                        FlightDataController.parseFlightPhase(controller, data);
                        return;
                    case GROUND_SPEED:
                        FlightDataController.parseGroundSpeed(controller, data);
                        return;
                    case HEAD_WIND_SPEED:
                        FlightDataController.parseHeadWindSpeed(controller, data);
                        return;
                    case MACH:
                        FlightDataController.parseMach(controller, data);
                        return;
                    case OUTSIDE_AIR_TEMP:
                        FlightDataController.parseOutsideAirTemp(controller, data);
                        return;
                    case TIME_AT_DESTINATION:
                        FlightDataController.parseTimeAtDestination(controller, data);
                        return;
                    case TIME_AT_ORIGIN:
                        FlightDataController.parseTimeAtOrigin(controller, data);
                        return;
                    case TIME_TO_DESTINATION:
                        FlightDataController.parseTimeToDestination(controller, data);
                        return;
                    case TRUE_HEADING:
                        FlightDataController.parseTrueHeading(controller, data);
                        return;
                    case WIND_DIRECTION:
                        FlightDataController.parseWindDirection(controller, data);
                        return;
                    case WIND_SPEED:
                        FlightDataController.parseWindSpeed(controller, data);
                        return;
                    case DEPARTURE_IATA:
                        FlightDataController.parseDepartureIata(controller, data);
                        return;
                    case DEPARTURE_ICAO:
                        FlightDataController.parseDepartureIcao(controller, data);
                        return;
                    case TIME_AT_TAKEOFF:
                        FlightDataController.parseTimeAtTakeoff(controller, data);
                        return;
                    case ESTIMATED_ARRIVAL_TIME:
                        FlightDataController.parseEstimatedArrivalTime(controller, data);
                        return;
                    case DESTINATION_IATA:
                        FlightDataController.parseDestinationIata(controller, data);
                        return;
                    case DESTINATION_ICAO:
                        FlightDataController.parseDestinationIcao(controller, data);
                        return;
                    case DESTINATION_UTC_OFFSET:
                        FlightDataController.parseDestinationUtcOffset(controller, data);
                        return;
                    case DEPARTURE_UTC_OFFSET:
                        FlightDataController.parseDepartureUtcOffset(controller, data);
                        return;
                    case OPEN_FLIGHT:
                        // The value is a flag: "1" opens the flight and any other number closes
                        // it, e.g. "0" gives CLOSED; the flag text itself is passed on as the
                        // flight id. Non-numeric text makes parseInt throw out of this method.
                        if (Integer.parseInt(data) == 1) {
                            controller.setFlightState(FlightData.FlightState.OPEN);
                            controller.openFlight(data);
                            return;
                        }
                        controller.setFlightState(FlightData.FlightState.CLOSED);
                        controller.closeFlight(data);
                        return;
                    case CLOSE_FLIGHT:
                        controller.setFlightState(FlightData.FlightState.CLOSED);
                        controller.closeFlight(data);
                        return;
                    case DISTANCE_COVERED_PERCENTAGE:
                        FlightDataController.parseDistanceCoveredPercentage(controller, data);
                        return;
                    case CURRENT_UTC_DATE:
                        // The raw text must already be ten characters in ddMMyyHHmm form; anything
                        // else clears utcDateTime.
                        controller.setUtcDateTime(data);
                        return;
                    case AIRCRAFT_TYPE:
                        controller.setAircraftType(data);
                        break;
                    default:
                        break;
                }
            }

            // When the event source resets, re-requests flight data through the service connection
            // so the cache is refilled.
            @Override
            public final void onConnectionReset() {
                Log.v(FlightDataController.getTag(), "FlightDataEventListener.onConnectionReset()");
                FlightDataController.getServiceConnection(controller).fetchFlightData();
            }
        };
        // Without a context the controller keeps only its event listener: no handler, binding or
        // event controller is created.
        if (cxt == null) {
            Log.e(TAG, "Context is null. Please provide valid context");
            return;
        }
        // The application context outlives the caller's component, so the binding and the later
        // unbindService use one long-lived context.
        this.context = cxt.getApplicationContext();
        this.readyListener = flightDataReadyListener;
        this.formatter = new Formatter();
        // Java thread ids are positive, so -1 never matches and the handler is always created
        // here, on the current thread's looper or, for a thread without one, the main looper.
        this.threadId = -1;
        if (Thread.currentThread().getId() != this.threadId) {
            this.handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            this.threadId = Thread.currentThread().getId();
        }
        this.serviceConnection = new FlightDataServiceConnection();
        // Binds under the name "flightdata"; onServiceConnected later registers the callback and
        // fetches.
        new ServiceUtil(this.context).bindToIfeDataService("flightdata", this.serviceConnection);
        this.eventController = new FlightDataEventController(this.context, this.eventListener);
    }

    /**
     * Reads both numbers with getDouble, which throws when a key is missing or not numeric; the
     * result is then null rather than a half-filled object, e.g. {"latitude":1.5} gives null.
     */
    private static FlightData.FlightDataCoordinates parseCoordinates(JSONObject gcCoords) {
        FlightData.FlightDataCoordinates coords = new FlightData.FlightDataCoordinates();
        try {
            double lat = gcCoords.getDouble("latitude");
            double lng = gcCoords.getDouble("longitude");
            coords.setLatitude(lat);
            coords.setLongitude(lng);
        } catch (JSONException ex) {
            Log.exception(ex);
            coords = null;
        }
        return coords;
    }

    /**
     * Replaces any earlier listener, then adds the ids to the event controller's subscriptions;
     * the listener is set first so notices for the first updates can be posted.
     */
    public final void subscribe(List<FlightDataV2Info> ids, FlightDataListener flightDataListener) {
        this.flightDataListener = flightDataListener;
        this.eventController.addSubscriptions(ids);
    }

    /**
     * Removes the ids only; the listener stays set for the remaining subscriptions.
     */
    public final void unsubscribe(List<FlightDataV2Info> ids) {
        this.eventController.removeSubscriptions(ids);
    }

    /**
     * Null when there is no event controller, after a null context or onStop.
     */
    public final List<Integer> getSubscribedIds() {
        if (this.eventController == null) {
            return null;
        }
        return this.eventController.getSubscriptions();
    }

    /**
     * String setters pass the field's current value and the item id; updateStringValue compares,
     * writes the field matching the id and posts.
     */
    protected final void setTailNumber(String icaoAircraftCode) {
        updateStringValue(this.tailNumber, icaoAircraftCode, FlightDataV2Info.TAIL_NUMBER);
    }

    /**
     * Differs from hasChanged: a stored null always counts as changed, so repeated null updates
     * post CURRENT_UTC_DATE each time, while equal non-null dates post nothing.
     */
    final void updateUtcDateTime(Date utcDateTime) {
        boolean hasChanged = this.utcDateTime == null || !this.utcDateTime.equals(utcDateTime);
        this.utcDateTime = utcDateTime;
        if (hasChanged) {
            FlightDataV2Info id = FlightDataV2Info.CURRENT_UTC_DATE;
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    /**
     * Accepts exactly ten characters, two each for day, month, two-digit year, hour and minute,
     * read as GMT; null, another length or text that does not parse stores null.
     */
    final void setUtcDateTime(String utcTime) {
        Log.v(TAG, "setUtcDateTime() " + utcTime);
        if (utcTime == null || utcTime.length() != 10) {
            updateUtcDateTime(null);
            return;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyHHmm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            updateUtcDateTime(dateFormat.parse(utcTime));
        } catch (ParseException e) {
            Log.exception(e);
            updateUtcDateTime(null);
        }
    }

    /**
     * Aircraft type maps to case 33 in updateStringValue.
     */
    final void setAircraftType(String aircraftType) {
        Log.v(TAG, "setAirCraftType() " + aircraftType);
        updateStringValue(this.aircraftType, aircraftType, FlightDataV2Info.AIRCRAFT_TYPE);
    }

    // Stores the time part (HHmm) and rebuilds the combined UTC date and time
    final void setUtcTime(String openTime) {
        // Example: "14:30" parses and is reformatted as "1430", then joined after utcDate. A parse
        // failure is only logged and keeps both utcTime and utcDateTime as they were.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date currentDate = dateFormat.parse(openTime);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HHmm");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.utcTime = timeFormat.format(currentDate);
            setUtcDateTime(this.utcDate + this.utcTime);
        } catch (ParseException e) {
            Log.exception(e);
        }
    }

    // Accepts either a time ("HH:mm") or a date ("yyyy-MM-dd")
    final void setCurrentUtcDate(String currentDate) {
        // A ':' marks a time and goes to setUtcTime; anything else is read as year-month-day.
        if (currentDate.contains(":")) {
            setUtcTime(currentDate);
            return;
        }
        try {
            // The date is rewritten as six-digit ddMMyy, so utcDate plus the four-digit utcTime
            // gives the ten characters setUtcDateTime requires. A parse failure is only logged.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date currentDate1 = dateFormat.parse(currentDate);
            SimpleDateFormat timeFormat = new SimpleDateFormat("ddMMyy");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.utcDate = timeFormat.format(currentDate1);
            setUtcDateTime(this.utcDate + this.utcTime);
        } catch (ParseException e) {
            Log.exception(e);
        }
    }

    /**
     * Integer setters go through updateIntegerValue, which stores the value in the field chosen by
     * the id's ordinal.
     */
    protected final void setAltitude(Integer altitude) {
        updateIntegerValue(this.altitude, altitude, FlightDataV2Info.ALTITUDE);
    }

    /**
     * Coordinate setters go through updateCoordinates, which chooses the field by id.
     */
    protected final void setDepartureCoordinates(FlightData.FlightDataCoordinates dcCoord) {
        updateCoordinates(this.departureCoordinates, dcCoord, FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    protected final void setDestinationCoordinates(FlightData.FlightDataCoordinates destCoords) {
        updateCoordinates(this.destinationCoordinates, destCoords, FlightDataV2Info.DESTINATION_COORDINATES);
    }

    protected final void setDistanceFromDeparture(Integer distanceFromDeparture) {
        updateIntegerValue(this.distanceFromDeparture, distanceFromDeparture, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    }

    protected final void setDistanceToDestination(Integer toDestination) {
        updateIntegerValue(this.distanceToDestination, toDestination, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    }

    protected final void setFlightNumber(String flightNum) {
        updateStringValue(this.flightNumber, flightNum, FlightDataV2Info.FLIGHT_NUMBER);
    }

    /**
     * Enum constants are compared by identity; null is accepted and differs from UNKNOWN_PHASE, so
     * switching between them posts a notice.
     */
    protected final void setFlightPhase(FlightData.FlightPhase flightPhase) {
        boolean hasChanged = this.flightPhase != flightPhase;
        this.flightPhase = flightPhase;
        if (hasChanged) {
            FlightDataV2Info id = FlightDataV2Info.FLIGHT_PHASE;
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    protected final void setGroundSpeed(Integer bfGS) {
        updateIntegerValue(this.groundSpeed, bfGS, FlightDataV2Info.GROUND_SPEED);
    }

    /**
     * The id is fixed to MACH, so the switch assigns the field whenever the value changed, then
     * posts as the other update helpers do.
     */
    protected final void setMach(Double mach) {
        boolean hasChanged = hasChanged(this.mach, mach);
        FlightDataV2Info id = FlightDataV2Info.MACH;
        if (hasChanged) {
            switch (id) {
                case MACH:
                    this.mach = mach;
                    break;
                default:
                    break;
            }
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    protected final void setOutsideAirTemp(Integer bfOAT) {
        updateIntegerValue(this.outsideAirTemp, bfOAT, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    }

    protected final void setCurrentCoordinates(FlightData.FlightDataCoordinates airPosition) {
        updateCoordinates(this.currentCoordinates, airPosition, FlightDataV2Info.CURRENT_COORDINATES);
    }

    /**
     * An empty string is stored as null, so absent and empty text count as the same value and
     * switching between them posts nothing.
     */
    protected final void setTimeAtDestination(String number) {
        if (number != null && number.isEmpty()) {
            number = null;
        }
        updateStringValue(this.timeAtDestination, number, FlightDataV2Info.TIME_AT_DESTINATION);
    }

    /**
     * Same empty-to-null rule as setTimeAtDestination.
     */
    final void setTimeAtOrigin(String number) {
        if (number != null && number.isEmpty()) {
            number = null;
        }
        updateStringValue(this.timeAtOrigin, number, FlightDataV2Info.TIME_AT_ORIGIN);
    }

    final void setTimeToDestination(Integer number) {
        updateIntegerValue(this.timeToDestination, number, FlightDataV2Info.TIME_TO_DESTINATION);
    }

    final void setTrueHeading(Integer number) {
        updateIntegerValue(this.trueHeading, number, FlightDataV2Info.TRUE_HEADING);
    }

    final void setWindDirection(Integer number) {
        updateIntegerValue(this.windDirection, number, FlightDataV2Info.WIND_DIRECTION);
    }

    final void setHeadWindSpeed(Integer number) {
        updateIntegerValue(this.headWindSpeed, number, FlightDataV2Info.HEAD_WIND_SPEED);
    }

    protected final void setWindSpeed(Integer number) {
        updateIntegerValue(this.windSpeed, number, FlightDataV2Info.WIND_SPEED);
    }

    // The field to update is chosen by the ordinal of the data id
    private void updateIntegerValue(Integer current, Integer number, FlightDataV2Info id) {
        // The case numbers stand for the ordinals of the ids the integer setters pass, e.g. 1
        // writes altitude for ALTITUDE and 30 writes distanceCoveredPercentage; reordering
        // FlightDataV2Info would write the wrong field. An id with no case changes no field but
        // still posts.
        if (hasChanged(current, number)) {
            switch (id.ordinal()) {
                case 1:
                    this.altitude = number;
                    break;
                case 4:
                    this.distanceFromDeparture = number;
                    break;
                case 5:
                    this.distanceToDestination = number;
                    break;
                case 7:
                    this.groundSpeed = number;
                    break;
                case 8:
                    this.headWindSpeed = number;
                    break;
                case 10:
                    this.outsideAirTemp = number;
                    break;
                case 14:
                    this.timeToDestination = number;
                    break;
                case 15:
                    this.trueHeading = number;
                    break;
                case 16:
                    this.windDirection = number;
                    break;
                case 17:
                    this.windSpeed = number;
                    break;
                case 24:
                    this.destinationUtcOffset = number;
                    break;
                case 25:
                    this.departureUtcOffset = number;
                    break;
                case 30:
                    this.distanceCoveredPercentage = number;
                    break;
                default:
                    break;
            }
            // A notice is posted only while both the handler and a listener exist; otherwise the
            // new value is stored silently.
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    // The field to update is chosen by the ordinal of the data id
    final void updateStringValue(String current, String number, FlightDataV2Info id) {
        // Same ordinal mapping for text items, e.g. 0 writes tailNumber and 27 writes flightId for
        // setFlightId.
        if (hasChanged(current, number)) {
            switch (id.ordinal()) {
                case 0:
                    this.tailNumber = number;
                    break;
                case 6:
                    this.flightNumber = number;
                    break;
                case 12:
                    this.timeAtDestination = number;
                    break;
                case 13:
                    this.timeAtOrigin = number;
                    break;
                case 18:
                    this.departureIata = number;
                    break;
                case 19:
                    this.departureIcao = number;
                    break;
                case 21:
                    this.estimatedArrivalTime = number;
                    break;
                case 22:
                    this.destinationIata = number;
                    break;
                case 23:
                    this.destinationIcao = number;
                    break;
                case 27:
                    this.flightId = number;
                    break;
                case 33:
                    this.aircraftType = number;
                    break;
                default:
                    break;
            }
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    /**
     * Compares with FlightDataCoordinates.equals; each parse builds a new object, so whether an
     * unchanged position posts again depends on how that class defines equals.
     */
    final void updateCoordinates(FlightData.FlightDataCoordinates current, FlightData.FlightDataCoordinates number, FlightDataV2Info id) {
        if (hasChanged(current, number)) {
            switch (id) {
                case DEPARTURE_COORDINATES:
                    this.departureCoordinates = number;
                    break;
                case DESTINATION_COORDINATES:
                    this.destinationCoordinates = number;
                    break;
                case CURRENT_COORDINATES:
                    this.currentCoordinates = number;
                    break;
                default:
                    break;
            }
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    /**
     * Null-safe inequality: null to null is unchanged, null to a value or back is a change,
     * otherwise equals decides; e.g. 5 then 5 gives false, 5 then null gives true.
     */
    private static boolean hasChanged(Object current, Object number) {
        return (current == null && number != null) || (current != null && number == null) || (current != null && !current.equals(number));
    }

    protected final void setDestinationIata(String icaoDestination) {
        updateStringValue(this.destinationIata, icaoDestination, FlightDataV2Info.DESTINATION_IATA);
    }

    protected final void setDestinationIcao(String icaoOrigin) {
        updateStringValue(this.destinationIcao, icaoOrigin, FlightDataV2Info.DESTINATION_ICAO);
    }

    /**
     * After updateStringValue, FLIGHT_ID is posted again unconditionally, so the listener gets one
     * notice for an unchanged id and two for a new one.
     */
    protected final void setFlightId(String flightID) {
        updateStringValue(this.flightId, flightID, FlightDataV2Info.FLIGHT_ID);
        FlightDataV2Info id = FlightDataV2Info.FLIGHT_ID;
        if (!(this.handler == null || this.flightDataListener == null)) {
            this.handler.post(new FlightDataChangeNotifier(this, id));
        }
    }

    /**
     * Stores the flight id first, so its FLIGHT_ID notices are queued before OPEN_FLIGHT and the
     * handler delivers them in that order.
     */
    protected final void openFlight(String flightID) {
        Log.v(TAG, "openFlight");
        setFlightId(flightID);
        FlightDataV2Info id = FlightDataV2Info.OPEN_FLIGHT;
        if (!(this.handler == null || this.flightDataListener == null)) {
            this.handler.post(new FlightDataChangeNotifier(this, id));
        }
    }

    /**
     * Same as openFlight but posts CLOSE_FLIGHT; the given flight id is stored, not cleared.
     */
    protected final void closeFlight(String flightID) {
        Log.v(TAG, "closeFlight");
        setFlightId(flightID);
        FlightDataV2Info id = FlightDataV2Info.CLOSE_FLIGHT;
        if (!(this.handler == null || this.flightDataListener == null)) {
            this.handler.post(new FlightDataChangeNotifier(this, id));
        }
    }

    /**
     * Same change check as the other setters, with the id fixed to TIME_AT_TAKEOFF so the switch
     * assigns the field.
     */
    protected final void setTimeAtTakeoff(Date takeOffTime) {
        Date current = this.timeAtTakeoff;
        FlightDataV2Info id = FlightDataV2Info.TIME_AT_TAKEOFF;
        if (hasChanged(current, takeOffTime)) {
            switch (id) {
                case TIME_AT_TAKEOFF:
                    this.timeAtTakeoff = takeOffTime;
                    break;
                default:
                    break;
            }
            if (!(this.handler == null || this.flightDataListener == null)) {
                this.handler.post(new FlightDataChangeNotifier(this, id));
            }
        }
    }

    /**
     * Empty text becomes null, as for the time setters.
     */
    protected final void setEstimatedArrivalTime(String arrivalTime) {
        if (arrivalTime != null && arrivalTime.isEmpty()) {
            arrivalTime = null;
        }
        updateStringValue(this.estimatedArrivalTime, arrivalTime, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
    }

    protected final void setDepartureIata(String depIata) {
        updateStringValue(this.departureIata, depIata, FlightDataV2Info.DEPARTURE_IATA);
    }

    protected final void setDepartureIcao(String depIcao) {
        updateStringValue(this.departureIcao, depIcao, FlightDataV2Info.DEPARTURE_ICAO);
    }

    protected final void setDestinationUtcOffset(Integer originUTCOffest) {
        updateIntegerValue(this.destinationUtcOffset, originUTCOffest, FlightDataV2Info.DESTINATION_UTC_OFFSET);
    }

    protected final void setDepartureUtcOffset(Integer depUtcOffset) {
        updateIntegerValue(this.departureUtcOffset, depUtcOffset, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
    }

    protected final void setDistanceCoveredPercentage(Integer distanceCovered) {
        updateIntegerValue(this.distanceCoveredPercentage, distanceCovered, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
    }

    /**
     * Unregisters the callback before unbinding so the call still goes through the bound proxy,
     * then releases the event controller and drops the context, listeners and handler. The null
     * checks make a second call, such as from finalize after an explicit onStop, skip the service
     * and event steps.
     */
    final void onStop() {
        Log.v(TAG, "onStop()");
        if (this.serviceConnection != null) {
            this.serviceConnection.unregister();
            this.context.unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }
        if (this.eventController != null) {
            this.eventController.release();
            this.eventController = null;
        }
        this.context = null;
        this.readyListener = null;
        this.flightDataListener = null;
        this.handler = null;
    }

    /**
     * Calls onStop when the collector finalizes the object, so a controller never stopped
     * explicitly still unregisters and unbinds then.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        onStop();
    }

    /**
     * Seatback helpers convert text with Formatter and store it through the update helpers; null
     * input stores null. Here an empty string is not special-cased and goes to
     * Formatter.toTailNumber.
     */
    static void parseTailNumber(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toTailNumber(value);
            controller.updateStringValue(controller.tailNumber, value, FlightDataV2Info.TAIL_NUMBER);
            return;
        }
        controller.updateStringValue(controller.tailNumber, null, FlightDataV2Info.TAIL_NUMBER);
    }

    /**
     * Null, empty text or a null result from Formatter.toAltitude all clear the altitude.
     */
    static void parseAltitude(FlightDataController controller, String value) {
        if (value != null) {
            if (!value.isEmpty()) {
                Integer altitude = Formatter.toAltitude(value);
                if (altitude != null) {
                    controller.updateIntegerValue(controller.altitude, altitude, FlightDataV2Info.ALTITUDE);
                    return;
                }
            }
        }
        controller.updateIntegerValue(controller.altitude, null, FlightDataV2Info.ALTITUDE);
    }

    /**
     * Both halves must be non-empty and Formatter must yield both latitude and longitude;
     * otherwise the departure coordinates are cleared.
     */
    static void parseDepartureCoordinates(FlightDataController controller, String latitude, String longitude) {
        if (!(latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty())) {
            Formatter.Coordinate pairs = controller.formatter.toDepartureCoordinate(latitude, longitude);
            if (!(pairs.Latitude == null || pairs.Longitude == null)) {
                FlightData.FlightDataCoordinates coords = new FlightData.FlightDataCoordinates();
                coords.setLatitude(pairs.Latitude.doubleValue());
                coords.setLongitude(pairs.Longitude.doubleValue());
                controller.updateCoordinates(controller.departureCoordinates, coords, FlightDataV2Info.DEPARTURE_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.departureCoordinates, null, FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    /**
     * Same rules as parseDepartureCoordinates, using toDestinationCoordinate.
     */
    static void parseDestinationCoordinates(FlightDataController controller, String latitude, String longitude) {
        if (!(latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty())) {
            Formatter.Coordinate pairs = controller.formatter.toDestinationCoordinate(latitude, longitude);
            if (!(pairs.Latitude == null || pairs.Longitude == null)) {
                FlightData.FlightDataCoordinates coords = new FlightData.FlightDataCoordinates();
                coords.setLatitude(pairs.Latitude.doubleValue());
                coords.setLongitude(pairs.Longitude.doubleValue());
                controller.updateCoordinates(controller.destinationCoordinates, coords, FlightDataV2Info.DESTINATION_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.destinationCoordinates, null, FlightDataV2Info.DESTINATION_COORDINATES);
    }

    /**
     * Same rules, with a null Formatter result also treated as missing.
     */
    static void parseCurrentCoordinates(FlightDataController controller, String latitude, String longitude) {
        if (!(latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty())) {
            Formatter.Coordinate currCoords = controller.formatter.toCurrentCoordinate(latitude, longitude);
            if (!(currCoords == null || currCoords.Latitude == null || currCoords.Longitude == null)) {
                FlightData.FlightDataCoordinates coords = new FlightData.FlightDataCoordinates();
                coords.setLatitude(currCoords.Latitude.doubleValue());
                coords.setLongitude(currCoords.Longitude.doubleValue());
                controller.updateCoordinates(controller.currentCoordinates, coords, FlightDataV2Info.CURRENT_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.currentCoordinates, null, FlightDataV2Info.CURRENT_COORDINATES);
    }

    /**
     * Formatter's result is stored as is; a null result clears the value just as empty input does.
     */
    static void parseDistanceFromDeparture(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer distance = Formatter.toDistanceFromDeparture(value);
            controller.updateIntegerValue(controller.distanceFromDeparture, distance, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
        } else {
            controller.updateIntegerValue(controller.distanceFromDeparture, null, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
        }
    }

    static void parseDistanceToDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer distance = Formatter.toDistanceToDestination(value);
            controller.updateIntegerValue(controller.distanceToDestination, distance, FlightDataV2Info.DISTANCE_TO_DESTINATION);
        } else {
            controller.updateIntegerValue(controller.distanceToDestination, null, FlightDataV2Info.DISTANCE_TO_DESTINATION);
        }
    }

    /**
     * Like parseTailNumber: only null is special-cased, empty text goes to Formatter.
     */
    static void parseFlightNumber(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toFlightNumber(value);
            controller.updateStringValue(controller.flightNumber, value, FlightDataV2Info.FLIGHT_NUMBER);
            return;
        }
        controller.updateStringValue(controller.flightNumber, null, FlightDataV2Info.FLIGHT_NUMBER);
    }

    /**
     * The text is a numeric code turned into a phase by FlightPhase.getPhase; non-numeric text
     * makes parseInt throw to the caller, and empty text stores null rather than UNKNOWN_PHASE.
     */
    static void parseFlightPhase(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            controller.setFlightPhase(FlightData.FlightPhase.getPhase(Integer.parseInt(value)));
        } else {
            controller.setFlightPhase(null);
        }
    }

    static void parseGroundSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer speed = Formatter.toGroundSpeed(value);
            controller.updateIntegerValue(controller.groundSpeed, speed, FlightDataV2Info.GROUND_SPEED);
        } else {
            controller.updateIntegerValue(controller.groundSpeed, null, FlightDataV2Info.GROUND_SPEED);
        }
    }

    static void parseHeadWindSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer speed = Formatter.toHeadWindSpeed(value);
            controller.updateIntegerValue(controller.headWindSpeed, speed, FlightDataV2Info.HEAD_WIND_SPEED);
        } else {
            controller.updateIntegerValue(controller.headWindSpeed, null, FlightDataV2Info.HEAD_WIND_SPEED);
        }
    }

    /**
     * Null or empty clears mach; otherwise Formatter.toMach's result is stored.
     */
    static void parseMach(FlightDataController controller, String value) {
        if (value == null || value.isEmpty()) {
            controller.setMach(null);
        } else {
            controller.setMach(Formatter.toMach(value));
        }
    }

    static void parseOutsideAirTemp(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer temperature = Formatter.toOutsideAirTemp(value);
            controller.updateIntegerValue(controller.outsideAirTemp, temperature, FlightDataV2Info.OUTSIDE_AIR_TEMP);
        } else {
            controller.updateIntegerValue(controller.outsideAirTemp, null, FlightDataV2Info.OUTSIDE_AIR_TEMP);
        }
    }

    /**
     * Unlike most helpers, null or empty input leaves the stored value unchanged; an empty
     * Formatter result becomes null and clears it.
     */
    static void parseTimeAtDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            value = Formatter.toTimeAtDestination(value);
            if (value != null && value.isEmpty()) {
                value = null;
            }
            controller.updateStringValue(controller.timeAtDestination, value, FlightDataV2Info.TIME_AT_DESTINATION);
        }
    }

    /**
     * Same rules as parseTimeAtDestination.
     */
    static void parseTimeAtOrigin(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            value = Formatter.toTimeAtOrigin(value);
            if (value != null && value.isEmpty()) {
                value = null;
            }
            controller.updateStringValue(controller.timeAtOrigin, value, FlightDataV2Info.TIME_AT_ORIGIN);
        }
    }

    static void parseTimeToDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer time = Formatter.toTimeToDestination(value);
            controller.updateIntegerValue(controller.timeToDestination, time, FlightDataV2Info.TIME_TO_DESTINATION);
        } else {
            controller.updateIntegerValue(controller.timeToDestination, null, FlightDataV2Info.TIME_TO_DESTINATION);
        }
    }

    static void parseTrueHeading(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer heading = Formatter.toTrueHeading(value);
            controller.updateIntegerValue(controller.trueHeading, heading, FlightDataV2Info.TRUE_HEADING);
        } else {
            controller.updateIntegerValue(controller.trueHeading, null, FlightDataV2Info.TRUE_HEADING);
        }
    }

    /**
     * The raw text is logged before conversion; null or empty clears the direction.
     */
    static void parseWindDirection(FlightDataController controller, String value) {
        if (value == null || value.isEmpty()) {
            controller.updateIntegerValue(controller.windDirection, null, FlightDataV2Info.WIND_DIRECTION);
            return;
        }
        Log.v(TAG, "FLTDATA_WIND_DIRECTION :" + value);
        Integer direction = Formatter.toWindDirection(value);
        controller.updateIntegerValue(controller.windDirection, direction, FlightDataV2Info.WIND_DIRECTION);
    }

    static void parseWindSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer speed = Formatter.toWindSpeed(value);
            controller.updateIntegerValue(controller.windSpeed, speed, FlightDataV2Info.WIND_SPEED);
        } else {
            controller.updateIntegerValue(controller.windSpeed, null, FlightDataV2Info.WIND_SPEED);
        }
    }

    static void parseDepartureIata(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toDepartureIata(value);
            controller.updateStringValue(controller.departureIata, value, FlightDataV2Info.DEPARTURE_IATA);
            return;
        }
        controller.updateStringValue(controller.departureIata, null, FlightDataV2Info.DEPARTURE_IATA);
    }

    static void parseDepartureIcao(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toDepartureIcao(value);
            controller.updateStringValue(controller.departureIcao, value, FlightDataV2Info.DEPARTURE_ICAO);
            return;
        }
        controller.updateStringValue(controller.departureIcao, null, FlightDataV2Info.DEPARTURE_ICAO);
    }

    /**
     * A ParseException from Formatter.toTimeAtTakeoff is logged and, like empty input, clears the
     * takeoff time.
     */
    static void parseTimeAtTakeoff(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            try {
                controller.setTimeAtTakeoff(Formatter.toTimeAtTakeoff(value));
                return;
            } catch (ParseException e) {
                Log.exception(e);
            }
        }
        controller.setTimeAtTakeoff(null);
    }

    /**
     * Same rules as parseTimeAtDestination: missing input keeps the old value, an empty result
     * clears it.
     */
    static void parseEstimatedArrivalTime(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            value = Formatter.toEstimatedArrivalTime(value);
            if (value != null && value.isEmpty()) {
                value = null;
            }
            controller.updateStringValue(controller.estimatedArrivalTime, value, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
        }
    }

    static void parseDestinationIata(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toDestinationIata(value);
            controller.updateStringValue(controller.destinationIata, value, FlightDataV2Info.DESTINATION_IATA);
            return;
        }
        controller.updateStringValue(controller.destinationIata, null, FlightDataV2Info.DESTINATION_IATA);
    }

    static void parseDestinationIcao(FlightDataController controller, String value) {
        if (value != null) {
            value = Formatter.toDestinationIcao(value);
            controller.updateStringValue(controller.destinationIcao, value, FlightDataV2Info.DESTINATION_ICAO);
            return;
        }
        controller.updateStringValue(controller.destinationIcao, null, FlightDataV2Info.DESTINATION_ICAO);
    }

    static void parseDestinationUtcOffset(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer offset = Formatter.toDestinationUtcOffset(value);
            controller.updateIntegerValue(controller.destinationUtcOffset, offset, FlightDataV2Info.DESTINATION_UTC_OFFSET);
        } else {
            controller.updateIntegerValue(controller.destinationUtcOffset, null, FlightDataV2Info.DESTINATION_UTC_OFFSET);
        }
    }

    static void parseDepartureUtcOffset(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer offset = Formatter.toDepartureUtcOffset(value);
            controller.updateIntegerValue(controller.departureUtcOffset, offset, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
        } else {
            controller.updateIntegerValue(controller.departureUtcOffset, null, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
        }
    }

    static void parseDistanceCoveredPercentage(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer percentage = Formatter.toDistanceCoveredPercentage(value);
            controller.updateIntegerValue(controller.distanceCoveredPercentage, percentage, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
        } else {
            controller.updateIntegerValue(controller.distanceCoveredPercentage, null, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
        }
    }

    /**
     * Posts a notice for id without touching any stored value; the JSON path uses it for
     * FLIGHTDATA_ERROR.
     */
    static void notifyChanged(FlightDataController controller, FlightDataV2Info id) {
        if (!(controller.handler == null || controller.flightDataListener == null)) {
            controller.handler.post(new FlightDataChangeNotifier(controller, id));
        }
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Getters return the stored reference itself, or null when the item was never received or was
     * cleared.
     */
    public final Double getMach() {
        return this.mach;
    }

    public final String getTimeAtOrigin() {
        return this.timeAtOrigin;
    }

    public final String getTailNumber() {
        return this.tailNumber;
    }

    public final Date getTimeAtTakeoff() {
        return this.timeAtTakeoff;
    }

    public final String getDestinationIcao() {
        return this.destinationIcao;
    }

    public final Integer getDistanceCoveredPercentage() {
        return this.distanceCoveredPercentage;
    }

    /**
     * Set directly by setFlightState; null after a failed open or close update on the JSON path.
     */
    public final FlightData.FlightState getFlightState() {
        return this.flightState;
    }

    public final Date getUtcDateTime() {
        return this.utcDateTime;
    }

    public final FlightData.FlightPhase getFlightPhase() {
        return this.flightPhase;
    }

    public final Integer getGroundSpeed() {
        return this.groundSpeed;
    }

    public final String getEstimatedArrivalTime() {
        return this.estimatedArrivalTime;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final String getDepartureIcao() {
        return this.departureIcao;
    }

    public final String getDepartureIata() {
        return this.departureIata;
    }

    public final String getAircraftType() {
        return this.aircraftType;
    }

    public final String getDestinationIata() {
        return this.destinationIata;
    }

    public final String getFlightId() {
        return this.flightId;
    }

    public final Integer getAltitude() {
        return this.altitude;
    }

    public final Integer getDistanceFromDeparture() {
        return this.distanceFromDeparture;
    }

    public final FlightData.FlightDataCoordinates getDepartureCoordinates() {
        return this.departureCoordinates;
    }

    public final FlightData.FlightDataCoordinates getDestinationCoordinates() {
        return this.destinationCoordinates;
    }

    public final FlightData.FlightDataCoordinates getCurrentCoordinates() {
        return this.currentCoordinates;
    }

    public final Integer getOutsideAirTemp() {
        return this.outsideAirTemp;
    }

    public final String getTimeAtDestination() {
        return this.timeAtDestination;
    }

    public final Integer getDistanceToDestination() {
        return this.distanceToDestination;
    }

    public final Integer getDepartureUtcOffset() {
        return this.departureUtcOffset;
    }

    public final Integer getDestinationUtcOffset() {
        return this.destinationUtcOffset;
    }

    public final Integer getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * Package-private getters for the remaining items.
     */
    final Integer getTrueHeading() {
        return this.trueHeading;
    }

    final Integer getTimeToDestination() {
        return this.timeToDestination;
    }

    final Integer getHeadWindSpeed() {
        return this.headWindSpeed;
    }

    final Integer getWindDirection() {
        return this.windDirection;
    }

    /**
     * No change check and no notice; the listener sees state changes through the OPEN_FLIGHT and
     * CLOSE_FLIGHT notices.
     */
    protected final void setFlightState(FlightData.FlightState fltState) {
        this.flightState = fltState;
    }

    /**
     * Stops notices by dropping the listener; subscriptions stay and values keep being stored.
     */
    public final void clearFlightDataListener() {
        this.flightDataListener = null;
    }
}
