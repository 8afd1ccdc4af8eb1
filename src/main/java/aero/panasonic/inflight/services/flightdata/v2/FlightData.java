package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class is used to manage flight data.
 */
public class FlightData {

    /**
     * Sent to checkCompatibility together with the service name during initService.
     */
    public static final String SDK_VERSION = "04.27.00.0";
    private static final String TAG = FlightData.class.getSimpleName();
    interface FlightDataReadyListener {
        void onFlightDataReady(FlightData flightdata);
        void onFlightDataError(FlightData flightdata);
    }
    private Context context;
    private FlightDataController controller;
    private FlightDataListener listener;
    private FlightDataReadyListener readyListener;

    private FlightData(Context context, FlightDataReadyListener listener) {
        this.context = context;
        // readyListener is assigned before the controller is built, so a callback fired during
        // FlightDataController construction still finds it set.
        this.readyListener = listener;
        final FlightData flightData = this;
        // Ready and error signals are relayed with this instance as the argument.
        controller = new FlightDataController(context, new FlightDataController.FlightDataReadyListener() {
            @Override
            public void onFlightDataReady() {
                flightData.readyListener.onFlightDataReady(flightData);
            }

            @Override
            public void onFlightDataError() {
                flightData.readyListener.onFlightDataError(flightData);
            }
        });
    }

    /**
     * FlightData initialization method.
     *
     * @param context          application context
     * @param callback         callback to receive service initialization status.
     * @param checkCompatibity an InFlight instance to get service manifest
     */
    public static void initService(Context context, final IInFlightCallback callback, InFlight checkCompatibity) {
        final String SERVICE_NAME = InFlightServices.FLIGHTDATA_V2_SERVICE.getServiceName();

        // A null InFlight is replaced with a new one, so the compatibility check always runs.
        if (checkCompatibity == null) {
            checkCompatibity = new InFlight();
        }

        // When the check fails, no FlightData is created and nothing more is sent from this
        // method. The callback is only handed to checkCompatibility.
        if (!checkCompatibity.checkCompatibility(context, SERVICE_NAME, SDK_VERSION, callback)) {
            return;
        }

        // The instance reaches the caller only through onInitServiceComplete and is built on the
        // application context. A null callback is allowed and silences both outcomes. Every
        // controller error is reported as ERROR_SERVICE_INTERNAL.
        new FlightData(context.getApplicationContext(), new FlightDataReadyListener() {
            @Override
            public void onFlightDataReady(FlightData flightData) {
                if (callback != null) {
                    callback.onInitServiceComplete(flightData, SERVICE_NAME);
                }
            }

            @Override
            public void onFlightDataError(FlightData flightdata) {
                if (callback != null) {
                    callback.onInitServiceFailed(SERVICE_NAME, InFlight.Error.ERROR_SERVICE_INTERNAL);
                }
            }
        });
    }

