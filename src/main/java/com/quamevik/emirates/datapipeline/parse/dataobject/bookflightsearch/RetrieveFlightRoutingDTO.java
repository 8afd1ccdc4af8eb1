/*
 * Maps a routing response to the stop-over flight list at
 * response.myTripsDomainObject.stopOverFltDtls.fltRes. Each entry holds departure and arrival date
 * and time, an airport, a flight code and a duration.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveFlightRoutingDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public MyTripsDomainObject myTripsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class MyTripsDomainObject {

			public StopOverFltDtls stopOverFltDtls;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class StopOverFltDtls {
				public FltRes[] fltRes;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FltRes {
					/**
					 * Dates, times and duration stay as the raw JSON text, and nothing here parses
					 * or checks their format.
					 */
					public String deptTime;
					public String deptDate;
					public String airportCode;
					public String flightCode;
					public String arrTime;
					public String duration;
					public String arrDate;
				}
			}
		}
	}
}
