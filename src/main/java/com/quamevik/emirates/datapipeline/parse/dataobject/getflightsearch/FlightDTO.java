package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the Flight node in response of GetFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightDTO {

    /**
     * Object to hold legs object in flight object.
     *
     * hold legs object in flight object.
     */
    public LegsDTO legs;

    /**
     * flightNo value in flight object.
     *
     * hold flightNo value in flight object.
     */
    public Integer flightNo;
}