    /**
     * Subscribe to FlightData changes.
     *
     * @param flightDataInfoList The flight data to subscribe to.
     * @param flightDataListener The callback listener.
     */
    public void subscribe(ArrayList<FlightDataInfo> flightDataInfoList, final FlightDataListener flightDataListener) {
        // Each call replaces the single listener. The controller callback reads
        // flightData.listener when an event arrives, so the latest listener also receives events
        // for earlier subscriptions.
        this.listener = flightDataListener;
        final FlightData flightData = this;
        ArrayList<FlightDataV2Info> flightDataV2InfoList = toFlightDataV2InfoList(flightDataInfoList);
        controller.subscribe(flightDataV2InfoList, new FlightDataController.FlightDataListener() {
            @Override
            public void onFlightDataChanged(FlightDataV2Info flightdataEvent) {
                FlightDataInfo info = null;
                Log.d(TAG, "FlightDataController.FlightDataListener  onFlightDataChanged :" + flightdataEvent.name());
                // OPEN_FLIGHT and CLOSE_FLIGHT both surface as FLIGHT_STATE, and MACH surfaces as
                // FLIGHT_SPEED, mirroring toFlightDataV2InfoList. A value without a case here
                // leaves info null and is not forwarded. A new value therefore needs a case both
                // here and in toFlightDataV2Info.
                switch (flightdataEvent) {

                    case TAIL_NUMBER:
                        info = FlightDataInfo.TAIL_NUMBER;
                        break;
                    case ALTITUDE:
                        info = FlightDataInfo.ALTITUDE;
                        break;
                    case DEPARTURE_COORDINATES:
                        info = FlightDataInfo.DEPARTURE_COORDINATES;
                        break;
                    case DESTINATION_COORDINATES:
                        info = FlightDataInfo.DESTINATION_COORDINATES;
                        break;
                    case CURRENT_COORDINATES:
                        info = FlightDataInfo.CURRENT_COORDINATES;
                        break;
                    case DISTANCE_FROM_DEPARTURE:
                        info = FlightDataInfo.DISTANCE_FROM_DEPARTURE;
                        break;
                    case DISTANCE_TO_DESTINATION:
                        info = FlightDataInfo.DISTANCE_TO_DESTINATION;
                        break;
                    case FLIGHT_NUMBER:
                        info = FlightDataInfo.FLIGHT_NUMBER;
                        break;
                    case FLIGHT_PHASE:
                        info = FlightDataInfo.FLIGHT_PHASE;
                        break;
                    case GROUND_SPEED:
                        info = FlightDataInfo.GROUND_SPEED;
                        break;
                    case HEAD_WIND_SPEED:
                        info = FlightDataInfo.HEAD_WIND_SPEED;
                        break;
                    case MACH:
                        info = FlightDataInfo.FLIGHT_SPEED;
                        break;
                    case OUTSIDE_AIR_TEMP:
                        info = FlightDataInfo.OUTSIDE_AIR_TEMP;
                        break;
                    case TIME_AT_DESTINATION:
                        info = FlightDataInfo.TIME_AT_DESTINATION;
                        break;
                    case TIME_AT_ORIGIN:
                        info = FlightDataInfo.TIME_AT_ORIGIN;
                        break;
                    case TIME_TO_DESTINATION:
                        info = FlightDataInfo.TIME_TO_DESTINATION;
                        break;
                    case TRUE_HEADING:
                        info = FlightDataInfo.TRUE_HEADING;
                        break;
                    case WIND_DIRECTION:
                        info = FlightDataInfo.WIND_DIRECTION;
                        break;
                    case WIND_SPEED:
                        info = FlightDataInfo.WIND_SPEED;
                        break;
                    case DEPARTURE_IATA:
                        info = FlightDataInfo.DEPARTURE_IATA;
                        break;
                    case DEPARTURE_ICAO:
                        info = FlightDataInfo.DEPARTURE_ICAO;
                        break;
                    case TIME_AT_TAKEOFF:
                        info = FlightDataInfo.TIME_AT_TAKEOFF;
                        break;
                    case ESTIMATED_ARRIVAL_TIME:
                        info = FlightDataInfo.ESTIMATED_ARRIVAL_TIME;
                        break;
                    case DESTINATION_IATA:
                        info = FlightDataInfo.DESTINATION_IATA;
                        break;
                    case DESTINATION_ICAO:
                        info = FlightDataInfo.DESTINATION_ICAO;
                        break;
                    case DESTINATION_UTC_OFFSET:
                        info = FlightDataInfo.DESTINATION_UTC_OFFSET;
                        break;
                    case DEPARTURE_UTC_OFFSET:
                        info = FlightDataInfo.DEPARTURE_UTC_OFFSET;
                        break;
                    case FLIGHT_ID:
                        info = FlightDataInfo.FLIGHT_ID;
                        break;
                    case OPEN_FLIGHT:
                    case CLOSE_FLIGHT:
                        info = FlightDataInfo.FLIGHT_STATE;
                        break;
                    case DISTANCE_COVERED_PERCENTAGE:
                        info = FlightDataInfo.DISTANCE_COVERED_PERCENTAGE;
                        break;
                    case CURRENT_UTC_DATE:
                        info = FlightDataInfo.CURRENT_UTC_DATE;
                        break;
                    case AIRCRAFT_TYPE:
                        info = FlightDataInfo.AIRCRAFT_TYPE;
                        break;
                    default:
                        break;
                }
                // Once unsubscribe has cleared listener, events from the controller are dropped
                // here.
                if (info != null && flightData.listener != null) {
                    flightData.listener.onFlightDataChanged(flightData, info);
                }
            }

            @Override
            public void onFlightDataError(String message) {

                // Errors are forwarded unfiltered whenever a listener is set.
                if (flightData.listener != null) {
                    flightData.listener.onFlightDataError(message);
                }
            }
        });

    }

