package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the Legs node in response of GetFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LegsDTO {

    /**
     * Flight Leg value in Legs Object.
     *
     * hold Flight Leg value in Legs Object.
     */
    public FlightLegDTO[] flightLeg;

}
