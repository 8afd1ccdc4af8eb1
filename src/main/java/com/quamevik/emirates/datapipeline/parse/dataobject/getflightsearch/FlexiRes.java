package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Data object class for parsing the FlexiRes node in response of GetFlightSearchService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlexiRes {

    /**
     * Object to hold currency code value in FlexiRes Object.
     *
     * hold currency code value in FlexiRes Object.
     */
    public String currencyCode;
}