    /**
     * FLIGHT_STATE expands to both OPEN_FLIGHT and CLOSE_FLIGHT, so the result can be longer than
     * the input. Order follows the input and duplicates are kept. A null list or a null element
     * throws NullPointerException.
     */
    private static ArrayList<FlightDataV2Info> toFlightDataV2InfoList(ArrayList<FlightDataInfo> flightDataInfoList) {
        ArrayList<FlightDataV2Info> flightDataV2InfoList = new ArrayList<>();
        for (FlightDataInfo flightDataInfo : flightDataInfoList) {
             if (flightDataInfo.equals((FlightDataInfo.FLIGHT_STATE))) {
                 flightDataV2InfoList.add(FlightDataV2Info.OPEN_FLIGHT);
                 flightDataV2InfoList.add(FlightDataV2Info.CLOSE_FLIGHT);
             } else {
                 flightDataV2InfoList.add(toFlightDataV2Info(flightDataInfo));
             }
        }
        return flightDataV2InfoList;
    }

    /**
     * Called from toFlightDataV2InfoList for everything but FLIGHT_STATE, so its FLIGHT_STATE case
     * is reached only by a direct call and yields OPEN_FLIGHT alone. A value without a case falls
     * through to FLIGHTDATA_ERROR, and the list conversion adds that as is. A null argument throws
     * NullPointerException at the switch.
     */
    private static FlightDataV2Info toFlightDataV2Info(FlightDataInfo flightDataInfo) {
       switch (flightDataInfo) {
           case TAIL_NUMBER: return FlightDataV2Info.TAIL_NUMBER;
           case ALTITUDE: return FlightDataV2Info.ALTITUDE;
           case DEPARTURE_COORDINATES: return  FlightDataV2Info.DEPARTURE_COORDINATES;
           case DESTINATION_COORDINATES:return FlightDataV2Info.DESTINATION_COORDINATES;
           case CURRENT_COORDINATES: return  FlightDataV2Info.CURRENT_COORDINATES;
           case DISTANCE_FROM_DEPARTURE:return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
           case DISTANCE_TO_DESTINATION: return  FlightDataV2Info.DISTANCE_TO_DESTINATION;
           case FLIGHT_NUMBER: return FlightDataV2Info.FLIGHT_NUMBER;
           case FLIGHT_PHASE: return FlightDataV2Info.FLIGHT_PHASE;
           case GROUND_SPEED: return FlightDataV2Info.GROUND_SPEED;
           case HEAD_WIND_SPEED: return FlightDataV2Info.HEAD_WIND_SPEED;
           case FLIGHT_SPEED:return FlightDataV2Info.MACH;
           case OUTSIDE_AIR_TEMP: return FlightDataV2Info.OUTSIDE_AIR_TEMP;
           case TIME_AT_DESTINATION: return FlightDataV2Info.TIME_AT_DESTINATION;
           case TIME_AT_ORIGIN: return FlightDataV2Info.TIME_AT_ORIGIN;
           case TIME_TO_DESTINATION: return FlightDataV2Info.TIME_TO_DESTINATION;
           case TRUE_HEADING: return FlightDataV2Info.TRUE_HEADING;
           case WIND_DIRECTION: return FlightDataV2Info.WIND_DIRECTION;
           case WIND_SPEED: return FlightDataV2Info.WIND_SPEED;
           case DEPARTURE_IATA: return FlightDataV2Info.DEPARTURE_IATA;
           case  DEPARTURE_ICAO:return FlightDataV2Info.DEPARTURE_ICAO;
           case TIME_AT_TAKEOFF: return FlightDataV2Info.TIME_AT_TAKEOFF;
           case  ESTIMATED_ARRIVAL_TIME: return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
           case DESTINATION_IATA:return FlightDataV2Info.DESTINATION_IATA;
           case DESTINATION_ICAO: return FlightDataV2Info.DESTINATION_ICAO;
           case DESTINATION_UTC_OFFSET:return FlightDataV2Info.DESTINATION_UTC_OFFSET;
           case  DEPARTURE_UTC_OFFSET:return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
           case  FLIGHT_ID: return FlightDataV2Info.FLIGHT_ID;
           case  FLIGHT_STATE: return FlightDataV2Info.OPEN_FLIGHT;
           case  DISTANCE_COVERED_PERCENTAGE: return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
           case CURRENT_UTC_DATE: return FlightDataV2Info.CURRENT_UTC_DATE;
           case AIRCRAFT_TYPE: return FlightDataV2Info.AIRCRAFT_TYPE;
           default:break;
       }
       return FlightDataV2Info.FLIGHTDATA_ERROR;
    }

