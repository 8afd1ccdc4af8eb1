package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.seatpairing.SeatEvents;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * This final class maps client events to server event names and server event
 * names back to client events.
 */
final class EventNameMapper {

    /**
     * Maps are keyed by enum constant, and the reverse lookups below scan the values for the first
     * match. Each server name should therefore appear only once per map.
     */
    private static EnumMap<SystemV1Events, String> systemEventNames = new EnumMap<SystemV1Events, String>(
	    SystemV1Events.class);
    private static EnumMap<FlightDataV1Info, String> flightDataNames = new EnumMap<FlightDataV1Info, String>(
	    FlightDataV1Info.class);
    private static EnumMap<SeatEvents, String> seatEventNames = new EnumMap<SeatEvents, String>(
	    SeatEvents.class);
    private static EnumMap<SurveyEvents, String> surveyEventNames = new EnumMap<SurveyEvents, String>(
	    SurveyEvents.class);

    static {
	systemEventNames.put(SystemV1Events.PA,
		"core.flightdata.td_id_x2_pa_state");
	systemEventNames.put(SystemV1Events.DECOMPRESSION,
		"core.flightdata.td_id_decompression");
	systemEventNames.put(SystemV1Events.LOCAL_NETWORK_AVAILABILITY,
		"local.network.available");
	systemEventNames.put(SystemV1Events.NO_OP, "core.event_server.nop");
	systemEventNames.put(SystemV1Events.WEIGHT_ON_WHEELS,
		"core.flightdata.td_id_weight_on_wheels");
	systemEventNames.put(SystemV1Events.ZONAL_PA,
		"core.flightdata.zonal_passenger_announcement");
    }

    static {
	flightDataNames.put(FlightDataV1Info.TAIL_NUMBER,
		"core.flightdata.tail_number");
	flightDataNames.put(FlightDataV1Info.ALTITUDE,
		"core.flightdata.altitude_feet");
	flightDataNames.put(FlightDataV1Info.DEPARTURE_IATA,
		"core.flightdata.departure_iata");
	flightDataNames.put(FlightDataV1Info.DEPARTURE_ICAO,
		"core.flightdata.departure_icao");
	flightDataNames.put(FlightDataV1Info.DESTINATION_IATA,
		"core.flightdata.destination_iata");
	flightDataNames.put(FlightDataV1Info.DESTINATION_ICAO,
		"core.flightdata.destination_icao");
	flightDataNames.put(FlightDataV1Info.DISTANCE_FROM_DEPARTURE,
		"core.flightdata.distance_from_departure_nautical_miles");
	flightDataNames.put(FlightDataV1Info.DISTANCE_TO_DESTINATION,
		"core.flightdata.distance_to_destination_nautical_miles");
	flightDataNames.put(FlightDataV1Info.FLIGHT_NUMBER,
		"core.flightdata.flight_number");
	flightDataNames.put(FlightDataV1Info.GROUND_SPEED,
		"core.flightdata.ground_speed_knots");
	flightDataNames.put(FlightDataV1Info.DEPARTURE_COORDINATES,
		"core.flightdata.departure_coordinates");
	flightDataNames.put(FlightDataV1Info.CURRENT_COORDINATES,
		"core.flightdata.current_coordinates");
	flightDataNames.put(FlightDataV1Info.DESTINATION_COORDINATES,
		"core.flightdata.destination_coordinates");
	flightDataNames.put(FlightDataV1Info.OUTSIDE_AIR_TEMP,
		"core.flightdata.outside_air_temp_celsius");
	flightDataNames.put(FlightDataV1Info.TIME_TO_DESTINATION,
		"core.flightdata.time_to_destination_minutes");
	flightDataNames.put(FlightDataV1Info.TRUE_HEADING,
		"core.flightdata.true_heading_degree");
	flightDataNames.put(FlightDataV1Info.WIND_DIRECTION,
		"core.flightdata.wind_direction_degree");
	flightDataNames.put(FlightDataV1Info.WIND_SPEED,
		"core.flightdata.wind_speed_knots");
	flightDataNames.put(FlightDataV1Info.HEAD_WIND_SPEED,
		"core.flightdata.head_wind_speed_knots");
	flightDataNames.put(FlightDataV1Info.DESTINATION_UTC_OFFSET,
		"core.flightdata.destination_utc_offset_minutes");
	flightDataNames.put(FlightDataV1Info.DEPARTURE_UTC_OFFSET,
		"core.flightdata.departure_utc_offset_minutes");
	flightDataNames.put(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME,
		"core.flightdata.estimated_arrival_time_utc");
	flightDataNames.put(FlightDataV1Info.TIME_AT_TAKEOFF,
		"core.flightdata.takeoff_time_utc");
	flightDataNames.put(FlightDataV1Info.TIME_AT_ORIGIN,
		"core.flightdata.time_at_origin");
	flightDataNames.put(FlightDataV1Info.TIME_AT_DESTINATION,
		"core.flightdata.time_at_destination");
	flightDataNames.put(FlightDataV1Info.MACH,
		"core.flightdata.flight_speed_mach");
	flightDataNames.put(FlightDataV1Info.FLIGHT_PHASE,
		"core.flightdata.flight_phase");
	flightDataNames.put(FlightDataV1Info.OPEN_FLIGHT,
		"core.route_control.open_flight_complete");
	flightDataNames.put(FlightDataV1Info.CLOSE_FLIGHT,
		"core.route_control.close_flight_complete");
	flightDataNames
		.put(FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE,
			"core.flightdata.distance_covered_percentage");
	flightDataNames.put(FlightDataV1Info.CURRENT_UTC_DATE,
		"core.flightdata.current_utc_date");
	flightDataNames.put(FlightDataV1Info.AIRCRAFT_TYPE,
		"core.flightdata.aircraft_type");
    }

