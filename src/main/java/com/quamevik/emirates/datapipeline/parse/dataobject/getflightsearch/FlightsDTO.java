package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * FlightsDTO, returned by GetFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightsDTO {

    /**
     * Flight array value inside Flights object.
     *
     * hold Flight array value inside Flights object.
     */
    public FlightDTO[] flight;
}
