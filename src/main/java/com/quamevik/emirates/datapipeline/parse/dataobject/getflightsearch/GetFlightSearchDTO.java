/*
 * Maps a flight status response to response.myTripsDomainObject.flightStatus. The outer class has
 * no ignoreUnknown annotation, so the mapper's configuration decides how an unexpected top-level
 * property is handled.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * GetFlightSearchDTO maps the response for flightstatus
 * 
 */
public class GetFlightSearchDTO extends BaseResponseDTO{
	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public MyTripsDomainObject myTripsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class MyTripsDomainObject {
			public FlightStatusDTO flightStatus;
		}

	}

}
