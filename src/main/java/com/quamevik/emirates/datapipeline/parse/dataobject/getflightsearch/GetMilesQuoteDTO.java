/*
 * Maps a miles quote response as a header plus an itinerary array. Each itinerary has a type and a
 * list of flight numbers, and each flight number lists brand options. Each option carries a cabin
 * class, a fare basis, a brand indicator and a miles breakdown. Reading a value means walking
 * response.flyDomainObject.milesQuoteRes.itenarary[i].flightNos[j].brandInfo[k].milesQuoteInfo and
 * checking each level for null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Maps the miles quote response for the selected flights.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetMilesQuoteDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			public MilesQuoteRes milesQuoteRes;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class MilesQuoteRes {

				public ResHeader resHeader;
				public Itenarary[] itenarary;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Itenarary {

					public FlightNos[] flightNos;
					public String type;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlightNos {

						public BrandInfo[] brandInfo;
						public String flightNo;

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class BrandInfo {
							public String cabinclass;
							public String fareBasisCode;
							public String fareBrandIndicator;
							public MilesQuoteInfo milesQuoteInfo;

							@JsonIgnoreProperties(ignoreUnknown = true)
							public static class MilesQuoteInfo {
								/**
								 * All miles values are text, so sums need parsing, and a missing
								 * value is null rather than 0. For example, baseMiles and
								 * tierMiles must each be converted to numbers before they can be
								 * added.
								 */
								public String onlineBonusMiles;
								public String tierMiles;
								public String flightBonusMiles;
								public String totalPromoMiles;
								public String classBonusMiles;
								public String upgradeMiles;
								public String tierBonusMiles;
								public String baseMiles;
							}
						}
					}
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ResHeader {

					public String responseCode;
					public String uid;
				}

			}

		}

	}
}