    static {
	// Only one seat constant is mapped, and the seat conversions in both directions fall back to
	// it or to its name.
	seatEventNames.put(SeatEvents.S_SEAT_EVENTS_NOTIFY,
		"core.remote_comm.message");
    }

    static {
	// Only SHOW has a server name; any other SurveyEvents constant converts to an empty string.
	surveyEventNames.put(SurveyEvents.SHOW, "core.surveys.show");
    }

    /**
     * Maps server event string to the corresponding {@link EventType} .
     *
     * @param serverEvent
     *            The server event as a string.
     * @return {@link EventType} corresponding to the serverEvent.
     */
    static EventType getEventType(String serverEvent) {
	// The checks run in this order and the first match wins. Map lookups compare exactly, while
	// the literal names are matched ignoring case. A null serverEvent passes the map checks and
	// throws NullPointerException at the map-update test.
	if (systemEventNames.containsValue(serverEvent)) {
	    return EventType.SYSTEM;
	} else if (flightDataNames.containsValue(serverEvent)
		||
		// The current UTC time event also counts as flight data
		"core.flightdata.current_utc_time".equalsIgnoreCase(serverEvent)) {
	    return EventType.FLIGHT_DATA;
	} else if (seatEventNames.containsValue(serverEvent)) {
	    return EventType.SEAT_PAIRING;
	} else if (serverEvent.equalsIgnoreCase("core.maps.map_update")) {
	    return EventType.BROADCAST_MAPS;
	} else if (serverEvent
		.equalsIgnoreCase("core.service_control.service_change")) {
	    return EventType.SYSTEM_SERVICE;
	} else if (serverEvent.equalsIgnoreCase("core.logging.set")) {
	    return EventType.PAC_INTERNAL;
	} else if (serverEvent
		.equalsIgnoreCase("cmi.shopping.inventory.item_adjustment")) {
	    return EventType.INVT_ADJST;
	} else if (serverEvent
		.equalsIgnoreCase("cmi.service_discovery.service_state_change")) {
	    return EventType.SERVICE_DISCOVERY;
	} else if (serverEvent.equalsIgnoreCase("core.lms.package_load_status")) {
	    return EventType.CMNT_ACTIVATION;
	} else if (serverEvent
		.equalsIgnoreCase("core.flightdata.td_id_ltn_last_update_time")) {
	    return EventType.LTN_UPDATE;
	} else if (serverEvent
		.equalsIgnoreCase("core.extv_metadata.stations_changed")) {
	    return EventType.STN_LISTING_CHANGED;
	} else if (serverEvent
		.equalsIgnoreCase("core.connecting_gate.data_update")
		|| serverEvent
			.equalsIgnoreCase("core.connecting_gate.data_clear")) {
	    return EventType.CG_UPDATE;
	} else if (ShoppingEventType.getServerEventSet().contains(serverEvent)) {
	    return EventType.SHOPPING_AVAILABILITY;
	} else if (ExConnectEvent.getServerEventSet().contains(serverEvent)) {
	    return EventType.EX_CONNECT;
	} else if (surveyEventNames.containsValue(serverEvent)) {
	    return EventType.SURVEYS;
	} else if (CrewEvents.getServerEventSet().contains(serverEvent)) {
	    return EventType.CREW_ORDER;
	} else {
	    // Null means the name belongs to no known category, so callers must handle it.
	    return null;
	}
    }

