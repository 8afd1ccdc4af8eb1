package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the FlightsDTO node in response of BookFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightsDTO {

    /**
     * flight details.
     *
     * hold flight details.
     */
    public FlightDetailsDTO[] flightDetails;
}
