package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the departure and arrival node in response of GetFlightSearchService
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirportEventDTO {

    /**
     * Airport value in departure and arrival object.
     *
     * hold Airport value in departure and arrival object.
     */
    public AirportDTO airport;

    /**
     * Terminal value in departure and arrival object.
     *
     * hold Terminal value in departure and arrival object.
     */
    public String terminal;

    /**
     * Scheduled value in departure and arrival object.
     *
     * hold Scheduled value in departure and arrival object.
     */
    public String scheduled;

    /**
     * Estimated value in departure and arrival object.
     *
     * hold Estimated value in departure and arrival object.
     */
    public String estimated;

    /**
     * Actual value in departure and arrival object.
     *
     * hold Actual value in departure and arrival object.
     */
    public String actual;
}
