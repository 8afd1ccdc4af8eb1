/*
 * Groups flight status data. It has no ignoreUnknown annotation, so the mapper's own configuration
 * decides how unknown properties are handled.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

public class FlightStatusDTO {

	public String codeShareFlight;
	public AirportDTO departureAirport;
	public AirportDTO arrivalAirport;

	public FlightsDTO flights;
	public String flightDate;
	public String movement;

}