    /**
     * Cancel FlightData subscription.
     *
     * @param flightDataInfoList The flight data to unsubscribe from.
     */
    public void unsubscribe(ArrayList<FlightDataInfo> flightDataInfoList) {
        // This uses the same expansion as subscribe, so passing FLIGHT_STATE removes both
        // OPEN_FLIGHT and CLOSE_FLIGHT.
        ArrayList<FlightDataV2Info> flightDataV2InfoList = toFlightDataV2InfoList(flightDataInfoList);
        controller.removeSubscriptions(flightDataV2InfoList);
        List<Integer> flightDataSubsription = controller.getSubscriptions();
        // The listener is dropped and listening stopped only when the controller reports no
        // remaining subscriptions, as null or empty. A partial unsubscribe keeps the listener for
        // the rest.
        if (flightDataSubsription == null || flightDataSubsription.size() == 0) {
            listener = null;
            controller.stopListening();
        }
    }

    /**
     * return the tail number of the current selected aircraft.
     *
     * @return String the tail number of the aircraft
     */
    public String getTailNumber() {
        return controller.getTailNumber();
    }

    /**
     * returns the current UTC date-time.
     *
     * @return Date - current UTC date-time
     */
    public Date getDateTimeUtc() {
        return controller.getDateTimeUtc();
    }

    public String getAirCraftType() {
        return controller.getAircraftType();
    }

    /**
     * returns the altitude.
     *
     * @return Altitude the aircraft altitude
     */
    public Altitude getAltitude() {
        // Null from the controller yields null. For a Double, intValue drops the fraction before
        // conversion, so 350.9 becomes 350.
        Number altitude = controller.getAltitude();
        return altitude != null ? new Altitude(altitude.intValue()) : null;
    }

    /**
     * returns the aircraft departure coordinates.
     *
     * @return FlightDataCoordinates the aircraft initial coordinates
     * [latitude, longitude] at the aircraft departure
     */
    public FlightDataCoordinates getDepartureCoordinates() {
        return controller.getDepartureCoordinates();
    }

    /**
     * returns the aircraft destination coordinates.
     *
     * @return FlightDataCoordinates the aircraft destination coordinates
     * [latitude, longitude]
     */
    public FlightDataCoordinates getDestinationCoordinates() {
        return controller.getDestinationCoordinates();
    }

    /**
     * returns the distance from departure of the aircraft.
     *
     * @return Distance the distance from the aircraft departure
     */
    public Distance getDistanceFromDeparture() {
        Number distance = controller.getDistanceFromDeparture();
        return distance != null ? new Distance(distance.intValue()) : null;
    }

    /**
     * returns the distance to destination of the aircraft.
     *
     * @return Distance the distance to the aircraft destination
     */
    public Distance getDistanceToDestination() {
        Number distance = controller.getDistanceToDestination();
        return distance != null ? new Distance(distance.intValue()) : null;
    }

    /**
     * returns the current flight number of the aircraft.
     *
     * @return the flight number of the aircraft.
     */
    public String getFlightNumber() {
        return controller.getFlightNumber();
    }

