/*
 * Translates between the SDK's event enums and the dotted event-name strings the event server
 * uses, in both directions. Four static EnumMaps hold the enum-to-name tables. They start empty
 * and are filled by the package-private constructor, so every map-based lookup here depends on an
 * instance having been built first. Ordinal-list methods turn integer enum positions into name
 * lists, eventTypeFor sorts an incoming name into an EventType by trying the tables, the fixed
 * names and the shopping, ExConnect and crew sets in a fixed order, and the reverse methods map a
 * name back to its enum constant.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.seatpairing.SeatEvents;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

public final class FareOptionsComponentContentserializer {
    /**
     * Extra flight-data name with no FlightDataV1Info key of its own; it travels with
     * CURRENT_UTC_DATE, being added after it in flightDataNames and mapped back to it in
     * flightDataInfoFor.
     */
    private static final String CURRENT_TIME = "core.flightdata.current_utc_time";

    /**
     * EnumMap iterates keys in enum declaration order, which fixes the order in which the reverse
     * lookups below try each key.
     */
    private static EnumMap<SystemV1Events,String> SYSTEM_EVENT_NAMES
            = new EnumMap<SystemV1Events, String>(SystemV1Events.class);

    private static EnumMap<FlightDataV1Info, String> FLIGHT_DATA_NAMES
            = new EnumMap<FlightDataV1Info, String>(FlightDataV1Info.class);

    private static EnumMap<SeatEvents, String> SEAT_EVENT_NAMES
            = new EnumMap<SeatEvents, String>(SeatEvents.class);

    private static EnumMap<SurveyEvents, String> SURVEY_EVENT_NAMES
            = new EnumMap<SurveyEvents, String>(SurveyEvents.class);


    // The shared name tables are filled when an instance is created.
    FareOptionsComponentContentserializer() {
        // Running the constructor again puts the same pairs again, so later instances leave every
        // table with the same contents.
        SYSTEM_EVENT_NAMES.put(SystemV1Events.PA, "core.flightdata.td_id_x2_pa_state");
        SYSTEM_EVENT_NAMES.put(SystemV1Events.DECOMPRESSION, "core.flightdata.td_id_decompression");
        SYSTEM_EVENT_NAMES.put(SystemV1Events.LOCAL_NETWORK_AVAILABILITY, "local.network.available");
        SYSTEM_EVENT_NAMES.put(SystemV1Events.NO_OP, "core.event_server.nop");
        SYSTEM_EVENT_NAMES.put(SystemV1Events.WEIGHT_ON_WHEELS, "core.flightdata.td_id_weight_on_wheels");
        SYSTEM_EVENT_NAMES.put(SystemV1Events.ZONAL_PA, "core.flightdata.zonal_passenger_announcement");

        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TAIL_NUMBER, "core.flightdata.tail_number");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.ALTITUDE, "core.flightdata.altitude_feet");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DEPARTURE_IATA, "core.flightdata.departure_iata");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DEPARTURE_ICAO, "core.flightdata.departure_icao");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DESTINATION_IATA, "core.flightdata.destination_iata");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DESTINATION_ICAO, "core.flightdata.destination_icao");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DISTANCE_FROM_DEPARTURE,
                "core.flightdata.distance_from_departure_nautical_miles");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DISTANCE_TO_DESTINATION,
                "core.flightdata.distance_to_destination_nautical_miles");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.FLIGHT_NUMBER, "core.flightdata.flight_number");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.GROUND_SPEED, "core.flightdata.ground_speed_knots");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DEPARTURE_COORDINATES, "core.flightdata.departure_coordinates");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.CURRENT_COORDINATES, "core.flightdata.current_coordinates");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DESTINATION_COORDINATES,
                "core.flightdata.destination_coordinates");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.OUTSIDE_AIR_TEMP, "core.flightdata.outside_air_temp_celsius");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TIME_TO_DESTINATION,
                "core.flightdata.time_to_destination_minutes");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TRUE_HEADING, "core.flightdata.true_heading_degree");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.WIND_DIRECTION, "core.flightdata.wind_direction_degree");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.WIND_SPEED, "core.flightdata.wind_speed_knots");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.HEAD_WIND_SPEED, "core.flightdata.head_wind_speed_knots");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DESTINATION_UTC_OFFSET,
                "core.flightdata.destination_utc_offset_minutes");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DEPARTURE_UTC_OFFSET,
                "core.flightdata.departure_utc_offset_minutes");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME,
                "core.flightdata.estimated_arrival_time_utc");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TIME_AT_TAKEOFF, "core.flightdata.takeoff_time_utc");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TIME_AT_ORIGIN, "core.flightdata.time_at_origin");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.TIME_AT_DESTINATION,
                "core.flightdata.time_at_destination");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.MACH, "core.flightdata.flight_speed_mach");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.FLIGHT_PHASE, "core.flightdata.flight_phase");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.OPEN_FLIGHT, "core.route_control.open_flight_complete");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.CLOSE_FLIGHT, "core.route_control.close_flight_complete");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE,
                "core.flightdata.distance_covered_percentage");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.CURRENT_UTC_DATE, "core.flightdata.current_utc_date");
        FLIGHT_DATA_NAMES.put(FlightDataV1Info.AIRCRAFT_TYPE, "core.flightdata.aircraft_type");

        // This is the only seat mapping; seatEventNames and seatEventFor fall back to this same
        // name and constant.
        SEAT_EVENT_NAMES.put(SeatEvents.S_SEAT_EVENTS_NOTIFY, "core.remote_comm.message");

        SURVEY_EVENT_NAMES.put(SurveyEvents.SHOW, "core.surveys.show");
    }

    /**
     * The first matching check wins, so the order matters where a name could match more than one
     * rule. Table checks use containsValue and are case-sensitive, while the fixed-name checks use
     * equalsIgnoreCase, so "CORE.MAPS.MAP_UPDATE" still yields BROADCAST_MAPS but an upper-cased
     * flight-data name fails its table check. A name matching nothing returns null.
     */
    static EventType eventTypeFor(String eventName) {
        // Check to see if String value matches a system event.
        if (SYSTEM_EVENT_NAMES.containsValue(eventName)) {
            return EventType.SYSTEM;
        }

        // Check to see if String value matches a flight data event.
        if (FLIGHT_DATA_NAMES.containsValue(eventName)) {
            return EventType.FLIGHT_DATA;
        }

        // Check to see if String value matches a current time event.
        if (CURRENT_TIME.equalsIgnoreCase(eventName)) {
            return EventType.FLIGHT_DATA;
        }

        // Check to see if String value matches a seat event.
        if (SEAT_EVENT_NAMES.containsValue(eventName)) {
            return EventType.SEAT_PAIRING;
        }

        // Check to see if String value matches a map update event
        if (eventName.equalsIgnoreCase(mapUpdate())) {
            return EventType.BROADCAST_MAPS;
        }

        // Check to see if String value matches a service change event.
        if (eventName.equalsIgnoreCase(serviceChange())) {
            return EventType.SYSTEM_SERVICE;
        }

        // Check to see if String value matches logging set event type
        if (eventName.equalsIgnoreCase(loggingSet())) {
            return EventType.PAC_INTERNAL;
        }

        // Check to see if String value matches an inventory item adjustment event
        if (eventName.equalsIgnoreCase(shoppingItemAdjustment())) {
            return EventType.INVT_ADJST;
        }

        // Check to see if String value matches a service discovery event
        if (eventName.equalsIgnoreCase(serviceStateChange())) {
            return EventType.SERVICE_DISCOVERY;
        }

        // Check to see if String value matches a CMNT Activation event
        if (eventName.equalsIgnoreCase(lmsPackageLoadStatus())) {
            return EventType.CMNT_ACTIVATION;
        }

        // Check to see if String value matches a LTN update event
        if (eventName.equalsIgnoreCase(ltnLastUpdateTime())) {
            return EventType.LTN_UPDATE;
        }

        // Check to see if String value matches a stations changed event
        if (eventName.equalsIgnoreCase(stationsChanged())) {
            return EventType.STN_LISTING_CHANGED;
        }

        // Both connecting-gate names, update and clear, map to the single CG_UPDATE type.
        if (eventName.equalsIgnoreCase(connectingGateUpdate())
                || eventName.equalsIgnoreCase(connectingGateClear()))
        {
            return EventType.CG_UPDATE;
        }

        // Check to see if String value matches a shopping event.
        if (ShoppingEventType.getServerEventSet().contains(eventName)) {
            return EventType.SHOPPING_AVAILABILITY;
        }

        // Check to see if String value matches a ex connect event.
        if (ExConnectEvent.getServerEventSet().contains(eventName)) {
            return EventType.EX_CONNECT;
        }
        // Check to see if String value matches a Survey event
        if (SURVEY_EVENT_NAMES.containsValue(eventName)) {
            return EventType.SURVEYS;
        }

        // Check to see if the String value matches a Crew event
        if (CrewEvents.getServerEventSet().contains(eventName)) {
            return EventType.CREW_ORDER;
        }

        // null tells the caller that the name belongs to no known event type.
        return null;
    }

    /**
     * Returns the table name, or an empty string rather than null for a constant with no entry,
     * including any lookup made before the tables are filled.
     */
    public static String systemEventName(SystemV1Events event) {
        if (SYSTEM_EVENT_NAMES.containsKey(event)) {
            return SYSTEM_EVENT_NAMES.get(event);
        }
        return "";
    }

    /**
     * Each Integer is treated as a SystemV1Events ordinal. Values at or past the enum length are
     * skipped, so the result can be shorter than the input, while in-range constants without a
     * table entry add an empty string.
     */
    static List<String> systemEventNames(List<Integer> events) {
        List<String> result = new ArrayList<>();
        for (Integer value : events) {
            if (value < SystemV1Events.values().length) {
                SystemV1Events event = SystemV1Events.values()[value];
                result.add(SYSTEM_EVENT_NAMES.containsKey(event) ? SYSTEM_EVENT_NAMES.get(event) : "");
            }

        }
        return result;
    }

    /**
     * Follows the same ordinal rule as systemEventNames, except that the CURRENT_UTC_DATE ordinal
     * adds two names: for input [ordinal of CURRENT_UTC_DATE] the result is
     * ["core.flightdata.current_utc_date", "core.flightdata.current_utc_time"].
     */
    static List<String> flightDataNames(List<Integer> flightDataInfoEvents) {
        List<String> result = new ArrayList<>();
        for (Integer value : flightDataInfoEvents) {
            if (value < FlightDataV1Info.values().length) {
                FlightDataV1Info event = FlightDataV1Info.values()[value];
                result.add(FLIGHT_DATA_NAMES.containsKey(event) ? FLIGHT_DATA_NAMES.get(event) : "");

                if (FlightDataV1Info.values()[value] == FlightDataV1Info.CURRENT_UTC_DATE) {
                    result.add(CURRENT_TIME);
                }
            }

        }
        return result;
    }

    /**
     * This method and the next two return each enum's own server-event string, and none of the
     * tables here is involved.
     */
    static String shoppingEventName (ShoppingEventType type) {
        return type.getServerEvent();
    }

    static String exConnectEventName (ExConnectEvent type) {
        return type.getServerEvent();
    }
    static String epgEventName(EPGEvent type) {
        return type.getServerEvent();
    }

    /**
     * Crew events use the constant's toString as their name, the same form crewEventNames builds
     * for each list element.
     */
    static String crewEventName(CrewEvents type) {
        return type.toString();
    }

    static List<String> crewEventNames(List<CrewEvents> events) {
        List<String> result = new ArrayList<>();
        for (CrewEvents event : events) {
            result.add(event.toString());
        }
        return result;
    }

    /**
     * Works as the reverse of systemEventName: it scans keys in enum order and returns the first
     * whose name equals eventName exactly (case-sensitive), or null if none does.
     */
    static SystemV1Events systemEventFor(String eventName) {
        Set<SystemV1Events> events = SYSTEM_EVENT_NAMES.keySet();
        for (SystemV1Events event : events) {
            if (SYSTEM_EVENT_NAMES.get(event).equals(eventName)) {
                return event;
            }
        }
        return null;
    }

    static String surveyEventName(SurveyEvents event) {
        if (SURVEY_EVENT_NAMES.containsKey(event)) {
            return SURVEY_EVENT_NAMES.get(event);
        }
        return "";
    }

    /**
     * Applies the same ordinal filtering as systemEventNames, against SurveyEvents; only SHOW has
     * a name, so other in-range ordinals add "".
     */
    static List<String> surveyEventNames(List<Integer> events) {
        List<String> result = new ArrayList<>();
        for (Integer value : events) {
            if (value < SurveyEvents.values().length) {
                SurveyEvents event = SurveyEvents.values()[value];
                result.add(SURVEY_EVENT_NAMES.containsKey(event) ? SURVEY_EVENT_NAMES.get(event) : "");
            }
        }
        return result;
    }

    /**
     * Checks keys in enum order. At the first key whose name does not equal eventName, the else
     * branch returns CURRENT_UTC_DATE if eventName is the current-time name in any case, so
     * "core.flightdata.current_utc_time" resolves to CURRENT_UTC_DATE. An empty table, or a name
     * matching nothing, returns null.
     */
    static FlightDataV1Info flightDataInfoFor(String eventName) {
        Set<FlightDataV1Info> events = FLIGHT_DATA_NAMES.keySet();
        for (FlightDataV1Info event : events) {
            if (FLIGHT_DATA_NAMES.get(event).equals(eventName)) {
                return event;
            }
            else if (eventName.equalsIgnoreCase(CURRENT_TIME)) {
                return FlightDataV1Info.CURRENT_UTC_DATE;
            }
        }
        return null;
    }

    /**
     * Unlike the other ordinal methods, an in-range ordinal with no entry falls back to the
     * remote-comm message name rather than "". Since that is also the only table value, every kept
     * element is that same name.
     */
    static List<String> seatEventNames(List<Integer> events) {
        List<String> result = new ArrayList<>();
        for (Integer value : events) {
            if (value < SeatEvents.values().length) {
                SeatEvents event = SeatEvents.values()[value];
                result.add(SEAT_EVENT_NAMES.containsKey(event)
                        ? SEAT_EVENT_NAMES.get(event) : "core.remote_comm.message");
            }
        }
        return result;
    }

    /**
     * Never returns null: a name with no exact match, or a lookup made before the table is filled,
     * yields S_SEAT_EVENTS_NOTIFY.
     */
    static SeatEvents seatEventFor(String eventName) {
        Set<SeatEvents> events = SEAT_EVENT_NAMES.keySet();
        for (SeatEvents event : events) {
            if (SEAT_EVENT_NAMES.get(event).equals(eventName)) {
                return event;
            }
        }
        return SeatEvents.S_SEAT_EVENTS_NOTIFY;
    }

    /**
     * These are fixed event names that eventTypeFor compares case-insensitively. Each has its own
     * branch there, except the two connecting-gate names, which share one.
     */
    static String connectingGateUpdate() {
        return "core.connecting_gate.data_update";
    }

    static String lmsPackageLoadStatus() {
        return "core.lms.package_load_status";
    }

    static String ltnLastUpdateTime() {
        return "core.flightdata.td_id_ltn_last_update_time";
    }

    static String mapUpdate() {
        return "core.maps.map_update";
    }

    static String connectingGateClear() {
        return "core.connecting_gate.data_clear";
    }

    static String stationsChanged() {
        return "core.extv_metadata.stations_changed";
    }

    static String serviceChange() {
        return "core.service_control.service_change";
    }

    static String shoppingItemAdjustment() {
        return "cmi.shopping.inventory.item_adjustment";
    }

    public static String loggingSet() {
        return "core.logging.set";
    }

    static String serviceStateChange() {
        return "cmi.service_discovery.service_state_change";
    }

}
