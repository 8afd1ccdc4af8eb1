/*
 * Binds a branded search result object from JSON, with unknown properties skipped at every nesting
 * level. The fields cover fares, taxes, currency, passenger count, fare-lock flags, legs,
 * applicable brand codes and penalty entries. cloneNew builds a partial copy that holds only a few
 * scalar pricing fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandedPowResDTO {

	public double surcharge;
	public boolean milesfareInd;
	public BookFlightLegsDTO legs;
	public int totalPaxCount;
	public String currencyCode;
	public boolean isBrazilOTP;
	public double lowestFareTax;
	public double lowestFare;
	public String thirdPartyPayment;
	public boolean fareLockAvail;
	public int fareLockAvailableHrs;
	public boolean percentageTaxInd;
	public MarketApplicableBrds marketApplicableBrds;
	public Sfrs sfrs;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ResHeader {

		public String responseCode;
		public String uid;

	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class MarketApplicableBrds {

		public BrandCC[] brandCC;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class BrandCC {

			public String brandCC;

			/**
			 * The only constructor takes the code, so the class has no no-argument constructor.
			 */
			public BrandCC(String brandCode) {
				this.brandCC = brandCode;
			}
		}
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Sfrs {

		public Cat16[] cat16;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class Cat16 {

			public String amount;
			public String currCode;
			public String type;
			public String cclass;
			public String penaltyApplication;
			public String brandCode;
			public boolean notPermittedInd;
		}
	}

	/**
	 * returns new copy of current object.
	 * 
	 * @return BrandedPowResDTO copy object.
	 */
	public BrandedPowResDTO cloneNew() {
		// Copies six fields only. legs, lowestFare, lowestFareTax, isBrazilOTP, the fare-lock
		// fields, marketApplicableBrds and sfrs keep their defaults (null, 0 or false). The copied
		// String fields refer to the same instances as the source.
		BrandedPowResDTO copy = new BrandedPowResDTO();
		copy.milesfareInd = this.milesfareInd;
		copy.currencyCode = this.currencyCode;
		copy.percentageTaxInd = this.percentageTaxInd;
		copy.totalPaxCount = this.totalPaxCount;
		copy.thirdPartyPayment = this.thirdPartyPayment;
		copy.surcharge = this.surcharge;
		return copy;

	}

}