    /**
     * returns the current flight phase of the aircraft.
     *
     * @return Phase the current flight phase
     */
    public FlightPhase getFlightPhase() {
        return controller.getFlightPhase();
    }

    /**
     * return the flight state
     *
     * @return FlightState instance
     */
    public FlightState getFlightState() {
        return controller.getFlightState();
    }

    /**
     * returns the current flight id
     *
     * @return the flight id in String format
     */
    public String getFlightId() {
        return controller.getFlightId();
    }

    public Integer getDistanceCoveredPercentage() {
        return controller.getDistanceCoveredPercentage();
    }

    /**
     * returns the current aircraft ground speed.
     *
     * @return Speed the aircraft ground speed
     */
    public Speed getGroundSpeed() {
        // The value is taken as knots. A value of 0 or less still yields a non-null Speed with
        // every field at 0.
        Number speed = controller.getGroundSpeed();
        return speed != null ? new Speed(speed.intValue(), Speed.Unit.KNOT) : null;
    }

    /**
     * returns the current aircraft headwind speed.
     *
     * @return Speed the aircraft headwind speed
     */
    public Speed getHeadWindSpeed() {
        Number speed = controller.getHeadWindSpeed();
        return speed != null ? new Speed(speed.intValue(), Speed.Unit.KNOT) : null;
    }

    /**
     * returns the current aircraft Mach value.
     *
     * @return Speed the aircraft mach value
     */
    public Speed getFlightSpeed() {
        // doubleValue keeps the fraction here, unlike the knot getters, because Speed stores Mach
        // as a double.
        Number speed = controller.getMach();
        return speed != null ? new Speed(speed.doubleValue(), Speed.Unit.MACH) : null;
    }

    /**
     * returns the aircraft outside air temperature.
     *
     * @return Temperature the outside air temperature at the aircraft current
     * location
     */
    public Temperature getOutsideAirTemp() {
        Number temperature = controller.getOutsideAirTemp();
        return temperature != null ? new Temperature(temperature.intValue()) : null;
    }

    /**
     * returns the aircraft current coordinates.
     *
     * @return FlightDataCoordinates the current coordinates [latitude, longitude] of the
     * aircraft
     */
    public FlightDataCoordinates getCurrentCoordinates() {
        return controller.getCurrentCoordinates();
    }


    /**
     * returns the estimated arrival time.
     *
     * @return String the aircraft estimated arrival time
     */
    public String getEstimatedArrivalTime() {
        return controller.getEstimatedArrivalTime();
    }

    /**
     * returns the local time at destination.
     *
     * @return String the aircraft destination local time
     */
    public String getTimeAtDestination() {
        return controller.getTimeAtDestination();
    }

    /**
     * returns the local time at origin.
     *
     * @return String the aircraft origin local time
     */
    public String getTimeAtOrigin() {
        return controller.getTimeAtOrigin();
    }

    /**
     * returns the aircraft time at takeOff.
     *
     * @return Date the aircraft time at take-off
     */
    public Date getTimeAtTakeoff() {
        return controller.getTimeAtTakeoff();
    }

    /**
     * returns the time to destination.
     *
     * @return Integer
     */
    public Integer getTimeToDestination() {
        return controller.getTimeToDestination();
    }

    /**
     * returns the current true heading direction
     *
     * @return Integer
     */
    public Integer getTrueHeading() {
        return controller.getTrueHeading();
    }

    /**
     * returns the current wind direction
     *
     * @return Integer
     */
    public Integer getWindDirection() {
        return controller.getWindDirection();
    }

    /**
     * return the current wind speed
     *
     * @return Speed
     */
    public Speed getWindSpeed() {
        Number speed = controller.getWindSpeed();
        return speed != null ? new Speed(speed.intValue(), Speed.Unit.KNOT) : null;
    }

    /**
     * return the destination airport iata value
     *
     * @return String
     */
    public String getDestinationIata() {
        return controller.getDestinationIata();
    }

    /**
     * return the destination airport icao value
     *
     * @return String
     */
    public String getDestinationIcao() {
        return controller.getDestinationIcao();
    }