    /**
     * Maps a {@link SystemV1Events} to the corresponding server event.
     *
     * @param event
     *            The {@link SystemV1Events} to convert to a server event.
     * @return System server event. If no system server event is found then empty string.
     */
    static String getSystemServerEvent(SystemV1Events event) {

	// A constant with no entry yields an empty string, never null.
	if (systemEventNames.containsKey(event)) {
	    return systemEventNames.get(event);
	} else {
	    return "";
	}
    }

    /**
     * Maps a list of {@link SystemV1Events} ordinals to a list of server events.
     *
     * @param events
     *            The list of {@link SystemV1Events} ordinals to convert.
     * @return The list of server events.
     */
    static List<String> toSystemServerEvents(List<Integer> events) {
	final List<String> list = new ArrayList<String>();
	for (Integer value : events) {
	    // Values at or above the number of constants are skipped, so the result can be shorter
	    // than the input. Values must be non-null and non-negative. A mapped ordinal adds its name
	    // and an unmapped one adds an empty string. For example, with six constants, [1, 9] yields
	    // one entry.
	    if (value < SystemV1Events.values().length) {
		final SystemV1Events event = SystemV1Events.values()[value];
		list.add(systemEventNames.containsKey(event) ? systemEventNames
			.get(event) : "");
	    }
	}
	return list;
    }

    /**
     * This method is used to get flight data server events.
     *
     * @param events
     *            The list of {@link FlightDataV1Info} ordinals to convert.
     * @return The list of server flight data events.
     */
    static List<String> toFlightDataServerEvents(List<Integer> events) {
	final List<String> list = new ArrayList<String>();
	for (Integer value : events) {
	    if (value < FlightDataV1Info.values().length) {
		final FlightDataV1Info event = FlightDataV1Info.values()[value];
		list.add(flightDataNames.containsKey(event) ? flightDataNames
			.get(event) : "");

		// CURRENT_UTC_DATE also brings in the separate UTC time event, so one input can yield two
		// names. [ordinal of CURRENT_UTC_DATE] gives [core.flightdata.current_utc_date,
		// core.flightdata.current_utc_time].
		if (FlightDataV1Info.values()[value] == FlightDataV1Info.CURRENT_UTC_DATE) {
		    list.add("core.flightdata.current_utc_time");
		}
	    }
	}
	return list;
    }

