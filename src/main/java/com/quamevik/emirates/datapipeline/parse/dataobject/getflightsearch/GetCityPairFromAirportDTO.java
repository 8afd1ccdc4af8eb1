/*
 * Maps an airport list response to response.flyDomainObject.fromAirports, where each element wraps
 * one fromAirport string.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCityPairFromAirportDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {
			public FromAirport[] fromAirports;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class FromAirport {
				/**
				 * Each code is wrapped in its own object, so the JSON array must hold objects with
				 * a fromAirport property, not bare strings.
				 */
				public String fromAirport;
			}

		}
	}

}