    /**
     * return the departure airport iata value
     *
     * @return String
     */
    public String getDepartureIata() {
        return controller.getDepartureIata();
    }

    /**
     * return the departure airport icao
     *
     * @return String
     */
    public String getDepartureIcao() {
        return controller.getDepartureIcao();
    }

    /**
     * return the destination utc offset
     *
     * @return Integer
     */
    public Integer getDestinationUtcOffset() {
        return controller.getDestinationUtcOffset();
    }

    /**
     * return the departure utc offset
     *
     * @return Integer
     */
    public Integer getDepartureUtcOffset() {
        return controller.getDepartureUtcOffset();
    }

    /**
     * Releases the controller when this instance is garbage collected. The null check covers an
     * instance whose constructor failed before controller was assigned.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if (controller != null) {
            controller.release();
        }
        context = null;
        controller = null;
        readyListener = null;
        listener = null;
    }

    /**
     * Rounds to nSigFigs significant digits. Digits are counted on the absolute value, so the sign
     * does not count. For example, (12345, 3) gives testVal 100.0, Math.round(123.45) = 123, and a
     * result of 12300. An input with no more digits than nSigFigs comes back unchanged, so (576,
     * 3) stays 576.
     */
    private static int roundSignificant(int inputNumber, int nSigFigs) {

        String inStr = "" + Math.abs(inputNumber);
        int numDigitsOnLeft = inStr.length();
        if (numDigitsOnLeft > nSigFigs) {
            double testVal = Math.pow(10, numDigitsOnLeft - nSigFigs);

            // round
            int num = (int) (Math.round(inputNumber / testVal) * Math.round(testVal));

            return num;

        } else {
            return inputNumber;

        }
    }

    // values below 1 keep 3 decimals, larger values keep 3 significant digits
    private static double roundTo3DecimalPlaces(double value) {
        // For example, 1.2345 rounds to 1, which has one digit, so factor is 100 and the result is
        // 1.23. 12.345 uses factor 10 and gives 12.3. 0.7562 takes the below-1 branch with factor
        // 1000 and gives 0.756.
        int numDigitsOnLeft = String.valueOf(Math.abs(Math.round(value))).length();
        double factor = Math.pow(10.0, 3 - (value < 1.0 ? 0 : numDigitsOnLeft));
        return Math.round(value * factor) / factor;
    }

    /**
     * enumeration of the flight phases.
     */
    public enum FlightPhase {

        /**
         * UNKNOWN_PHASE used when FlightPhase can not be retrieved.
         */
        UNKNOWN_PHASE(0),
        /**
         * POWER_UP phase.
         */
        POWER_UP(1),
        /**
         * ENGINES_START phase.
         */
        ENGINES_START(2),
        /**
         * TAKE_OFF_POWER phase.
         */
        TAKE_OFF_POWER(3),
        /**
         * ACCELERATING phase.
         */
        ACCELERATING(4),
        /**
         * LIFT_OFF phase.
         */
        LIFT_OFF(5),
        /**
         * CLIMB phase.
         */
        CLIMB(6),
        /**
         * CRUISING phase.
         */
        CRUISING(7),
        /**
         * DESCENDING phase.
         */
        DESCENDING(8),
        /**
         * APPROACH phase.
         */
        APPROACH(9),
        /**
         * GO_AROUND phase.
         */
        GO_AROUND(10),
        /**
         * FLARE phase.
         */
        FLARE(11),
        /**
         * TOUCHDOWN phase.
         */
        TOUCHDOWN(12),
        /**
         * TAXI_TO_STOP phase.
         */
        TAXI_TO_STOP(13),
        /**
         * ENGINES_STOP phase.
         */
        ENGINES_STOP(14),
        /**
         * MAINTENANCE phase.
         */
        MAINTENANCE(15);


        private int phaseIndex;

        /**
         * FlightPhase constructor.
         *
         * @param phaseIndex index of the phase
         */
        FlightPhase(int phaseIndex) {
            this.phaseIndex = phaseIndex;
        }