    /**
     * This method is used to get the server event of a
     * {@link ShoppingEventType}.
     *
     * @param event
     *            The {@link ShoppingEventType} to convert.
     * @return The server event.
     */
    static String getShoppingServerEvent(ShoppingEventType event) {
	// Shopping, ExConnect and EPG events carry their own server names; no map in this class is
	// used for them.
	return event.getServerEvent();
    }

    /**
     * This method is used to get the server event of an
     * {@link ExConnectEvent}.
     *
     * @param event
     *            The {@link ExConnectEvent} to convert.
     * @return The server event.
     */
    static String getExConnectServerEvent(ExConnectEvent event) {
	return event.getServerEvent();
    }

    /**
     * This method is used to get the server event of an {@link EPGEvent}.
     *
     * @param event
     *            The {@link EPGEvent} to convert.
     * @return The server event.
     */
    static String getEpgServerEvent(EPGEvent event) {
	return event.getServerEvent();
    }

    /**
     * This method is used to get the server event of a {@link CrewEvents}.
     *
     * @param event
     *            The {@link CrewEvents} to convert.
     * @return The server event.
     */
    static String getCrewServerEvent(CrewEvents event) {
	// Crew server names are the constants' toString values, both here and in toCrewServerEvents.
	return event.toString();
    }

    /**
     * This method is used to get a list of {@link CrewEvents} server events.
     *
     * @param events
     *            The list of {@link CrewEvents} to convert.
     * @return The list of server {@link CrewEvents} events.
     */
    static List<String> toCrewServerEvents(List<CrewEvents> events) {
	final List<String> list = new ArrayList<String>();
	for (final CrewEvents event : events) {
	    list.add(event.toString());
	}

	return list;
    }

    /**
     * Maps a server event to the corresponding {@link SystemV1Events}.
     *
     * @param serverEvent
     *            The server event to convert.
     * @return The corresponding {@link SystemV1Events} or null if no mapping
     *         exists.
     *
     * @hide
     */
    static SystemV1Events getSystemEvent(String serverEvent) {
	// Matching is exact and case-sensitive, unlike the literal checks in getEventType. A null
	// serverEvent matches nothing and returns null.
	for (final SystemV1Events event : systemEventNames.keySet()) {
	    if (systemEventNames.get(event).equals(serverEvent)) {
		return event;
	    }
	}

	// return null if an event cannot be found
	return null;
    }

    /**
     * Maps a {@link SurveyEvents} to the corresponding server event.
     *
     * @param event
     *            The {@link SurveyEvents} to convert to a server event.
     * @return Survey server event. If no survey server event is found then empty string.
     */
	static String getSurveyServerEvent(final SurveyEvents event) {
		if (surveyEventNames.containsKey(event)) {
			return surveyEventNames.get(event);
		} else {
			return "";
		}
	}

    /**
     * This method is used to get a list of {@link SurveyEvents} server events.
     *
     * @param events
     *            The list of {@link SurveyEvents} ordinals to convert.
     * @return The list of {@link SurveyEvents} server events.
     */
	static List<String> toSurveyServerEvents(final List<Integer> events) {
		final List<String> list = new ArrayList<String>();
		for (final Integer value : events) {
			// Same ordinal rule as the system conversion: out-of-range values are skipped and
			// unmapped constants add an empty string.
			if (value < SurveyEvents.values().length) {
				final SurveyEvents event = SurveyEvents.values()[value];
				list.add(surveyEventNames.containsKey(event) ? surveyEventNames
						.get(event) : "");
			}
		}
		return list;
	}

    /**
     * Maps a server event to the corresponding {@link FlightDataV1Info}.
     *
     * @param serverEvent
     *            The server event to convert.
     * @return The corresponding {@link FlightDataV1Info} or null if no mapping
     *         exists.
     *
     * @hide
     */
    static FlightDataV1Info getFlightDataInfo(String serverEvent) {
	for (final FlightDataV1Info event : flightDataNames.keySet()) {
	    if (flightDataNames.get(event).equals(serverEvent)) {
		return event;
	    }

	    // The current UTC time event maps to CURRENT_UTC_DATE
	    if (serverEvent.equalsIgnoreCase("core.flightdata.current_utc_time")) {
		return FlightDataV1Info.CURRENT_UTC_DATE;
	    }
	}

	// return null if an event cannot be found
	return null;
    }

