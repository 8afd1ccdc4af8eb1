/*
 * Holds one flight status comment: its message text and a last-updated value kept as raw text.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 
 * Maps response for flight status comments
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightStatusCommentsDTO {

	public String lastUpdated;
	public String message;
}
