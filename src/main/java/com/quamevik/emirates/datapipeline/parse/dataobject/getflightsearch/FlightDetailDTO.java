/*
 * Binds one flight segment: carrier, flight number, airports, dates, times, direction, aircraft,
 * booking and cabin class, stops and codeshare data.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightDetailDTO {
	public int segmentId;

	public String airlineCode;

	public String flightNumber;

	public String deptAirport;

	public String arrAirport;

	public String deptDate;

	public String arrDate;

	public String deptTime;

	public String arrTime;

	public boolean isOutbound;

	public String aircraftTypeCode;

	public String duration;
	public StopOvers[] stopOvers;
	public boolean isConnection;
	public String fbCode;
	public String bookingClass;
	public int stops;
	public String codeshareTxt;
	public String aircraft;
	public String codeshareAirlineCode;
	public String cabinclass;

	/**
	 * Declares no fields, so ignoreUnknown drops every property inside a stop-over object and only
	 * the array length survives.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class StopOvers {

	}
}