        /**
         * return a FlightPhase enumeration based on phase index.
         *
         * @param phaseindex the phase index
         * @return FlightPhase equivalent phase
         */
        public static FlightPhase getPhase(int phaseindex) {
            // This is a linear search over the declared indices. An index with no match yields
            // UNKNOWN_PHASE, never null, so indices must stay unique.
            for (FlightPhase flightPhase : FlightPhase.values()) {
                if (flightPhase.phaseIndex == phaseindex) {
                    return flightPhase;
                }
            }
            return UNKNOWN_PHASE;
        }
    }

    public static enum FlightState {
        /**
         * toString returns these lowercase literals rather than the constant names.
         */
        OPEN("open"), CLOSED("closed");

        private String mFsLiteral;

        private FlightState(String fsLiteral) {
            mFsLiteral = fsLiteral;
        }

        @Override
        public final String toString() {
            return mFsLiteral;
        }
    }


    /**
     * This class is used to manage the altitude.
     */
    public static class Altitude {
        private int feet;
        private int meters;

        /**
         * A negative feet value skips the assignment and leaves both feet and meters at 0. For
         * example, 35000 ft is 10668 m, which has five digits and passes roundSignificant
         * unchanged. Only results of six or more digits are rounded.
         */
        Altitude(int feet) {
            if (feet >= 0) {
                this.feet = feet;
                this.meters = roundSignificant((int) Math.round(feet * 0.3048), 5);
            }
        }


        public int getFeet() {
            return feet;
        }


        public int getMeters() {
            return meters;
        }

    }

    /**
     * This class is used to provide speed units conversion.
     */
    public static class Speed {
        private int knots;
        private int milesPerHour;
        private int kilometersPerHour;
        private double mach;

        /**
         * Allowed input units.
         */
        public enum Unit {
            KNOT,
            MACH
        }


        /**
         * Zero or negative input returns before the switch, so every unit stays 0 and getMach
         * returns 0.0. With KNOT, 450 gives mach 0.68 (0.6804 at three decimals), 518 mph (517.95
         * rounded) and 833 km/h.
         */
        Speed(double value, Unit unit) {
            if (value <= 0) {
                return;
            }

            switch (unit) {
                case KNOT:
                    this.knots = (int) Math.round(value);
                    mach = roundTo3DecimalPlaces(value * 0.001512);
                    this.milesPerHour = roundSignificant((int) Math.round(value * 1.151), 3);
                    this.kilometersPerHour = roundSignificant((int) Math.round(value * 1.852), 3);
                    break;
                // For example, Mach 0.85 gives 562 knots and 647 mph. It gives 1041 km/h, which
                // roundSignificant cuts to 1040 at three significant digits.
                case MACH:
                    // The Mach input is stored as given. Only the Mach derived from knots goes
                    // through roundTo3DecimalPlaces.
                    mach = value;
                    this.knots = roundSignificant((int) Math.round(value * 661.5), 3);
                    this.milesPerHour = roundSignificant((int) Math.round(value * 761.2), 3);
                    this.kilometersPerHour = roundSignificant((int) Math.round(value * 1225), 3);
                    break;
            }
        }


        /**
         * returns the Speed in Miles Per Hour
         *
         * @return int
         */
        public int getMilesPerHour() {
            return Math.round(milesPerHour);
        }


        /**
         * returns the Speed in Kilometers Per Hour
         *
         * @return int
         */
        public int getKilometersPerHour() {
            return Math.round(kilometersPerHour);
        }


        /**
         * returns the Speed in Knots
         *
         * @return int
         */
        public int getKnots() {
            return Math.round(knots);
        }


        /**
         * returns the Speed in Mach
         *
         * @return double
         */
        public double getMach() {
            return mach;
        }

    }

    /**
     * This class is used to manage distance.
     */
    public static class Distance {
        private int nauticalMiles;
        private int miles;
        private int kilometers;


        /**
         * A negative input leaves all three fields at 0. For example, 1000 nm gives 1151 miles
         * (1150.78 rounded) and 1852 km. With five significant digits, rounding only starts at
         * 100000.
         */
        Distance(int nauticalMiles) {
            if (nauticalMiles >= 0) {
                this.nauticalMiles = nauticalMiles;
                this.miles = roundSignificant((int) Math.round(nauticalMiles * 1.15078), 5);
                this.kilometers = roundSignificant((int) Math.round(nauticalMiles * 1.852), 5);
            }
        }


