/*
 * Binds an air price response reached through response.flyDomainObject.airPrice. It holds a
 * response header, a reprice flag, per-ptc tax and fare breakdowns, baggage, embargo and carry-on
 * allowances per trip, and a combined fare summary. Every nested class skips unknown JSON
 * properties. Any array or object missing from the JSON stays null, so readers check each level
 * before going deeper.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAirPriceResultsDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class AirPrice {
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ResHeader {
					public String responseCode;
					public String uid;
					public String source;
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class TaxBD {
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TaxDetail {
						public double perPaxAmt;
						public String taxCode;

					}

					public TaxDetail[] taxDetail;
					public String ptc;
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FareBD {
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Fare {
						public double carrierImposedCharge;
						/**
						 * Miles are held as an int and the revenue base fare as a double. A
						 * missing value reads as 0, which cannot be told apart from a real zero.
						 */
						public int baseFareMiles;
						public double carrierImposedChargeInMiles;
						public double tax;
						public double totalFare;
						public double surcharge;
						public String currencyCode;
						public double baseFareRev;
					}

					public Fare fare;
					public int quantity;
					public String ptc;
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BaggageAllowance {
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class BagTripData {
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class BaggageAllowanceDetails {
							public String baggageFeeInfo;
							public String baggageText;
							/**
							 * baggageType is a primitive int, so a missing value binds as 0.
							 */
							public int baggageType;

						}

						public BaggageAllowanceDetails[] baggageAllowanceDetails;
						/**
						 * Each of the three trip data classes declares its own TripDetail type
						 * with the same three fields. Field order differs, but binding is by name,
						 * so all three map the same way even though they are separate Java types.
						 */
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TripDetail {
							public String destinationAirportCode;
							public String originAirportCode;
							public String airlinecode;

						}

						public TripDetail tripDetail;
						/**
						 * The quantity is kept as text, as coQuantity is in the carry-on data.
						 */
						public String bgQuantity;
						public String ptc;

					}

					public BagTripData[] bagTripData;
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EmbargoTripData {
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TripDetail {
							public String destinationAirportCode;
							public String airlinecode;
							public String originAirportCode;

						}

						public String ptc;
						public TripDetail tripDetail;
						/**
						 * Embargo entries carry a url string for each ptc and trip instead of
						 * allowance details.
						 */
						public String url;

					}

					public EmbargoTripData[] embargoTripData;
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class CarryOnTripData {
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class BaggageAllowanceDetails {
							public String baggageFeeInfo;
							public String baggageText;
							public int baggageType;

						}

						public BaggageAllowanceDetails[] baggageAllowanceDetails;
						public String coQuantity;
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TripDetail {
							public String airlinecode;
							public String destinationAirportCode;
							public String originAirportCode;

						}

						public TripDetail tripDetail;
						public String ptc;

					}

					public CarryOnTripData[] carryOnTripData;

				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FareDetails {
					public double carrierImposedCharge;
					public int baseFareMiles;
					public double carrierImposedChargeInMiles;
					public double tax;
					public double totalFare;
					public double surcharge;
					public String currencyCode;
					public double baseFareRev;
				}

				public ResHeader resHeader;
				/**
				 * This is a primitive flag, so it reads false both when the JSON says false and
				 * when the property is missing.
				 */
				public boolean repriceInd;
				public TaxBD[] taxBD;
				public FareBD[] fareBD;
				public BaggageAllowance baggageAllowance;
				public FareDetails fareDetails;

			}

			public AirPrice airPrice;
		}

		public FlyDomainObject flyDomainObject;
	}

}
