package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Brand DTO to be used in BookFlightSearch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandsDTO {

    /**
     * Cabin class for Brand.
     *
     * hold cabin class.
     */
    public String cabinClass;
}
