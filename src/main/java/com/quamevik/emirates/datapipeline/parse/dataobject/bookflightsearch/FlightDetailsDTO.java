package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the FlightDetails node in response of BookFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightDetailsDTO {

    /**
     * Flag Value indicating is Connection or not.
     *
     * hold isConnection.
     */
    public boolean isConnection;

    /**
     * Segment id.
     *
     * hold segment id.
     */
    public int segmentId;

    /**
     * Arrival Airport.
     *
     * hold Arrival Airport.
     */
    public String arrAirport;

    /**
     * Cabin Class.
     *
     * hold Cabin Class.
     */
    public String cabinclass;

    /**
     * Stops.
     *
     * hold Stops.
     */
    public int stops;

    /**
     * Business.
     *
     * hold Business.
     */
    public String business;

    /**
     * Flight Number.
     *
     * hold Flight Number.
     */
    public String flightNumber;

    /**
     * Aircraft Type.
     *
     * hold Aircraft Type.
     */
    public String aircraftType;

    /**
     * Aircraft.
     *
     * hold Aircraft.
     */
    public String aircraft;

    /**
     * Duration Time.
     *
     * hold Duration Time.
     */
    public String duration;

    /**
     * Economy.
     *
     * hold Economy.
     */
    public String economy;

    /**
     * Deparature Airport.
     *
     * hold Deparature Airport.
     */
    public String deptAirport;

    /**
     * Deparature date.
     *
     * hold Deparature date.
     */
    public String deptDate;

    /**
     * Reason code.
     *
     * hold Reason code.
     */
    public String reasonCode;

    /**
     * Tax.
     *
     * hold Tax.
     */
    public String tax;
}