    /**
     * This method is used to get a list of {@link SeatEvents} server events.
     *
     * @param events
     *            The list of {@link SeatEvents} ordinals to convert.
     * @return The list of {@link SeatEvents} server events.
     */
    static List<String> toSeatServerEvents(List<Integer> events) {
	final List<String> list = new ArrayList<String>();
	for (Integer value : events) {
	    if (value < SeatEvents.values().length) {
		final SeatEvents event = SeatEvents.values()[value];
		// Unlike the other list conversions, a constant without an entry falls back to
		// core.remote_comm.message rather than an empty string.
		list.add(seatEventNames.containsKey(event) ? seatEventNames
			.get(event) : "core.remote_comm.message");
	    }
	}
	return list;
    }

    /**
     * Maps a server event to the corresponding {@link SeatEvents}.
     *
     * @param serverSeatEvent
     *            The server event to convert.
     * @return The corresponding {@link SeatEvents} or
     *         {@link SeatEvents#S_SEAT_EVENTS_NOTIFY} if no mapping exists.
     *
     * @hide
     */
    static SeatEvents getSeatEvent(String serverSeatEvent) {
	// Never returns null; any unknown name yields S_SEAT_EVENTS_NOTIFY.
	for (final SeatEvents event : seatEventNames.keySet()) {
	    if (seatEventNames.get(event).equals(serverSeatEvent)) {
		return event;
	    }
	}

	// return S_SEAT_EVENTS_NOTIFY if an event cannot be found
	return SeatEvents.S_SEAT_EVENTS_NOTIFY;
    }

    /**
     * Get the service discovery server event.
     *
     * @return Service discovery server event.
     */
    static String getServiceDiscoveryEvent() {
	// These literals must match the ones tested in getEventType, or incoming events under these
	// names would not be classified.
	return "cmi.service_discovery.service_state_change";
    }

    /**
     * Get the get logging set server event.
     *
     * @return Logging set server event.
     */
    static String getLoggingSetEvent() {
	return "core.logging.set";
    }

    /**
     * Get the Item Adjustment event.
     *
     * @return Item Adjustment.
     */
    static String getItemAdjustmentEvent() {
	return "cmi.shopping.inventory.item_adjustment";
    }

    /**
     * Get the Service Change event.
     *
     * @return Service Change.
     */
    static String getServiceChangeEvent() {
	return "core.service_control.service_change";
    }

    /**
     * Get the Stations Changed event.
     *
     * @return StationsChanged.
     */
    static String getStationsChangedEvent() {
	return "core.extv_metadata.stations_changed";
    }

    /**
     * Get the Connecting Gate Clear event.
     *
     * @return Connecting Gate Clear.
     */
    static String getConnectingGateClearEvent() {
	return "core.connecting_gate.data_clear";
    }

    /**
     * Get the Connecting Gate Update event.
     *
     * @return Connecting Gate Update.
     */
    static String getConnectingGateUpdateEvent() {
	return "core.connecting_gate.data_update";
    }

    /**
     * Get the Map Update event.
     *
     * @return Map Update event.
     */
    static String getMapUpdateEvent() {
	return "core.maps.map_update";
    }

    /**
     * Get the LTN last update time event.
     *
     * @return LTN last update time event.
     */
    static String getLtnUpdateTimeEvent() {
	return "core.flightdata.td_id_ltn_last_update_time";
    }

    /**
     * Get the Package Load Status event.
     *
     * @return Package Load Status event.
     */
    static String getPackageLoadStatusEvent() {
	return "core.lms.package_load_status";
    }
}
