package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the airport node in response of GetFlightSearchService
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirportDTO {

    /**
     * Code value in flightLeg-->departure-->airport object.
     *
     * hold Code value in flightLeg-->departure-->airport object.
     */
    public String code;
}
