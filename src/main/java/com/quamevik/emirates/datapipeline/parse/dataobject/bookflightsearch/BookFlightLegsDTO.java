/*
 * Wraps the JSON leg array of a branded search result in one array field.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookFlightLegsDTO {

	public BookFlightLegDTO[] leg;
}
