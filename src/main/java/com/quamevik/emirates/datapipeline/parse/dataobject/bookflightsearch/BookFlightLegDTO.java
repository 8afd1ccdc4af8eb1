/*
 * Jackson-bound booking leg with origin, destination and flight options. cloneNew copies the three
 * fields, so the new leg shares the same OptionsDTO.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookFlightLegDTO {

    public String from;

    public String to;

    public OptionsDTO options;

    /**
     * A new leg with the same from, to and options.
     */
    public BookFlightLegDTO cloneNew() {
        BookFlightLegDTO leg = new BookFlightLegDTO();
        leg.from = from;
        leg.to = to;
        // The reference is copied, so an edit to the options through either leg shows in both.
        leg.options = options;
        return leg;
    }
}
