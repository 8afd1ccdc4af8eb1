/*
 * Holds a ptc string with a quantity, plus a nested breakdown type for charges, tax, surcharge,
 * total fare and currency.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Maps the fare break down of a selected flight.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareBreakdownDTO {

	public String ptc;
	public int quantity;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class FareBreakdown {

		public double carrierImposedCharge;
		/**
		 * The base fare values are text here, while the charges are doubles.
		 */
		public String baseFareMiles;
		public double carrierImposedChargeInMiles;
		public double tax;
		public double totalFare;
		public double surcharge;
		public String currencyCode;
		public String baseFareRev;
	}
}