        /**
         * returns the distance in Kilometers.
         *
         * @return int distance in Kilometers
         */
        public int getKilometers() {
            return kilometers;
        }


        /**
         * returns the distance in Miles.
         *
         * @return int distance in Miles
         */
        public int getMiles() {
            return miles;
        }


        /**
         * returns the distance in Nautical Miles.
         *
         * @return int distance in Nautical Miles
         */
        public int getNauticalMiles() {
            return nauticalMiles;
        }

    }

    /**
     * This class is used to provide temperature units conversion.
     */
    public static class Temperature {
        private int fahrenheit;
        private int celsius;

        /**
         * Celsius is kept as given, including negative values, while Fahrenheit keeps only two
         * significant digits. For example, 45 °C is 113 °F, which becomes 110. -55 °C is -67 °F,
         * which stays as is.
         */
        Temperature(int celsius) {
            this.celsius = celsius;
            this.fahrenheit = roundSignificant((int) Math.round(1.8 * celsius + 32), 2);
        }


        /**
         * returns the degrees in Fahrenheit.
         *
         * @return int degrees in Fahrenheit
         */
        public int getDegreesFahrenheit() {
            return fahrenheit;
        }


        /**
         * returns the degrees in Celsius.
         *
         * @return int degrees in Celsius
         */
        public int getDegreesCelsius() {
            return celsius;
        }

    }

    /**
     * This class is used to manage the aircraft geographical coordinates.
     */
    public static class FlightDataCoordinates {
        /**
         * Both fields stay null until the setters run. Until then, the getters and hashCode unbox
         * null and throw NullPointerException.
         */
        private Double latitude = null;
        private Double longitude = null;

        /**
         * returns the current latitude.
         *
         * @return latitude
         */
        public double getLatitude() {
            return latitude.doubleValue();
        }


        /**
         * returns the current longitude.
         *
         * @return longitude
         */
        public double getLongitude() {
            return longitude.doubleValue();
        }

        /**
         * This uses the same doubleToLongBits bits as equals, so equal objects hash alike, NaN
         * coordinates included. 0.0 and -0.0 differ in both.
         */
        @Override
        public int hashCode() {
            {
                long temp;
                temp = Double.doubleToLongBits(latitude.doubleValue());
                int result = (31 + (int) (temp ^ (temp >>> 32)));
                temp = Double.doubleToLongBits(longitude.doubleValue());
                result = 31 * result + (int) (temp ^ (temp >>> 32));

                return result;
            }
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            // An instance with an unset coordinate equals only itself, through the identity check
            // above.
            if (latitude == null || longitude == null
                    || ((FlightDataCoordinates) obj).latitude == null
                    || ((FlightDataCoordinates) obj).longitude == null) {
                return false;
            }

            if (Double.doubleToLongBits(latitude.doubleValue()) != Double.doubleToLongBits(((FlightDataCoordinates) obj).latitude.doubleValue())) {
                return false;
            }
            if (Double.doubleToLongBits(longitude.doubleValue()) != Double.doubleToLongBits(((FlightDataCoordinates) obj).longitude.doubleValue())) {
                return false;
            }

            return true;
        }


         /**
         * sets the latitude value
         *
         * @param latitude a double
         */
        protected void setLatitude(Double latitude) {
            this.latitude = latitude;
        }


        /**
         * sets the longitude value
         *
         * @param longitude a double
         */
        protected void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

    }

    /**
     * This interface allows setting callbacks listener when data is modified.
     */
    public interface FlightDataListener {


        /**
         * Callback called when new Flight data informations are available.
         *
         * @param service the FlightData instance whose data changed.
         * @param event   contain the FlightDataInfo that was modified.
         */
        void onFlightDataChanged(FlightData service, FlightDataInfo event);


        /**
         * Callback called when any error occurred.
         *
         * @param errorInfo error message.
         */
        void onFlightDataError(String errorInfo);

    }

}
