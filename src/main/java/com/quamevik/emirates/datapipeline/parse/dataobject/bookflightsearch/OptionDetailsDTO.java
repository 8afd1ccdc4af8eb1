package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Data object class for parsing the OptionDetails node in response of BookFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionDetailsDTO {

    public int optionId;

    /**
     * OptionDetails flight id.
     *
     * hold the OptionDetails flight id.
     */
    public int flightId;

    /**
     * OptionDetails operating airlines.
     *
     * hold the OptionDetails operating airlines.
     */
    public String operatingAirlineCodes;

    /**
     * OptionDetails flights.
     *
     * hold the OptionDetails flights.
     */
    @JsonProperty("flights")
    public FlightsDTO flights0020;
}
