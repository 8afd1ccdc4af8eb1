/*
 * Holds one date-pair cell: outbondDate and inbondDate, the fare as text, the tax as a double and
 * a lowest-fare flag.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatrixCalendarType {
	public boolean lowestFareInd;
	public double tax;
	public String fare;
	public String outbondDate;
	public String inbondDate;
}
