package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the FlightLeg node in response of GetFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightLegDTO {

    /**
     * Object to hold arrival object in FlightLeg Object.
     *
     * hold arrival object in FlightLeg Object.
     */
    public AirportEventDTO arrival;

    /**
     * Object to hold departure object in FlightLeg Object.
     *
     * hold departure object in FlightLeg Object.
     */
    public AirportEventDTO departure;

    /**
     * Object to hold flightId value in FlightLeg Object.
     *
     * hold flightId value in FlightLeg Object.
     */
    public String flightId;

    /**
     * Object to hold status value in FlightLeg Object.
     *
     * hold status value in FlightLeg Object.
     */
    public String status;
}
