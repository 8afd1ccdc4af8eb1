/*
 * Holds one fare breakdown line entirely as strings, quantity and amounts included, so any
 * arithmetic needs parsing first.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiFareBreakdown {

	public String airFare;
	public String taxes;
	public String disBaseFare;
	public String surCharge;
	public String milesFare;
	public String quantity;
	public String totalPrice;
	public String code;
	public String currencyCode;
	public String id;

}
